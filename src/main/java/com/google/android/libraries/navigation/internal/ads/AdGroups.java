/*
 * Declares a message type with int fields kind, start, end and size, an int bit field, and a
 * repeated list of nested Group messages that each hold their own start and length. The groups
 * list begins as the shared cu.b value and is replaced by a list from ar.a only when
 * ensureGroupsIsMutable finds c() false. Builder.addAllGroups drives that path: it calls r() when
 * B() on b_4 is false, then runs ensureGroupsIsMutable, then passes the iterable and the resulting
 * list to a_2.a.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class AdGroups extends ar<AdGroups, AdGroups.Builder> implements ci {
    private static volatile cq<AdGroups> PARSER;
    public static final AdGroups DEFAULT_INSTANCE;
    public int bitField0;
    public int kind;
    public int start;
    public int end;
    public int size;
    public bh<AdGroups.Group> groups;

    /**
     * Group is a separate message with its own DEFAULT_INSTANCE, PARSER and Builder, and is the
     * element type of the groups list.
     */
    public static final class Group extends ar<AdGroups.Group, AdGroups.Group.Builder> implements ci {
        private static volatile cq<AdGroups.Group> PARSER;
        public static final AdGroups.Group DEFAULT_INSTANCE;
        public int bitField0;
        public int start;
        public int length;

        static {
            AdGroups.Group group = new AdGroups.Group();
            DEFAULT_INSTANCE = group;
            ar.a(AdGroups.Group.class, group);
        }

        private Group() {
        }

        // Generated message operations selected by index: initialization state, message info,
        // new instance, builder, default instance and parser.
        @Override
        protected final Object a(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                case 3:
                    return new AdGroups.Group();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<AdGroups.Group> parser = PARSER;
                    if (parser == null) {
                        synchronized (AdGroups.Group.class) {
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

        public static final class Builder extends ar.b<AdGroups.Group, Builder> implements ci {
            Builder() {
                super(AdGroups.Group.DEFAULT_INSTANCE);
            }
        }
    }

    static {
        AdGroups adGroups = new AdGroups();
        DEFAULT_INSTANCE = adGroups;
        ar.a(AdGroups.class, adGroups);
    }

    private AdGroups() {
        // groups starts as cu.b rather than null, so ensureGroupsIsMutable can call c() on it
        // without a null check.
        this.groups = (bh<AdGroups.Group>) (bh) cu.b;
    }

    // Generated message operations selected by index: initialization state, message info,
    // new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The info array carries the GroupKind verifier as its third element and ends with
                // Group.class, the only class reference among the entries.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", com.google.android.libraries.navigation.internal.grouping.GroupKind.internalGetVerifier(), "", "", "", "", AdGroups.Group.class});
            case 3:
                return new AdGroups();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<AdGroups> parser = PARSER;
                if (parser == null) {
                    synchronized (AdGroups.class) {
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

    public static final class Builder extends ar.b<AdGroups, AdGroups.Builder> implements ci {
        Builder() {
            super(AdGroups.DEFAULT_INSTANCE);
        }

        public final AdGroups.Builder addAllGroups(Iterable<? extends AdGroups.Group> iterable) {
            // r() runs only when B() on the builder's b_4 instance reports false; otherwise b_4 is
            // used as it is.
            if (!this.b_4.B()) {
                r();
            }
            AdGroups adGroups = (AdGroups) this.b_4;
            // ensureGroupsIsMutable must run before groups is read on the next line, because it
            // may replace the field with a new list; reading the field first would pass the old
            // list to a_2.a.
            adGroups.ensureGroupsIsMutable();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, adGroups.groups);
            // Returning the builder lets calls be chained.
            return this;
        }
    }

    /**
     * Leaves groups untouched when c() returns true and otherwise stores the list that ar.a
     * returns for the current one, so the field may point at a different list after the call.
     */
    final void ensureGroupsIsMutable() {
        bh<AdGroups.Group> protoList = this.groups;
        if (protoList.c()) {
            return;
        }
        this.groups = ar.a(protoList);
    }
}
