/*
 * Read-only view shared by IncidentReport and its builder, so code can read report fields from
 * either one; the builder answers each getter from its current message.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import java.util.List;

public interface IncidentReportOrBuilder extends com.google.android.libraries.navigation.internal.ahb.ci {

  int getReportType();

  int getRadius();

  IncidentReport.ReporterInfo getLocation();

  IncidentReport.Route getRoute();

  List<IncidentReport.Incident> getIncidentsList();

  List<IncidentReport.Update> getUpdatesList();

  boolean isPublished();

  boolean isVerified();

  boolean isPinned();

  boolean isHidden();
}
