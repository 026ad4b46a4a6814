/*
 * Adds the current position within the week to the traffic overlay of a map export request. When
 * secondsIntoWeek lies in range, modifyRequest finds the first tile config of type TYPE_AUX named
 * "traffic" and replaces it with a version holding an extra group labelled "seconds_into_week"
 * whose description is that number as text. isEligible accepts every request.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.mapconfig.MapConfig;
import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TrafficParamModifier implements TileRequestModifier {
    private static final c logger = c.a("com/google/android/libraries/navigation/internal/tm/aa");
    /**
     * -1 is outside the accepted range, so while it holds modifyRequest leaves every request
     * unchanged.
     */
    private int secondsIntoWeek = -1;

    @Override // com.google.android.libraries.navigation.internal.tilepaint.TileRequestModifier
    public final void modifyRequest(LevelId levelId, MapExportRequest.Builder builder) {
        MapConfig.Builder mapConfigBuilder;
        MapConfig.Group.Builder groupBuilder;
        MapConfig.MapType mapType;
        // The accepted range is 0 to 604800 inclusive, the number of seconds in seven days; for
        // example 90000, one day and one hour in, passes.
        if (this.secondsIntoWeek >= 0 && this.secondsIntoWeek <= TimeUnit.DAYS.toSeconds(7L)) {
            // Find the auxiliary traffic layer.
            int i = 0;
            while (true) {
                if (i >= ((MapExportRequest) builder.b_4).tiles.size()) {
                    i = -1;
                    break;
                }
                mapType = MapConfig.MapType.forNumber(builder.getTiles(i).type);
                // Unrecognised type numbers are treated as TYPE_MAP and so never match.
                if (mapType == null) {
                    mapType = MapConfig.MapType.TYPE_MAP;
                }
                if (mapType == MapConfig.MapType.TYPE_AUX && builder.getTiles(i).name.equals("traffic")) {
                    break;
                }
                i++;
            }
            // Without a traffic tile there is nothing to tag, and the request goes out as it was.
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
            group.label = "seconds_into_week";
            // For secondsIntoWeek 3600 the group's description is "3600".
            String secondsValue = String.valueOf(this.secondsIntoWeek);
            if (!groupBuilder.b_4.B()) {
                groupBuilder.r();
            }
            MapConfig.Group currentGroup = (MapConfig.Group) groupBuilder.b_4;
            currentGroup.bitField0 |= 2;
            currentGroup.description = secondsValue;
            builder.setTiles(i, (MapConfig) (ar) mapConfigBuilder.addGroup(groupBuilder).p());
        }
    }

    @Override // com.google.android.libraries.navigation.internal.tilepaint.TileRequestModifier
    public final boolean isEligible(List<TileRequest> list, TileRequest tileRequest) {
        return true;
    }
}
