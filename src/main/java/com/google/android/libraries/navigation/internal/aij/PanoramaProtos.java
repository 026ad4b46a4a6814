/*
 * Declares the panorama, scene and photo message types as nested static classes. Each type has
 * public fields, a shared DEFAULT_INSTANCE, a parser created on first demand, and a builder, plus
 * small enums that map wire numbers to constants. Every message type answers framework requests
 * through one overridden a(int, Object) that switches on an operation number, so creation,
 * defaults, field layout and the parser are all reached through that single entry. The two
 * builders with add methods reach their message through b_4 and call that message's
 * ensure…IsMutable method before appending. Each enum's internalGetValueMap object goes into the
 * descriptor arrays, and forNumber turns a number back into a constant or null.
 */
package com.google.android.libraries.navigation.internal.aij;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.r;

/**
 * Has no state or methods of its own. It only groups Panorama, Scene and Photo with their nested
 * types, all static, so none of them needs an enclosing instance.
 */
public final class PanoramaProtos {

    /**
     * Links a Photo (the sibling top-level type below) to Panorama's own nested Attribution,
     * Links, Tile and Id messages and adds a few scalar fields. On a new instance the message
     * references are null, panoId and name are empty strings, and enabled is false.
     */
    public static final class Panorama extends ar<Panorama, Panorama.PanoramaBuilder> implements ci {
        /**
         * Stays null until the first operation-7 request reaches the lock at the end of a. It is
         * volatile so that a thread reading a non-null value also sees a fully built object, which
         * the double-checked lock depends on.
         */
        private static volatile cq<Panorama> PARSER;

        /**
         * Built once during class initialization, before the static block runs. It is returned by
         * operation 6, passed to every PanoramaBuilder and wrapped by the parser. Changing its
         * public fields would change what all of those users see.
         */
        public static final Panorama DEFAULT_INSTANCE = new Panorama();

        public int bitField0;

        public Photo photo;

        public Panorama.Attribution attribution;

        public Panorama.Links links;

        public Panorama.Tile tile;

        public Panorama.Id id;

        public boolean enabled;

        /**
         * Starts at 2. Only operation 2 of a rewrites it, always to 0 or 1, and operation 1
         * returns whatever is stored. Until someone makes an operation-2 call, every instance
         * reports 2.
         */
        private byte memoizedIsInitialized = 2;

        public String panoId;

        public String name;

        static {
            // Java runs static initializers in textual order, so DEFAULT_INSTANCE is already built
            // when this registration runs. Placing the block above the field would pass null
            // instead.
            ar.a(Panorama.class, DEFAULT_INSTANCE);
        }

        /**
         * The constructor is private, so new instances come only from the DEFAULT_INSTANCE
         * initializer and from operation 4 of a. The two strings are set to empty text so a fresh
         * instance never holds null in them.
         */
        private Panorama() {
            panoId = "";
            name = "";
        }

