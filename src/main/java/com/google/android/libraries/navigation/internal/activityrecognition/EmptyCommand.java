/*
 * EmptyCommand declares no instance fields of its own, yet it still implements every operation of
 * a. Values p = 1 to 7 return the byte 1, null, a description call with a null array, a new
 * instance, a new Builder, DEFAULT_INSTANCE or a lazily created parser, and any other p throws.
 * The static block passes the class and DEFAULT_INSTANCE to ar.a after that field is set.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * A command with no values.
 */
public final class EmptyCommand extends ar<EmptyCommand, EmptyCommand.Builder> implements
        ci {
    private EmptyCommand() {
    }

    // Runtime operations of the message, selected by index.
    @Override
    protected final Object a(int p, Object arg) {
        switch (p - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes null where the classes with fields pass an Object array; this class
                // declares no instance fields.
                return a(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyCommand();
            case 4:
                return new EmptyCommand.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read plus a second read under the class lock means only the first
                // caller that finds PARSER null builds a parser.
                cq<EmptyCommand> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyCommand.class) {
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

    /**
     * Builder for EmptyCommand
     */
    public static final class Builder
            extends ar.b<EmptyCommand, EmptyCommand.Builder>
            implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Shared by the Builder constructor, case 5 and the parser created in case 6.
     */
    public static final EmptyCommand DEFAULT_INSTANCE = new EmptyCommand();

    static {
        ar.a(EmptyCommand.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<EmptyCommand> PARSER;
}
