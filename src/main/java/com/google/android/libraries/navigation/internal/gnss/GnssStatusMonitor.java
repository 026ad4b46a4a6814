/*
 * Collects satellite counts and signal strengths from the platform's GNSS status and passes them
 * to a SatelliteListener. Updates can arrive through the GpsStatus.Listener method
 * onGpsStatusChanged or through the inner GnssCallback. Both paths build a sorted array of signal
 * values, drop the update when the shared duplicateFilter flags it, and otherwise report counts,
 * the strongest value and the value picked by selectSnr. NMEA sentences arriving through
 * NmeaForwarder update lastFixTime, which the callback path turns into its recent-fix flag. start
 * registers listeners and then checks isActive; unregisterListeners releases them and resets the
 * state for a later start.
 */
package com.google.android.libraries.navigation.internal.gnss;

import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.OnNmeaMessageListener;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.libraries.navigation.internal.gnss.n;
import com.google.android.libraries.navigation.internal.clearcut.ar;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class GnssStatusMonitor implements GpsStatus.Listener {
    public static final com.google.android.libraries.navigation.internal.abf.c LOGGER = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/ey/ae");
    /**
     * Matches only at the start of a sentence: "$G", then one of A, B, L, N or P, then "GGA";
     * other sentence types never count as a fix.
     */
    private static final Pattern VALID_GGA_REGEX = Pattern.compile("^\\$G[ABLNP]GGA");
    /**
     * Shared by both status paths; an update is dropped whenever its a method returns true for the
     * sorted signal array.
     */
    private final n duplicateFilter;
    private final com.google.android.libraries.navigation.internal.qh.a_2 clock;
    /**
     * Selects how isActive judges readiness: false means the started flag alone, true means the
     * listener references held.
     */
    private final boolean callbackMode;
    /**
     * When set, registerListeners skips listeners already held, and unregisterListeners runs even
     * if started is false.
     */
    private final boolean preferCallback;
    private final SatelliteListener satelliteListener;
    private final com.google.android.libraries.navigation.internal.eo.h locationManager;
    /**
     * Only when set is an NmeaForwarder registered, so only then can lastFixTime change.
     */
    private final boolean useNmea;
    private final boolean requireKeepAlive;
    private com.google.android.libraries.navigation.internal.nr.b statusCallback;
    private GpsStatus lastStatus;
    /**
     * Clock reading of the last sentence that passed isGgaFix; written by onNmeaSentence and read
     * by GnssCallback to set recentNmeaFix.
     */
    private long lastFixTime;
    private boolean started;
    private boolean hasNmeaFix;
    private LocationListener keepAliveListener;
    private GnssCallback gnssCallback;
    private OnNmeaMessageListener nmeaListener;

    /**
     * Receives each non-duplicate update; the onGpsStatusChanged path always passes false for
     * recentNmeaFix, while GnssCallback derives it from lastFixTime.
     */
    public interface SatelliteListener {
        void onSatelliteUpdate(int satellitesInFix, int satellitesInView, float maxSnr, float fixSnr, boolean recentNmeaFix);
    }

    public GnssStatusMonitor(SatelliteListener satelliteUpdateListener, com.google.android.libraries.navigation.internal.eo.h locationManager, com.google.android.libraries.navigation.internal.qh.a_2 systemClock, boolean attributeToNmea, boolean preferGnssStatusCallback, boolean useCallbackApi, boolean requireDummyLocation) {
        // With -2000, a clock reading c gives c + 2000 in the recent-fix check, which stays at or
        // above 2000 for any non-negative reading, so no fix counts as recent before the first GGA
        // sentence.
        this.lastFixTime = -2000L;
        this.lastStatus = null;
        this.started = false;
        this.hasNmeaFix = false;
        this.duplicateFilter = new n();
        this.satelliteListener = satelliteUpdateListener;
        this.locationManager = locationManager;
        this.clock = systemClock;
        this.useNmea = attributeToNmea;
        this.preferCallback = preferGnssStatusCallback;
        this.callbackMode = useCallbackApi;
        this.requireKeepAlive = requireDummyLocation;
    }

    // Returns the fifth-strongest value of the ascending array, or the weakest if there are fewer than five.
    private static float selectSnr(float[] inFixSnrs) {
        // An empty array yields -1, the same sentinel used for a missing maximum;
        // GpsLocationSource later clamps it to 0.
        if (inFixSnrs.length == 0) {
            return -1.0f;
        }
        // Example: sorted [10, 20, 30, 40, 50, 60, 70] has length 7, so index 2 gives 30.
        if (inFixSnrs.length >= 5) {
            return inFixSnrs[inFixSnrs.length - 5];
        }
        return inFixSnrs[0];
    }

    final void onNmeaSentence(String sentence) {
        if (isGgaFix(sentence)) {
            this.lastFixTime = this.clock.c();
        }
    }

    @Override
    public final void onGpsStatusChanged(int event) {
        GpsStatus newStatus;
        int satellitesInView;
        try {
            // A NullPointerException from the location manager aborts this event and leaves
            // lastStatus unchanged.
            newStatus = this.locationManager.a(this.lastStatus);
            this.lastStatus = newStatus;
        } catch (NullPointerException unused) {
            return;
        }
        if (newStatus == null) {
            return;
        }
        // Stays -1 as the reported maximum when no satellite is listed.
        float cn0 = -1.0f;
        int satellitesInFix = 0;
        int satellitesInView2 = 0;
        // Sized by the status's maximum satellite count; in-fix satellites past that capacity are
        // still counted, but their values are not stored.
        float[] inFixSnrs = new float[this.lastStatus.getMaxSatellites()];
        for (GpsSatellite satellite : this.lastStatus.getSatellites()) {
            float snr = satellite.getSnr();
            if (cn0 < snr) {
                cn0 = snr;
            }
            satellitesInView2++;
            if (satellite.usedInFix()) {
                if (satellitesInFix < inFixSnrs.length) {
                    inFixSnrs[satellitesInFix] = snr;
                }
                satellitesInFix++;
            }
        }
        // Trims unused slots so their zeros do not reach the sort and selectSnr; both branches
        // report the in-fix count as the first argument.
        if (satellitesInFix < inFixSnrs.length) {
            satellitesInView = satellitesInFix;
            inFixSnrs = Arrays.copyOf(inFixSnrs, satellitesInFix);
        } else {
            satellitesInView = satellitesInFix;
        }
        // Ascending order is what selectSnr and the duplicate filter receive.
        Arrays.sort(inFixSnrs);
        // A flagged update is counted as dropped only when start was given a metric recorder; the
        // listener is not called either way.
        if (this.duplicateFilter.a(inFixSnrs)) {
            com.google.android.libraries.navigation.internal.nr.b metricRecorder = this.statusCallback;
            if (metricRecorder != null) {
                ((ar) metricRecorder.a(com.google.android.libraries.navigation.internal.ns.w.q)).b(com.google.android.apps.gmm.location.navigation.ak.DUPLICATE_GNSS_STATUS_DROPPED.t);
                return;
            }
            return;
        }
        // Arguments are the in-fix count, the listed count, the strongest value, the selected
        // in-fix value, and false, because this path does not use NMEA timing.
        this.satelliteListener.onSatelliteUpdate(satellitesInView, satellitesInView2, cn0, selectSnr(inFixSnrs), false);
    }

    private final void registerListeners() {
        try {
            // The keep-alive is created at most once while its field is null; it is a no-op
            // listener handed to the location manager for the "gps" provider.
            if (this.requireKeepAlive && this.keepAliveListener == null) {
                NoOpLocationListener noOpLocationListener = new NoOpLocationListener();
                this.locationManager.a("gps", 997L, 0.0f, noOpLocationListener, null);
                this.keepAliveListener = noOpLocationListener;
            }
            // Without preferCallback a new callback is registered on every call; with it, only
            // when none is held. The reference is kept only when the location manager's a returns
            // true.
            if (!this.preferCallback || this.gnssCallback == null) {
                GnssCallback gnssCallback = new GnssCallback();
                // new Handler() ties delivery to the calling thread's Looper; on a thread without
                // one the constructor throws, and the catch below ends registration.
                if (this.locationManager.a(gnssCallback, new Handler())) {
                    this.gnssCallback = gnssCallback;
                }
            }
            // The NMEA listener is kept after the call without checking any result.
            if (this.useNmea && (!this.preferCallback || this.nmeaListener == null)) {
                NmeaForwarder nmeaForwarder = new NmeaForwarder(this);
                this.locationManager.a(nmeaForwarder, new Handler());
                this.nmeaListener = nmeaForwarder;
            }
            // Reached only if no step threw; a RuntimeException leaves started false but keeps any
            // listener fields already set, so isActive in callback mode can still report true.
            this.started = true;
        } catch (RuntimeException unused) {
        }
    }

    public final void unregisterListeners() {
        // Runs when started, or always under preferCallback, so listeners kept after a failed
        // registerListeners can still be released.
        if (this.preferCallback || this.started) {
            try {
                if (this.requireKeepAlive) {
                    LocationListener locationListener = this.keepAliveListener;
                    if (locationListener != null) {
                        this.locationManager.a(locationListener);
                    }
                }
                GnssCallback gnssCallback = this.gnssCallback;
                if (gnssCallback != null) {
                    this.locationManager.a(gnssCallback);
                }
                OnNmeaMessageListener onNmeaMessageListener = this.nmeaListener;
                if (onNmeaMessageListener != null) {
                    this.locationManager.a(onNmeaMessageListener);
                }
            } catch (SecurityException | IllegalStateException unused) {
            }
            // Fields are cleared even if an unregister call threw, so a later start registers
            // afresh.
            this.keepAliveListener = null;
            this.gnssCallback = null;
            this.hasNmeaFix = false;
            this.nmeaListener = null;
            this.started = false;
        }
    }

    // Checks whether the fix-quality field of a GGA sentence is 6.
    private static boolean isGgaFix(String sentence) {
        if (!VALID_GGA_REGEX.matcher(sentence).find()) {
            return false;
        }
        // The -1 limit keeps trailing empty fields so indices stay aligned; for example
        // "$GPGGA,t,la,N,lo,E,6" gives fields[6] = "6". An empty or missing field falls into the
        // catch and returns false.
        String[] fields = sentence.split(",", -1);
        try {
            if (Integer.parseInt(fields[6]) == 6) {
                return true;
            }
        } catch (IndexOutOfBoundsException | NumberFormatException unused) {
        }
        return false;
    }

    public final boolean isActive() {
        // Without callback mode, readiness is just whether registerListeners finished without
        // throwing.
        if (!this.callbackMode) {
            return this.started;
        }
        // In callback mode a required keep-alive listener must be held, and after that either a
        // GNSS callback or hasNmeaFix is enough.
        if (this.requireKeepAlive && this.keepAliveListener == null) {
            return false;
        }
        return this.gnssCallback != null || this.hasNmeaFix;
    }

    public final boolean start(com.google.android.libraries.navigation.internal.nr.b statusUpdateCallback) {
        // Stored before the early return, so calling start while already active still replaces the
        // recorder used for drop metrics.
        this.statusCallback = statusUpdateCallback;
        if (isActive()) {
            return true;
        }
        registerListeners();
        boolean isActive = isActive();
        // Reports GNSS_STATUS_STARTED with the outcome only when registration was attempted, not
        // on the early return.
        com.google.android.apps.gmm.location.navigation.ah.a(statusUpdateCallback, com.google.android.apps.gmm.location.navigation.aj.GNSS_STATUS_STARTED, isActive);
        return isActive;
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

    private final class GnssCallback extends GnssStatus.Callback {
        /**
         * Counts consecutive updates with at least five satellites above 22 dB-Hz but none in fix;
         * any other update resets it.
         */
        private int zeroFixCount = 0;

        GnssCallback() {
        }

        @Override
        public final void onSatelliteStatusChanged(GnssStatus status) {
            float[] satellitesInFixArray;
            int uncorrectedSnr;
            int satellitesInView;
            int satellitesInFix = status.getSatelliteCount();
            int satellitesInFixCount = 0;
            // Both arrays are sized to the total satellite count, so the indexed writes below stay
            // in bounds.
            float[] satellitesInFixArray2 = new float[satellitesInFix];
            float[] satellitesInViewArray = new float[satellitesInFix];
            int satellitesInView2 = 0;
            float maxSnr = -1.0f;
            for (int i = 0; i < satellitesInFix; i++) {
                float snr = status.getCn0DbHz(i);
                if (status.usedInFix(i)) {
                    satellitesInFixArray2[satellitesInFixCount] = snr;
                    satellitesInFixCount++;
                }
                // Only satellites above 22 go into the fallback array.
                if (snr > 22.0f) {
                    satellitesInViewArray[satellitesInView2] = snr;
                    satellitesInView2++;
                }
                if (maxSnr < snr) {
                    maxSnr = snr;
                }
            }
            if (satellitesInFixCount < satellitesInFixArray2.length) {
                satellitesInFixArray = Arrays.copyOf(satellitesInFixArray2, satellitesInFixCount);
            } else {
                satellitesInFixArray = satellitesInFixArray2;
            }
            Arrays.sort(satellitesInFixArray);
            if (satellitesInView2 < satellitesInViewArray.length) {
                satellitesInViewArray = Arrays.copyOf(satellitesInViewArray, satellitesInView2);
            }
            Arrays.sort(satellitesInViewArray);
            // Example: 101 consecutive updates, each with 6 strong satellites and 0 in fix, push
            // the counter to 101, past 100, so one metric is recorded if a recorder is set and
            // counting restarts from 0.
            if (satellitesInView2 < 5 || satellitesInFixCount != 0) {
                this.zeroFixCount = 0;
            } else {
                int i2 = this.zeroFixCount + 1;
                this.zeroFixCount = i2;
                if (i2 > 100) {
                    if (GnssStatusMonitor.this.statusCallback != null) {
                        ((ar) GnssStatusMonitor.this.statusCallback.a(com.google.android.libraries.navigation.internal.ns.w.q)).b(com.google.android.apps.gmm.location.navigation.ak.MANY_GNSS_STATUS_ZERO_IN_FIX_BUT_GOOD_SNR.t);
                    }
                    this.zeroFixCount = 0;
                }
            }
            // With none in fix, the strong-signal count and array stand in for the in-fix ones.
            // Example: 8 satellites, 0 in fix, values above 22 of [23, 25, 30, 35, 40, 45] give a
            // first argument of 6 and a selected value of 25 (index 1).
            if (satellitesInFixCount == 0) {
                satellitesInView = satellitesInView2;
                uncorrectedSnr = satellitesInView;
                satellitesInFixArray = satellitesInViewArray;
            } else {
                uncorrectedSnr = satellitesInFixCount;
            }
            float selectSnr = GnssStatusMonitor.selectSnr(satellitesInFixArray);
            // The duplicate check runs on whichever array was chosen above.
            if (GnssStatusMonitor.this.duplicateFilter.a(satellitesInFixArray)) {
                if (GnssStatusMonitor.this.statusCallback != null) {
                    ((ar) GnssStatusMonitor.this.statusCallback.a(com.google.android.libraries.navigation.internal.ns.w.q)).b(com.google.android.apps.gmm.location.navigation.ak.DUPLICATE_GNSS_STATUS_DROPPED.t);
                    return;
                }
                return;
            }
            // The second argument is the total satellite count, not the strong-signal count;
            // recentNmeaFix is true when the last GGA fix is under 2000 clock units old.
            GnssStatusMonitor.this.satelliteListener.onSatelliteUpdate(uncorrectedSnr, satellitesInFix, maxSnr, selectSnr, GnssStatusMonitor.this.clock.c() - GnssStatusMonitor.this.lastFixTime < 2000L);
        }
    }
}
