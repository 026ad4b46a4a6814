/*
 * Defines two message types. ItemListMessage holds a flag, an int, a long and a list of
 * NavigationRequest items, and its builder appends items one at a time. NestedEmptyMessage has no
 * fields. Each type answers numbered requests in a(int, Object) by returning state, new objects or
 * its shared default, and lazily creates one ar.a_2 guarded by a class lock. Each static block
 * builds the default instance before the builders' constructors read it.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class ContainerHolder {

    public static final class ItemListMessage extends ar<ItemListMessage, ItemListMessage.ItemListMessageBuilder> implements ci {
        private static volatile cq<ItemListMessage> parser;
        public static final ItemListMessage defaultInstance;
        public boolean enabled;
        public int flags;
        /**
         * Every new message starts with this one shared cu.b object, cast to the element type, so
         * items are never added to it directly; ensureItemsIsMutable runs first.
         */
        public bh<NavigationRequest> items = (bh<NavigationRequest>) (bh) cu.b;
        public long timestamp;
        /**
         * 2 is a value case 1 never writes, so it marks the flag as not yet recorded.
         */
        private byte memoizedIsInitialized = 2;

        private ItemListMessage() {
        }

        // Replaces the list with a modifiable copy when it cannot be changed in place.
        final void ensureItemsIsMutable() {
            bh<NavigationRequest> current = this.items;
            if (!current.c()) {
                this.items = ar.a(current);
            }
        }

        public static final class ItemListMessageBuilder extends ar.b<ItemListMessage, ItemListMessageBuilder> implements ci {
            public final ItemListMessageBuilder addItems(NavigationRequest value) {
                // This check on the held message b_4 runs before any change; r() is called only
                // when B() reports false, and the cast and list change that follow act on whatever
                // b_4 holds after that.
                if (!this.b_4.B()) {
                    r();
                }
                ItemListMessage instance = (ItemListMessage) this.b_4;
                // getClass() on a null value throws NullPointerException here, before the list is
                // touched, so a null item leaves the message unchanged.
                value.getClass();
                instance.ensureItemsIsMutable();
                instance.items.add(value);
                return this;
            }

            ItemListMessageBuilder() {
                super(ItemListMessage.defaultInstance);
            }
        }

        @Override
        protected final java.lang.Object a(int method, java.lang.Object arg1) {
            boolean isInitialized = true;
            // Code 1 maps to case 0 and code 7 to case 6; any other code throws
            // UnsupportedOperationException.
            switch (method - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    java.lang.Object valid = arg1;
                    if (valid == null) {
                        isInitialized = false;
                    }
                    this.memoizedIsInitialized = (byte) (isInitialized ? 1 : 0);
                    return null;
                case 2:
                    // The array has five entries, and its one class object,
                    // NavigationRequest.class, matches the element type of items.
                    return ar.a(defaultInstance, "", new Object[]{"", "", NavigationRequest.class, "", ""});
                case 3:
                    return new ItemListMessage();
                case 4:
                    return new ItemListMessageBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    cq<ItemListMessage> result = parser;
                    if (result == null) {
                        // Reading again inside the lock stops two racing threads from each
                        // creating an ar.a_2.
                        synchronized (ItemListMessage.class) {
                            result = parser;
                            if (result == null) {
                                result = new ar.a_2<>(defaultInstance);
                                parser = result;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // The instance is assigned to defaultInstance before ar.a receives it, and the builder
            // constructor and case 5 depend on that field.
            ItemListMessage itemListMessage = new ItemListMessage();
            defaultInstance = itemListMessage;
            ar.a(ItemListMessage.class, itemListMessage);
        }
    }

    public static final class NestedEmptyMessage extends ar<NestedEmptyMessage, NestedEmptyMessage.NestedEmptyMessageBuilder> implements ci {
        private static volatile cq<NestedEmptyMessage> parser;
        public static final NestedEmptyMessage defaultInstance;

        private NestedEmptyMessage() {
        }

        public static final class NestedEmptyMessageBuilder extends ar.b<NestedEmptyMessage, NestedEmptyMessageBuilder> implements ci {
            NestedEmptyMessageBuilder() {
                super(NestedEmptyMessage.defaultInstance);
            }
        }

        @Override
        protected final java.lang.Object a(int method, java.lang.Object arg1) {
            switch (method - 1) {
                case 0:
                    // With no fields, case 0 returns the constant 1, and case 1 ignores its
                    // argument and stores nothing.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // An empty array accompanies the default instance because the type declares no
                    // fields.
                    return ar.a(defaultInstance, "", new Object[0]);
                case 3:
                    return new NestedEmptyMessage();
                case 4:
                    return new NestedEmptyMessageBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    cq<NestedEmptyMessage> result = parser;
                    if (result == null) {
                        synchronized (NestedEmptyMessage.class) {
                            result = parser;
                            if (result == null) {
                                result = new ar.a_2<>(defaultInstance);
                                parser = result;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            NestedEmptyMessage nestedEmptyMessage = new NestedEmptyMessage();
            defaultInstance = nestedEmptyMessage;
            ar.a(NestedEmptyMessage.class, nestedEmptyMessage);
        }
    }
}
