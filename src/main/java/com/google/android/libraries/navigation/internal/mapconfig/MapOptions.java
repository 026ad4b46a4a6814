/*
 * MapOptions holds an accent Dimensions, three BoundsHolder.Bounds values (background, foreground
 * and location) and a minZoom/maxZoom pair. The constructor sets nothing, so defaultInstance has
 * every reference null and both zooms at 0. The overridden a(int, Object) hands out instances,
 * MapOptionsBuilder objects, the default and one lazily created parser.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.links.BoundsHolder;

public final class MapOptions extends ar<MapOptions, MapOptions.MapOptionsBuilder> implements ci
{
    public static final MapOptions defaultInstance = new MapOptions(  );
    private static volatile cq<MapOptions> parser;
    /**
     * 2 means no flag has been stored yet. Case 1 later sets 0 when given null and 1 for any other
     * argument, and case 0 returns the current value.
     */
    private byte memoizedIsInitialized = 2;
    public Dimensions accent;
    public BoundsHolder.Bounds background;
    public BoundsHolder.Bounds foreground;
    public BoundsHolder.Bounds location;
    public int minZoom;
    public int maxZoom;

    private MapOptions() {  }

    static
    {
        // Passes the already-built defaultInstance, since the field initializer above runs before
        // this block.
        a(MapOptions.class, defaultInstance);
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
                Object[] objects = {"", "", "", "", "", ""};
                return a(MapOptions.defaultInstance, "", objects);
            }
            case 3:
            {
                return new MapOptions();
            }
            case 4:
            {
                return new MapOptionsBuilder();
            }
            case 5:
            {
                return MapOptions.defaultInstance;
            }
            case 6:
            {
                // Takes a local copy of the volatile field: one volatile read on the fast path,
                // then a recheck under the MapOptions.class lock, so only the first caller creates
                // the parser.
                cq<MapOptions> parser = MapOptions.parser;
                if (parser == null)
                {
                    synchronized (MapOptions.class)
                    {
                        parser = MapOptions.parser;
                        if (parser == null)
                        {
                            parser = new a_2<MapOptions>(MapOptions.defaultInstance);
                            MapOptions.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class MapOptionsBuilder extends b<MapOptions, MapOptionsBuilder> implements ci
    {
        MapOptionsBuilder() {  super(MapOptions.defaultInstance);  }
    }
}
