/*
 * Wrapper has no members of its own and only nests Item, a message type with no fields. Item
 * serves a shared default instance, a lazily created parser and a nested Builder through a(int,
 * Object), selected by operation codes 1 to 7.
 */
package com.google.android.libraries.navigation.internal.protowrappers;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Wrapper {

    public static final class Item extends ar<Item, Item.Builder>
            implements ci {
        public static final Item DEFAULT_INSTANCE = new Item();
        private static volatile cq<Item> parser;

        // Runtime hook: memoized state, message info, instances, builder and parser, selected by operation index.
        @Override
        protected final Object a(int i, Object arg) {
            // Codes are 1-based; any code outside 1 to 7 ends in the default throw.
            switch (i - 1) {
                case 0:
                    // Always reports 1, because nothing is memoized here: code 2 below ignores its
                    // argument.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Passes DEFAULT_INSTANCE and an empty Object array to the inherited
                    // three-argument overload and returns its result.
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new Item();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Item> parser = Item.parser;
                    if (parser == null) {
                        synchronized (Item.class) {
                            // Re-checked under the class lock so that concurrent first calls
                            // create a single parser.
                            parser = Item.parser;
                            if (parser == null) {
                                parser = new a_2<>(DEFAULT_INSTANCE);
                                Item.parser = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            ar.a(Item.class, DEFAULT_INSTANCE);
        }

        private Item() {}

        public static final class Builder extends b<Item, Builder>
                implements ci {

            Builder() {
                super(Item.DEFAULT_INSTANCE);
            }
        }
    }
}
