/*
 * Defines Result2, a ProtoMessage subtype with an int bitField and a boolean succeeded, along with
 * its builder. dynamicMethod reports initialization as 1, records nothing, and passes two entries
 * to newMessageInfo. It also creates instances and builders, returns the registered default, and
 * creates its parser once on demand.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;

public final class Result2 extends ProtoMessage<Result2, Result2.ResultBuilder>
        implements MessageOrBuilder {
    private static volatile Parser<Result2> PARSER;
    public int bitField;
    public boolean succeeded;

    /**
     * Declared after the instance fields but before the static block, so the block registers an
     * assigned object.
     */
    public static final Result2 DEFAULT_INSTANCE = new Result2();

    static {
        ProtoMessage.registerDefaultInstance(Result2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes are one-based: method 1 is case 0, and 0, 8 or any other value throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Two entries are passed, the same as the number of instance fields.
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3:
                return new Result2();
            case 4:
                return new ResultBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser p = PARSER;
                if (p == null) {
                    // The class lock is entered only while PARSER is null; the re-read inside it
                    // keeps creation to once.
                    synchronized (Result2.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Private, so instances come only from code 4 of dynamicMethod or the shared default.
     */
    private Result2() {
    }

    public static final class ResultBuilder extends ProtoMessage.Builder<Result2, Result2.ResultBuilder>
            implements MessageOrBuilder {
        ResultBuilder() {
            super(Result2.DEFAULT_INSTANCE);
        }
    }
}
