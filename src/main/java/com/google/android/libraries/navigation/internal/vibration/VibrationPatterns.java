package com.google.android.libraries.navigation.internal.vibration;

import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.BucketNumbered;
import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;

public final class VibrationPatterns {

    public static final class VibrationRequest extends ProtoMessage<VibrationRequest, VibrationRequest.VibrationRequestBuilder> implements MessageOrBuilder {
        private static volatile Parser<VibrationRequest> parser;
        public static final VibrationRequest defaultInstance = new VibrationRequest();

        public enum PatternType implements BucketNumbered {
            VIBRATION_PATTERN_UNKNOWN(0),
            VIBRATION_PATTERN_LEFT_TURN(1),
            VIBRATION_PATTERN_RIGHT_TURN(2),
            VIBRATION_PATTERN_OTHER_TURN(3),
            VIBRATION_PATTERN_OTHER_ACT_INSTRUCTION(4),
            VIBRATION_PATTERN_ERROR(5),
            VIBRATION_PATTERN_PREPARE(6),
            VIBRATION_PATTERN_NO_VIBRATION(7);

            private final int value;

            PatternType(int value) {
                this.value = value;
            }

            @Override // com.google.android.libraries.navigation.internal.proto.BucketNumbered
            public final int getNumber() {
                return this.value;
            }

            @Override // java.lang.Enum
            public final String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("<");
                builder.append(getClass().getName());
                builder.append('@');
                builder.append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" number=");
                builder.append(this.value);
                builder.append(" name=");
                builder.append(name());
                builder.append('>');
                return builder.toString();
            }
        }

        @Override // com.google.android.libraries.navigation.internal.proto.ProtoMessage
        protected final Object dynamicMethod(int method, Object arg) {
            // Message operations are selected by a 1-based index.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = new Object[0];
                    return newMessageInfo(defaultInstance, "\u0001\u0000", objects);
                case 3:
                    return new VibrationRequest();
                case 4:
                    return new VibrationRequestBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    Parser<VibrationRequest> currentParser = parser;
                    if (currentParser == null) {
                        synchronized (VibrationRequest.class) {
                            currentParser = parser;
                            if (currentParser == null) {
                                currentParser = new ProtoMessage.DefaultInstanceParser<>(defaultInstance);
                                parser = currentParser;
                            }
                        }
                    }
                    return currentParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            ProtoMessage.registerDefaultInstance(VibrationRequest.class, defaultInstance);
        }

        private VibrationRequest() {
        }

        public static final class VibrationRequestBuilder extends ProtoMessage.Builder<VibrationRequest, VibrationRequestBuilder> implements MessageOrBuilder {
            VibrationRequestBuilder() {
                super(VibrationRequest.defaultInstance);
            }
        }
    }
}
