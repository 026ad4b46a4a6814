/*
 * A message holding an int index, a String label initialized non-null, and a bit field. It has a
 * shared default instance, a builder seeded from that instance, and a lazily created parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessageOrBuilder;

public final class StyleTag extends ProtoMessage<StyleTag, StyleTag.StyleTagBuilder> implements ProtoMessageOrBuilder {
    public int bitField;
    public int index;
    public String label = "";
    private static volatile Parser<StyleTag> PARSER;
    public static final StyleTag DEFAULT_INSTANCE = new StyleTag();

    static {
        // Runs after DEFAULT_INSTANCE's initializer because static initializers execute in textual
        // order. A constructed instance is therefore registered, not null.
        ProtoMessage.registerDefaultInstance(StyleTag.class, DEFAULT_INSTANCE);
    }

    private StyleTag() {
    }

    @Override // com.google.android.libraries.navigation.internal.protobuf.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // No memoized state is kept. Initialization is reported as 1 on every call, and
                // case 1 returns null without storing anything.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StyleTag();
            case 4:
                return new StyleTagBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile PARSER is read once without locking
                // and re-read under the class lock, so concurrent first callers share one parser.
                Parser<StyleTag> parser = PARSER;
                if (parser == null) {
                    synchronized (StyleTag.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class StyleTagBuilder extends ProtoMessage.Builder<StyleTag, StyleTagBuilder> implements ProtoMessageOrBuilder {
        StyleTagBuilder() {
            super(StyleTag.DEFAULT_INSTANCE);
        }
    }
}
