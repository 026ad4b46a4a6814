/*
 * Defines EmptyMessage2, a message type with no fields. Its a(int, Object) switch returns a
 * constant initialization byte, creates instances or builders, returns the single default
 * instance, or lazily builds one shared ar.a_2. The static block sets up that default before
 * anything reads it.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyMessage2 extends ar<EmptyMessage2, EmptyMessage2.EmptyMessageBuilder> implements ci {
    private static volatile cq<EmptyMessage2> parser;
    public static final EmptyMessage2 defaultInstance;

    @Override
    protected final java.lang.Object a(int methodToInvoke, java.lang.Object arg0) {
        Object[] newArray;
        switch (methodToInvoke - 1) {
            // No initialization state is kept: case 0 returns 1, and case 1 drops arg0 and returns
            // null.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                newArray = new Object[0];
                // The unqualified call resolves to the inherited three-argument static a, not to
                // this method, and passes an empty array because there are no fields.
                return a(defaultInstance, "", newArray);
            case 3:
                return new EmptyMessage2();
            case 4:
                return new EmptyMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cq<EmptyMessage2> result = parser;
                if (result == null) {
                    // The second read under the class lock ensures that only one ar.a_2 is stored,
                    // even when threads race.
                    synchronized (EmptyMessage2.class) {
                        result = parser;
                        if (result == null) {
                            result = new ar.a_2<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private EmptyMessage2() {
    }

    public static final class EmptyMessageBuilder extends ar.b<EmptyMessage2, EmptyMessageBuilder> implements ci {
        EmptyMessageBuilder() {
            super(EmptyMessage2.defaultInstance);
        }
    }

    static {
        EmptyMessage2 emptyMessage = new EmptyMessage2();
        defaultInstance = emptyMessage;
        ar.a(EmptyMessage2.class, emptyMessage);
    }
}
