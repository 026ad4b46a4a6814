/*
 * Defines a protobuf-lite message of label options with integer priority, offset and scale fields,
 * a LabelPosition message and a byte content field. LabelAnchor maps wire numbers 1 to 3 onto its
 * constants, and AnchorVerifier2 wraps that mapping so the schema built in case 2 can tell which
 * numbers are defined. The registered default instance seeds builders and the lazily created
 * parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.ByteString;
import com.google.android.libraries.navigation.internal.protobuf.EnumLite;
import com.google.android.libraries.navigation.internal.protobuf.EnumVerifier;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class LabelOptions extends GeneratedMessageLite<LabelOptions, LabelOptions.LabelOptionsBuilder> implements MessageLiteOrBuilder {
    public static final LabelOptions DEFAULT_INSTANCE;
    private static volatile Parser<LabelOptions> PARSER = null;
    public int bitField0;
    public int priority;
    public int offset;
    public LabelPosition position;
    private byte memoizedIsInitialized;
    public ByteString content;
    public int scale;

    /**
     * Each constant carries its own wire number, which is one more than its ordinal; ANCHOR_MIDDLE
     * has ordinal 0 and number 1, so getNumber, not ordinal, gives the wire value.
     */
    public enum LabelAnchor implements EnumLite {
        ANCHOR_MIDDLE(1),
        ANCHOR_BEGINNING(2),
        ANCHOR_END(3);

        private final int value;

        /**
         * Checks 1, 2 and 3 in turn and returns null for anything else, such as 0, 4 or -1, which
         * is how AnchorVerifier2 decides what is in range.
         */
        public static LabelAnchor forNumber(int i) {
            if (i == 1) {
                return ANCHOR_MIDDLE;
            }
            if (i == 2) {
                return ANCHOR_BEGINNING;
            }
            if (i != 3) {
                return null;
            }
            return ANCHOR_END;
        }

        public static EnumVerifier getVerifier() {
            // Returns the shared verifier singleton rather than a new object on each call.
            return AnchorVerifier2.VERIFIER;
        }

        private LabelAnchor(int i) {
            this.value = i;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Override
        public final String toString() {
            // For ANCHOR_END this builds text of the form <...LabelOptions$LabelAnchor@hex
            // number=3 name=ANCHOR_END>, where the hex identity hash differs between runs.
            StringBuilder stringBuilder = new StringBuilder("<");
            stringBuilder.append(getClass().getName());
            stringBuilder.append('@');
            stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
            stringBuilder.append(" number=");
            stringBuilder.append(this.value);
            stringBuilder.append(" name=");
            stringBuilder.append(name());
            stringBuilder.append('>');
            return stringBuilder.toString();
        }
    }

    static {
        LabelOptions defaultInstance = new LabelOptions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LabelOptions.class, defaultInstance);
    }

    // Generated-message operations, selected by their index starting at 1.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // memoizedIsInitialized becomes 1 for a non-null argument and 0 for null,
                // replacing the constructor's 2.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                // LabelAnchor's verifier sits among the field entries so the schema can check the
                // enum field's numbers against forNumber.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", LabelAnchor.getVerifier(), "", ""});
            case 3:
                return new LabelOptions();
            case 4:
                return new LabelOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<LabelOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (LabelOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class LabelOptionsBuilder extends GeneratedMessageLite.Builder<LabelOptions, LabelOptionsBuilder> implements MessageLiteOrBuilder {
        LabelOptionsBuilder() {
            super(LabelOptions.DEFAULT_INSTANCE);
        }
    }

    private LabelOptions() {
        ByteString byteString = ByteString.EMPTY;
        this.content = byteString;
        // scale defaults to 1 instead of 0 and content to the empty byte string; the other numeric
        // fields stay 0 and position stays null.
        this.scale = 1;
        this.memoizedIsInitialized = 2;
    }
}
