/*
 * Holds a location record: name, description and play-order strings, count, width and height ints,
 * a list of tag strings, and a BoundsPairHolder.BoundsPair. Its dispatch method a(int, Object)
 * keeps a three-state flag: 2 when unset, then 0 or 1 once selector 2 runs. Otherwise it matches
 * the sibling types, returning a description, a new instance, a Builder, the shared default, or
 * one lazily made a_2.
 */
package com.google.android.libraries.navigation.internal.segment;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.bounds.BoundsPairHolder;

public final class LocationInfo extends ar<LocationInfo, LocationInfo.Builder> implements ci {
    public static final LocationInfo DEFAULT_INSTANCE;
    public int count_;
    public String description_;
    /**
     * Left null by the constructor, unlike the string fields, until something assigns it.
     */
    public BoundsPairHolder.BoundsPair extra_;
    public int height_;
    /**
     * Stays 2 until selector 2 stores 0 for a null argument or 1 for any other.
     */
    private byte memoizedIsInitialized;
    public String name_;
    private static volatile cq<LocationInfo> parser;
    public String playOrder_;
    public bh<String> tags_;
    public int width_;

    private LocationInfo() {
        this.memoizedIsInitialized = 2;
        this.name_ = "";
        // All instances start with tags_ on the same static cu.b object. The ints default to 0.
        this.tags_ = (bh<String>)(bh)cu.b;
        this.description_ = "";
        this.playOrder_ = "";
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // Example: selector 4 becomes case 3 and returns a fresh instance with empty strings and
        // tags_ on cu.b.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                cq<LocationInfo> p = LocationInfo.parser;
                if (p == null) {
                    synchronized (LocationInfo.class) {
                        p = LocationInfo.parser;
                        if (p == null) {
                            // Created at most once: the null recheck under the class lock stops a
                            // second creation, and the volatile field publishes it.
                            final a_2<LocationInfo> newParser = new a_2<>(LocationInfo.DEFAULT_INSTANCE);
                            LocationInfo.parser = newParser;
                            p = (cq<LocationInfo>)newParser;
                        }
                    }
                }
                return p;
            }
            case 5: {
                return LocationInfo.DEFAULT_INSTANCE;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new LocationInfo();
            }
            case 2: {
                // Eight entries, passed with DEFAULT_INSTANCE to ar.a.
                final Object[] array = {"", "", "", "", "", "", "", ""};
                return a(LocationInfo.DEFAULT_INSTANCE, "", array);
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }

    static {
        // DEFAULT_INSTANCE gets its value before ar.a is called, so later reads in the Builder and
        // selector 7 never see null.
        ar.a(LocationInfo.class, DEFAULT_INSTANCE = new LocationInfo());
    }

    public static final class Builder extends b<LocationInfo, Builder> implements ci
    {
        Builder() {
            // Package-private; made via selector 5.
            super(LocationInfo.DEFAULT_INSTANCE);
        }
    }
}
