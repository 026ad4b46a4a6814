/*
 * Holds one map tile's data. When constructed, it stores a modified copy of the region proto with
 * flag bit 128 set and kind 1. If image bytes are given, a TileInfoCodec parses their header to
 * find where the payload starts and to collect two name lists and a version. If the payload starts
 * with 'C', it is expanded with CompactJpegDecoder before being stored. The proto and layer type
 * can be replaced later through synchronized accessors, and the other fields are fixed at
 * construction.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.geo.mapcore.api.model.LayerType;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.jpeg.CompactJpegDecoder;
import com.google.android.libraries.navigation.internal.mapconfig.MapConfig;
import com.google.android.libraries.navigation.internal.tileproto.TileProtos;

import java.io.IOException;

public class TileData implements TileRecord {
    public final TileUnit tileSource;
    private final MapConfig metadata;
    private final int version;
    /**
     * Guarded by the instance lock in getProto and setProto.
     */
    private TileProtos.Region proto;
    /**
     * Guarded by the instance lock in getLayerType and setLayerType.
     */
    private LayerType layerType;
    /**
     * Header size reported by the parser, i.e. where the image payload begins; stays 0 when there
     * are no image bytes.
     */
    public int jpegOffset;
    public final byte[] imageBytes;
    /**
     * Holds the parser's version, or -1 when there were no image bytes.
     */
    public final int compactLength;
    public final ImmutableList<String> labels;
    public final ImmutableList<String> tags;
    private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/tg/ab");

    @Override
    public final int getVersion() {
        return this.version;
    }

    @Override
    public final synchronized TileProtos.Region getProto() {
        return proto;
    }

    @Override
    public final synchronized void setProto(TileProtos.Region proto) {
        TileData.this.proto = proto;
    }

    @Override
    public final synchronized LayerType getLayerType() {
        return layerType;
    }

    @Override
    public final synchronized void setLayerType(LayerType layerType) {
        TileData.this.layerType = layerType;
    }

    @Override
    public final MapConfig getMetadata() {
        return metadata;
    }

    public TileData(TileProtos.Region proto, MapConfig metadata, TileUnit tileSource, byte[] imageBytes, LayerType layerType, int version) throws IOException {
        LayerType layerType2 = LayerType.UNKNOWN;
        this.tileSource = tileSource;
        this.metadata = metadata;
        this.layerType = layerType;
        this.version = version;
        ar.b builder = ((ar.b) proto.a(ar.g.e, null)).a(proto);
        TileProtos.Region.Builder builder2 = (TileProtos.Region.Builder) builder;
        if (!builder2.b_4.B()) {
            builder2.r();
        }
        TileProtos.Region region = (TileProtos.Region) builder2.b_4;
        // Changes are made on the builder, and the region stored below is the one produced by
        // builder2.p().
        region.flags |= 128;
        region.kind = 1;
        this.proto = (TileProtos.Region) builder2.p();
        ImmutableList<String> h = ImmutableList.h();
        ImmutableList<String> h2 = ImmutableList.h();
        int i = -1;
        // Null or empty input skips parsing, so labels and tags stay empty, jpegOffset stays 0 and
        // compactLength is -1.
        if (imageBytes != null && imageBytes.length != 0) {
            TileInfoCodec tileInfoCodec = new TileInfoCodec();
            this.jpegOffset = tileInfoCodec.parseHeaderSize(imageBytes, imageBytes.length);
            h = tileInfoCodec.getPrimaryNames();
            h2 = tileInfoCodec.getSecondaryNames();
            i = tileInfoCodec.getVersion();
            int i2 = this.jpegOffset;
            // 'C' at the payload offset marks a compact JPEG that has to be expanded.
            if (i2 >= 0 && i2 < imageBytes.length && imageBytes[i2] == 67) {
                try {
                    // The stored imageBytes becomes the decoded output, while jpegOffset still
                    // holds the header size measured in the original input.
                    imageBytes = CompactJpegDecoder.decode(imageBytes, i2, imageBytes.length - i2);
                } catch (UnsupportedOperationException e) {
                    // A decoder refusal surfaces as a checked IOException, so callers handle it
                    // like other read failures.
                    throw new IOException("Input image is not Compact JPEG", e);
                }
            }
        }
        this.imageBytes = imageBytes;
        this.labels = h;
        this.tags = h2;
        this.compactLength = i;
    }
}
