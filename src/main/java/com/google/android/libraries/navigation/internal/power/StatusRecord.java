/*
 * Abstract serializable record that pairs a c key with a Level2 value and an Integer threshold.
 * Its static factories return ImpressionReference objects. toProto and toProtoMessage both convert
 * the key through nf.a_2.b and the value through Level2.toProto; only toProto also writes the
 * threshold. matches and isUnset query the key and the value.
 */
package com.google.android.libraries.navigation.internal.power;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.camera3.hn;
import com.google.android.libraries.navigation.internal.nf.c;

import java.io.Serializable;

public abstract class StatusRecord implements Serializable {
    public abstract as<Integer> getThreshold();

    public abstract Level2 getType();

    public abstract c getKey();

    /**
     * Passes status 0, the value isUnset checks for, and the a_2.a threshold that ProtoConverter
     * also returns when there is no fingerprint.
     */
    public static StatusRecord create(c key) {
        return create(key, 0, (as) com.google.android.libraries.navigation.internal.abb.a_2.a);
    }

    /**
     * Wraps status with Level2.of before passing it on; createWithLevel is the only place that
     * chooses the concrete ImpressionReference type.
     */
    public static StatusRecord create(c key, int status, as<Integer> threshold) {
        return createWithLevel(key, Level2.of(status), threshold);
    }

    private static StatusRecord createWithLevel(c key, Level2 status, as<Integer> threshold) {
        return new ImpressionReference(key, status, threshold);
    }

    /**
     * The key is written to k under bit 2048 only when nf.a_2.b returns non-null; otherwise it
     * stays unset without error. The value goes to e under bit 4. The threshold goes to f under
     * bit 8 only when c() is true.
     */
    public final com.google.android.libraries.navigation.internal.abw.a_2.a_3 toProto() {
        com.google.android.libraries.navigation.internal.abw.a_2.a_3.a_4 builder = (com.google.android.libraries.navigation.internal.abw.a_2.a_3.a_4) com.google.android.libraries.navigation.internal.abw.a_2.a_3.a.q();
        com.google.android.libraries.navigation.internal.abw.b.a_2 keyProto = com.google.android.libraries.navigation.internal.nf.a_2.b(getKey().a);
        if (keyProto != null) {
            if (!builder.b_4.B()) {
                builder.r();
            }
            com.google.android.libraries.navigation.internal.abw.a_2.a_3 proto = (com.google.android.libraries.navigation.internal.abw.a_2.a_3) builder.b_4;
            keyProto.getClass();
            proto.k = keyProto;
            proto.b |= 2048;
        }
        com.google.android.libraries.navigation.internal.abs.ah.a_2 status = getType().toProto();
        if (!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.abw.a_2.a_3 proto2 = (com.google.android.libraries.navigation.internal.abw.a_2.a_3) builder.b_4;
        status.getClass();
        proto2.e = status;
        proto2.b |= 4;
        if (getThreshold().c()) {
            int intValue = getThreshold().a().intValue();
            if (!builder.b_4.B()) {
                builder.r();
            }
            com.google.android.libraries.navigation.internal.abw.a_2.a_3 proto3 = (com.google.android.libraries.navigation.internal.abw.a_2.a_3) builder.b_4;
            proto3.b |= 8;
            proto3.f = intValue;
        }
        return (com.google.android.libraries.navigation.internal.abw.a_2.a_3) builder.p();
    }

    /**
     * Uses the same key and value conversion as toProto, writing into fields c (bit 1) and d (bit
     * 2) of an hn message; no threshold is written here.
     */
    public final hn toProtoMessage() {
        hn.a_2 builder = (hn.a_2) hn.a.q();
        com.google.android.libraries.navigation.internal.abw.b.a_2 keyProto = com.google.android.libraries.navigation.internal.nf.a_2.b(getKey().a);
        if (keyProto != null) {
            if (!builder.b_4.B()) {
                builder.r();
            }
            hn proto = (hn) builder.b_4;
            keyProto.getClass();
            proto.c = keyProto;
            proto.b |= 1;
        }
        com.google.android.libraries.navigation.internal.abs.ah.a_2 status = getType().toProto();
        if (!builder.b_4.B()) {
            builder.r();
        }
        hn proto2 = (hn) builder.b_4;
        status.getClass();
        proto2.d = status;
        proto2.b |= 2;
        return (hn) builder.p();
    }

    /**
     * The pattern is converted with c.a(...).b() and compared with equals, so it matches only when
     * the result equals this record's key.
     */
    public final boolean matches(String pattern) {
        return getKey().equals(c.a(pattern).b());
    }

    /**
     * True for any record whose Level2 reports 0 from getValue.
     */
    public final boolean isUnset() {
        return getType().getValue() == 0;
    }
}
