/*
 * Public entry point that turns an object id, a tile position and an index into an encoded record
 * as a ByteString. Each static factory fixes one of four object types. The constructor sizes an
 * ObjectRecordEncoder for that type, and encode delegates to it and then copies the written bytes
 * out.
 */
package com.google.android.libraries.navigation.internal.encoding;

import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.roadrules.ObjectType;
import com.google.android.libraries.navigation.internal.proto.ByteString;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ObjectRecordFactory {
    private final ObjectRecordEncoder encoder;
    private final int extraBytes;
    private final ObjectType type;
    /**
     * Every listed type uses a three-byte index field. A type missing from this map would get zero
     * bytes, which lets only index 0 through.
     */
    private static final ImmutableMap<ObjectType, Integer> typeSizes = ImmutableMap.of(ObjectType.SEGMENT_OBJECT_TYPE, 3, ObjectType.SIGN_ELEMENT_OBJECT_TYPE, 3, ObjectType.PHYSICAL_LANE_MARKER_OBJECT_TYPE, 3, ObjectType.MONITORED_ZONE_OBJECT_TYPE, 3, ObjectType.MONITORING_SENSOR_OBJECT_TYPE, 3);
    private static final DefaultSignTypeMapper defaultSignMapper = new DefaultSignTypeMapper();

    public static ObjectRecordFactory forMonitoredZone() {
        return new ObjectRecordFactory(ObjectType.MONITORED_ZONE_OBJECT_TYPE);
    }

    public static ObjectRecordFactory forMonitoringSensor() {
        return new ObjectRecordFactory(ObjectType.MONITORING_SENSOR_OBJECT_TYPE);
    }

    public static ObjectRecordFactory forSegment() {
        return new ObjectRecordFactory(ObjectType.SEGMENT_OBJECT_TYPE);
    }

    public static ObjectRecordFactory forSignElement() {
        return new ObjectRecordFactory(ObjectType.SIGN_ELEMENT_OBJECT_TYPE);
    }

    private ObjectRecordFactory(ObjectType objectType) {
        this.type = objectType;
        int intValue = typeSizes.getOrDefault(objectType, 0).intValue();
        this.extraBytes = intValue;
        // The 9 bytes are the fixed header: 1 type, 4 id, 2 x and 2 y. With three index bytes, a
        // record is 12 bytes.
        int size = intValue + 9;
        // Sign element records get a buffer one byte larger, 13 bytes. The encoder still writes
        // only 12 of them.
        if (objectType.equals(ObjectType.SIGN_ELEMENT_OBJECT_TYPE)) {
            size++;
        }
        this.encoder = new ObjectRecordEncoder(size, intValue);
    }

    public final ByteString encode(int id, int tileX, int tileY, int zoom, int index) throws EncodingException {
        ByteBuffer encode = this.encoder.encode(this.type, id, tileX, tileY, zoom, index);
        ((Buffer) encode).flip();
        return ByteString.copyFrom(encode);
    }
}
