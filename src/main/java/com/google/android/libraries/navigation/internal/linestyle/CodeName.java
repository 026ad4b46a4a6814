/*
 * Defines a protobuf-lite message with an integer code and a string name. Loading the class
 * creates and registers one default instance, which the dispatch method returns and which seeds
 * every builder and the lazily built parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class CodeName extends GeneratedMessageLite<CodeName, CodeName.CodeNameBuilder> implements MessageLiteOrBuilder {
    public static final CodeName DEFAULT_INSTANCE;
    private static volatile Parser<CodeName> PARSER = null;
    /**
     * Zero until set, because the constructor assigns only name.
     */
    public int code;
    public String name;

    static {
        CodeName defaultInstance = new CodeName();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CodeName.class, defaultInstance);
    }

    // Generated-message operations, selected by their index starting at 1.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                // Case 0 always yields 1 and case 1 stores nothing, as there is no memoized state
                // field.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new CodeName();
            case 4:
                return new CodeNameBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and read once into a local, so after the parser exists the
                // common path takes no lock.
                Parser<CodeName> parser = PARSER;
                if (parser == null) {
                    synchronized (CodeName.class) {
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

    public static final class CodeNameBuilder extends GeneratedMessageLite.Builder<CodeName, CodeNameBuilder> implements MessageLiteOrBuilder {
        CodeNameBuilder() {
            super(CodeName.DEFAULT_INSTANCE);
        }
    }

    private CodeName() {
        // Set to the empty string so an unset name reads as empty rather than null.
        this.name = "";
    }
}
