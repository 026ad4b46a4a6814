/*
 * Builds one fixed-layout binary record for a map object. The record holds a one-byte encoded type
 * ordinal, a four-byte id, two-byte x and y tile coordinates scaled to the maximum zoom, and an
 * index of a configured width. Every field is little-endian. Each field goes through IntEncoder,
 * so a value that does not fit its width raises EncodingException before anything is written.
 */
package com.google.android.libraries.navigation.internal.encoding;

import com.google.android.libraries.navigation.internal.roadrules.ObjectType;
import com.google.android.libraries.navigation.internal.tiles.TileProtos;

import java.nio.ByteBuffer;

final class ObjectRecordEncoder {
    private static final DefaultObjectTypeMapper defaultMapper = new DefaultObjectTypeMapper();
    private static final int maxZoomLevel = TileProtos.TileSpec.TileLimits.MAX_ZOOM_LEVEL.value;
    private final int totalSize;
    private final int valueBytes;

    final ByteBuffer encode(ObjectType objectType, int id, int tileX, int tileY, int zoom, int index) throws EncodingException {
        // The record stores the ordinal of the encoded type, so reordering the EncodedObjectType
        // constants changes every stored type byte.
        byte[] encodeInt = IntEncoder.encodeInt(((EncodedObjectType) defaultMapper.convert(objectType)).ordinal(), 1);
        byte[] encodeInt2 = IntEncoder.encodeInt(id, 4);
        // Tile coordinates are scaled up to the maximum zoom level.
        int shift = maxZoomLevel - zoom;
        // Example: at two levels below the maximum zoom, tile x 1000 becomes 4000. A scaled value
        // above 65535 throws, and so does a negative one.
        byte[] encodeInt3 = IntEncoder.encodeInt(tileX << shift, 2);
        byte[] encodeInt4 = IntEncoder.encodeInt(tileY << shift, 2);
        byte[] encodeInt5 = IntEncoder.encodeInt(index, this.valueBytes);
        // The buffer comes back with its position after the last written byte, so the caller must
        // flip it before reading. totalSize must be at least 9 plus valueBytes, or the puts
        // overflow the buffer.
        ByteBuffer allocate = ByteBuffer.allocate(this.totalSize);
        allocate.put(encodeInt).put(encodeInt2).put(encodeInt3).put(encodeInt4).put(encodeInt5);
        return allocate;
    }

    ObjectRecordEncoder(int totalSize, int valueBytes) {
        this.totalSize = totalSize;
        this.valueBytes = valueBytes;
    }
}
