/*
 * Enumerates build outcomes, successes and failures, for monitored zones and monitoring sensors,
 * each with a fixed wire number. UNRECOGNIZED stands for values outside the set. It has no usable
 * number: getNumber throws for it, and toString leaves the number out.
 */
package com.google.android.libraries.navigation.internal.vms;

import com.google.android.libraries.navigation.internal.proto.BucketNumbered;

public enum VmsBuildStatus implements BucketNumbered {
    VMS_MONITORED_ZONE_FROM_SNAPTILE_SAFETY_CAMERA_BUILD_STATUS_UNKNOWN(0),
    VMS_MONITORED_ZONE_FROM_SNAPTILE_SAFETY_CAMERA_BUILD_SUCCESS(1),
    VMS_MONITORING_SENSOR_FROM_SNAPTILE_SAFETY_CAMERA_BUILD_SUCCESS(2),
    VMS_MONITORED_ZONE_FROM_SNAPTILE_SAFETY_CAMERA_UNKNOWN_DATA_FAILURE(3),
    VMS_MONITORED_ZONE_FROM_SNAPTILE_ZONE_SAFETY_CAMERA_UNKNOWN_TYPE_FAILURE(4),
    VMS_MONITORED_ZONE_FROM_SNAPTILE_FIXED_SAFETY_CAMERA_UNKNOWN_TYPE_FAILURE(5),
    VMS_MONITORED_ZONE_FROM_SNAPTILE_FIXED_SAFETY_CAMERA_MISSING_LAT_LNG_FAILURE(6),
    VMS_ERROR_ENCODING_MONITORED_ZONE_OBJECT_ID_FAILURE(7),
    VMS_ERROR_ENCODING_MONITORING_SENSOR_OBJECT_ID_FAILURE(8),
    /**
     * The -1 stored here is never returned, because getNumber throws for this constant.
     */
    UNRECOGNIZED(-1);
    
    private final int number;

    @Override
    public final int getNumber() {
        // Callers must rule out UNRECOGNIZED before asking for a number.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<");
        sb.append(getClass().getName());
        sb.append('@');
        // The identity hash code makes the string differ between runs and instances, so it suits
        // logging but not comparison or parsing.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        // This guard keeps toString from calling getNumber on UNRECOGNIZED, which would throw.
        if (this != UNRECOGNIZED) {
            sb.append(" number=");
            sb.append(getNumber());
        }
        sb.append(" name=");
        sb.append(name());
        sb.append('>');
        return sb.toString();
    }

    VmsBuildStatus(int number) {
        this.number = number;
    }
}
