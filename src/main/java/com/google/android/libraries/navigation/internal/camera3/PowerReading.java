/*
 * A protobuf lite message holding an int reading and a ReadingSource reference, with a memoized
 * initialization result. The runtime calls the numbered dispatch method to read or store that
 * result, build message info and make new instances and builders. The same method returns the
 * default instance and one shared parser built on first use. The builder starts from the default
 * instance.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.common.ReadingSource;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class PowerReading extends GeneratedMessageLite<PowerReading, PowerReading.PowerReadingBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<PowerReading> PARSER;
    public static final PowerReading DEFAULT_INSTANCE;
    /**
     * Starts at 2, a value case 1 never writes, so it shows that no result has been stored yet.
     */
    private byte memoizedIsInitialized = 2;
    public int reading_;
    /**
     * Null until set, including in the default instance.
     */
    public ReadingSource source_;

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        Parser<PowerReading> parser;
        // The shift maps operations 1 to 7 to cases 0 to 6. For example, 2 reaches case 1 and
        // stores the flag, and any other number throws.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Records 0 when the argument is null and 1 otherwise. For example, passing any
                // object sets the flag to 1.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PowerReading();
            case 4:
                return new PowerReadingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking keeps parser creation to a single instance. Both breaks
                // lead to the shared return after the switch.
                parser = PARSER;
                if (parser == null) {
                    synchronized (PowerReading.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    break;
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return parser;
    }

    static {
        // The default is built and registered once, at class load.
        PowerReading powerReading = new PowerReading();
        DEFAULT_INSTANCE = powerReading;
        registerDefaultInstance(PowerReading.class, powerReading);
    }

    private PowerReading() {
    }

    public static final class PowerReadingBuilder extends GeneratedMessageLite.Builder<PowerReading, PowerReadingBuilder> implements MessageLiteOrBuilder {
        PowerReadingBuilder() {
            super(PowerReading.DEFAULT_INSTANCE);
        }
    }
}
