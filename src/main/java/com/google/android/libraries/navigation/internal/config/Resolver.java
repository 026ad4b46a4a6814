/*
 * Maps an IncidentReport to an IncidentReportOrBuilder and a RouteRequest to a PositionSource. How
 * each mapping works, and how null input is handled, is up to each implementation.
 */
package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.incidentreport.IncidentReport;
import com.google.android.libraries.navigation.internal.incidentreport.IncidentReportOrBuilder;
import com.google.android.libraries.navigation.internal.incidentreport.PositionSource;
import com.google.android.libraries.navigation.internal.incidentreport.RouteRequest;

public interface Resolver {
   IncidentReportOrBuilder resolveSession(IncidentReport report);

   PositionSource resolveRoute(RouteRequest request);
}
