/*
 * Defines protobuf-lite message classes, grouped in one holder class, that describe map layers,
 * tile layers and how they are grouped, view settings, prefetch options and tag sets. Each message
 * keeps its state in public fields, registers a shared default instance when its class loads, and
 * answers the message runtime through dynamicMethod, which hands out fresh instances, builders,
 * the default instance, a lazily created parser and the message info used for parsing and
 * serialization. Messages nest: LayerSet lists Layer entries, LayerGroup lists TileSource entries
 * that each wrap a TileLayer, LayerCollection lists TileLayer and ViewConfig entries, ViewSettings
 * wraps a ViewConfig, and Overlay pairs a TileLayer with a TagSet. Every builder starts from its
 * type's default instance, and only TagSet's builder adds mutators of its own.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.afy.ClientConfig;
import com.google.android.libraries.navigation.internal.protobuf.EnumLite;
import com.google.android.libraries.navigation.internal.protobuf.EnumVerifier;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufList;

/**
 * Acts only as a namespace: it holds no state and no members besides the nested message and enum
 * types below.
 */
public final class DatePickerSpec {

    /**
     * Message with two string fields. Both start as non-null strings, so a reader of an unset
     * field gets a string back rather than null.
     */
    public static final class Layer extends GeneratedMessageLite<Layer, Layer.LayerBuilder> implements MessageLiteOrBuilder {
        /**
         * Stays null until the first parser request in dynamicMethod. It is volatile so that a
         * thread which sees a non-null value also sees the fully built parser.
         */
        private static volatile Parser<Layer> PARSER;
        /**
         * The single shared instance that the runtime, every builder and the default-instance
         * request all use. Builders start from it and copy before their first write, so code that
         * changes its public fields directly would change the starting state for all of them.
         */
        public static final Layer DEFAULT_INSTANCE = new Layer();
        public int bitField0;
        public String name = "";
        public String value = "";

        static {
            // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when
            // it is registered here. The registration lets the runtime find the default by class,
            // which parsing needs when a Layer appears nested inside a LayerSet.
            registerDefaultInstance(Layer.class, DEFAULT_INSTANCE);
        }

        /**
         * Private, so instances come only from DEFAULT_INSTANCE, from the new-instance request in
         * dynamicMethod, or through a builder.
         */
        private Layer() {
        }

