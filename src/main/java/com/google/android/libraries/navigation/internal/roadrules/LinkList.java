/*
 * Message holding an ordered, repeated links field of ObjectLink entries, filled through
 * LinkListBuilder.addLinks. Each add builds the ObjectLink from the given builder and checks that
 * it is not null. It then calls ensureLinksMutable, which replaces the field with a(links)
 * whenever c() returns false, and then appends. The a(int, Object) dispatcher hands out a fresh
 * instance, a builder, the shared default or a lazily created parser, and RestrictionGroup
 * collects these lists through addGroups.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

/**
 * An ordered list of links.
 */
public final class LinkList extends ar<LinkList, LinkList.LinkListBuilder> implements ci {
    /**
     * Every new instance, the default one included, starts out referencing the same static cu.b
     * object.
     */
    public bh<ObjectLink> links = (bh<ObjectLink>) (bh) cu.b;
    public static final LinkList DEFAULT_INSTANCE;
    private static volatile cq<LinkList> PARSER;

    private LinkList() {}

    @Override
    protected final Object a(int i, Object obj) {
        // i runs from 1 to 7 here: for example i = 7 lands on case 6 and returns the parser, and
        // any value outside that range throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = {"", ObjectLink.class};
                return a(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new LinkList();
            case 4:
                return new LinkListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                cq<LinkList> parser = PARSER;
                // Double-checked locking: the volatile PARSER is read once, then read again under
                // the class lock, so racing callers store at most one parser.
                if (parser == null) {
                    synchronized (LinkList.class) {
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
        LinkList defaultInstance = new LinkList();
        DEFAULT_INSTANCE = defaultInstance;
        a(LinkList.class, defaultInstance);
    }

    final void ensureLinksMutable() {
        bh<ObjectLink> protoList = this.links;
        boolean isModifiable = protoList.c();
        if (!isModifiable) {
            bh<ObjectLink> list = a(protoList);
            this.links = list;
        }
    }

    /**
     * Builder for {@link LinkList}.
     */
    public static final class LinkListBuilder extends ar.b<LinkList, LinkListBuilder>
            implements ci {
        public final LinkListBuilder addLinks(ObjectLink.ObjectLinkBuilder objectLinkBuilder) {
            if (!this.b_4.B()) {
                this.r();
            }
            LinkList instance = (LinkList) this.b_4;
            ObjectLink objectLink = (ObjectLink) (ar) objectLinkBuilder.p();
            objectLink.getClass();
            instance.ensureLinksMutable();
            bh<ObjectLink> protoList = instance.links;
            protoList.add(objectLink);
            return this;
        }

        LinkListBuilder() {
            super(LinkList.DEFAULT_INSTANCE);
        }
    }
}
