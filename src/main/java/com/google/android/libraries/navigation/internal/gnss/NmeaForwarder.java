/*
 * Passes each NMEA message to the monitor's onNmeaSentence and drops the timestamp.
 * GnssStatusMonitor creates one when NMEA use is enabled, so GGA fixes can update its lastFixTime.
 */
package com.google.android.libraries.navigation.internal.gnss;

import android.location.OnNmeaMessageListener;

public final class NmeaForwarder implements OnNmeaMessageListener {
    private GnssStatusMonitor monitor;

    public NmeaForwarder(GnssStatusMonitor gnssStatusMonitor) {
        this.monitor = gnssStatusMonitor;
    }

    @Override
    public final void onNmeaMessage(String message, long timestamp) {
        this.monitor.onNmeaSentence(message);
    }
}
