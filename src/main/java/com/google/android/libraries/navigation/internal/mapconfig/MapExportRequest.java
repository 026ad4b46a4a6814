/*
 * Describes one export request: a region, labels, a viewport, repeated StyleRequest layers and
 * MapConfig tiles, a style, a format number, path options and a list of output format numbers.
 * Each Builder mutator checks the builder's current message with B(), and runs r() if that check
 * fails. It then makes the target list writable with the matching ensure method before it writes.
 * The OutputFormat enum maps wire numbers to constants, and OutputFormatVerifier uses forNumber to
 * tell which numbers the schema passed in case 2 of a accepts.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.afr.ToggleState;

public final class MapExportRequest extends ar.c<MapExportRequest, MapExportRequest.Builder> implements ar.f<MapExportRequest, MapExportRequest.Builder> {
    private byte memoizedIsInitialized = 2;
    public static final MapExportRequest DEFAULT_INSTANCE;
    private static volatile cq<MapExportRequest> parser;
    public Region region;
    public LabelSet labels;
    public Viewport viewport;
    /**
     * Both repeated fields start as the shared cu.b value and must go through their ensure method
     * before add or set.
     */
    public bh<StyleRequest> layers = (bh<StyleRequest>) (bh) cu.b;
    public bh<MapConfig> tiles = (bh<MapConfig>) (bh) cu.b;
    public FlagSetting style;
    public int format;
    public ToggleState pathOptions;
    /**
     * Starts as the shared av.b value; ensureOutputsMutable replaces it before addAllOutputFormats
     * writes.
     */
    public bd outputFormats = av.b;
    public int bitField0;
    
    static {
        ar.a(MapExportRequest.class, DEFAULT_INSTANCE = new MapExportRequest());
    }
    
    private MapExportRequest() {
    }
    
    /**
     * These three methods follow one pattern: when the collection's c() is false, it is replaced
     * with the result of ar.a; when it is true, it is kept. The Builder calls them before every
     * add, set or addAll.
     */
    final void ensureLayersMutable() {
        final bh<StyleRequest> layers = this.layers;
        if (!layers.c()) {
            this.layers = ar.a(layers);
        }
    }
    
    final void ensureTilesMutable() {
        final bh<MapConfig> tiles = this.tiles;
        if (!tiles.c()) {
            this.tiles = ar.a(tiles);
        }
    }
    
    final void ensureOutputsMutable() {
        final bd outputFormats = this.outputFormats;
        if (!outputFormats.c()) {
            this.outputFormats = ar.a(outputFormats);
        }
    }
    
    final void mergePathOptions(final ToggleState pathOptions) {
        // A null argument throws NullPointerException here, before either field changes.
        pathOptions.getClass();
        final ToggleState pathOptions2 = this.pathOptions;
        // When there is no stored value or it is the shared ToggleState default, the argument is
        // stored as given. Otherwise, a builder is seeded from the default, given the stored value
        // and then the argument through a, and q() yields the result. With a stored value S and an
        // argument T, the new value is therefore built from S first and T second, rather than
        // being T itself.
        if (pathOptions2 != null && pathOptions2 != ToggleState.DEFAULT_INSTANCE) {
            this.pathOptions = (ToggleState)((ToggleState.Builder)((ToggleState.Builder)ToggleState.DEFAULT_INSTANCE.a(pathOptions2)).a(pathOptions)).q();
        }
        else {
            this.pathOptions = pathOptions;
        }
        // Marks pathOptions as present.
        this.bitField0 |= 0x400000;
    }
    
    // Handles the message runtime's operations, selected by index.
    @Override
    protected final Object a(final int methodToInvoke, final Object o) {
        // Shifted by one: methodToInvoke 1 to 7 select cases 0 to 6, and any other value throws
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // OutputFormat.internalGetValueMap supplies OutputFormatVerifier at this point in
                // the schema array, so the numbers it rejects, such as 6, are checked with
                // forNumber.
                return a(MapExportRequest.DEFAULT_INSTANCE, "", new Object[] { "", "", StyleRequest.class, "", MapConfig.class, "", "", OutputFormat.internalGetValueMap(), "", "", "", "", "" });
            }
            case 3: {
                return new MapExportRequest();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return MapExportRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<MapExportRequest> parser = MapExportRequest.parser;
                // Double-checked creation: concurrent first calls serialize on the class lock, and
                // the inner re-read ensures that only one parser is stored.
                if (parser == null) {
                    synchronized (MapExportRequest.class) {
                        parser = MapExportRequest.parser;
                        if (parser == null) {
                            parser = new ar.a_2<>(MapExportRequest.DEFAULT_INSTANCE);
                            MapExportRequest.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    public static final class Builder extends ar.d<MapExportRequest, MapExportRequest.Builder> implements ar.f<MapExportRequest, MapExportRequest.Builder>
    {
        Builder() {
            super(MapExportRequest.DEFAULT_INSTANCE);
        }
        
        /**
         * These two getters read b_4's lists directly without the B()/r() step. An index outside 0
         * to size-1 fails in the list's get.
         */
        public final StyleRequest getLayers(final int n) {
            return ((MapExportRequest)this.b_4).layers.get(n);
        }
        
        public final MapConfig getTiles(final int n) {
            return ((MapExportRequest)this.b_4).tiles.get(n);
        }
        
        /**
         * Unlike addLayers and addTiles, this applies no null check of its own here; the iterable
         * and its elements go straight to ahb.a_2.a with the writable outputFormats list.
         */
        public final Builder addAllOutputFormats(final Iterable<? extends Integer> iterable) {
            if (!this.b_4.B()) {
                this.r();
            }
            final MapExportRequest mapExportRequest = (MapExportRequest)this.b_4;
            mapExportRequest.ensureOutputsMutable();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, mapExportRequest.outputFormats);
            return this;
        }
        
        public final Builder addLayers(final StyleRequest styleRequest) {
            if (!this.b_4.B()) {
                this.r();
            }
            final MapExportRequest mapExportRequest = (MapExportRequest)this.b_4;
            // getClass() rejects a null layer with NullPointerException before ensureLayersMutable
            // runs.
            styleRequest.getClass();
            mapExportRequest.ensureLayersMutable();
            mapExportRequest.layers.add(styleRequest);
            return this;
        }
        
        public final Builder addTiles(final MapConfig mapConfig) {
            if (!this.b_4.B()) {
                this.r();
            }
            final MapExportRequest mapExportRequest = (MapExportRequest)this.b_4;
            mapConfig.getClass();
            mapExportRequest.ensureTilesMutable();
            mapExportRequest.tiles.add(mapConfig);
            return this;
        }
        
        /**
         * Despite the name, this merges: it calls mergePathOptions, so a value already stored is
         * combined with toggleState rather than overwritten, and the presence bit is set either
         * way.
         */
        public final Builder setPathOptions(final ToggleState toggleState) {
            if (!this.b_4.B()) {
                this.r();
            }
            ((MapExportRequest)this.b_4).mergePathOptions(toggleState);
            return this;
        }
        
        /**
         * Replaces the tile at index n, which must already exist; set on an index that is out of
         * range fails in the list. A null mapConfig throws at getClass() first.
         */
        public final Builder setTiles(final int n, final MapConfig mapConfig) {
            if (!this.b_4.B()) {
                this.r();
            }
            final MapExportRequest mapExportRequest = (MapExportRequest)this.b_4;
            mapConfig.getClass();
            mapExportRequest.ensureTilesMutable();
            mapExportRequest.tiles.set(n, mapConfig);
            return this;
        }
        
        public final Builder setTiles(final int n, final MapConfig.MapConfigBuilder mapConfigBuilder) {
            if (!this.b_4.B()) {
                this.r();
            }
            final MapExportRequest mapExportRequest = (MapExportRequest)this.b_4;
            // The nested builder is turned into a MapConfig with p() before the same null check,
            // ensure and set steps as the other overload.
            final MapConfig mapConfig = (MapConfig)mapConfigBuilder.p();
            mapConfig.getClass();
            mapExportRequest.ensureTilesMutable();
            mapExportRequest.tiles.set(n, mapConfig);
            return this;
        }
    }
    
    /**
     * Wire numbers skip 6, so the ten constants cover 0 to 5 and 7 to 10.
     */
    public enum OutputFormat implements az
    {
        OUTPUT_IMAGE(0), 
        OUTPUT_VECTOR(1), 
        OUTPUT_KMZ(2), 
        OUTPUT_FEATUREMAP(3), 
        OUTPUT_PERTILE(4), 
        OUTPUT_COPYRIGHTS(5), 
        OUTPUT_SVG(7), 
        OUTPUT_ROAD_GRAPH_TILE(8), 
        OUTPUT_OGC_3D_TILES(9), 
        OUTPUT_OGC_3D_TILES_SUBTREE(10), 
        ;
        
        public final int number;
        
        @Override
        public final int a() {
            return this.number;
        }
        
        /**
         * Returns text such as "<" class name "@" identity hash in hex " number=7
         * name=OUTPUT_SVG>" for OUTPUT_SVG. The hash part differs per object, so the text only
         * works as debug output.
         */
        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder("<");
            sb.append(this.getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.number);
            sb.append(" name=");
            sb.append(this.name());
            sb.append('>');
            return sb.toString();
        }
        
        /**
         * Each known number maps to its constant by a chain of equality tests. Any other number
         * returns null instead of throwing, for example 6, -1 or 11; only 10 gets past the final n
         * != 10 test.
         */
        public static OutputFormat forNumber(final int n) {
            if (n == 0) {
                return OutputFormat.OUTPUT_IMAGE;
            }
            if (n == 1) {
                return OutputFormat.OUTPUT_VECTOR;
            }
            if (n == 2) {
                return OutputFormat.OUTPUT_KMZ;
            }
            if (n == 3) {
                return OutputFormat.OUTPUT_FEATUREMAP;
            }
            if (n == 4) {
                return OutputFormat.OUTPUT_PERTILE;
            }
            if (n == 5) {
                return OutputFormat.OUTPUT_COPYRIGHTS;
            }
            if (n == 7) {
                return OutputFormat.OUTPUT_SVG;
            }
            if (n == 8) {
                return OutputFormat.OUTPUT_ROAD_GRAPH_TILE;
            }
            if (n == 9) {
                return OutputFormat.OUTPUT_OGC_3D_TILES;
            }
            if (n != 10) {
                return null;
            }
            return OutputFormat.OUTPUT_OGC_3D_TILES_SUBTREE;
        }
        
        /**
         * Returns the shared verifier, which accepts a number exactly when forNumber does not
         * return null.
         */
        public static bb internalGetValueMap() {
            return OutputFormatVerifier.INSTANCE;
        }
        
        private OutputFormat(final int number) {
            this.number = number;
        }
    }
}
