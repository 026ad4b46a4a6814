/*
 * Message type with two int fields and four message fields, one of them a SessionInfo, plus a
 * nested Stage enum whose numbers StageValidator checks through Stage.forNumber. Unlike the other
 * messages here, its dispatch keeps a per-instance byte: bucket 2 writes it and bucket 1 reads it
 * back. As elsewhere, DEFAULT_INSTANCE is built and registered in the static block and seeds every
 * Builder.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.clientmetrics.EmptyProtos;
import com.google.android.libraries.navigation.internal.ahp.FlagsHolder;
import com.google.android.libraries.navigation.internal.guidance.GuidanceProto;
import com.google.android.libraries.navigation.internal.protoruntime.BucketNumbered;
import com.google.android.libraries.navigation.internal.protoruntime.BucketValidator;
import com.google.android.libraries.navigation.internal.protoruntime.Parser;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessageOrBuilder;

public final class Event2 extends ProtoMessage<Event2, Event2.Builder> implements ProtoMessageOrBuilder {
    private Event2() {}

    public int type;

    public int sequence;

    public EmptyProtos.EmptyMessage clock;

    public FlagsHolder.Flags source;

    public SessionInfo details;

    public GuidanceProto.Instruction location;

    @Override
    protected final Object dispatch(
            int bucket,
            Object obj) {
        switch (bucket - 1) {
            case 0:
                // Returns the stored byte, which is 2 until bucket 2 has written 0 or 1.
                return memoizedIsInitialized;
            case 1:
                // A null obj stores 0 and any other obj stores 1; the value of obj itself is not
                // kept.
                memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                // The Stage validator is carried in the message info so that numbers for that enum
                // are checked through Stage.forNumber.
                Object[] objArr = new Object[]{"", "", "", "", Stage.internalValueMap(), "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Event2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Event2> parser = Event2.parser;
                // Lazy parser creation with double-checked locking; the volatile field makes the
                // parser built under the lock visible to readers that skip the lock.
                if (parser == null) {
                    synchronized (Event2.class) {
                        parser = Event2.parser;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            Event2.parser = parser;
                        }
                    }
                }
                return parser;
            // Buckets outside 1 to 7, such as 0 or 8, fall through to here.
            default:
                throw new UnsupportedOperationException();
        }
    }


    public enum Stage implements BucketNumbered {
        UNKNOWN(0),
        ORIGIN(1),
        COUNT(2);

        /**
         * @see BucketNumbered
         */
        public final int number;

        @Override
        public final int getNumber() {
            return number;
        }

        /**
         * @param number The numeric value of the stage.
         * @return The stage with the specified {@code number};
         *     {@code null} if there is none.
         */
        public static Stage forNumber(int number) {
            // Only 0, 1 and 2 resolve; any other number returns null, which StageValidator.isValid
            // turns into false.
            switch (number) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return ORIGIN;
                case 2:
                    return COUNT;
                default:
                    return null;
            }
        }

        /**
         * @return A validator for this {@code BucketNumbered} type.
         * @see BucketNumbered
         */
        public static BucketValidator internalValueMap() {
            return StageValidator.INSTANCE;
        }

        @Override
        public final String toString() {
            // For ORIGIN this gives <class name@identity hash in hex number=1 name=ORIGIN>.
            StringBuilder sb = new StringBuilder("<");
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(number);
            sb.append(" name=").append(name());
            return sb.append('>').toString();
        }

        private Stage(int number) {
            this.number = number;
        }
    }


    public static final class Builder extends ProtoMessage.Builder<Event2, Builder> implements ProtoMessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }


    /**
     * Per-instance byte read and written only through dispatch buckets 1 and 2.
     */
    private byte memoizedIsInitialized = 2;

    private static volatile Parser<Event2> parser;

    public static final Event2 DEFAULT_INSTANCE = new Event2();

    static {
        registerDefaultInstance(Event2.class, DEFAULT_INSTANCE);
    }

}
