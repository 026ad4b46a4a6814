/*
 * Message carrying a header, a place and a repeated groups field of LinkList entries.
 * RestrictionGroupBuilder.addGroups takes a LinkListBuilder and calls p() on it, then rejects a
 * null result. It then makes groups modifiable through ensureGroupsMutable and appends the list.
 * It returns the builder, so a chain of LinkListBuilder.addLinks calls followed by addGroups calls
 * assembles the nested structure.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

/**
 * Proto message holding a header, a list of link groups and a place.
 */
public final class RestrictionGroup extends
        ar<RestrictionGroup, RestrictionGroup.RestrictionGroupBuilder> implements ci {
    public RestrictionGroupHeader header;
    /**
     * Every new instance, the default one included, starts with the same static cu.b object.
     * addGroups calls ensureGroupsMutable before every append, which replaces the field with
     * a(groups) whenever c() returns false.
     */
    public bh<LinkList> groups = (bh<LinkList>) (bh) cu.b;
    public Place place;
    public static final RestrictionGroup DEFAULT_INSTANCE;
    private static volatile cq<RestrictionGroup> PARSER;

    private RestrictionGroup() {}

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = {"", "", LinkList.class, ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new RestrictionGroup();
            case 4:
                return new RestrictionGroupBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                cq<RestrictionGroup> parser = PARSER;
                // PARSER is volatile and re-read under the class lock, so two threads that both
                // see null still store only one parser.
                if (parser == null) {
                    synchronized (RestrictionGroup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        RestrictionGroup defaultInstance = new RestrictionGroup();
        DEFAULT_INSTANCE = defaultInstance;
        a(RestrictionGroup.class, defaultInstance);
    }

    final void ensureGroupsMutable() {
        bh<LinkList> protoList = this.groups;
        boolean isModifiable = protoList.c();
        if (!isModifiable) {
            bh<LinkList> list = a(protoList);
            this.groups = list;
        }
    }

    /**
     * Builder for {@link RestrictionGroup}.
     */
    public static final class RestrictionGroupBuilder extends
            ar.b<RestrictionGroup, RestrictionGroupBuilder> implements ci {
        public final RestrictionGroupBuilder addGroups(LinkList.LinkListBuilder linkListBuilder) {
            if (!this.b_4.B()) {
                this.r();
            }
            RestrictionGroup instance = (RestrictionGroup) this.b_4;
            // The LinkListBuilder is read after this builder's own check, and its p() result is
            // null-checked by getClass() before groups is made modifiable.
            LinkList linkList = (LinkList) (ar) linkListBuilder.p();
            linkList.getClass();
            instance.ensureGroupsMutable();
            bh<LinkList> protoList = instance.groups;
            protoList.add(linkList);
            // Returns this builder so several groups can be added in one chained expression.
            return this;
        }

        RestrictionGroupBuilder() {
            super(RestrictionGroup.DEFAULT_INSTANCE);
        }
    }
}
