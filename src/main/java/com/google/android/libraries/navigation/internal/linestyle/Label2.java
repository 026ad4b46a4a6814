/*
 * Holds one label record made of an enabled flag, kind, mode, timestamp, text and index, with
 * index and timestamp starting at -1. All runtime operations go through the index-selected a(int,
 * Object), which returns fresh instances, builders, the shared DEFAULT_INSTANCE or a lazily
 * created parser. Labels keeps these records in its labels list.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Label2 extends ar.c<Label2, Label2.Builder> implements ar.f<Label2, Label2.Builder> {
    private static volatile cq<Label2> PARSER;
    public boolean enabled;
    public int kind;
    public int mode;
    public long timestamp;
    public static final Label2 DEFAULT_INSTANCE = new Label2();
    /**
     * Starts at 2, which differs from both the 0 and the 1 that a(2, o) stores.
     */
    private byte memoizedIsInitialized = 2;
    public String text = "";
    public int bitField0;
    public int index = -1;

    private Label2() {
        this.timestamp = -1L;
    }

    // Runtime operations of the generated message, selected by index.
    @Override
    protected final Object a(int i, Object o) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (o == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Label2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once into a local and
                // re-read under the class lock only when null, so concurrent first calls create a
                // single parser and later calls take no lock.
                cq<Label2> parser = PARSER;
                if (parser == null) {
                    synchronized (Label2.class) {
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

    static {
        ar.a(Label2.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ar.d<Label2, Label2.Builder> implements ar.f<Label2, Label2.Builder> {
        Builder() {
            super(Label2.DEFAULT_INSTANCE);
        }
    }
}
