/*
 * Defines a message holding a count, a DetailsMessage, and a list of ItemMessage values in a bh.
 * Each new instance points items at the shared cu.b value instead of allocating its own list. A
 * DEFAULT_INSTANCE made at class load is registered through ar.a and seeds every Builder. The
 * dispatch method a(int, Object) serves requests by index: it reads or sets a cached
 * initialization byte, builds a field table that names ItemMessage, creates instances or builders,
 * returns the default, or lazily makes a single parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.common.DetailsMessage;
import com.google.android.libraries.navigation.internal.common.ItemMessage;

public final class ItemListMessage extends ar<ItemListMessage, ItemListMessage.Builder>
        implements ci {
    public int count;
    public DetailsMessage details;
    public bh<ItemMessage> items;

    private ItemListMessage() {
        // The cast through the raw bh type is unchecked, so the compiler cannot confirm the
        // element type; every new instance shares this one cu.b reference.
        this.items = (bh<ItemMessage>) (bh) cu.b;
    }

    private static volatile cq<ItemListMessage> parser;
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

    static {
        ar.a(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    // Handles the generated message operations selected by the method index.
    @Override
    protected final Object a(int method, Object arg) {
        int isInitializedValue = 1;
        // Method 1 reads the cached byte, 2 stores it, 3 builds the field table, and 4 to 7 return
        // instance, Builder, default and parser; other indexes throw
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : isInitializedValue);
                return null;
            case 2:
                // The only non-string entry is ItemMessage.class, the same type the items list
                // holds.
                Object[] objArr = {"", "", ItemMessage.class, ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemListMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once, and rechecked under the class lock, so only one
                // parser is ever published.
                cq<ItemListMessage> parser = ItemListMessage.parser;
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
                        parser = ItemListMessage.parser;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            ItemListMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Starts at 2, outside the 0 or 1 that case 1 writes.
     */
    private byte memoizedIsInitialized = 2;
    public static final class Builder extends ar.b<ItemListMessage, Builder>
            implements ci {

        Builder() {
            super(ItemListMessage.DEFAULT_INSTANCE);
        }
    }
}
