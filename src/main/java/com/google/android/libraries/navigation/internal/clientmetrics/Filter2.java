/*
 * Filter2 holds one field, filterTypes_, which starts as av.b, and answers request codes through
 * a(int, Object) in the same way as Batch. Request 3 passes BatchItem.ItemKind.validator() along
 * with DEFAULT_INSTANCE, and FilterBuilder adds no setters of its own.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Filter2 extends ar<Filter2, Filter2.FilterBuilder> implements ci {
    public static final Filter2 DEFAULT_INSTANCE;
    private static volatile cq<Filter2> PARSER;
    public bd filterTypes_ = av.b;

    private Filter2() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Shifted by one, so request 1 hits case 0 and returns the byte 1, and any code outside 1
        // to 7 throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", BatchItem.ItemKind.validator()};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Filter2();
            case 4:
                return new FilterBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Filter2> parser = PARSER;
                if (parser == null) {
                    // Locking on Filter2.class with a recheck means only one parser is ever stored
                    // in PARSER, even when threads race on first use.
                    synchronized (Filter2.class) {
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
        // Runs when the class initializes, so DEFAULT_INSTANCE is set before FilterBuilder's
        // constructor reads it.
        Filter2 defaultInstance = new Filter2();
        DEFAULT_INSTANCE = defaultInstance;
        a(Filter2.class, defaultInstance);
    }

    public static final class FilterBuilder extends ar.b<Filter2, FilterBuilder> implements ci {

        FilterBuilder() {
            super(Filter2.DEFAULT_INSTANCE);
        }
    }
}
