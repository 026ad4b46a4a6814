/*
 * Starts and stops GPS data for a consumer by holding a no-op listener for the "gps" provider and
 * running a GnssStatusMonitor whose satellite updates are forwarded to that consumer. The monitor
 * is built with all four flags false, so it judges readiness by its started flag and registers no
 * NMEA listener. start combines both outcomes into one flag, sends it to the consumer and returns
 * it; stop releases the monitor's listeners first, then its own.
 */
package com.google.android.libraries.navigation.internal.gnss;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.google.android.libraries.navigation.internal.gnss.ac;
import com.google.android.libraries.navigation.internal.threading.bh;

public final class GpsLocationSource {
    private static final com.google.android.libraries.navigation.internal.abf.c LOGGER = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/ey/ad");
    private final boolean attributionEnabled;
    public final com.google.android.libraries.navigation.internal.jm.e consumer;
    private com.google.android.libraries.navigation.internal.nr.b callback;
    private final com.google.android.libraries.navigation.internal.eo.h locationManager;
    private LocationListener listener;
    private final GnssStatusMonitor gnssMonitor;

    public GpsLocationSource(com.google.android.libraries.navigation.internal.jm.e consumer, com.google.android.libraries.navigation.internal.eo.h lm, com.google.android.libraries.navigation.internal.qh.a_2 clock) {
        this.locationManager = lm;
        this.consumer = consumer;
        // Always false here, so start and stop always manage the no-op listener.
        this.attributionEnabled = false;
        this.gnssMonitor = new GnssStatusMonitor(new GnssStatusRelay(), lm, clock, false, false, false, false);
    }

    public final void stop() {
        bh.LOCATION_SENSORS.a(true);
        com.google.android.libraries.navigation.internal.ns.s.h cancelUpdatesMetric = com.google.android.libraries.navigation.internal.ns.m.s_2;
        this.gnssMonitor.unregisterListeners();
        if (!this.attributionEnabled && this.listener != null) {
            this.locationManager.a(this.listener);
            // Clearing the field lets the next start register a new listener.
            this.listener = null;
        }
    }

    public final boolean start(com.google.android.libraries.navigation.internal.nr.b callback) {
        bh.LOCATION_SENSORS.a(true);
        com.google.android.libraries.navigation.internal.ns.s.h requestUpdatesMetric = com.google.android.libraries.navigation.internal.ns.m.r;
        this.callback = callback;
        // Registers only while no listener is held; a thrown RuntimeException is swallowed and
        // leaves listener null, which makes the result false.
        if (!this.attributionEnabled && this.listener == null) {
            try {
                NoOpLocationListener noOpLocationListener = new NoOpLocationListener();
                this.locationManager.a("gps", 998L, 0.0f, noOpLocationListener, null);
                this.listener = noOpLocationListener;
            } catch (RuntimeException unused) {
            }
        }
        boolean start = this.gnssMonitor.start(callback);
        // True only when the listener is held and the monitor started; for example, a held
        // listener with a monitor result of false gives false.
        boolean z = true;
        if (!this.attributionEnabled && this.listener == null) {
            z = false;
        }
        if (!z || !start) {
            z = false;
        }
        // The consumer is told the outcome on every call, including repeated starts.
        this.consumer.a(new com.google.android.libraries.navigation.internal.fj.c(z));
        return z;
    }

    private static final class NoOpLocationListener implements LocationListener {
        NoOpLocationListener() {
        }

        @Override
        public final void onLocationChanged(Location location) {
        }

        @Override
        public final void onProviderDisabled(String provider) {
        }

        @Override
        public final void onProviderEnabled(String provider) {
        }

        @Override
        public final void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    private final class GnssStatusRelay implements GnssStatusMonitor.SatelliteListener {
        GnssStatusRelay() {
        }

        @Override
        public final void onSatelliteUpdate(int satellitesInFix, int satellitesInView, float maxSnr, float fixSnr, boolean recentNmeaFix) {
            // Negative values, such as the -1 sent when no signal value exists, are clamped to 0
            // before the update reaches the consumer.
            GpsLocationSource.this.consumer.a(new ac(satellitesInFix, satellitesInView, Math.max(0.0f, maxSnr), Math.max(0.0f, fixSnr), recentNmeaFix));
        }
    }
}
