/*
 * MapConfig bundles a visible flag, weight, order and priority numbers, a name, a ClientConfig, an
 * Empty and a list of nested Group entries. It also declares the MapType enum whose numbers
 * MapTypeVerifier checks. As in the other classes, a(int, Object) serves numbered operations from
 * defaultInstance and a lazily built parser. MapConfigBuilder.addGroup builds a Group from its
 * builder and appends it to groups only after ensureGroupsMutable has had the chance to replace
 * the shared starting list.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.afy.ClientConfig;

public final class MapConfig extends ar.c<MapConfig, MapConfig.MapConfigBuilder> implements ar.f<MapConfig, MapConfig.MapConfigBuilder>
{
    public static final MapConfig defaultInstance = new MapConfig(  );
    private static volatile cq<MapConfig> parser;
    private byte memoizedIsInitialized = 2;
    public boolean visible;
    public int weight;
    public bh<Group> groups;
    public ClientConfig style;
    public String name;
    public int order;
    public int priority;
    public Empty extra;

    private MapConfig() 
    {
        // name starts empty and groups starts as the shared cu.b object. visible, weight, order
        // and priority stay false or 0, and style and extra stay null.
        this.name = "";
        this.groups = (bh<Group>) (bh) cu.b;
    }

    static
    {
        a(MapConfig.class, defaultInstance);
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int methodId, Object arg)
    {
        switch (methodId - 1)
        {
            case 0:
            {
                return this.memoizedIsInitialized;
            }
            case 1:
            {
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
            case 2:
            {
                // The third entry is MapType's value map, which is MapTypeVerifier.instance, and
                // the seventh is Group.class; all the others are strings.
                Object[] objects = {"", "", MapType.internalGetValueMap(),
                                    "", "", "",
                                    Group.class, "", "",
                                    ""};
                return a(MapConfig.defaultInstance, "", objects);
            }
            case 3:
            {
                return new MapConfig();
            }
            case 4:
            {
                return new MapConfigBuilder();
            }
            case 5:
            {
                return MapConfig.defaultInstance;
            }
            case 6:
            {
                cq<MapConfig> parser = MapConfig.parser;
                if (parser == null)
                {
                    synchronized (MapConfig.class)
                    {
                        parser = MapConfig.parser;
                        if (parser == null)
                        {
                            parser = new a_2<MapConfig>(MapConfig.defaultInstance);
                            MapConfig.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    final void ensureGroupsMutable()
    {
        bh<Group> protoList = this.groups;
        // When groups.c() is false, groups is swapped for ar.a(groups) before any add. When it is
        // true, the existing list is written to directly.
        if (!protoList.c()) { this.groups = ar.a(protoList); }
    }

    /**
     * Group is the element type of MapConfig.groups: a label and a description, both starting
     * empty, plus an int kind. It follows the same numbered-operation scheme and keeps its own
     * memoized flag, default instance and parser.
     */
    public static final class Group extends ar<Group, Group.GroupBuilder> implements ci
    {
        public static final Group defaultInstance = new Group(  );
        private static volatile cq<Group> parser;
        private byte memoizedIsInitialized = 2;
        public String label;
        public String description;
        public int kind;

        private Group() 
        {
            this.label = "";
            this.description = "";
        }

        static
        {
            a(Group.class, defaultInstance);
        }

        // Generated-message operations, selected by index.
        @Override
        protected final Object a(int methodId, Object arg)
        {
            switch (methodId - 1)
            {
                case 0:
                {
                    return this.memoizedIsInitialized;
                }
                case 1:
                {
                    this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                    return null;
                }
                case 2:
                {
                    Object[] objects = {"", "", ""};
                    return a(Group.defaultInstance, "", objects);
                }
                case 3:
                {
                    return new Group();
                }
                case 4:
                {
                    return new GroupBuilder();
                }
                case 5:
                {
                    return Group.defaultInstance;
                }
                case 6:
                {
                    // Group has its own parser field and locks on Group.class, so its parser is
                    // created independently of MapConfig's.
                    cq<Group> parser = Group.parser;
                    if (parser == null)
                    {
                        synchronized (Group.class)
                        {
                            parser = Group.parser;
                            if (parser == null)
                            {
                                parser = new a_2<Group>(Group.defaultInstance);
                                Group.parser = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class GroupBuilder extends b<Group, GroupBuilder> implements ci
        {
            GroupBuilder() {  super(Group.defaultInstance);  }
        }
    }

    /**
     * Declaration order differs from the numbers: TYPE_AUX is declared seventh but has number 2,
     * and TYPE_TERRAIN has ordinal 2 but number 3. It is number, not ordinal(), that a() returns
     * and forNumber reads.
     */
    public enum MapType implements az
    {
        TYPE_MAP(0), TYPE_SATELLITE_IMAGERY(1), TYPE_TERRAIN(3), TYPE_PLAIN_TERRAIN(4), TYPE_TERRAIN_SHADING(5), TYPE_TERRAIN_CONTOURS(6), TYPE_AUX(2), TYPE_ROAD_GRAPH(7), TYPE_CANNED(8), @Deprecated TYPE_TILE_BACKEND(9);

        public final int number;

        MapType(int value) { this.number = value; }

        /**
         * Maps a number back to its constant through explicit cases 0 to 9. Anything else, such as
         * -1 or 10, yields null, which MapTypeVerifier turns into false. The deprecated
         * TYPE_TILE_BACKEND is still returned for 9.
         */
        public static MapType forNumber(int value)
        {
            switch (value)
            {
                case 0:
                {
                    return TYPE_MAP;
                }
                case 1:
                {
                    return TYPE_SATELLITE_IMAGERY;
                }
                case 2:
                {
                    return TYPE_AUX;
                }
                case 3:
                {
                    return TYPE_TERRAIN;
                }
                case 4:
                {
                    return TYPE_PLAIN_TERRAIN;
                }
                case 5:
                {
                    return TYPE_TERRAIN_SHADING;
                }
                case 6:
                {
                    return TYPE_TERRAIN_CONTOURS;
                }
                case 7:
                {
                    return TYPE_ROAD_GRAPH;
                }
                case 8:
                {
                    return TYPE_CANNED;
                }
                case 9:
                {
                    return TYPE_TILE_BACKEND;
                }
                default:
                    return null;
            }
        }

        /**
         * Always returns the single MapTypeVerifier.instance, so every caller shares one checker
         * that accepts exactly 0 to 9.
         */
        public static bb internalGetValueMap()
        {
            return MapTypeVerifier.instance;
        }

        @Override
        public final int a()
        {
            return this.number;
        }

        @Override
        public final String toString()
        {
            // Combines the runtime class name, '@', the identity hash in hex, then the number and
            // the constant name. For TYPE_TERRAIN the text ends " number=3 name=TYPE_TERRAIN>".
            // The identity hash changes between runs, so the string is not a stable key.
            StringBuilder sb = new StringBuilder("");
            sb.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(this.number);
            sb.append(" name=").append(this.name());
            return sb.append('>').toString();
        }
    }

    public static final class MapConfigBuilder extends d<MapConfig, MapConfigBuilder> implements ar.f<MapConfig, MapConfigBuilder>
    {
        @Deprecated
        public final MapConfigBuilder addGroup(Group.GroupBuilder builder)
        {
            if (!this.b_4.B()) { r(); }
            MapConfig msg = (MapConfig) this.b_4;
            // builder.p() is called after the r() step. A null builder fails right here, and a
            // null result from p() is rejected on the next line before groups is touched.
            Group g = (Group) (ar) builder.p();
            if (g == null) { throw new NullPointerException(); }
            msg.ensureGroupsMutable();
            msg.groups.add(g);
            return this;
        }

        MapConfigBuilder() {  super(MapConfig.defaultInstance);  }
    }
}
