/*
 * Declares a message type with an int position, an AdGroups message, an int labelGroupType and an
 * int bit field, together with the LabelGroupType enum that gives meaning to the stored int. The
 * enum maps numbers to constants through forNumber. LabelGroupTypeVerifier accepts exactly the
 * numbers that forNumber knows, and internalGetVerifier supplies that verifier to this message's
 * info array.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class AdLabel extends ar<AdLabel, AdLabel.Builder> implements ci {
    private static volatile cq<AdLabel> PARSER;
    public static final AdLabel DEFAULT_INSTANCE;
    public int bitField0;
    public int position;
    /**
     * groups has no initializer and is null until assigned.
     */
    public AdGroups groups;
    /**
     * Stored as a plain int, not the enum; its default 0 maps to UNKNOWN through forNumber, and
     * values outside 0 to 2 map to null.
     */
    public int labelGroupType;

    public enum LabelGroupType implements az {
        UNKNOWN(0),
        PRIMARY_LABEL_GROUP(1),
        SECONDARY_LABEL_GROUP(2);
        
        public final int number;

        LabelGroupType(int i) {
            this.number = i;
        }

        @Override
        public final int a() {
            return this.number;
        }

        /**
         * Only 0, 1 and 2 map to a constant; any other number, including negatives, yields null,
         * so callers must check the result before use.
         */
        public static LabelGroupType forNumber(int i) {
            if (i == 0) {
                return UNKNOWN;
            }
            if (i == 1) {
                return PRIMARY_LABEL_GROUP;
            }
            if (i != 2) {
                return null;
            }
            return SECONDARY_LABEL_GROUP;
        }

        public static bb internalGetVerifier() {
            return LabelGroupTypeVerifier.INSTANCE;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("<");
            // For PRIMARY_LABEL_GROUP this gives the nested class name AdLabel$LabelGroupType,
            // then '@' and the identity hash in hex, then number=1 and name=PRIMARY_LABEL_GROUP,
            // all inside angle brackets.
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.number);
            sb.append(" name=").append(name()).append('>');
            return sb.toString();
        }
    }

    static {
        AdLabel adLabel = new AdLabel();
        DEFAULT_INSTANCE = adLabel;
        ar.a(AdLabel.class, adLabel);
    }

    private AdLabel() {
    }

    // Generated message operations selected by index: initialization state, message info,
    // new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The LabelGroupType verifier is the fifth and last entry.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", LabelGroupType.internalGetVerifier()});
            case 3:
                return new AdLabel();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<AdLabel> parser = PARSER;
                if (parser == null) {
                    synchronized (AdLabel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ar.b<AdLabel, AdLabel.Builder> implements ci {
        Builder() {
            super(AdLabel.DEFAULT_INSTANCE);
        }
    }
}