        @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(int i, Object obj) {
            // The runtime passes a one-based operation code, and subtracting one maps the first
            // operation to case 0. For example, i = 7 lands in case 6, the parser request.
            switch (i - 1) {
                case 0:
                    // Layer has no required fields, so it always reports itself as initialized,
                    // and case 1 below has nothing to record.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"", "", ""};
                    // The runtime builds the schema it uses to read and write this type from what
                    // this case returns, pairing the default instance with the descriptor array.
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    // Each call returns a new, separate instance. The runtime fills it while
                    // parsing, and builders use it when they copy on write, so the shared default
                    // is never mutated.
                    return new Layer();
                case 4:
                    return new LayerBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Double-checked locking. The unsynchronized read serves every call after the
                    // first. The second read inside the lock stops two threads that both saw null
                    // from each creating and publishing their own parser.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Layer.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // The parser creates new messages from the default instance, so it
                                // needs no state of its own beyond that reference.
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    // Any code outside 1 to 7, including 0 or a negative value, falls through to
                    // here.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Declares no setters. Callers change a Layer through the base builder's methods, which
         * copy the default instance before the first write.
         */
        public static final class LayerBuilder extends GeneratedMessageLite.Builder<Layer, LayerBuilder> implements MessageLiteOrBuilder {
            LayerBuilder() {
                super(Layer.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Named, ordered list of Layer messages, plus a description string.
     */
    public static final class LayerSet extends GeneratedMessageLite<LayerSet, LayerSet.LayerSetBuilder> implements MessageLiteOrBuilder {
        private static volatile Parser<LayerSet> PARSER;
        public static final LayerSet DEFAULT_INSTANCE = new LayerSet();
        public int bitField0;
        public String name = "";
        /**
         * Every new LayerSet points at the same shared empty list. The cast through the raw
         * ProtobufList type only retypes that list for Layer elements and creates no copy.
         */
        public ProtobufList<Layer> layers = (ProtobufList<Layer>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public String description = "";

        static {
            registerDefaultInstance(LayerSet.class, DEFAULT_INSTANCE);
        }

        private LayerSet() {
        }

        @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The Layer class object in the array tells the runtime which message type to
                    // build for each entry of the repeated layers field.
                    Object[] objArr = {"", "", "", Layer.class, ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    // Returns a fresh LayerSet whose layers field still refers to the shared empty
                    // list, until parsing or a builder replaces it.
                    return new LayerSet();
                case 4:
                    return new LayerSetBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LayerSet.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
         * Like the other builders here, its package-private constructor means callers reach it
         * through the runtime's builder request, which is case 4 of dynamicMethod.
         */
        public static final class LayerSetBuilder extends GeneratedMessageLite.Builder<LayerSet, LayerSetBuilder> implements MessageLiteOrBuilder {
            LayerSetBuilder() {
                super(LayerSet.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Describes one tile layer: a tile type number, a version, a scale, a priority and an optional
     * ClientConfig style.
     */
    public static final class TileLayer extends GeneratedMessageLite<TileLayer, TileLayer.TileLayerBuilder> implements MessageLiteOrBuilder {
        private static volatile Parser<TileLayer> PARSER;
        public static final TileLayer DEFAULT_INSTANCE = new TileLayer();
        public int bitField0;
        /**
         * Holds the raw wire number of a TileType rather than the enum constant, so a number this
         * code does not list is kept as-is. Map it through TileType.forNumber, which can return
         * null.
         */
        public int type;
        public int version;
        public int scale;
        /**
         * Left uninitialized, so it is null until parsing or a builder sets it.
         */
        public ClientConfig style;
        public int priority;
        /**
         * Only 0 and 1 are ever written by case 1 below, so 2 marks that no initialization result
         * has been recorded yet.
         */
        private byte memoizedIsInitialized = 2;

        static {
            registerDefaultInstance(TileLayer.class, DEFAULT_INSTANCE);
        }

        private TileLayer() {
        }

        @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(int i, Object obj) {
            boolean z = true;
            switch (i - 1) {
                case 0:
                    // Returns the recorded byte, boxed by autoboxing: 2 before anything is
                    // recorded, otherwise the last stored 0 or 1.
                    return this.memoizedIsInitialized;
                case 1:
                    // Records only whether the argument is non-null: any non-null object stores 1
                    // and null stores 0. For example, passing a non-null marker after a successful
                    // check makes the next case 0 call return 1.
                    if (obj == null) {
                        z = false;
                    }
                    this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                    return null;
                case 2:
                    // Passes the TileType verifier to the runtime together with the descriptors,
                    // so the runtime has a way to check numbers for the enum-typed type field
                    // while parsing.
                    Object[] objArr2 = {"", "", TileType.internalValueMap(), "", "", "", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr2);
                case 3:
                    // Returns a new TileLayer with all ints at zero and style null, independent of
                    // DEFAULT_INSTANCE.
                    return new TileLayer();
                case 4:
                    return new TileLayerBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (TileLayer.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class TileLayerBuilder extends GeneratedMessageLite.Builder<TileLayer, TileLayerBuilder> implements MessageLiteOrBuilder {
            TileLayerBuilder() {
                super(TileLayer.DEFAULT_INSTANCE);
            }
        }

        /**
         * Each constant carries its wire number explicitly. Declaration order does not follow the
         * numbers, so ordinal() must never stand in for getNumber(); use forNumber to go from a
         * number back to a constant.
         */
        public enum TileType implements EnumLite {
            UNKNOWN(0),
            MAP_ATLAS(2),
            SATELLITE(3),
            TRAFFIC(4),
            GIF_ATLAS(5),
            HYBRID(6),
            TERRAIN(7),
            CLICKABLE_LAYER(8),
            STREET_VIEW(9),
            VECTOR_ATLAS(10),
            ROAD_GRAPH(11),
            /**
             * Declared twelfth, giving it ordinal 11, but its number is 33. This is the clearest
             * case of ordinal and number diverging.
             */
            ROAD_GRAPH_V2(33),
            TERRAIN_NO_LABELS(12),
            VECTOR_TRANSIT(13),
            INDOOR(14),
            LABELS_ONLY(15),
            /**
             * Deprecated constants keep their numbers and are still returned by forNumber, so
             * stored data that uses them still resolves.
             */
            @Deprecated
            PERSONALIZED_SMARTMAPS(16),
            RELATED_PLACES(17),
            VECTOR_BICYCLING(18),
            VECTOR_ATLAS_TRANSIT_STYLED(20),
            LABELS_ONLY_TRANSIT_STYLED(21),
            VECTOR_ATLAS_DRIVEABOUT(22),
            TRAFFIC_DRIVEABOUT(23),
            HIGHLIGHT(24),
            API_TILE_OVERLAY(25),
            SPOTLIGHT(26),
            MAPS_ENGINE_VECTOR(27),
            MAPS_ENGINE_IMAGE(28),
            TRAFFIC_V2(29),
            SPOTLIGHT_PERSONALIZED_SMARTMAPS(30),
            TRAFFIC_CAR(31),
            VECTOR_BICYCLING_OVERLAY(32),
            STREET_PARKING_OVERLAY(34),
            HIGHLIGHT_RAP(35),
            REALTIME(36),
            @Deprecated
            EXPLORE_EAT_AND_DRINK(37),
            EXPLORE_PLAY(38),
            EXPLORE_SHOP(39),
            EXPLORE_SERVICES(40),
            @Deprecated
            SPOTLIGHT_HIGHLIGHTING(41),
            BUILDING_3D(42),
            MAJOR_EVENT(43),
            SEARCH_RESULTS(44),
            PERSONAL_SAFETY(45),
            TRAVEL_HIGHLIGHT(46),
            LOCAL_RECOMMENDATIONS(48),
            BASEMAP_PERSONALIZATION(49),
            CATEGORICAL_SEARCH(50),
            CATEGORICAL_SEARCH_RESULTS_INJECTION(53),
            HOTEL_CATEGORICAL_SEARCH(55),
            HOTEL_CATEGORICAL_SEARCH_INJECTION(59),
            COVID19(51),
            BUSYNESS(52),
            AREA_BUSYNESS(58),
            WEATHER_POI_BASEMAP(54),
            AIR_QUALITY(56),
            CRISIS_WILDFIRES(57),
            BASEMAP_PHOTOS(60),
            SPOTLIT(61),
            CRISIS_OVERLAY(62),
            MAPS_API_DDS_1P(63);

            /**
             * Public and final. It holds the same value that getNumber returns.
             */
            public final int number;

            TileType(int i) {
                this.number = i;
            }

            /**
             * Returns a shared verifier object. TileLayer's message info case passes it to the
             * runtime for the type field.
             */
            public static EnumVerifier internalValueMap() {
                return TileTypeVerifier.INSTANCE;
            }

            /**
             * Maps a wire number to its constant with an explicit switch. Numbers 1, 19 and 47
             * fall in gaps with no constant. Those gaps, any negative number and anything above 63
             * reach the default branch and return null, so callers must handle null. For example,
             * forNumber(33) returns ROAD_GRAPH_V2, while forNumber(19) returns null.
             */
            public static TileType forNumber(int i) {
                switch (i) {
                    case 0:
                        return UNKNOWN;
                    // Cases 1, 19 and 47 are grouped with default on purpose: these in-range
                    // numbers have no constant and give null, just as out-of-range ones do.
                    case 1:
                    case 19:
                    case 47:
                    default:
                        return null;
                    case 2:
                        return MAP_ATLAS;
                    case 3:
                        return SATELLITE;
                    case 4:
                        return TRAFFIC;
                    case 5:
                        return GIF_ATLAS;
                    case 6:
                        return HYBRID;
                    case 7:
                        return TERRAIN;
                    case 8:
                        return CLICKABLE_LAYER;
                    case 9:
                        return STREET_VIEW;
                    case 10:
                        return VECTOR_ATLAS;
                    case 11:
                        return ROAD_GRAPH;
                    case 12:
                        return TERRAIN_NO_LABELS;
                    case 13:
                        return VECTOR_TRANSIT;
                    case 14:
                        return INDOOR;
                    case 15:
                        return LABELS_ONLY;
                    case 16:
                        return PERSONALIZED_SMARTMAPS;
                    case 17:
                        return RELATED_PLACES;
                    case 18:
                        return VECTOR_BICYCLING;
                    case 20:
                        return VECTOR_ATLAS_TRANSIT_STYLED;
                    case 21:
                        return LABELS_ONLY_TRANSIT_STYLED;
                    case 22:
                        return VECTOR_ATLAS_DRIVEABOUT;
                    case 23:
                        return TRAFFIC_DRIVEABOUT;
                    case 24:
                        return HIGHLIGHT;
                    case 25:
                        return API_TILE_OVERLAY;
                    case 26:
                        return SPOTLIGHT;
                    case 27:
                        return MAPS_ENGINE_VECTOR;
                    case 28:
                        return MAPS_ENGINE_IMAGE;
                    case 29:
                        return TRAFFIC_V2;
                    case 30:
                        return SPOTLIGHT_PERSONALIZED_SMARTMAPS;
                    case 31:
                        return TRAFFIC_CAR;
                    case 32:
                        return VECTOR_BICYCLING_OVERLAY;
                    // Case 33 sits here in numeric order, even though its constant is declared
                    // right after ROAD_GRAPH.
                    case 33:
                        return ROAD_GRAPH_V2;
                    case 34:
                        return STREET_PARKING_OVERLAY;
                    case 35:
                        return HIGHLIGHT_RAP;
                    case 36:
                        return REALTIME;
                    case 37:
                        return EXPLORE_EAT_AND_DRINK;
                    case 38:
                        return EXPLORE_PLAY;
                    case 39:
                        return EXPLORE_SHOP;
                    case 40:
                        return EXPLORE_SERVICES;
                    case 41:
                        return SPOTLIGHT_HIGHLIGHTING;
                    case 42:
                        return BUILDING_3D;
                    case 43:
                        return MAJOR_EVENT;
                    case 44:
                        return SEARCH_RESULTS;
                    case 45:
                        return PERSONAL_SAFETY;
                    case 46:
                        return TRAVEL_HIGHLIGHT;
                    case 48:
                        return LOCAL_RECOMMENDATIONS;
                    case 49:
                        return BASEMAP_PERSONALIZATION;
                    case 50:
                        return CATEGORICAL_SEARCH;
                    case 51:
                        return COVID19;
                    case 52:
                        return BUSYNESS;
                    case 53:
                        return CATEGORICAL_SEARCH_RESULTS_INJECTION;
                    case 54:
                        return WEATHER_POI_BASEMAP;
                    case 55:
                        return HOTEL_CATEGORICAL_SEARCH;
                    case 56:
                        return AIR_QUALITY;
                    case 57:
                        return CRISIS_WILDFIRES;
                    case 58:
                        return AREA_BUSYNESS;
                    case 59:
                        return HOTEL_CATEGORICAL_SEARCH_INJECTION;
                    case 60:
                        return BASEMAP_PHOTOS;
                    case 61:
                        return SPOTLIT;
                    case 62:
                        return CRISIS_OVERLAY;
                    case 63:
                        return MAPS_API_DDS_1P;
                }
            }

            @Override // com.google.android.libraries.navigation.internal.protobuf.EnumLite
            public final int getNumber() {
                return this.number;
            }

            @Override // java.lang.Enum
            public final String toString() {
                StringBuilder sb = new StringBuilder("");
                sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=").append(this.number);
                sb.append(" name=").append(name()).append('>');
                return sb.toString();
            }
        }
    }

    /**
     * Holds an int level and an optional ClientConfig bounds.
     */
    public static final class ViewConfig extends GeneratedMessageLite<ViewConfig, ViewConfig.ViewConfigBuilder> implements MessageLiteOrBuilder {
        private static volatile Parser<ViewConfig> PARSER;
        public static final ViewConfig DEFAULT_INSTANCE = new ViewConfig();
        public int level;
        /**
         * Explicitly null, so a new ViewConfig has no bounds until parsing or a builder sets one.
         */
        public ClientConfig bounds = null;
        /**
         * Same convention as in TileLayer: 2 means no initialization result has been recorded, and
         * case 1 below writes only 0 or 1.
         */
        private byte memoizedIsInitialized = 2;

        static {
            registerDefaultInstance(ViewConfig.class, DEFAULT_INSTANCE);
        }

        private ViewConfig() {
        }

        @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(int i, Object obj) {
            boolean z = true;
            switch (i - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    if (obj == null) {
                        z = false;
                    }
                    this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                    return null;
                case 2:
                    Object[] objArr2 = {"", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr2);
                case 3:
                    // The new instance starts with level 0 and bounds null.
                    return new ViewConfig();
                case 4:
                    return new ViewConfigBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ViewConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class ViewConfigBuilder extends GeneratedMessageLite.Builder<ViewConfig, ViewConfigBuilder> implements MessageLiteOrBuilder {
            ViewConfigBuilder() {
                super(ViewConfig.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Holds an int count and an optional ViewConfig called viewport.
     */
    public static final class ViewSettings extends GeneratedMessageLite<ViewSettings, ViewSettings.ViewSettingsBuilder> implements MessageLiteOrBuilder {
        private static volatile Parser<ViewSettings> PARSER;
        public static final ViewSettings DEFAULT_INSTANCE = new ViewSettings();
        public int count;
        /**
         * Null until set. Code that reads viewport.bounds must check both levels, because viewport
         * and its bounds can each be null.
         */
        public ViewConfig viewport = null;
        private byte memoizedIsInitialized = 2;

        static {
            registerDefaultInstance(ViewSettings.class, DEFAULT_INSTANCE);
        }

        private ViewSettings() {
        }

        @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(int i, Object obj) {
            boolean z = true;
            switch (i - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    if (obj == null) {
                        z = false;
                    }
                    // Stores 1 for any non-null argument and 0 for null, the same rule the other
                    // messages with a cached initialization byte use.
                    this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                    return null;
                case 2:
                    Object[] objArr2 = {"", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr2);
                case 3:
                    // Returns a fresh ViewSettings with count 0 and no viewport.
                    return new ViewSettings();
                case 4:
                    return new ViewSettingsBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ViewSettings.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class ViewSettingsBuilder extends GeneratedMessageLite.Builder<ViewSettings, ViewSettingsBuilder> implements MessageLiteOrBuilder {
            ViewSettingsBuilder() {
                super(ViewSettings.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Holds an ordered list of TileSource messages, each of which wraps a TileLayer.
     */
    public static final class LayerGroup extends GeneratedMessageLite<LayerGroup, LayerGroup.LayerGroupBuilder> implements MessageLiteOrBuilder {
        private static volatile Parser<LayerGroup> PARSER;
        public static final LayerGroup DEFAULT_INSTANCE = new LayerGroup();
        public int bitField0;
        private byte memoizedIsInitialized = 2;
        /**
         * All new LayerGroups start out sharing the one empty list object, retyped for TileSource
         * by the raw cast.
         */
        public ProtobufList<TileSource> sources = (ProtobufList<TileSource>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            registerDefaultInstance(LayerGroup.class, DEFAULT_INSTANCE);
        }

        private LayerGroup() {
        }

        @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(int i, Object obj) {
            boolean z = true;
            switch (i - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    if (obj == null) {
                        z = false;
                    }
                    this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                    return null;
                case 2:
                    // TileSource is declared further down in this file; referring to its class
                    // object here is a legal forward reference in Java.
                    Object[] objArr2 = {"", "", TileSource.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr2);
                case 3:
                    // The new instance's sources field still refers to the shared empty list.
                    return new LayerGroup();
                case 4:
                    return new LayerGroupBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LayerGroup.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class LayerGroupBuilder extends GeneratedMessageLite.Builder<LayerGroup, LayerGroupBuilder> implements MessageLiteOrBuilder {
            LayerGroupBuilder() {
                super(LayerGroup.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Wraps a single TileLayer, which stays null until set.
     */
    public static final class TileSource extends GeneratedMessageLite<TileSource, TileSource.TileSourceBuilder> implements MessageLiteOrBuilder {
        private static volatile Parser<TileSource> PARSER;
        public static final TileSource DEFAULT_INSTANCE = new TileSource();
        public int bitField0;
        /**
         * A TileSource created without a layer keeps this null, so code going through
         * LayerGroup.sources to reach a layer must check each entry for null.
         */
        public TileLayer layer = null;
        private byte memoizedIsInitialized = 2;

        static {
            registerDefaultInstance(TileSource.class, DEFAULT_INSTANCE);
        }

        private TileSource() {
        }

        @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(int i, Object obj) {
            boolean z = true;
            switch (i - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    if (obj == null) {
                        z = false;
                    }
                    // Any non-null argument stores 1 and null stores 0. Case 0 then returns that
                    // byte on later calls.
                    this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                    return null;
                case 2:
                    Object[] objArr2 = {"", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr2);
                case 3:
                    // Returns a new TileSource whose layer is null.
                    return new TileSource();
                case 4:
                    return new TileSourceBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (TileSource.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class TileSourceBuilder extends GeneratedMessageLite.Builder<TileSource, TileSourceBuilder> implements MessageLiteOrBuilder {
            TileSourceBuilder() {
                super(TileSource.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Holds two ordered lists: TileLayer entries in layers and ViewConfig entries in overlays.
     */
    public static final class LayerCollection extends GeneratedMessageLite<LayerCollection, LayerCollection.LayerCollectionBuilder> implements MessageLiteOrBuilder {
        private static volatile Parser<LayerCollection> PARSER;
        public static final LayerCollection DEFAULT_INSTANCE = new LayerCollection();
        public int bitField0;
        private byte memoizedIsInitialized = 2;
        public ProtobufList<TileLayer> layers = (ProtobufList<TileLayer>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
        /**
         * The element type is ViewConfig, not the Overlay message declared later in this file, so
         * Overlay objects cannot be added here.
         */
        public ProtobufList<ViewConfig> overlays = (ProtobufList<ViewConfig>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            registerDefaultInstance(LayerCollection.class, DEFAULT_INSTANCE);
        }

        private LayerCollection() {
        }

        @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(int i, Object obj) {
            boolean z = true;
            switch (i - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    if (obj == null) {
                        z = false;
                    }
                    this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                    return null;
                case 2:
                    // The two class objects give the runtime the element types of the two repeated
                    // fields: TileLayer for one and ViewConfig for the other.
                    Object[] objArr2 = {"", "", TileLayer.class, "", ViewConfig.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr2);
                case 3:
                    // The new instance starts with both lists pointing at the same shared empty
                    // list.
                    return new LayerCollection();
                case 4:
                    return new LayerCollectionBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LayerCollection.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class LayerCollectionBuilder extends GeneratedMessageLite.Builder<LayerCollection, LayerCollectionBuilder> implements MessageLiteOrBuilder {
            LayerCollectionBuilder() {
                super(LayerCollection.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Declares no fields, so any instance carries no data. Its role in this file is to host the
     * ScreenSize and PrefetchType enums.
     */
    public static final class PrefetchOptions extends GeneratedMessageLite<PrefetchOptions, PrefetchOptions.PrefetchOptionsBuilder> implements MessageLiteOrBuilder {
        private static volatile Parser<PrefetchOptions> PARSER;
        public static final PrefetchOptions DEFAULT_INSTANCE = new PrefetchOptions();

        static {
            registerDefaultInstance(PrefetchOptions.class, DEFAULT_INSTANCE);
        }

        private PrefetchOptions() {
        }

        @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    // With no fields, nothing can be missing, so the instance always reports
                    // itself as initialized.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The empty array matches the absence of fields: the runtime gets a schema
                    // with nothing to read or write.
                    Object[] objArr = new Object[0];
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new PrefetchOptions();
                case 4:
                    return new PrefetchOptionsBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PrefetchOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class PrefetchOptionsBuilder extends GeneratedMessageLite.Builder<PrefetchOptions, PrefetchOptionsBuilder> implements MessageLiteOrBuilder {
            PrefetchOptionsBuilder() {
                super(PrefetchOptions.DEFAULT_INSTANCE);
            }
        }

        /**
         * Numbers 0 to 3 happen to equal the ordinals. This enum has no forNumber or verifier, so
         * turning a number back into a constant needs code outside this type.
         */
        public enum ScreenSize implements EnumLite {
            DESKTOP(0),
            SMALL(1),
            MEDIUM(2),
            LARGE(3);

            /**
             * Public and final, like TileType's number field.
             */
            public final int number;

            ScreenSize(int i) {
                this.number = i;
            }

            @Override // com.google.android.libraries.navigation.internal.protobuf.EnumLite
            public final int getNumber() {
                return this.number;
            }

            @Override // java.lang.Enum
            public final String toString() {
                StringBuilder sb = new StringBuilder("");
                sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=").append(this.number);
                sb.append(" name=").append(name()).append('>');
                return sb.toString();
            }
        }

        /**
         * Numbers are sparse (1, 4, 5, 6, 12) and none is 0. The enum has no lookup method, so
         * getNumber is the only mapping it offers, from constant to number.
         */
        public enum PrefetchType implements EnumLite {
            NORMAL(1),
            PREFETCH_OFFLINE_MAP(4),
            PREFETCH_SAVE_THIS_ROUTE(5),
            PREFETCH_ROUTE(6),
            PREFETCH_AREA(12);

            /**
             * Private here, unlike the public number fields of ScreenSize and TileType, so outside
             * code reads it only through getNumber.
             */
            private final int number;

            PrefetchType(int i) {
                this.number = i;
            }

            @Override // com.google.android.libraries.navigation.internal.protobuf.EnumLite
            public final int getNumber() {
                return this.number;
            }

            @Override // java.lang.Enum
            public final String toString() {
                // Uses the same format as the other enums' toString: class name, identity hash,
                // number, name and a closing '>'.
                StringBuilder sb = new StringBuilder("");
                sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=").append(this.number);
                sb.append(" name=").append(name()).append('>');
                return sb.toString();
            }
        }
    }

    /**
     * Holds two ints and two ordered lists of strings. Duplicates are kept, because adding only
     * appends.
     */
    public static final class TagSet extends GeneratedMessageLite<TagSet, TagSet.TagSetBuilder> implements MessageLiteOrBuilder {
        private static volatile Parser<TagSet> PARSER;
        public static final TagSet DEFAULT_INSTANCE = new TagSet();
        public int priority;
        public int revision;
        /**
         * Starts as the shared empty list that every TagSet also uses. The builder's add methods
         * replace it with a private copy before writing to it.
         */
        public ProtobufList<String> primaryTags = (ProtobufList<String>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public ProtobufList<String> secondaryTags = (ProtobufList<String>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            registerDefaultInstance(TagSet.class, DEFAULT_INSTANCE);
        }

        private TagSet() {
        }

        @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    // TagSet has no required fields, so it always reports itself as initialized.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"", "", "", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    // A new TagSet still shares the empty list in both tag fields until one of the
                    // ensure methods below runs.
                    return new TagSet();
                case 4:
                    return new TagSetBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (TagSet.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
         * If the current list cannot be modified, swaps in a mutable copy of it, keeping any
         * existing entries in order. It must run before each add, so that a write never lands in a
         * list that other instances also refer to.
         */
        final void ensurePrimaryTagsMutable() {
            ProtobufList<String> protoList = this.primaryTags;
            if (protoList.isModifiable()) {
                return;
            }
            this.primaryTags = GeneratedMessageLite.mutableCopy(protoList);
        }

        /**
         * Works the same way as ensurePrimaryTagsMutable but for secondaryTags. The two lists are
         * copied independently, so making one mutable leaves the other shared.
         */
        final void ensureSecondaryTagsMutable() {
            ProtobufList<String> protoList = this.secondaryTags;
            if (protoList.isModifiable()) {
                return;
            }
            this.secondaryTags = GeneratedMessageLite.mutableCopy(protoList);
        }

        public static final class TagSetBuilder extends GeneratedMessageLite.Builder<TagSet, TagSetBuilder> implements MessageLiteOrBuilder {
            /**
             * Appends one tag and returns this builder so calls can be chained. The steps run in a
             * fixed order: copy the message if the builder's instance cannot be changed, reject
             * null, make the list mutable, then append.
             */
            public final TagSetBuilder addSecondaryTag(String str) {
                // A builder's instance may still be the shared default or a message that was
                // already built. Copying on write keeps this change out of both.
                if (!this.instance.isMutable()) {
                    copyOnWriteInternal();
                }
                TagSet tagSet = (TagSet) this.instance;
                // Throws NullPointerException for a null tag before anything is added, so neither
                // list ever holds null.
                str.getClass();
                tagSet.ensureSecondaryTagsMutable();
                // Adding the same string twice stores it twice. Insertion order is kept.
                tagSet.secondaryTags.add(str);
                return this ;
            }

            /**
             * Same steps as addSecondaryTag, applied to primaryTags. For example, calling it with
             * "a" then "b" on a fresh builder leaves the instance's primaryTags holding a then b,
             * while secondaryTags is still the shared empty list.
             */
            public final TagSetBuilder addPrimaryTag(String str) {
                if (!this.instance.isMutable()) {
                    copyOnWriteInternal();
                }
                TagSet tagSet = (TagSet) this.instance;
                // Rejects null before the list is touched, so a failed call leaves the list
                // unchanged.
                str.getClass();
                tagSet.ensurePrimaryTagsMutable();
                tagSet.primaryTags.add(str);
                return this ;
            }

            TagSetBuilder() {
                super(TagSet.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Pairs an optional TileLayer with an optional TagSet. Both are null until set.
     */
    public static final class Overlay extends GeneratedMessageLite<Overlay, Overlay.OverlayBuilder> implements MessageLiteOrBuilder {
        private static volatile Parser<Overlay> PARSER;
        public static final Overlay DEFAULT_INSTANCE = new Overlay();
        public int bitField0;
        public TileLayer layer = null;
        /**
         * Overlay holds no tags of its own; TagSet's builder methods are the only mutators shown
         * for tag lists.
         */
        public TagSet tags = null;
        private byte memoizedIsInitialized = 2;

        static {
            registerDefaultInstance(Overlay.class, DEFAULT_INSTANCE);
        }

        private Overlay() {
        }

        @Override // com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(int i, Object obj) {
            boolean z = true;
            switch (i - 1) {
                case 0:
                    // Boxes the byte explicitly, which gives the same value the other messages
                    // obtain by autoboxing.
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    // Non-null stores 1 and null stores 0, matching every other message here that
                    // keeps an initialization byte.
                    if (obj == null) {
                        z = false;
                    }
                    this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                    return null;
                case 2:
                    Object[] objArr2 = {"", "", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr2);
                case 3:
                    // Returns a new Overlay with both layer and tags null.
                    return new Overlay();
                case 4:
                    return new OverlayBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Overlay.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class OverlayBuilder extends GeneratedMessageLite.Builder<Overlay, OverlayBuilder> implements MessageLiteOrBuilder {
            OverlayBuilder() {
                super(Overlay.DEFAULT_INSTANCE);
            }
        }
    }
}
