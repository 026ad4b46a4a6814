/*
 * Builds stroke meshes for one tile from the requests in a TileResponse. Bit 0 of a request's bits
 * marks it as a vehicle request; otherwise it is a line request, and the include flags decide
 * which kinds are used. A request is drawn only if the colour table has an entry for its style key
 * at the tile's zoom. Its colour, width and height are packed into one int and tessellated into
 * either the primary or the alternate builder lists. After all requests are processed, emitMeshes
 * turns both sets of builders into output entries.
 */
package com.google.android.libraries.navigation.internal.polyline;

import com.google.android.libraries.geo.mapcore.renderer.LogEventWrapper;
import com.google.android.libraries.geo.mapcore.renderer.RenderConfig;
import com.google.android.libraries.geo.mapcore.renderer.RenderTarget;
import com.google.android.libraries.geo.mapcore.renderer.StrokeTessellator;
import com.google.android.libraries.navigation.internal.lo.IntArrayBuilder;
import com.google.android.libraries.navigation.internal.lo.ShortArrayBuilder;
import com.google.android.libraries.navigation.internal.buffers.VertexPacking;
import com.google.android.libraries.navigation.internal.linestyle.Extensions;
import com.google.android.libraries.navigation.internal.linestyle.TileRequest;
import com.google.android.libraries.navigation.internal.linestyle.TileResponse;
import com.google.android.libraries.navigation.internal.linestyle.VehicleRequest;
import com.google.android.libraries.navigation.internal.style.PolylineMath;
import com.google.android.libraries.navigation.internal.style.SegmentSource;
import com.google.android.libraries.navigation.internal.style.SegmentStyle;

import java.util.ArrayList;
import java.util.List;

public final class TrafficOverlayBuilder {
   public static void addStyleGeometry(TileResponse response, SegmentSource source, boolean includeLines, boolean includeVehicles, RenderConfig config, StyleColorTable colors, List<LogEventWrapper> output, RenderTarget target) {
      // Nothing is emitted when there is no response or when both kinds are excluded.
      if (response != null && (includeLines || includeVehicles)) {
         int zoom = source.tile.zoom;
         ArrayList<IntArrayBuilder> vertices = new ArrayList<>();
         ArrayList<ShortArrayBuilder> indices = new ArrayList<>();
         ArrayList<IntArrayBuilder> alternateVertices = new ArrayList<>();
         ArrayList<ShortArrayBuilder> alternateIndices = new ArrayList<>();
         // Each list starts with one builder (6144 ints or 2048 shorts), and the tessellator
         // appends its geometry into these lists.
         vertices.add(new IntArrayBuilder(6144));
         indices.add(new ShortArrayBuilder(2048));
         alternateVertices.add(new IntArrayBuilder(6144));
         alternateIndices.add(new ShortArrayBuilder(2048));

         for (TileRequest request : response.requests) {
            boolean isVehicle = (request.bits & 1) != 0;
            // A request counts as alternate only if the extension is present and set to true.
            boolean alternate = request.hasExtension(Extensions.alternateStyle) && request.getExtension(Extensions.alternateStyle);
            if (isVehicle ? includeVehicles : includeLines) {
               // The colour key depends on the request's style and on the tile zoom, so the same
               // request can resolve differently at other zooms.
               MetricDefinitions key = StyleColorTable.keyFor(SegmentStyle.builder().setRequest(request).build(), zoom);
               // A request whose key is absent from the table it uses (alternate or primary) adds
               // no geometry.
               if ((alternate ? colors.alternateStatusOf(key) : colors.statusOf(key)) != LookupStatus.ABSENT) {
                  // The width and height scales are multiplied by 4 and cast to bytes; for
                  // example, a scale of 2.5 packs as 10.
                  int packed = VertexPacking.pack(alternate ? (int) colors.alternateColorOf(key) : (int) colors.colorOf(key), 0,
                        (byte) (int) (4.0F * PolylineMath.widthScale(zoom, request.width)),
                        (byte) (int) (4.0F * PolylineMath.heightScale(zoom, request.height)));
                  if (isVehicle) {
                     VehicleRequest vehicle = request.config;
                     // A vehicle request with no config is drawn with the default config.
                     if (vehicle == null) {
                        vehicle = VehicleRequest.DEFAULT_INSTANCE;
                     }

                     StrokeTessellator.appendConfigStroke(vehicle, source.origin, source.tileSize(), packed, alternate ? alternateVertices : vertices, alternate ? alternateIndices : indices);
                  } else {
                     StrokeTessellator.appendStroke(request.entries, source.origin, source.tileSize(), packed, alternate ? alternateVertices : vertices, alternate ? alternateIndices : indices);
                  }
               }
            }
         }

         // This runs even when no request matched, in which case the builders are still empty.
         StrokeTessellator.emitMeshes(source.tile.x, source.tile.y, zoom, source.tileSize(), vertices, indices, alternateVertices, alternateIndices, config, output, target);
      }
   }
}
