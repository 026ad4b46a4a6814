/*
 * Tags the transit overlay of tile requests at zoom 14 and above. modifyRequest reads the zoom
 * from the first layer's source spec, finds the first tile config of type TYPE_AUX named
 * "transit", and replaces it with a version carrying an extra group labelled "sp" with description
 * "2". isEligible compares each candidate with the first request of a batch, so when every request
 * is checked this way a batch holds only zooms below 14 or only zooms of 14 and above.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.mapconfig.Layer;
import com.google.android.libraries.navigation.internal.mapconfig.MapConfig;
import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;
import com.google.android.libraries.navigation.internal.ags.SourceSpec;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;

import java.util.List;

public final class SpParamModifier implements TileRequestModifier {
    private static final c logger = c.a("com/google/android/libraries/navigation/internal/tm/ad");

    @Override // com.google.android.libraries.navigation.internal.tilepaint.TileRequestModifier
    public final void modifyRequest(LevelId levelId, MapExportRequest.Builder builder) {
        MapConfig.Builder mapConfigBuilder;
        MapConfig.MapType mapType;
        MapConfig.Group.Builder groupBuilder;
        // A request with no layers has no zoom to check, so it is left unchanged.
        if (((MapExportRequest) builder.b_4).layers.size() <= 0) {
            return;
        }
        Layer firstLayer = builder.getLayers(0);
        // Only applies from zoom 14 upwards.
        if ((firstLayer.spec == null ? SourceSpec.DEFAULT_INSTANCE : firstLayer.spec).zoom < 14) {
            return;
        }
        // Find the auxiliary transit layer.
        int i = 0;
        while (true) {
            if (i >= ((MapExportRequest) builder.b_4).tiles.size()) {
                i = -1;
                break;
            }
            mapType = MapConfig.MapType.forNumber(builder.getTiles(i).type);
            // Type numbers that forNumber does not recognise count as TYPE_MAP, so such a tile is
            // never picked.
            if (mapType == null) {
                mapType = MapConfig.MapType.TYPE_MAP;
            }
            if (mapType == MapConfig.MapType.TYPE_AUX && builder.getTiles(i).name.equals("transit")) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        MapConfig tiles = builder.getTiles(i);
        mapConfigBuilder = (MapConfig.Builder) ((ar.b) tiles.a(ar.g.e, null)).a(tiles);
        groupBuilder = (MapConfig.Group.Builder) MapConfig.Group.defaultInstance.q();
        if (!groupBuilder.b_4.B()) {
            groupBuilder.r();
        }
        MapConfig.Group group = (MapConfig.Group) groupBuilder.b_4;
        group.bitField0 |= 1;
        group.label = "sp";
        if (!groupBuilder.b_4.B()) {
            groupBuilder.r();
        }
        MapConfig.Group currentGroup = (MapConfig.Group) groupBuilder.b_4;
        currentGroup.bitField0 |= 2;
        currentGroup.description = "2";
        builder.setTiles(i, (MapConfig) (ar) mapConfigBuilder.addGroup(groupBuilder).p());
    }

    @Override // com.google.android.libraries.navigation.internal.tilepaint.TileRequestModifier
    public final boolean isEligible(List<TileRequest> list, TileRequest tileRequest) {
        // An empty batch takes any request, which lets the first request fix the zoom side for the
        // rest.
        if (list.isEmpty()) {
            return true;
        }
        // Requests below and from zoom 14 upwards are not mixed.
        int firstZoom = list.get(0).getTile().zoom;
        int zoom = tileRequest.getTile().zoom;
        // For example, a batch starting at zoom 13 takes 10 or 13 but not 14, and one starting at
        // 15 takes 14 or 20 but not 13.
        return (firstZoom < 14 && zoom < 14) || (firstZoom >= 14 && zoom >= 14);
    }
}
