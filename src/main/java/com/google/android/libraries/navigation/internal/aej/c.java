/*
 * Builds a vertex grid for one panorama tile. The public a checks its arguments, creates the mesh
 * and has the private a fill it, so the mesh is complete when returned. For each grid vertex it
 * derives a latitude and longitude inside the tile, turns them into a position through f.a, and
 * scales that position by a distance. It then stores the position with texture coordinates in the
 * mesh. The distance is defaultRadius_m, or the result of pano.l()'s lookup when depthMap is true.
 */
package com.google.android.libraries.navigation.internal.aej;

import com.google.android.libraries.navigation.internal.adv.r;
import com.google.android.libraries.navigation.internal.streetview2.b;
import com.google.android.libraries.navigation.internal.streetview2.e;
import com.google.android.libraries.navigation.internal.streetview2.f;
import com.google.android.libraries.navigation.internal.streetview2.m;
import com.google.android.libraries.navigation.internal.ael.a_2;

/**
 * Builds a tile mesh for a given pano and tile coordinate.
 */
public class c {
    public static final c a = new c();

    public static h a(
            final b pano,
            final e coord,
            final int gridMeshQuadWidth,
            final int gridMeshQuadHeight,
            final float defaultRadius_m,
            final boolean depthMap) {

        r.a(pano, "pano");
        r.a(!pano.s(), "NULL_TARGET");
        r.a(coord, "coord");
        // The difference pano.d() - coord.f is used as a right-shift count below, so it must not
        // be negative.
        r.a(coord.f <= pano.d(), "Coord OOB: %s vs %s", new Object[]{coord, pano});
        r.a(gridMeshQuadWidth > 0, "gridMeshQuadWidth:%s", new Object[]{Integer.valueOf(gridMeshQuadWidth)});
        r.a(gridMeshQuadHeight > 0, "gridMeshQuadHeight:%s", new Object[]{Integer.valueOf(gridMeshQuadHeight)});
        r.a(defaultRadius_m, "defaultRadiusM");

        // For coord.f=3, coord.d=2 and coord.e=1, the id is Tile#Z3@[X2,Y1].
        final String meshId = String.format("Tile#Z%s@[X%s,Y%s]", coord.f, coord.d, coord.e);
        final h mesh = new h(meshId, gridMeshQuadWidth, gridMeshQuadHeight);
        a(pano, coord, defaultRadius_m, depthMap, mesh);
        return mesh;
    }

    private c() {
    }

    private static void a(
            final b pano,
            final e coord,
            final float defaultRadius_m,
            final boolean withDepth,
            final h outMesh) {

        // Each step of originShift halves the values; with pano.e()=8192 and a shift of 2,
        // originPxWidth is 2048.
        final int originShift = pano.d() - coord.f;
        final int originPxWidth = pano.e() >> originShift;
        final int originPxHeight = pano.c() >> originShift;

        int leftX = coord.d * pano.g();
        int topY = coord.e * pano.f();
        int rightX = (coord.d + 1) * pano.g();
        int bottomY = (coord.e + 1) * pano.f();

        float xScale = 1.0f;
        int pxWidth = pano.g();
        float yScale = 1.0f;
        int pxHeight = pano.f();
        // Edge tiles are clipped. With originPxWidth 1000, pano.g() 512 and coord.d 1, rightX 1024
        // becomes 1000, pxWidth becomes 488 and xScale is about 0.953, so texture coordinates stop
        // at the filled part of the tile.
        if (rightX > originPxWidth) {
            pxWidth = originPxWidth - leftX;
            xScale = (float) pxWidth / pano.g();
            rightX = originPxWidth;
        }
        if (bottomY > originPxHeight) {
            pxHeight = originPxHeight - topY;
            yScale = (float) pxHeight / pano.f();
            bottomY = originPxHeight;
        }
        // This condition is false for a tile lying outside the image, where leftX or topY already
        // reaches the clipped edge.
        r.b(leftX < rightX && topY < bottomY, "Illegal Tile %s for %s", coord, pano);

        final m worldOrientation = pano.k();

        final a_2 depthMap = withDepth ? pano.l() : null;

        float[] worldVertex = {0.0F, 0.0F, 0.0F, 1.0F};
        // Both loops are inclusive, giving one more vertex per axis than outMesh.a and outMesh.b.
        for (int col = 0; col <= outMesh.a; col++) {
            for (int row = 0; row <= outMesh.b; row++) {

                final float dxUnit = (float) col / outMesh.a;
                final float dyUnit = (float) row / outMesh.b;
                // Across the image, x spans longitude -180 to 180 and y, top to bottom, spans
                // latitude 90 to -90; the image centre maps to 0,0.
                final float lon_deg = (leftX + pxWidth * dxUnit) / originPxWidth * 360.0F - 180.0F;
                final float lat_deg = 90.0F - (topY + pxHeight * dyUnit) / originPxHeight * 180.0F;
                f.a(lat_deg, lon_deg, worldVertex);

                final float heading_deg = lon_deg + worldOrientation.b;
                float dist_m = defaultRadius_m;
                if (depthMap != null) {
                    // Math.abs turns a negative lookup result into a positive distance.
                    dist_m = Math.abs(depthMap.a(worldOrientation, lat_deg, heading_deg, defaultRadius_m));
                }

                // Each *= writes the scaled value back into worldVertex, so f.a must rewrite the
                // first three entries on every pass; the fourth stays 1.
                outMesh.a(
                        col,
                        row,
                        worldVertex[0] *= dist_m,
                        worldVertex[1] *= dist_m,
                        worldVertex[2] *= dist_m,
                        dxUnit * xScale,
                        dyUnit * yScale);
            }
        }
    }
}
