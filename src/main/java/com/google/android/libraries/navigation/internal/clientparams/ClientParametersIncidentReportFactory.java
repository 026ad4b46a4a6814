/*
 * Exposes the ConfigSource's getCrisis value as IncidentReport through the static
 * extractIncidentReport; get throws NoSuchMethodError on every call, so only the extractor yields
 * a value.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.incidentreport.IncidentReport;

public final class ClientParametersIncidentReportFactory implements Factory<IncidentReport> {
    public static IncidentReport extractIncidentReport(ConfigSource configResolver) {
        return Providers2.provide(configResolver.getCrisis());
    }

    @Override
    public final IncidentReport get() {
        throw new NoSuchMethodError();
    }
}
