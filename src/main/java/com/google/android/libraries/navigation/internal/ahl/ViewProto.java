/*
 * Declares ViewState, the message that gathers a camera_ of type ahn.a_2.g and a list of
 * LabelProto.LabelList values, each of which carries label sets and a route step. It follows the
 * same pattern as the other message types: DEFAULT_INSTANCE registered on load, a builder seeded
 * from it, a memoized initialization byte, and a parser created lazily through a(int, Object).
 */
package com.google.android.libraries.navigation.internal.ahl;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class ViewProto {

    public static final class ViewState extends ar<ViewState, ViewState.ViewStateBuilder> implements ci {
        public static final ViewState DEFAULT_INSTANCE = new ViewState();
        private static volatile cq<ViewState> PARSER;
        public int bitField0_;
        public com.google.android.libraries.navigation.internal.ahn.a_2.g camera_;
        private byte memoizedIsInitialized = 2;
        /**
         * Every new ViewState starts by pointing at the static value cu.b, recast through raw bh
         * to a list of LabelList; LabelList uses the same starting value for labelSets_.
         */
        public bh<LabelProto.LabelList> labelLists_ = (bh<LabelProto.LabelList>) (bh) cu.b;

        static {
            ar.a(ViewState.class, DEFAULT_INSTANCE);
        }

        private ViewState() {
        }

        public static final class ViewStateBuilder extends ar.b<ViewState, ViewStateBuilder> implements ci {
            ViewStateBuilder() {
                super(ViewState.DEFAULT_INSTANCE);
            }
        }

        // Runtime dispatch: the index selects the requested message operation.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return memoizedIsInitialized;
                case 1:
                    // Any non-null arg stores 1. For example, after a(2, new Object()), a later
                    // a(1, null) returns 1.
                    memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    // LabelList.class, third of four entries, is the only class literal, matching
                    // labelLists_ as the field whose elements are messages.
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", LabelProto.LabelList.class, ""});
                case 3:
                    return new ViewState();
                case 4:
                    return new ViewStateBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<ViewState> parser = PARSER;
                    if (parser == null) {
                        synchronized (ViewState.class) {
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
    }
}
