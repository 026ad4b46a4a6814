/*
 * Maps a sign record's kind to a traffic sign type, exposed as a Function whose apply casts its
 * argument to SignKind. Kinds are matched by position in their enum, not by name. Ordinals 0 to 4
 * map to specific sign types, 5 maps to UNRECOGNIZED, and any higher ordinal throws
 * IllegalArgumentException.
 */
package com.google.android.libraries.navigation.internal.encoding;

import com.google.android.libraries.navigation.internal.base.Function;
import com.google.android.libraries.navigation.internal.roadrules.TrafficSign;
import com.google.android.libraries.navigation.internal.signdata.SignRecord;

class SignTypeMapper implements Function {
    private final TrafficSign.SignType mapSignType(SignRecord.SignKind signKind) {
        // Because matching uses the ordinal, inserting or reordering SignKind constants silently
        // changes which sign type each kind maps to.
        int ordinal = signKind.ordinal();
        if (ordinal == 0) {
            return TrafficSign.SignType.UNSPECIFIED;
        }
        if (ordinal == 1) {
            return TrafficSign.SignType.SPEED_LIMIT;
        }
        if (ordinal == 2) {
            return TrafficSign.SignType.STOP;
        }
        if (ordinal == 3) {
            return TrafficSign.SignType.YIELD;
        }
        if (ordinal == 4) {
            return TrafficSign.SignType.SCHOOL_ZONE;
        }
        // Every ordinal above 5 throws here. Only ordinal 5 falls through to UNRECOGNIZED.
        if (ordinal != 5) {
            return rejectSignType(signKind);
        }
        return TrafficSign.SignType.UNRECOGNIZED;
    }

    private static TrafficSign.SignType rejectSignType(SignRecord.SignKind signKind) {
        throw new IllegalArgumentException("unknown enum value: " + signKind);
    }

    @Override
    public final Object apply(Object obj) {
        return mapSignType((SignRecord.SignKind) obj);
    }
}
