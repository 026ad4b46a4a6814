/*
 * Holds a list of LabelEntry values that callers grow through Builder.addItem. Every new instance
 * starts with items_ pointing at the static cu.b object. Each add therefore first runs
 * ensureItemsIsMutable, which swaps in the list returned by ar.a when c() on the current one
 * reports false. The dispatch method a(int, Object) serves selectors 1 to 7 as in the sibling
 * types, with a constant init flag of 1.
 */
package com.google.android.libraries.navigation.internal.segment;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class ItemList2 extends ar<ItemList2, ItemList2.Builder> implements ci {
    public static final ItemList2 DEFAULT_INSTANCE;
    private static volatile cq<ItemList2> parser;
    public bh<LabelEntry> items_;

    private ItemList2() {
        // Every instance, the default included, starts out referencing the same static cu.b
        // object.
        this.items_ = (bh<LabelEntry>)(bh)cu.b;
    }

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                cq<ItemList2> p = ItemList2.parser;
                if (p == null) {
                    synchronized (ItemList2.class) {
                        p = ItemList2.parser;
                        if (p == null) {
                            // Built at most once: the null recheck under the class lock blocks a
                            // second creation.
                            final a_2<ItemList2> newParser = new a_2<>(ItemList2.DEFAULT_INSTANCE);
                            ItemList2.parser = newParser;
                            p = (cq<ItemList2>)newParser;
                        }
                    }
                }
                return p;
            }
            case 5: {
                return ItemList2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new ItemList2();
            }
            case 2: {
                // Carries LabelEntry.class, the element type of items_, alongside one other entry.
                final Object[] array = {"", LabelEntry.class};
                return a(ItemList2.DEFAULT_INSTANCE, "", array);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    static {
        ar.a(ItemList2.class, DEFAULT_INSTANCE = new ItemList2());
    }

    /**
     * Must run before any write to items_. It replaces the list only when c() returns false, so
     * while c() reports true the same list is kept.
     */
    final void ensureItemsIsMutable() {
        final bh<LabelEntry> items = this.items_;
        if (!items.c()) {
            this.items_ = ar.a(items);
        }
    }

    public static final class Builder extends b<ItemList2, Builder> implements ci
    {
        public final Builder addItem(final LabelEntry item) {
            // When B() on b_4 is false, r() runs first. The message is read only afterwards, so
            // the add reaches whatever b_4 refers to after r().
            if (!this.b_4.B()) {
                r();
            }
            final ItemList2 message = this.b_4;
            // Throws NullPointerException for a null item before the list is touched, so a null
            // never enters items_.
            item.getClass();
            message.ensureItemsIsMutable();
            message.items_.add(item);
            // Returns the same builder so calls can be chained.
            return this;
        }

        Builder() {
            super(ItemList2.DEFAULT_INSTANCE);
        }
    }
}
