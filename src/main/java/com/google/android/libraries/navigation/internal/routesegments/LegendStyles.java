/*
 * Supplies route line view states by traffic level for the active primary, inactive primary and
 * secondary route, and maps a maneuver group item to its legend cap style.
 */
package com.google.android.libraries.navigation.internal.routesegments;

import com.google.android.libraries.navigation.internal.guidance2.DelayStatus.Segment.Delay.TrafficLevel;
import com.google.android.libraries.navigation.internal.guidance2.RouteGuidance.ManeuverGroup.ManeuverGroupItem;
import com.google.android.libraries.navigation.internal.linestyle.CapStyle;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

public interface LegendStyles extends StyleFactory {
   ViewState getPrimaryStyle(TrafficLevel trafficLevel);

   ViewState getInactiveStyle(TrafficLevel trafficLevel);

   ViewState getSecondaryStyle(TrafficLevel trafficLevel);

   CapStyle getLegendStyle(ManeuverGroupItem item);
}