        // Generated-message operations, selected by index.
        @Override
        protected final Object a(int methodToInvoke, Object arg) {
            // Operation numbers start at 1, and subtracting one maps them onto cases 0 to 6. For
            // example, methodToInvoke 7 becomes 6 and falls through to the parser code below. An
            // input of 0 becomes -1 and an input of 8 becomes 7; both reach the default branch and
            // throw.
            int methodNo = methodToInvoke - 1;
            switch (methodNo) {
                case 0: {
                    // Returns the stored byte, autoboxed, with no recomputation. Before any
                    // operation-2 call this is the initial 2.
                    return memoizedIsInitialized;
                }
                case 1: {
                    // Only whether arg is null matters: null stores 0 and any other object stores
                    // 1. The return value is always null because this operation only records.
                    memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                    return null;
                }
                case 2: {
                    // A fresh nine-slot array is built on every call. It is handed, together with
                    // DEFAULT_INSTANCE, to the inherited static three-argument a, and whatever
                    // that returns becomes this operation's result.
                    Object[] objects = {"", "", "", "", "", "", "", "", ""};
                    return a(DEFAULT_INSTANCE, "", objects);
                }
                case 3: {
                    // Returns a new instance made by the private constructor, distinct from
                    // DEFAULT_INSTANCE.
                    return new Panorama();
                }
                case 4: {
                    // Each call gives a new builder, and the builder's constructor seeds it with
                    // DEFAULT_INSTANCE.
                    return new PanoramaBuilder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                // Operation 7 only leaves the switch, so control reaches the shared-parser code
                // below.
                case 6:
                    break;
                default: {
                    throw new UnsupportedOperationException();
                }
            }
            // The volatile field is read once into a local. Once the parser exists, the usual path
            // costs a single volatile read and never takes the lock.
            cq<Panorama> parser = PARSER;
            if (parser == null) {
                Class<Panorama> c = Panorama.class;
                // Locks the Panorama class object. The second read inside the lock catches a
                // parser stored by another thread between the first read and acquiring the lock,
                // so at most one parser object is ever stored.
                synchronized (c) {
                    parser = PARSER;
                    if (parser == null) {
                        // The chained assignment puts the new parser, built around
                        // DEFAULT_INSTANCE, into both the static field and the local that is
                        // returned.
                        PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return parser;
        }

        /**
         * Nested message with integer type and value fields and a token that starts as r.a. Its a
         * method keeps the same operation table as Panorama.a.
         */
        public static final class Id extends ar<Id, Id.IdBuilder> implements ci {
            private static volatile cq<Id> PARSER;

            /**
             * Shared default, created before the static block registers it, as in Panorama.
             * IdBuilder starts from it and so does the parser.
             */
            public static final Id DEFAULT_INSTANCE = new Id();

            public int bitField0;

            public int type;

            public int value;

            /**
             * Starts at 2 and changes only through operation 2 below, exactly as in Panorama.
             */
            private byte memoizedIsInitialized = 2;

            public r token;

            static {
                ar.a(Id.class, DEFAULT_INSTANCE);
            }

            /**
             * Only token needs setting; type and value stay at the int default of 0.
             */
            private Id() {
                token = r.a;
            }

            /**
             * Handles operations 1 to 7 the same way Panorama.a does. Its descriptor array has
             * four slots, and any other operation number throws UnsupportedOperationException.
             */
            @Override
            protected final Object a(int methodToInvoke, Object arg) {
                int methodNo = methodToInvoke - 1;
                switch (methodNo) {
                    case 0: {
                        return memoizedIsInitialized;
                    }
                    case 1: {
                        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                        return null;
                    }
                    case 2: {
                        Object[] objects = {"", "", "", ""};
                        return a(DEFAULT_INSTANCE, "", objects);
                    }
                    case 3: {
                        return new Id();
                    }
                    case 4: {
                        return new IdBuilder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6:
                        break;
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
                // Double-checked creation of one parser per type: a volatile read first, then a
                // second read while holding the Id class lock.
                cq<Id> parser = PARSER;
                if (parser == null) {
                    Class<Id> c = Id.class;
                    synchronized (c) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }

            /**
             * The constructor is package-private, so outside code gets an IdBuilder through
             * operation 5 of Id.a. Each builder begins from Id.DEFAULT_INSTANCE.
             */
            public static final class IdBuilder extends ar.b<Id, IdBuilder> implements ci {
                IdBuilder() {
                    super(Id.DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Holds x and y integers and a data value that starts as r.a. Inside Panorama, the name
         * Tile means this class, not the Scene.Tileset.Tile defined further down.
         */
        public static final class Tile extends ar<Tile, Tile.TileBuilder> implements ci {
            private static volatile cq<Tile> PARSER;

            public static final Tile DEFAULT_INSTANCE = new Tile();

            public int bitField0;

            public int x;

            public int y;

            private byte memoizedIsInitialized = 2;

            public r data;

            static {
                ar.a(Tile.class, DEFAULT_INSTANCE);
            }

            private Tile() {
                // Only data is assigned here; x and y stay 0 on a new instance.
                data = r.a;
            }

            /**
             * Same seven-operation table as the other message types; four descriptor slots, and
             * the parser is created lazily under the Tile class lock.
             */
            @Override
            protected final Object a(int methodToInvoke, Object arg) {
                int methodNo = methodToInvoke - 1;
                switch (methodNo) {
                    case 0: {
                        return memoizedIsInitialized;
                    }
                    case 1: {
                        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                        return null;
                    }
                    case 2: {
                        Object[] objects = {"", "", "", ""};
                        return a(DEFAULT_INSTANCE, "", objects);
                    }
                    case 3: {
                        return new Tile();
                    }
                    case 4: {
                        return new TileBuilder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6:
                        break;
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
                cq<Tile> parser = PARSER;
                if (parser == null) {
                    Class<Tile> c = Tile.class;
                    synchronized (c) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }

            public static final class TileBuilder extends ar.b<Tile, TileBuilder> implements ci {
                TileBuilder() {
                    super(Tile.DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Holds three integer fields and a repeated list of Link messages.
         */
        public static final class Links extends ar<Links, Links.LinksBuilder> implements ci {
            private static volatile cq<Links> PARSER;

            public static final Links DEFAULT_INSTANCE = new Links();

            public int bitField0;

            public int startIndex;

            public int endIndex;

            public int count;

            private byte memoizedIsInitialized = 2;

            /**
             * Every Links built by the constructor starts with the same cu.b reference. The cast
             * goes through raw bh to reach the Link element type, which the compiler cannot check.
             */
            public bh<Links.Link> links;

            static {
                ar.a(Links.class, DEFAULT_INSTANCE);
            }

            private Links() {
                // Assigns the shared cu.b reference rather than a new list, so instances made here
                // share one starting object for links.
                links = (bh<Links.Link>) (bh) cu.b;
            }

            @Override
            protected final Object a(int methodToInvoke, Object arg) {
                int methodNo = methodToInvoke - 1;
                switch (methodNo) {
                    case 0: {
                        return memoizedIsInitialized;
                    }
                    case 1: {
                        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                        return null;
                    }
                    case 2: {
                        // Five plain slots followed by Link.class. Within Links, Link.class
                        // resolves to the nested Links.Link, which matches the element type of the
                        // links field.
                        Object[] objects = {"", "", "", "", "", Link.class};
                        return a(DEFAULT_INSTANCE, "", objects);
                    }
                    case 3: {
                        return new Links();
                    }
                    case 4: {
                        return new LinksBuilder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6:
                        break;
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
                cq<Links> parser = PARSER;
                if (parser == null) {
                    Class<Links> c = Links.class;
                    synchronized (c) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }

            /**
             * Describes one link with heading, pitch, level and a panoId that starts as r.a.
             * Unlike Panorama.panoId, this panoId is an r, not a String.
             */
            public static final class Link extends ar<Link, Link.LinkBuilder> implements ci {
                private static volatile cq<Link> PARSER;

                public static final Link DEFAULT_INSTANCE = new Link();

                public int bitField0;

                public int heading;

                public int pitch;

                private byte memoizedIsInitialized = 2;

                public int level;

                public r panoId;

                static {
                    ar.a(Link.class, DEFAULT_INSTANCE);
                }

                private Link() {
                    // level starts at 1, not 0. 1 is also the number that Panorama.Face.forNumber
                    // maps to FRONT, and Panorama.Face is the enum whose value map appears in this
                    // type's descriptor array.
                    level = 1;
                    panoId = r.a;
                }

                @Override
                protected final Object a(int methodToInvoke, Object arg) {
                    int methodNo = methodToInvoke - 1;
                    switch (methodNo) {
                        case 0: {
                            return memoizedIsInitialized;
                        }
                        case 1: {
                            memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                            return null;
                        }
                        case 2: {
                            // The last slot is Panorama.Face's value map, so the enum object this
                            // layout receives is TypeVerifier.INSTANCE, not the Scene.Face map.
                            Object[] objects = {"", "", "", "", "", Panorama.Face.internalGetValueMap()};
                            return a(DEFAULT_INSTANCE, "", objects);
                        }
                        case 3: {
                            return new Link();
                        }
                        case 4: {
                            return new LinkBuilder();
                        }
                        case 5: {
                            return DEFAULT_INSTANCE;
                        }
                        case 6:
                            break;
                        default: {
                            throw new UnsupportedOperationException();
                        }
                    }
                    // Lazy parser creation under the Link class lock, the same pattern used by
                    // every type in this file.
                    cq<Link> parser = PARSER;
                    if (parser == null) {
                        Class<Link> c = Link.class;
                        synchronized (c) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }

                /**
                 * Package-private constructor; each LinkBuilder starts from Link.DEFAULT_INSTANCE.
                 */
                public static final class LinkBuilder extends ar.b<Link, LinkBuilder> implements ci {
                    LinkBuilder() {
                        super(Link.DEFAULT_INSTANCE);
                    }
                }
            }

            /**
             * Each LinksBuilder begins from Links.DEFAULT_INSTANCE. This builder declares no add
             * method, so appending to links happens elsewhere.
             */
            public static final class LinksBuilder extends ar.b<Links, LinksBuilder> implements ci {
                LinksBuilder() {
                    super(Links.DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Message with a single text field, which starts as r.a.
         */
        public static final class Attribution extends ar<Attribution, Attribution.AttributionBuilder> implements ci {
            private static volatile cq<Attribution> PARSER;

            public static final Attribution DEFAULT_INSTANCE = new Attribution();

            public int bitField0;

            private byte memoizedIsInitialized = 2;

            public r text;

            static {
                ar.a(Attribution.class, DEFAULT_INSTANCE);
            }

            private Attribution() {
                text = r.a;
            }

            @Override
            protected final Object a(int methodToInvoke, Object arg) {
                int methodNo = methodToInvoke - 1;
                switch (methodNo) {
                    case 0: {
                        return memoizedIsInitialized;
                    }
                    case 1: {
                        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                        return null;
                    }
                    case 2: {
                        // Two descriptor slots for this one-field message, handed to the inherited
                        // static a together with the default instance.
                        Object[] objects = {"", ""};
                        return a(DEFAULT_INSTANCE, "", objects);
                    }
                    case 3: {
                        return new Attribution();
                    }
                    case 4: {
                        return new AttributionBuilder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6:
                        break;
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
                // Lazy parser creation, locked on Attribution.class, following the same
                // double-checked steps as Panorama.a.
                cq<Attribution> parser = PARSER;
                if (parser == null) {
                    Class<Attribution> c = Attribution.class;
                    synchronized (c) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }

            /**
             * Each AttributionBuilder starts from Attribution.DEFAULT_INSTANCE.
             */
            public static final class AttributionBuilder extends ar.b<Attribution, AttributionBuilder> implements ci {
                AttributionBuilder() {
                    super(Attribution.DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Package-private constructor, reached through operation 5 of Panorama.a. Every builder
         * starts from Panorama.DEFAULT_INSTANCE.
         */
        public static final class PanoramaBuilder extends ar.b<Panorama, PanoramaBuilder> implements ci {
            PanoramaBuilder() {
                super(Panorama.DEFAULT_INSTANCE);
            }
        }

        /**
         * Six face constants numbered 1 to 6; no constant uses 0. Scene.Face below has the same
         * names and numbers but is a separate type, so values of one cannot be assigned to the
         * other.
         */
        public enum Face implements az {
            FRONT(1), LEFT(2), BACK(3), RIGHT(4), UP(5), DOWN(6);
            /**
             * The constructor sets it once, and it is private, so outside code reads it only
             * through a().
             */
            private final int number;

            @Override
            public final int a() {
                return this.number;
            }

            /**
             * Returns the shared TypeVerifier.INSTANCE object, which Link places in its descriptor
             * array.
             */
            public static bb internalGetValueMap() {
                return TypeVerifier.INSTANCE;
            }

            /**
             * Maps 1 through 6 to constants. Any other input, such as 0, 7 or a negative number,
             * returns null, so callers must check the result before using it.
             */
            public static Panorama.Face forNumber(int value) {
                switch (value) {
                    case 1:
                        return FRONT;
                    case 2:
                        return LEFT;
                    case 3:
                        return BACK;
                    case 4:
                        return RIGHT;
                    case 5:
                        return UP;
                    case 6:
                        return DOWN;
                    default:
                        return null;
                }
            }

            @Override
            public final String toString() {
                // The builder starts empty. For BACK the result reads as the class name, '@', the
                // hex identity hash, then " number=3 name=BACK>". The identity hash differs
                // between runs, so the text is not stable enough to compare or store.
                StringBuilder builder = new StringBuilder("");
                builder.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" number=").append(this.number);
                return builder.append(" name=").append(this.name()).append('>').toString();
            }

            /**
             * Invoked once per constant by the enum's static initialization, with the number
             * written in the constant list.
             */
            Face(int value) {
                this.number = value;
            }
        }
    }

    /**
     * Scene message: a MapPoint position, size and level integers, nested Flags, Info, Tileset and
     * Thumbnail messages, booleans, a name, a rotation and a list of projection numbers.
     */
    public static final class Scene extends ar<Scene, Scene.SceneBuilder> implements ci {
        private static volatile cq<Scene> PARSER;

        /**
         * Shared default instance, registered by the static block that follows it. SceneBuilder
         * and the parser both start from it.
         */
        public static final Scene DEFAULT_INSTANCE = new Scene();

        public int bitField0;

        public GeoProtos.MapPoint position;

        public int level;

        public int width;

        public Scene.Flags flags;

        public Scene.Info info;

        public Scene.Tileset tileset;

        public Scene.Thumbnail thumbnail;

        public boolean indoor;

        public boolean hasCompass;

        public boolean hasGps;

        public int height;

        private byte memoizedIsInitialized = 2;

        public String name;

        public int rotation;

        /**
         * Holds Projection numbers as ints, not enum constants. SceneBuilder.addProjections
         * appends to it after calling ensureProjectionsIsMutable.
         */
        public bd projections;

        static {
            ar.a(Scene.class, DEFAULT_INSTANCE);
        }

        private Scene() {
            name = "";
            // rotation starts at -1 rather than 0. name starts empty, and every new instance
            // starts projections with the same av.b reference.
            rotation = -1;
            projections = av.b;
        }

        @Override
        protected final Object a(int methodToInvoke, Object arg) {
            int methodNo = methodToInvoke - 1;
            switch (methodNo) {
                case 0: {
                    return memoizedIsInitialized;
                }
                case 1: {
                    memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                    return null;
                }
                case 2: {
                    // Seventeen slots. Index 12 holds Scene.Projection's value map and the last
                    // slot, index 16, holds SearchFilter's; all other slots are plain entries.
                    Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", Scene.Projection.internalGetValueMap(), "", "",
                            "", SearchFilter.internalGetValueMap()};
                    return a(DEFAULT_INSTANCE, "", objects);
                }
                case 3: {
                    return new Scene();
                }
                case 4: {
                    return new SceneBuilder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6:
                    break;
                default: {
                    throw new UnsupportedOperationException();
                }
            }
            // Lazy parser creation, locked on Scene.class. The volatile PARSER read is repeated
            // inside the lock so only one parser is stored.
            cq<Scene> parser = PARSER;
            if (parser == null) {
                Class<Scene> c = Scene.class;
                synchronized (c) {
                    parser = PARSER;
                    if (parser == null) {
                        PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return parser;
        }

        // Replaces a shared immutable list with a mutable copy before writing.
        final void ensureProjectionsIsMutable() {
            // Each new Scene starts with the same av.b reference, so this check runs for every
            // instance. When c() is false the field is replaced with ar.a(temp) before the caller
            // writes; when c() is true the field is left unchanged.
            bd temp = this.projections;
            if (!temp.c()) {
                this.projections = ar.a(temp);
            }
        }

        /**
         * SPHERICAL is 3 and CUBIC is 4, the same numbers as Photo.Projection, but the two enums
         * are separate types. Here number is public, and SceneBuilder.addProjections reads it
         * directly.
         */
        public enum Projection implements az {
            SPHERICAL(3), CUBIC(4);
            public final int number;

            @Override
            public final int a() {
                return this.number;
            }

            /**
             * Returns the shared ModeVerifier.INSTANCE, which Scene.a places at index 12 of its
             * descriptor array.
             */
            public static bb internalGetValueMap() {
                return ModeVerifier.INSTANCE;
            }

            /**
             * Only 3 and 4 map to constants. For example, forNumber(0) and forNumber(5) both
             * return null.
             */
            public static Scene.Projection forNumber(int value) {
                switch (value) {
                    case 3:
                        return SPHERICAL;
                    case 4:
                        return CUBIC;
                    default:
                        return null;
                }
            }

            @Override
            public final String toString() {
                // Same text format as Panorama.Face.toString, for example " number=4 name=CUBIC>"
                // after the class name and identity hash.
                StringBuilder builder = new StringBuilder("");
                builder.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" number=").append(this.number);
                return builder.append(" name=").append(this.name()).append('>').toString();
            }

            Projection(int value) {
                this.number = value;
            }
        }

        /**
         * Holds width, height and quality integers. The constructor sets nothing, so all three
         * start at 0.
         */
        public static final class Thumbnail extends ar<Thumbnail, Thumbnail.ThumbnailBuilder> implements ci {
            private static volatile cq<Thumbnail> PARSER;

            public static final Thumbnail DEFAULT_INSTANCE = new Thumbnail();

            public int bitField0;

            public int width;

            public int height;

            public int quality;

            private byte memoizedIsInitialized = 2;

            static {
                ar.a(Thumbnail.class, DEFAULT_INSTANCE);
            }

            private Thumbnail() {
            }

            @Override
            protected final Object a(int methodToInvoke, Object arg) {
                int methodNo = methodToInvoke - 1;
                switch (methodNo) {
                    case 0: {
                        return memoizedIsInitialized;
                    }
                    case 1: {
                        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                        return null;
                    }
                    case 2: {
                        // Four plain slots, then ThumbnailType's value map.
                        Object[] objects = {"", "", "", "", Thumbnail.ThumbnailType.internalGetValueMap()};
                        return a(DEFAULT_INSTANCE, "", objects);
                    }
                    case 3: {
                        return new Thumbnail();
                    }
                    case 4: {
                        return new ThumbnailBuilder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6:
                        break;
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
                // Lazy parser creation, locked on Thumbnail.class, the same as the other types.
                cq<Thumbnail> parser = PARSER;
                if (parser == null) {
                    Class<Thumbnail> c = Thumbnail.class;
                    synchronized (c) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }

            /**
             * Numbered 0, 1 and 2. Unlike the Face enums, 0 is a real constant here,
             * DEFAULT_THUMBNAIL.
             */
            public enum ThumbnailType implements az {
                DEFAULT_THUMBNAIL(0), HQ_THUMBNAIL(1), HQ_THUMBNAIL_REPROJECTED(2);
                private final int number;

                @Override
                public final int a() {
                    return this.number;
                }

                public static bb internalGetValueMap() {
                    // Returns the shared ScopeVerifier.INSTANCE, which Thumbnail.a places last in
                    // its descriptor array.
                    return ScopeVerifier.INSTANCE;
                }

                /**
                 * Nested tests instead of a switch. For 2, the first two tests pass (2 is not 0
                 * and not 1), so the ternary yields HQ_THUMBNAIL_REPROJECTED. For 3 it yields
                 * null, and for 0 the outer else returns DEFAULT_THUMBNAIL.
                 */
                public static Scene.Thumbnail.ThumbnailType forNumber(int value) {
                    if (value != 0) {
                        if (value != 1) {
                            return value != 2 ? null : HQ_THUMBNAIL_REPROJECTED;
                        } else {
                            return HQ_THUMBNAIL;
                        }
                    } else {
                        return DEFAULT_THUMBNAIL;
                    }
                }

                @Override
                public final String toString() {
                    StringBuilder builder = new StringBuilder("");
                    builder.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                    builder.append(" number=").append(this.number);
                    return builder.append(" name=").append(this.name()).append('>').toString();
                }

                ThumbnailType(int value) {
                    this.number = value;
                }
            }

            /**
             * Each ThumbnailBuilder starts from Thumbnail.DEFAULT_INSTANCE.
             */
            public static final class ThumbnailBuilder extends ar.b<Thumbnail, ThumbnailBuilder> implements ci {
                ThumbnailBuilder() {
                    super(Thumbnail.DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Holds ImageProtos image options, width, height and a repeated list of this class's own
         * Tile messages.
         */
        public static final class Tileset extends ar<Tileset, Tileset.TilesetBuilder> implements ci {
            private static volatile cq<Tileset> PARSER;

            public static final Tileset DEFAULT_INSTANCE = new Tileset();

            public int bitField0;

            public ImageProtos.ImageOptions options;

            public int width;

            public int height;

            private byte memoizedIsInitialized = 2;

            /**
             * Elements are Scene.Tileset.Tile, not Panorama.Tile. TilesetBuilder.addTiles appends
             * to this list.
             */
            public bh<Tileset.Tile> tiles;

            static {
                ar.a(Tileset.class, DEFAULT_INSTANCE);
            }

            private Tileset() {
                // All instances built here start tiles with the same cu.b reference; the raw-type
                // cast gives it the Tile element type without a compiler check.
                tiles = (bh<Tileset.Tile>) (bh) cu.b;
            }

            @Override
            protected final Object a(int methodToInvoke, Object arg) {
                int methodNo = methodToInvoke - 1;
                switch (methodNo) {
                    case 0: {
                        return memoizedIsInitialized;
                    }
                    case 1: {
                        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                        return null;
                    }
                    case 2: {
                        // Inside Tileset, the name Tile resolves to the member class Tileset.Tile,
                        // so this slot names the element class of tiles.
                        Object[] objects = {"", "", "", "", "", Tile.class};
                        return a(DEFAULT_INSTANCE, "", objects);
                    }
                    case 3: {
                        return new Tileset();
                    }
                    case 4: {
                        return new TilesetBuilder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6:
                        break;
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
                // Lazy parser creation, locked on Tileset.class, as in every other message type
                // here.
                cq<Tileset> parser = PARSER;
                if (parser == null) {
                    Class<Tileset> c = Tileset.class;
                    synchronized (c) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }

            // Replaces a shared immutable list with a mutable copy before writing.
            final void ensureTilesIsMutable() {
                // Called by addTiles right before each add. When c() is false, tiles is replaced
                // with ar.a(temp) before the append; when c() is true, the field is left
                // unchanged.
                bh<Tileset.Tile> temp = tiles;
                if (!temp.c()) {
                    tiles = ar.a(temp);
                }
            }

            /**
             * One tile with x and y integers and a face number.
             */
            public static final class Tile extends ar<Tile, Tile.TileBuilder> implements ci {
                private static volatile cq<Tile> PARSER;

                public static final Tile DEFAULT_INSTANCE = new Tile();

                public int bitField0;

                public int x;

                public int y;

                private byte memoizedIsInitialized = 2;

                public int face;

                static {
                    ar.a(Tile.class, DEFAULT_INSTANCE);
                }

                private Tile() {
                    // face starts at 1, not 0. 1 is the number that Scene.Face.forNumber maps to
                    // FRONT, and Scene.Face is the enum whose value map appears in this type's
                    // descriptor array.
                    face = 1;
                }

                @Override
                protected final Object a(int methodToInvoke, Object arg) {
                    int methodNo = methodToInvoke - 1;
                    switch (methodNo) {
                        case 0: {
                            return memoizedIsInitialized;
                        }
                        case 1: {
                            memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                            return null;
                        }
                        case 2: {
                            // Uses Scene.Face's value map, KindVerifier.INSTANCE, not
                            // Panorama.Face's.
                            Object[] objects = {"", "", "", "", Scene.Face.internalGetValueMap()};
                            return a(DEFAULT_INSTANCE, "", objects);
                        }
                        case 3: {
                            return new Tile();
                        }
                        case 4: {
                            return new TileBuilder();
                        }
                        case 5: {
                            return DEFAULT_INSTANCE;
                        }
                        case 6:
                            break;
                        default: {
                            throw new UnsupportedOperationException();
                        }
                    }
                    // Lazy parser creation, locked on this Tile class, separate from the lock and
                    // parser of Panorama.Tile.
                    cq<Tile> parser = PARSER;
                    if (parser == null) {
                        Class<Tile> c = Tile.class;
                        synchronized (c) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }

                /**
                 * Each TileBuilder starts from Tileset.Tile.DEFAULT_INSTANCE. addTiles takes
                 * instances of this builder.
                 */
                public static final class TileBuilder extends ar.b<Tile, TileBuilder> implements ci {
                    TileBuilder() {
                        super(Tile.DEFAULT_INSTANCE);
                    }
                }
            }

            public static final class TilesetBuilder extends ar.b<Tileset, TilesetBuilder> implements ci {
                public final Scene.Tileset.TilesetBuilder addTiles(Scene.Tileset.Tile.TileBuilder value) {
                    // Checks the held message before writing. If B() is false, r() runs first, and
                    // the cast below reads b_4 only after this step.
                    if (!this.b_4.B()) {
                        this.r();
                    }
                    // Keeps the message in a local so the mutable check and the append act on the
                    // same object.
                    Scene.Tileset message = (Scene.Tileset) this.b_4;
                    // Calls p() on the passed builder and casts its result through raw ar to Tile.
                    // Only that result is added; the builder itself is not kept.
                    Scene.Tileset.Tile value$ = (Scene.Tileset.Tile) (ar) value.p();
                    // getClass() is called only for the NullPointerException it throws on a null
                    // result. That stops the method before the list is touched.
                    value$.getClass();
                    // Must come before the add: the list may still be the cu.b reference every new
                    // Tileset starts with.
                    message.ensureTilesIsMutable();
                    // Appends at the end, so tiles keep the order in which addTiles was called.
                    // Returning this lets calls chain.
                    message.tiles.add(value$);
                    return this;
                }

                TilesetBuilder() {
                    super(Tileset.DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Message with no fields of its own.
         */
        public static final class Info extends ar<Info, Info.InfoBuilder> implements ci {
            private static volatile cq<Info> PARSER;

            public static final Info DEFAULT_INSTANCE = new Info();

            static {
                ar.a(Info.class, DEFAULT_INSTANCE);
            }

            private Info() {
            }

            @Override
            protected final Object a(int methodToInvoke, Object arg) {
                int methodNo = methodToInvoke - 1;
                switch (methodNo) {
                    case 0: {
                        // With nothing to check, operation 1 always answers 1, and operation 2
                        // below ignores arg and stores nothing.
                        return (byte) 1;
                    }
                    case 1: {
                        return null;
                    }
                    case 2: {
                        // Passes null where the other types pass a descriptor array.
                        return a(DEFAULT_INSTANCE, "", null);
                    }
                    case 3: {
                        return new Info();
                    }
                    case 4: {
                        return new InfoBuilder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6:
                        break;
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
                // Lazy parser creation, locked on Info.class, as in the other types.
                cq<Info> parser = PARSER;
                if (parser == null) {
                    Class<Info> c = Info.class;
                    synchronized (c) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }

            public static final class InfoBuilder extends ar.b<Info, InfoBuilder> implements ci {
                InfoBuilder() {
                    super(Info.DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Three boolean fields, all false on a new instance.
         */
        public static final class Flags extends ar<Flags, Flags.FlagsBuilder> implements ci {
            private static volatile cq<Flags> PARSER;

            public static final Flags DEFAULT_INSTANCE = new Flags();

            public int bitField0;

            public boolean hasImu;

            public boolean hasGps;

            public boolean hasDepth;

            static {
                ar.a(Flags.class, DEFAULT_INSTANCE);
            }

            private Flags() {
            }

            @Override
            protected final Object a(int methodToInvoke, Object arg) {
                int methodNo = methodToInvoke - 1;
                switch (methodNo) {
                    case 0: {
                        // Flags has no memoized byte: operation 1 always returns 1, and operation
                        // 2 ignores arg.
                        return (byte) 1;
                    }
                    case 1: {
                        return null;
                    }
                    case 2: {
                        // Four slots for three boolean fields, handed to the inherited static a
                        // with the default instance.
                        Object[] objects = {"", "", "", ""};
                        return a(DEFAULT_INSTANCE, "", objects);
                    }
                    case 3: {
                        return new Flags();
                    }
                    case 4: {
                        return new FlagsBuilder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6:
                        break;
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
                // Lazy parser creation, locked on Flags.class, following the same steps as the
                // other types.
                cq<Flags> parser = PARSER;
                if (parser == null) {
                    Class<Flags> c = Flags.class;
                    synchronized (c) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }

            public static final class FlagsBuilder extends ar.b<Flags, FlagsBuilder> implements ci {
                FlagsBuilder() {
                    super(Flags.DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Two constants numbered 0 and 1. number is public here, as in Scene.Projection.
         */
        public enum SearchFilter implements az {
            UNKNOWN_SEARCH_FILTER(0), OUTDOOR(1);
            public final int number;

            @Override
            public final int a() {
                return this.number;
            }

            public static bb internalGetValueMap() {
                // Returns the shared OptionVerifier.INSTANCE, which Scene.a places in the last
                // slot of its descriptor array.
                return OptionVerifier.INSTANCE;
            }

            /**
             * For 0, the else branch returns UNKNOWN_SEARCH_FILTER. For 1, the ternary gives
             * OUTDOOR, and any other number gives null.
             */
            public static Scene.SearchFilter forNumber(int value) {
                if (value != 0) {
                    return value != 1 ? null : OUTDOOR;
                } else {
                    return UNKNOWN_SEARCH_FILTER;
                }
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("");
                builder.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" number=").append(this.number);
                return builder.append(" name=").append(this.name()).append('>').toString();
            }

            SearchFilter(int value) {
                this.number = value;
            }
        }

        /**
         * Builder for Scene. Its only added method appends projection numbers.
         */
        public static final class SceneBuilder extends ar.b<Scene, SceneBuilder> implements ci {
            public final Scene.SceneBuilder addProjections(Scene.Projection value) {
                // Same guard as TilesetBuilder.addTiles: r() runs when B() is false, and b_4 is
                // read only afterwards.
                if (!this.b_4.B()) {
                    this.r();
                }
                Scene message = (Scene) this.b_4;
                // Throws NullPointerException for a null value before the list is made mutable or
                // written.
                value.getClass();
                // projections may still hold the av.b reference shared by new instances, so this
                // call comes before the write.
                message.ensureProjectionsIsMutable();
                // Stores the constant's int number, not the constant itself; for example CUBIC
                // appends 4. Reading it back goes through Projection.forNumber, which returns null
                // for numbers other than 3 and 4.
                message.projections.d(value.number);
                return this;
            }

            /**
             * Each SceneBuilder starts from Scene.DEFAULT_INSTANCE.
             */
            SceneBuilder() {
                super(Scene.DEFAULT_INSTANCE);
            }
        }

        /**
         * Same six names and numbers 1 to 6 as Panorama.Face, but a separate type whose value map
         * is KindVerifier.INSTANCE.
         */
        public enum Face implements az {
            FRONT(1), LEFT(2), BACK(3), RIGHT(4), UP(5), DOWN(6);
            private final int number;

            @Override
            public final int a() {
                return this.number;
            }

            public static bb internalGetValueMap() {
                // Tileset.Tile places this object in its descriptor array.
                return KindVerifier.INSTANCE;
            }

            /**
             * Maps 1 through 6 to constants; any other input returns null, exactly as
             * Panorama.Face.forNumber does.
             */
            public static Scene.Face forNumber(int value) {
                switch (value) {
                    case 1:
                        return FRONT;
                    case 2:
                        return LEFT;
                    case 3:
                        return BACK;
                    case 4:
                        return RIGHT;
                    case 5:
                        return UP;
                    case 6:
                        return DOWN;
                    default:
                        return null;
                }
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("");
                builder.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" number=").append(this.number);
                return builder.append(" name=").append(this.name()).append('>').toString();
            }

            Face(int value) {
                this.number = value;
            }
        }
    }

    public static final class Photo extends ar<Photo, Photo.PhotoBuilder> implements ci {
        private static volatile cq<Photo> PARSER;

        public static final Photo DEFAULT_INSTANCE = new Photo();

        public int bitField0;

        public Photo.Image image;

        public Photo.Bounds bounds;

        public Photo.Camera camera;

        public Photo.Copyright copyright;

        private byte memoizedIsInitialized = 2;

        /**
         * Starts with the shared cu.b reference, cast through raw bh to the Label element type.
         */
        public bh<Photo.Label> labels;

        static {
            ar.a(Photo.class, DEFAULT_INSTANCE);
        }

        private Photo() {
            labels = (bh<Photo.Label>) (bh) cu.b;
        }

        @Override
        protected final Object a(int methodToInvoke, Object arg) {
            int methodNo = methodToInvoke - 1;
            switch (methodNo) {
                case 0: {
                    return memoizedIsInitialized;
                }
                case 1: {
                    memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                    return null;
                }
                case 2: {
                    // Six plain slots, then Label.class, which inside Photo resolves to
                    // Photo.Label.
                    Object[] objects = {"", "", "", "", "", "", Label.class};
                    return a(DEFAULT_INSTANCE, "", objects);
                }
                case 3: {
                    return new Photo();
                }
                case 4: {
                    return new PhotoBuilder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6:
                    break;
                default: {
                    throw new UnsupportedOperationException();
                }
            }
            // Lazy parser creation, locked on Photo.class, as in the other types.
            cq<Photo> parser = PARSER;
            if (parser == null) {
                Class<Photo> c = Photo.class;
                synchronized (c) {
                    parser = PARSER;
                    if (parser == null) {
                        PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                    }
                }
            }
            return parser;
        }

        /**
         * owner and text both start as r.a. There is no memoized byte, so operation 1 always
         * answers 1.
         */
        public static final class Copyright extends ar<Copyright, Copyright.CopyrightBuilder> implements ci {
            private static volatile cq<Copyright> PARSER;

            public static final Copyright DEFAULT_INSTANCE = new Copyright();

            public int bitField0;

            public r owner;

            public r text;

            static {
                ar.a(Copyright.class, DEFAULT_INSTANCE);
            }

            private Copyright() {
                owner = r.a;
                text = r.a;
            }

            @Override
            protected final Object a(int methodToInvoke, Object arg) {
                int methodNo = methodToInvoke - 1;
                switch (methodNo) {
                    case 0: {
                        return (byte) 1;
                    }
                    case 1: {
                        return null;
                    }
                    case 2: {
                        // Three slots for two fields, handed to the inherited static a together
                        // with DEFAULT_INSTANCE.
                        Object[] objects = {"", "", ""};
                        return a(DEFAULT_INSTANCE, "", objects);
                    }
                    case 3: {
                        return new Copyright();
                    }
                    case 4: {
                        return new CopyrightBuilder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6:
                        break;
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
                cq<Copyright> parser = PARSER;
                if (parser == null) {
                    Class<Copyright> c = Copyright.class;
                    synchronized (c) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }

            public static final class CopyrightBuilder extends ar.b<Copyright, CopyrightBuilder> implements ci {
                CopyrightBuilder() {
                    super(Copyright.DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * A float score plus four strings. The constructor sets every string to empty text, so
         * none is null on a new instance.
         */
        public static final class Label extends ar<Label, Label.LabelBuilder> implements ci {
            private static volatile cq<Label> PARSER;

            public static final Label DEFAULT_INSTANCE = new Label();

            public int bitField0;

            public float score;

            public String text;

            public String locale;

            public String id;

            public String url;

            static {
                ar.a(Label.class, DEFAULT_INSTANCE);
            }

            private Label() {
                text = "";
                locale = "";
                id = "";
                url = "";
            }

            @Override
            protected final Object a(int methodToInvoke, Object arg) {
                int methodNo = methodToInvoke - 1;
                Object[] objects;
                switch (methodNo) {
                    case 0: {
                        return (byte) 1;
                    }
                    case 1: {
                        return null;
                    }
                    case 2: {
                        // Builds the same six-slot array as a literal would, assigning one element
                        // at a time, then passes it through the objects variable.
                        Object[] objects2 = new Object[6];
                        objects = objects2;
                        objects2[0] = "";
                        objects2[1] = "";
                        objects2[2] = "";
                        objects2[3] = "";
                        objects2[4] = "";
                        objects2[5] = "";
                        return a(DEFAULT_INSTANCE, "", objects);
                    }
                    case 3: {
                        return new Label();
                    }
                    case 4: {
                        return new LabelBuilder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6:
                        break;
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
                // Lazy parser creation, locked on Label.class, following the same steps as the
                // other types.
                cq<Label> parser = PARSER;
                if (parser == null) {
                    Class<Label> c = Label.class;
                    synchronized (c) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }

            public static final class LabelBuilder extends ar.b<Label, LabelBuilder> implements ci {
                LabelBuilder() {
                    super(Label.DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Camera message with pitch and heading integers and a repeated list of Place messages.
         */
        public static final class Camera extends ar<Camera, Camera.CameraBuilder> implements ci {
            private static volatile cq<Camera> PARSER;

            public static final Camera DEFAULT_INSTANCE = new Camera();

            public int bitField0;

            private byte memoizedIsInitialized = 2;

            public int pitch;

            public int heading;

            public bh<Camera.Place> places;

            static {
                ar.a(Camera.class, DEFAULT_INSTANCE);
            }

            private Camera() {
                // New Cameras, DEFAULT_INSTANCE included, start with these non-zero pitch and
                // heading values rather than 0, so an unset field does not read as zero.
                pitch = 450000;
                heading = 500000;
                // Starts with the shared cu.b reference, cast through raw bh to the Place element
                // type.
                places = (bh<Camera.Place>) (bh) cu.b;
            }

            @Override
            protected final Object a(int methodToInvoke, Object arg) {
                int methodNo = methodToInvoke - 1;
                switch (methodNo) {
                    case 0: {
                        return memoizedIsInitialized;
                    }
                    case 1: {
                        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                        return null;
                    }
                    case 2: {
                        // Inside Camera, Place resolves to Camera.Place, the element class of
                        // places.
                        Object[] objects = {"", "", "", "", Place.class};
                        return a(DEFAULT_INSTANCE, "", objects);
                    }
                    case 3: {
                        return new Camera();
                    }
                    case 4: {
                        return new CameraBuilder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6:
                        break;
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
                // Lazy parser creation, locked on Camera.class, following the same steps as the
                // other types.
                cq<Camera> parser = PARSER;
                if (parser == null) {
                    Class<Camera> c = Camera.class;
                    synchronized (c) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }

            /**
             * One place entry: index, environment, level, and three strings (panoId, name,
             * description) that start empty.
             */
            public static final class Place extends ar<Place, Place.PlaceBuilder> implements ci {
                private static volatile cq<Place> PARSER;

                public static final Place DEFAULT_INSTANCE = new Place();

                public int bitField0;

                public int index;

                public int environment;

                private byte memoizedIsInitialized = 2;

                public String panoId;

                public int level;

                public String name;

                public String description;

                static {
                    ar.a(Place.class, DEFAULT_INSTANCE);
                }

                private Place() {
                    panoId = "";
                    level = -2130839438;
                    name = "";
                    description = "";
                }

                @Override
                protected final Object a(int methodToInvoke, Object arg) {
                    int methodNo = methodToInvoke - 1;
                    switch (methodNo) {
                        case 0: {
                            return memoizedIsInitialized;
                        }
                        case 1: {
                            memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                            return null;
                        }
                        case 2: {
                            // The last slot is Photo.Environment's value map,
                            // LevelVerifier.INSTANCE; Environment resolves to the Photo member
                            // through the enclosing classes.
                            Object[] objects = {"", "", "", "", "", "", "", Environment.internalGetValueMap()};
                            return a(DEFAULT_INSTANCE, "", objects);
                        }
                        case 3: {
                            return new Place();
                        }
                        case 4: {
                            return new PlaceBuilder();
                        }
                        case 5: {
                            return DEFAULT_INSTANCE;
                        }
                        case 6:
                            break;
                        default: {
                            throw new UnsupportedOperationException();
                        }
                    }
                    // Lazy parser creation, locked on Place.class, following the same steps as the
                    // other types.
                    cq<Place> parser = PARSER;
                    if (parser == null) {
                        Class<Place> c = Place.class;
                        synchronized (c) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }

                public static final class PlaceBuilder extends ar.b<Place, PlaceBuilder> implements ci {
                    PlaceBuilder() {
                        super(Place.DEFAULT_INSTANCE);
                    }
                }
            }

            public static final class CameraBuilder extends ar.b<Camera, CameraBuilder> implements ci {
                CameraBuilder() {
                    super(Camera.DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Rectangle and latitude bounds stored as ints, plus a projection number.
         */
        public static final class Bounds extends ar<Bounds, Bounds.BoundsBuilder> implements ci {
            private static volatile cq<Bounds> PARSER;

            public static final Bounds DEFAULT_INSTANCE = new Bounds();

            public int bitField0;

            public int minX;

            public int minY;

            public int maxX;

            public int maxY;

            public int projection;

            public int latLimit;

            public int minLat;

            public int maxLat;

            static {
                ar.a(Bounds.class, DEFAULT_INSTANCE);
            }

            private Bounds() {
                // projection starts at 3, the number Photo.Projection.forNumber maps to SPHERICAL.
                // minLat and maxLat start as negatives of each other.
                projection = 3;
                latLimit = 80000000;
                minLat = -90000000;
                maxLat = 90000000;
            }

            @Override
            protected final Object a(int methodToInvoke, Object arg) {
                int methodNo = methodToInvoke - 1;
                Object[] objects;
                switch (methodNo) {
                    case 0: {
                        // No memoized byte here: operation 1 always returns 1 and operation 2
                        // ignores arg.
                        return (byte) 1;
                    }
                    case 1: {
                        return null;
                    }
                    case 2: {
                        Object[] objects2 = new Object[10];
                        objects = objects2;
                        objects2[0] = "";
                        objects2[1] = "";
                        objects2[2] = "";
                        objects2[3] = "";
                        objects2[4] = "";
                        objects2[5] = "";
                        // Index 6 carries Photo.Projection's value map, StateVerifier.INSTANCE,
                        // not Scene.Projection's ModeVerifier.
                        objects2[6] = Photo.Projection.internalGetValueMap();
                        objects2[7] = "";
                        objects2[8] = "";
                        objects2[9] = "";
                        return a(DEFAULT_INSTANCE, "", objects);
                    }
                    case 3: {
                        return new Bounds();
                    }
                    case 4: {
                        return new BoundsBuilder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6:
                        break;
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
                // Lazy parser creation, locked on Bounds.class, following the same steps as the
                // other types.
                cq<Bounds> parser = PARSER;
                if (parser == null) {
                    Class<Bounds> c = Bounds.class;
                    synchronized (c) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }

            public static final class BoundsBuilder extends ar.b<Bounds, BoundsBuilder> implements ci {
                BoundsBuilder() {
                    super(Bounds.DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Image message with size, tile size, channel, depth, zoom and frame counts, a MapPoint
         * center, strings and a provider number.
         */
        public static final class Image extends ar<Image, Image.ImageBuilder> implements ci {
            private static volatile cq<Image> PARSER;

            public static final Image DEFAULT_INSTANCE = new Image();

            public int bitField0;

            public boolean cropped;

            public int rotation;

            public int width;

            public int height;

            public GeoProtos.MapPoint center;

            public int depth;

            public int zoomLevel;

            public int frameCount;

            private byte memoizedIsInitialized = 2;

            public int maxWidth;

            public int tileWidth;

            public int tileHeight;

            public String name;

            public int channels;

            public String url;

            public String token;

            public String description;

            public int provider;

            static {
                ar.a(Image.class, DEFAULT_INSTANCE);
            }

            private Image() {
                // Non-zero starting values: maxWidth 2000, tiles 512 by 512 and 4 channels.
                // provider starts at 1, which Provider.forNumber maps to that enum's first
                // constant.
                maxWidth = 2000;
                tileWidth = 512;
                tileHeight = 512;
                name = "";
                channels = 4;
                url = "";
                token = "";
                description = "";
                provider = 1;
            }

            @Override
            protected final Object a(int methodToInvoke, Object arg) {
                int methodNo = methodToInvoke - 1;
                switch (methodNo) {
                    case 0: {
                        return memoizedIsInitialized;
                    }
                    case 1: {
                        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                        return null;
                    }
                    case 2: {
                        // Twenty slots. Provider's value map sits at index 16 and Environment's at
                        // index 19, the last slot.
                        Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                "", Provider.internalGetValueMap(), "", "", Environment.internalGetValueMap()};
                        return a(DEFAULT_INSTANCE, "", objects);
                    }
                    case 3: {
                        return new Image();
                    }
                    case 4: {
                        return new ImageBuilder();
                    }
                    case 5: {
                        return DEFAULT_INSTANCE;
                    }
                    case 6:
                        break;
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
                // Lazy parser creation, locked on Image.class, following the same steps as the
                // other types.
                cq<Image> parser = PARSER;
                if (parser == null) {
                    Class<Image> c = Image.class;
                    synchronized (c) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }

            public static final class ImageBuilder extends ar.b<Image, ImageBuilder> implements ci {
                ImageBuilder() {
                    super(Image.DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Each PhotoBuilder starts from Photo.DEFAULT_INSTANCE.
         */
        public static final class PhotoBuilder extends ar.b<Photo, PhotoBuilder> implements ci {
            PhotoBuilder() {
                super(Photo.DEFAULT_INSTANCE);
            }
        }

        /**
         * OUTDOOR is 0 and INDOOR is 1. Place and Image both place this enum's value map in their
         * descriptor arrays.
         */
        public enum Environment implements az {
            OUTDOOR(0), INDOOR(1);
            private final int number;

            @Override
            public final int a() {
                return this.number;
            }

            public static bb internalGetValueMap() {
                return LevelVerifier.INSTANCE;
            }

            /**
             * 0 gives OUTDOOR through the else branch and 1 gives INDOOR; any other number, for
             * example 2, returns null.
             */
            public static Photo.Environment forNumber(int value) {
                if (value != 0) {
                    return value != 1 ? null : INDOOR;
                } else {
                    return OUTDOOR;
                }
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("");
                builder.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" number=").append(this.number);
                return builder.append(" name=").append(this.name()).append('>').toString();
            }

            Environment(int value) {
                this.number = value;
            }
        }

        /**
         * Numbered 1 and 2, with no constant for 0.
         */
        public enum Provider implements az {
            GOOGLE(1), IMMERSIVE(2);
            private final int number;

            @Override
            public final int a() {
                return this.number;
            }

            public static bb internalGetValueMap() {
                return PhaseVerifier.INSTANCE;
            }

            /**
             * 1 returns the first constant and 2 returns IMMERSIVE. Any other number, including 0,
             * returns null.
             */
            public static Photo.Provider forNumber(int value) {
                if (value != 1) {
                    return value != 2 ? null : IMMERSIVE;
                } else {
                    return GOOGLE;
                }
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("");
                builder.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" number=").append(this.number);
                return builder.append(" name=").append(this.name()).append('>').toString();
            }

            Provider(int value) {
                this.number = value;
            }
        }

        /**
         * Same names and numbers, 3 and 4, as Scene.Projection, but number is private here and the
         * value map is StateVerifier.INSTANCE.
         */
        public enum Projection implements az {
            SPHERICAL(3), CUBIC(4);
            private final int number;

            @Override
            public final int a() {
                return this.number;
            }

            public static bb internalGetValueMap() {
                return StateVerifier.INSTANCE;
            }

            /**
             * 3 returns SPHERICAL and 4 returns CUBIC. Anything else, for example 0, returns null.
             */
            public static Photo.Projection forNumber(int value) {
                if (value != 3) {
                    return value != 4 ? null : CUBIC;
                } else {
                    return SPHERICAL;
                }
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("");
                builder.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                builder.append(" number=").append(this.number);
                return builder.append(" name=").append(this.name()).append('>').toString();
            }

            Projection(int value) {
                this.number = value;
            }
        }
    }
}
