/*
 * Alert subclass for incidents the user reports. Its overrides return constants, so every instance
 * has type REPORT_INCIDENT and answers true to both isUserReported and isIncident.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.navigation.internal.vb.DistanceOptions;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.routeproto.RouteData;

public class ReportIncidentItem extends AbstractAlert {
  @Override
  public final Alert.AlertType getAlertType() {
    return Alert.AlertType.REPORT_INCIDENT;
  }

  @Override
  public final boolean isUserReported() {
    return true;
  }

  @Override
  public final boolean isIncident() {
    return true;
  }

  public ReportIncidentItem(ExtendedLocation2 location, boolean guidanceAlert, DistanceOptions distanceOptions, RouteData routeData) {
  }
}
