/*
 * NamedValues holds an int version, a long timestamp and a tags list of strings, and its Builder
 * adds to tags through addAllTags. That method works on the message in the builder's b_4 field. It
 * calls r() first when b_4.B() is false, then calls ensureListMutable before passing the iterable
 * and the list to a_2.a. Every instance, DEFAULT_INSTANCE included, starts with tags pointing at
 * the same cu.b object. ensureListMutable replaces that with ar.a(tags) whenever tags.c() is
 * false.
 */
package com.google.android.libraries.navigation.internal.activityrecognition;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

/**
 * A message for arbitrarily-named values.
 */
public final class NamedValues extends ar<NamedValues, NamedValues.Builder> implements ci {
    private NamedValues() {
    }

    // Runtime operations of the message, selected by index.
    @Override
    protected final Object a(int p, Object arg) {
        switch (p - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new NamedValues();
            case 4:
                return new NamedValues.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<NamedValues> parser = PARSER;
                if (parser == null) {
                    synchronized (NamedValues.class) {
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

    /**
     * Builder for NamedValues
     */
    public static final class Builder
            extends ar.b<NamedValues, NamedValues.Builder> implements ci {

        /**
         * Adds all the provided strings at the back of the tag array.
         */
        public final NamedValues.Builder addAllTags(Iterable<String> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            // b_4 is read only after the possible r() call, so the cast applies to whatever b_4
            // holds at that point.
            NamedValues message = (NamedValues) this.b_4;
            // Must come before a_2.a, which reads message.tags afresh and so receives the list
            // that ensureListMutable leaves in place.
            message.ensureListMutable();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable,
                    message.tags);
            return this;
        }

        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Replaces the field only when tags.c() is false. A second call after a replacement finds c()
     * on the new list and may leave it alone.
     */
    final void ensureListMutable() {
        if (!this.tags.c()) {
            this.tags = ar.a(this.tags);
        }
    }

    public static final NamedValues DEFAULT_INSTANCE = new NamedValues();

    static {
        ar.a(NamedValues.class, DEFAULT_INSTANCE);
    }

    private static volatile cq<NamedValues> PARSER;

    public int version;

    public long timestamp;

    /**
     * cu.b is a static field, so every new NamedValues starts out holding that one object rather
     * than a list of its own.
     */
    public bh<String> tags = (bh<String>) (bh) cu.b;
}
