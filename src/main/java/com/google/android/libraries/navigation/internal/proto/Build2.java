/*
 * Message type holding two version ints, with a nested ReleaseType enum whose numbers are checked
 * by ReleaseTypeValidator. The runtime drives each instance through dispatch. Dispatch maps a
 * bucket number to the default instance, a new instance or builder, the message info, or a lazily
 * created shared parser. DEFAULT_INSTANCE is created and registered in the static block, and every
 * Builder starts from it.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.protoruntime.BucketNumbered;
import com.google.android.libraries.navigation.internal.protoruntime.BucketValidator;
import com.google.android.libraries.navigation.internal.protoruntime.Parser;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessageOrBuilder;

public final class Build2 extends ProtoMessage<Build2, Build2.Builder> implements ProtoMessageOrBuilder {
    public int versionMajor;

    public int versionMinor;

    private Build2() {

    }

    /**
     * Release stage of a build.
     */
    public enum ReleaseType implements BucketNumbered {
        RELEASE_TYPE_UNSPECIFIED(0),
        DEV(1),
        DOGFOOD(2),
        PROD(3);

        /**
         * @see BucketNumbered
         */
        public final int number;

        @Override
        public final int getNumber() {
            return number;
        }

        /**
         * @param number The numeric value of the release type.
         * @return The release type with the specified {@code number};
         *     {@code null} if there is none.
         */
        public static ReleaseType forNumber(int number) {
            // Maps a number to its constant; any other value, such as 4 or -1, yields null, which
            // ReleaseTypeValidator.isValid reports as false.
            switch (number) {
                case 0:
                    return RELEASE_TYPE_UNSPECIFIED;
                case 1:
                    return DEV;
                case 2:
                    return DOGFOOD;
                case 3:
                    return PROD;
                default:
                    return null;
            }
        }

        /**
         * @return A validator for this {@code BucketNumbered} type.
         * @see BucketNumbered
         */
        public static BucketValidator internalValueMap() {
            return ReleaseTypeValidator.INSTANCE;
        }

        @Override
        public final String toString() {
            // For DEV this produces a form like <class name@identity hash in hex number=1
            // name=DEV>; the hash differs per run, so the string suits debugging, not comparison.
            StringBuilder sb = new StringBuilder("<");
            sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(number);
            sb.append(" name=").append(name());
            return sb.append('>').toString();
        }

        private ReleaseType(int number) {
            this.number = number;
        }
    }

    @Override
    protected final Object dispatch(int bucket, Object obj) {
        // Buckets start at 1, so bucket 7 lands on case 6; buckets outside 1 to 7 reach the
        // default and throw UnsupportedOperationException.
        switch (bucket - 1) {
            case 0:
                return (byte) 1;
            // Bucket 2 accepts obj but ignores it, and bucket 1 always answers 1, so nothing is
            // stored per instance for this message.
            case 1:
                return null;
            case 2:
                // The ReleaseType validator travels inside the message info, so numbers for that
                // enum are checked through ReleaseType.forNumber.
                Object[] objArr = new Object[]{"", "", ReleaseType.internalValueMap()};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Build2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Build2> parser = Build2.parser;
                // Double-checked locking: the volatile read avoids locking once the parser exists,
                // and the second read under the class lock keeps two threads from each creating
                // one.
                if (parser == null) {
                    synchronized (Build2.class) {
                        parser = Build2.parser;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            Build2.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }


    public static final class Builder extends ProtoMessage.Builder<Build2, Builder> implements ProtoMessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }


    private static volatile Parser<Build2> parser;

    public static final Build2 DEFAULT_INSTANCE = new Build2();

    static {
        registerDefaultInstance(Build2.class, DEFAULT_INSTANCE);
    }
}
