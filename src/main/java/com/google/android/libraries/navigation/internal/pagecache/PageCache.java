/*
 * Declares four message classes that nest into one tree: Index maps int keys to Session, Session
 * maps long keys to Page and int keys to Tile2, and Page maps int keys to Tile2. Every class
 * answers its operation codes from one switch in a(int, Object), builds one parser per class on
 * demand, and passes its default instance to ar.a when the class loads. Map fields begin as the
 * static cb.a and are replaced through a getMutable accessor before any write. Each builder put
 * method first runs the B()/r() step on b_4, then writes through that accessor.
 */
package com.google.android.libraries.navigation.internal.pagecache;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.be;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.bv;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.ek;
import com.google.android.libraries.navigation.internal.condition.ConditionRequest;

import java.util.Map;

public final class PageCache {

    /**
     * Leaf of the tree: Page.tiles and Session.tilesById hold Tile2 values by int key, and
     * Index.tiles holds them in a list.
     */
    public static final class Tile2 extends ar<Tile2, Tile2.Builder> implements ci {
        public static final Tile2 DEFAULT_INSTANCE = new Tile2();
        public int flags;
        public bd values = av.b;
        public int zoom;

        // Generated message operations, selected by the ordinal in i.
        @Override
        protected final Object a(int i, Object objectType) {
            // The code is shifted down by one: i = 1 gives the byte 1, i = 4 a new Tile2, i = 5 a
            // Builder, i = 7 the parser, and i = 0 or any value above 7 reaches default and
            // throws.
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Of the four classes, only Tile2 puts a verifier, the one from
                    // ConditionRequest.getVerifier(), into its table instead of a map entry
                    // default or class literal.
                    Object[] objects = {"", "", ConditionRequest.getVerifier(), ""};
                    return a(DEFAULT_INSTANCE, "", objects);
                case 3:
                    return new Tile2();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Double-checked locking: the outer null test keeps later calls free of the
                    // lock, the inner test under the class lock lets only one thread create the
                    // parser, and the volatile field makes it visible to other threads.
                    if (PARSER == null) {
                        synchronized (Tile2.class) {
                            if (PARSER == null) {
                                PARSER = new ar.a_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Stays null until the first request with i = 7, and is written only inside the class
         * lock.
         */
        private static volatile cq<Tile2> PARSER;

        private Tile2() {
        }

        public static final class Builder extends ar.b<Tile2, Builder> implements ci {
            Builder() {
                super(Tile2.DEFAULT_INSTANCE);
            }
        }

        static {
            // Static initializers run in textual order, so DEFAULT_INSTANCE above is already set
            // when it is passed to ar.a here.
            ar.a(Tile2.class, DEFAULT_INSTANCE);
        }
    }

    /**
     * Holds Tile2 values under int keys in tiles, together with pageId, flags and ranges; Session
     * keys Page values by long in pagesById.
     */
    public static final class Page extends ar<Page, Page.Builder> implements ci {
        private static final class TilesEntryHolder {
            /**
             * Kept in a holder class so the entry is built only when case 2 first reads it; its
             * value default Tile2.DEFAULT_INSTANCE forces Tile2 to initialize first, and the INT32
             * key defaults to 0.
             */
            public static final bz<Integer, Tile2> DEFAULT_ENTRY = bz.a(ek.INT32, 0, ek.MESSAGE, Tile2.DEFAULT_INSTANCE);
        }

        // Generated message operations, selected by the ordinal in i.
        @Override
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] os = {"", "", "", TilesEntryHolder.DEFAULT_ENTRY, ""};
                    return a(DEFAULT_INSTANCE, "", os);
                case 3:
                    return new Page();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    if (PARSER == null) {
                        synchronized (Page.class) {
                            if (PARSER == null) {
                                PARSER = new ar.a_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static volatile cq<Page> PARSER;
        /**
         * Declared after PARSER but before the static block, so ar.a still receives a non-null
         * instance.
         */
        public static final Page DEFAULT_INSTANCE = new Page();
        public bd ranges = av.b;
        /**
         * Starts as the static cb.a, so every new Page and DEFAULT_INSTANCE share that one map
         * object until getMutableTiles swaps in another.
         */
        public cb<Integer, Tile2> tiles = (cb<Integer, Tile2>) (Object) com.google.android.libraries.navigation.internal.ahb.cb.a;
        public int flags;
        public int pageId;

        private Page() {
        }

        /**
         * If the current map's b flag is false, the field is replaced by the map that its a()
         * returns; with b true the existing map is returned untouched, and callers write into
         * whatever the field holds afterwards.
         */
        final cb<Integer, Tile2> getMutableTiles() {
            if (!this.tiles.b) {
                this.tiles = ((com.google.android.libraries.navigation.internal.ahb.cb)this.tiles).a();
            }

            return this.tiles;
        }

        public static final class Builder extends ar.b<Page, Builder> implements ci {
            Builder() {
                super(Page.DEFAULT_INSTANCE);
            }

            /**
             * Runs the B()/r() step before anything else and reads b_4 only afterwards, so the
             * entries go into whichever Page b_4 holds after that step; returns this for chaining.
             */
            public final Builder putAllTiles(Map<Integer, Tile2> map) {
                if (!(this.b_4).B()) {
                    r();
                }

                Page page = (Page)this.b_4;
                page.getMutableTiles().putAll(map);
                return this;
            }
        }

        static {
            ar.a(Page.class, DEFAULT_INSTANCE);
        }
    }

    /**
     * Holds Tile2 values by int key in tilesById, and Page values by long key in pagesById and in
     * the pages list, plus codes, extras, names, tags and flags; Index keys Session values by int.
     */
    public static final class Session extends ar<Session, Session.Builder> implements ci {
        private static final class TilesEntryHolder {
            public static final bz<Integer, Tile2> DEFAULT_ENTRY = bz.a(ek.INT32, 0, ek.MESSAGE, Tile2.DEFAULT_INSTANCE);
        }

        private static final class PagesEntryHolder {
            /**
             * The key default is 0L because the key type is INT64, matching the Long keys of
             * pagesById; the value default is Page.DEFAULT_INSTANCE.
             */
            public static final bz<Long, Page> DEFAULT_ENTRY = bz.a(ek.INT64, 0L, ek.MESSAGE, Page.DEFAULT_INSTANCE);
        }
        // Generated message operations, selected by the ordinal in i.
        @Override
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    String str = "";
                    // The non-string slots carry both entry defaults and Page.class, so building
                    // this table initializes both holder classes.
                    Object[] os = {str, str, TilesEntryHolder.DEFAULT_ENTRY, str, PagesEntryHolder.DEFAULT_ENTRY, str, Page.class,
                            str, str, str, str
                    };
                    return a(DEFAULT_INSTANCE, str, os);
                case 3:
                    return new Session();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    if (PARSER == null) {
                        synchronized (Session.class) {
                            if (PARSER == null) {
                                PARSER = new ar.a_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static volatile cq<Session> PARSER;
        public static final Session DEFAULT_INSTANCE = new Session();
        public be codes = bv.b;
        public be extras = bv.b;
        public bd names = av.b;
        /**
         * Both maps start as the static cb.a, and each is swapped by its own accessor before a
         * builder writes to it.
         */
        public cb<Long, Page> pagesById = (cb<Long, Page>) (Object) com.google.android.libraries.navigation.internal.ahb.cb.a;
        public bh<Page> pages = (bh<Page>) (Object) cu.b;
        public bd tags = av.b;
        public int flags;
        public cb<Integer, Tile2> tilesById = (cb<Integer, Tile2>) (Object) com.google.android.libraries.navigation.internal.ahb.cb.a;

        private Session() {
        }

        final cb<Integer, Tile2> getMutableTilesById() {
            if (!this.tilesById.b) {
                this.tilesById = ((com.google.android.libraries.navigation.internal.ahb.cb) this.tilesById).a();
            }
            return this.tilesById;
        }

        final cb<Long, Page> getMutablePagesById() {
            if (!this.pagesById.b) {
                this.pagesById = ((com.google.android.libraries.navigation.internal.ahb.cb) this.pagesById).a();
            }
            return this.pagesById;
        }

        public static final class Builder extends ar.b<Session, Builder> implements ci {
            Builder() {
                super(Session.DEFAULT_INSTANCE);
            }

            /**
             * B()/r() runs before b_4 is cast, so the tiles go into the Session that b_4 holds
             * afterwards.
             */
            public final Builder putAllTilesById(Map<Integer, Tile2> map) {
                if (!(this.b_4).B()) {
                    r();
                }

                Session session = (Session) this.b_4;
                session.getMutableTilesById().putAll(map);

                return this;
            }

            public final Builder putAllPagesById(Map<Long, Page> map) {
                if (!(this.b_4).B()) {
                    r();
                }

                Session session = (Session) this.b_4;
                session.getMutablePagesById().putAll(map);

                return this;
            }
        }
        static {
            ar.a(Session.class, DEFAULT_INSTANCE);
        }
    }

    /**
     * Root of the tree: sessions maps int keys to Session, counts maps int keys to int values, and
     * sessionList and tiles are lists of Session and Tile2.
     */
    public static final class Index extends ar<Index, Index.Builder> implements ci {
        public static final Index DEFAULT_INSTANCE = new Index();
        private static volatile cq<Index> PARSER;

        private static final class SessionsEntryHolder {
            public static final bz<Integer, Session> DEFAULT_ENTRY = bz.a(ek.INT32, 0, ek.MESSAGE, Session.DEFAULT_INSTANCE);
        }

        private static final class CountsEntryHolder {
            /**
             * Key and value are both INT32 with default 0, matching the Integer-to-Integer counts
             * map.
             */
            public static final bz<Integer, Integer> DEFAULT_ENTRY = bz.a(ek.INT32, 0, ek.INT32, 0);
        }
        // Generated message operations, selected by the ordinal in i.
        @Override
        protected final Object a(int i, Object o) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    String str = "";
                    // Lists both entry defaults and the Session and Tile2 class literals; reading
                    // SessionsEntryHolder here also forces Session to initialize through its
                    // DEFAULT_INSTANCE.
                    Object[] os = {str, Index.SessionsEntryHolder.DEFAULT_ENTRY, str, Index.CountsEntryHolder.DEFAULT_ENTRY, str, Session.class,
                            str, str, Tile2.class
                    };
                    return a(DEFAULT_INSTANCE, str, os);
                case 3:
                    return new Index();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    if (PARSER == null) {
                        synchronized (Index.class) {
                            if (PARSER == null) {
                                PARSER = new ar.a_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public bd keys = av.b;
        /**
         * counts and sessions both start as the static cb.a, and each is replaced by its own
         * accessor before a builder write.
         */
        public cb<Integer, Integer> counts = (cb<Integer, Integer>) (Object) com.google.android.libraries.navigation.internal.ahb.cb.a;

        public cb<Integer, Session> sessions = (cb<Integer, Session>) (Object) com.google.android.libraries.navigation.internal.ahb.cb.a;

        public bh<Session> sessionList = (bh<Session>) (Object) cu.b;
        public bh<Tile2> tiles = (bh<Tile2>) (Object) cu.b;

        private Index() {
        }

        /**
         * Swaps sessions for the map its a() returns when its b flag is false, and otherwise
         * returns it unchanged.
         */
        final cb<Integer, Session> getMutableSessions() {
            if (!this.sessions.b) {
                this.sessions = ((com.google.android.libraries.navigation.internal.ahb.cb) this.sessions).a();
            }
            return this.sessions;
        }

        final cb<Integer, Integer> getMutableCounts() {
            if (!this.counts.b) {
                this.counts = ((com.google.android.libraries.navigation.internal.ahb.cb) this.counts).a();
            }
            return this.counts;
        }

        public static final class Builder extends ar.b<Index, Builder> implements ci {
            Builder() {
                super(Index.DEFAULT_INSTANCE);
            }

            /**
             * Runs B()/r() before casting b_4, then writes through getMutableSessions.
             */
            public final Builder putAllSessions(Map<Integer, Session> map) {
                if (!(this.b_4).B()) {
                    r();
                }

                Index index = (Index)this.b_4;
                index.getMutableSessions().putAll(map);

                return this;
            }

            public final Builder putAllCounts(Map<Integer, Integer> map) {
                if (!(this.b_4).B()) {
                    r();
                }

                Index index = (Index)this.b_4;
                index.getMutableCounts().putAll(map);

                return this;
            }
        }
        static {
            ar.a(Index.class, DEFAULT_INSTANCE);
        }
    }
}
