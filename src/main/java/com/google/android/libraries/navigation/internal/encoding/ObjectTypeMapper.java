/*
 * Converts road-rule object types into their encoded counterparts one-to-one through a switch. Any
 * value the switch does not list goes to fallbackType. The base version of fallbackType throws,
 * and subclasses override it to choose a substitute. A null type makes the enum switch throw
 * NullPointerException.
 */
package com.google.android.libraries.navigation.internal.encoding;

import com.google.android.libraries.navigation.internal.base.Converter;
import com.google.android.libraries.navigation.internal.roadrules.ObjectType;

class ObjectTypeMapper extends Converter {
    private final EncodedObjectType mapObjectType(ObjectType objectType) {
        switch (objectType) {
            case UNKNOWN_OBJECT_TYPE:
                return EncodedObjectType.UNKNOWN_OBJECT_TYPE;
            case SEGMENT_OBJECT_TYPE:
                return EncodedObjectType.SEGMENT_OBJECT_TYPE;
            case SIGN_ELEMENT_OBJECT_TYPE:
                return EncodedObjectType.SIGN_ELEMENT_OBJECT_TYPE;
            case FLOW_LANE_OBJECT_TYPE:
                return EncodedObjectType.FLOW_LANE_OBJECT_TYPE;
            case FLOW_CONNECTOR_OBJECT_TYPE:
                return EncodedObjectType.FLOW_CONNECTOR_OBJECT_TYPE;
            case PHYSICAL_LANE_MARKER_OBJECT_TYPE:
                return EncodedObjectType.PHYSICAL_LANE_MARKER_OBJECT_TYPE;
            case MONITORED_ZONE_OBJECT_TYPE:
                return EncodedObjectType.MONITORED_ZONE_OBJECT_TYPE;
            case MONITORING_SENSOR_OBJECT_TYPE:
                return EncodedObjectType.MONITORING_SENSOR_OBJECT_TYPE;
            case SPATIAL_BUCKET_OBJECT_TYPE:
                return EncodedObjectType.SPATIAL_BUCKET_OBJECT_TYPE;
            case NAVIGATION_ROUTE_OBJECT_TYPE:
                return EncodedObjectType.NAVIGATION_ROUTE_OBJECT_TYPE;
            case NAVIGATION_ROUTE_NODE_OBJECT_TYPE:
                return EncodedObjectType.NAVIGATION_ROUTE_NODE_OBJECT_TYPE;
            // Reached for any ObjectType constant not listed above. The result then depends on
            // which subclass is in use.
            default:
                return fallbackType(objectType);
        }
    }

    /**
     * The base mapper treats an unlisted type as an error. DefaultObjectTypeMapper overrides this
     * to return UNKNOWN_OBJECT_TYPE.
     */
    EncodedObjectType fallbackType(ObjectType objectType) {
        throw new IllegalArgumentException("unknown enum value: " + objectType);
    }

    @Override
    protected final Object doConvert(Object obj) {
        return mapObjectType((ObjectType) obj);
    }
}
