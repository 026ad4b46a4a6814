/*
 * Defines Query, a ProtoMessage subtype that declares no fields, and its builder. Its
 * dynamicMethod reports initialization as 1, ignores requests to record it, and passes an empty
 * array to newMessageInfo. It also creates instances and builders on request, returns the
 * registered default, and creates its parser on first request.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;

public final class QueryProto {

    public final static class Query extends ProtoMessage<Query, Query.QueryBuilder>
            implements MessageOrBuilder {
        private static volatile Parser<Query> PARSER;
        public static final Query DEFAULT_INSTANCE = new Query();

        static {
            ProtoMessage.registerDefaultInstance(Query.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object dynamicMethod(int method, Object arg) {
            // One-based dispatch: method 7 becomes case 6 and returns the parser, while any code
            // outside 1 to 7 throws UnsupportedOperationException.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    // No entries are passed, which matches the class having no instance fields.
                    Object[] objects = {};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "", objects);
                }
                case 3:
                    return new Query();
                case 4:
                    return new QueryBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser p = PARSER;
                    if (p == null) {
                        // The second null check inside the lock means concurrent first calls still
                        // create only one parser.
                        synchronized (Query.class) {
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
         * Private, so outside code gets instances only through dynamicMethod or DEFAULT_INSTANCE.
         */
        private Query() {
        }

        public static final class QueryBuilder extends Builder<Query, QueryBuilder>
                implements MessageOrBuilder {
            QueryBuilder() {
                // New builders start from the registered default instance.
                super(Query.DEFAULT_INSTANCE);
            }
        }
    }
}
