/*
 * Non-interactive alert of type WAYPOINT_ALERT for a waypoint's POI info, storing a time and time
 * zone beside it. Whether it can be dismissed depends on the POI type number.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.guidance2.Location2.PoiInfo;
import com.google.android.libraries.navigation.internal.guidance2.Location2.PoiInfo.PoiType;

import java.util.TimeZone;

public class WaypointAlert extends AbstractAlert {
    public final PoiInfo detail;
    public final long timeMillis;
    public final TimeZone timeZone;

    @Override
    public final AlertType getType() {
        return AlertType.WAYPOINT_ALERT;
    }

    public WaypointAlert(PoiInfo detail, long timeMillis, TimeZone timeZone) {
        this.detail = ArrayUtils.requireNonNull(detail);
        this.timeMillis = timeMillis;
        this.timeZone = timeZone;
    }

    @Override
    public final boolean isDismissible() {
        // Dismissible unless the type number maps to POI_OUT_OF_RANGE or
        // POI_LOW_BATTERY_ON_ARRIVAL; a number with no matching constant counts as UNKNOWN_TYPE
        // and so stays dismissible.
        PoiType type = PoiType.forNumber(this.detail.typeNumber);
        if ((type == null ? PoiType.UNKNOWN_TYPE : type) != PoiType.POI_OUT_OF_RANGE) {
            type = PoiType.forNumber(this.detail.typeNumber);
            if ((type == null ? PoiType.UNKNOWN_TYPE : type) != PoiType.POI_LOW_BATTERY_ON_ARRIVAL) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isInteractive() {
        return false;
    }
}
