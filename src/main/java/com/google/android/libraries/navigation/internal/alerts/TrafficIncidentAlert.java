/*
 * Alert built around an Incident, typed MODERATABLE_TRAFFIC_INCIDENT or TRAFFIC_INCIDENT by the
 * moderatable flag. The constructor sets the inherited priority from isIncomplete, and
 * getPresentation returns a new AlertPresentation with a fixed icon and fixed visual-element
 * parameters on each call.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.navigation.internal.visualelements.VisualElementIds3;
import com.google.android.libraries.navigation.internal.incidents.Incident;
import com.google.android.libraries.navigation.internal.resources.Icons;

public final class TrafficIncidentAlert extends PrioritizedAlert {
    public Incident incident;
    public boolean shown;
    public final boolean moderatable;

    @Override
    public final AlertType getType() {
        if (this.moderatable) {
            return AlertType.MODERATABLE_TRAFFIC_INCIDENT;
        }
        return AlertType.TRAFFIC_INCIDENT;
    }

    @Override
    public final AlertPresentation getPresentation() {
        return new AlertPresentation(Icons.trafficIncident,
                                     VisualElementIds3.visualElement45,
                                     VisualElementIds3.visualElement46);
    }

    public TrafficIncidentAlert(Incident incident, boolean moderatable) {
        super(isIncomplete(incident));
        // Public and mutable; it starts false for every new alert.
        this.shown = false;
        this.incident = incident;
        this.moderatable = moderatable;
    }

    /**
     * True when sign text is missing, when the incident is muted and has no shield text, or when
     * the incident type is missing; for example a muted incident with sign text but no shield text
     * gives true, so priority becomes KIND_ONE. The incident is dereferenced here, so it must be
     * non-null.
     */
    private static boolean isIncomplete(Incident incident) {
        return (incident.getSignText() == null) || (incident.isMuted() && incident.getShieldText() == null) || (incident.getIncidentType() == null);
    }

    @Override
    public final boolean isInteractive() {
        return true;
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }
}
