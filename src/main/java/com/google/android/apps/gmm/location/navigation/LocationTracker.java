/*
 * Merges three inputs (satellite bundle extras, fix events and GNSS location events) into
 * satellite-count or accuracy observations for a single listener, timestamped with the injected
 * clock. Fix events take priority: location events are forwarded only if no fix came in the last 5
 * s, and satellite extras only if neither came. onTick emits a zero-count observation once all
 * three have been silent for 2 s. Every path ends in notifyListener, which throttles delivery and
 * holds it back near tunnels, before any update, or when no listener is set.
 */
package com.google.android.apps.gmm.location.navigation;

import android.os.Bundle;

import com.google.android.libraries.navigation.internal.gnss.ac;

public final class LocationTracker {
    private final com.google.android.libraries.navigation.internal.qh.a_2 clock;
    private boolean hasAccuracy = false;
    private boolean hasReceivedUpdate = false;
    /**
     * Starting at -5000 makes the elapsed checks pass from the start: with the clock at 0, 0 -
     * (-5000) = 5000 meets both the 5 s and 2 s thresholds.
     */
    private long lastSatelliteTime = -5000;
    private long lastLocationTime = -5000;
    private long lastFixTime = -5000;
    private long lastTunnelTime = -5000;
    /**
     * Likewise, -900 lets the first notification through the 900 ms throttle when the clock reads
     * 0.
     */
    private long lastNotifyTime = -900;
    private com.google.android.libraries.navigation.internal.et.d listener;

    public LocationTracker(com.google.android.libraries.navigation.internal.qh.a_2 clock) {
        this.clock = com.google.android.libraries.navigation.internal.abb.av.a(clock);
    }

    public void onSatelliteUpdate(com.google.android.libraries.navigation.internal.es.k.a_2 builder) {
        com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
        long now = this.clock.c();
        Bundle bundle = builder.d;
        // -1 marks a bundle without a satellites key, and that blocks the send below even when
        // both 5 s gates pass.
        int i = -1;
        if (bundle != null) {
            if (bundle.containsKey("satellites")) {
                this.lastSatelliteTime = now;
                i = bundle.getInt("satellites");
                this.hasReceivedUpdate = true;
            }
            // A tunnel flag of 1 records the time, and notifyListener then drops every observation
            // for the next 2 s.
            if (bundle.containsKey("signal_possible_in_tunnels") && bundle.getInt("signal_possible_in_tunnels") == 1) {
                this.lastTunnelTime = now;
            }
        }
        if (isElapsedAtLeast5s(now, this.lastFixTime) && isElapsedAtLeast5s(now, this.lastLocationTime) && i != -1) {
            sendEventWithSatellites(now, i);
        }
    }

    public void onFixUpdate(com.google.android.libraries.navigation.internal.bx.i fixEvent) {
        long now = this.clock.c();
        this.hasReceivedUpdate = true;
        // hasAccuracy latches true after the first event with a positive accuracy and is never
        // reset. Later events with zero accuracy therefore pass that value through instead of NaN.
        if (fixEvent.a() && fixEvent.c > 0.0f) {
            this.hasAccuracy = true;
        }
        this.lastFixTime = now;
        // Fix events are forwarded with no 5 s gate, unlike location and satellite updates.
        if (fixEvent.a()) {
            sendEventWithAccuracy(now, fixEvent.a, fixEvent.c);
        } else {
            sendEventWithSatellites(now, fixEvent.a);
        }
    }

    public void onLocationUpdate(ac gnssStatusEvent) {
        long now = this.clock.c();
        this.hasReceivedUpdate = true;
        if (gnssStatusEvent.a() && gnssStatusEvent.c > 0.0f) {
            this.hasAccuracy = true;
        }
        this.lastLocationTime = now;
        // A fix within the last 5 s suppresses this event. For example, a fix at 10000 hides
        // location events until 15000.
        if (isElapsedAtLeast5s(now, this.lastFixTime)) {
            if (gnssStatusEvent.a()) {
                sendEventWithAccuracy(now, gnssStatusEvent.a, gnssStatusEvent.c);
            } else {
                sendEventWithSatellites(now, gnssStatusEvent.a);
            }
        }
    }

    public void onTick() {
        com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
        long now = this.clock.c();
        if (isTimedOut(now)) {
            sendEmptyEvent(now);
        }
    }

    public void setListener(com.google.android.libraries.navigation.internal.et.d observationSource) {
        com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
        this.listener = observationSource;
    }

    private boolean isTimedOut(long now) {
        com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
        // The tunnel timestamp is not part of this check, but a recent tunnel flag still blocks
        // the resulting send in notifyListener.
        return isElapsedAtLeast2s(now, this.lastSatelliteTime) && isElapsedAtLeast2s(now, this.lastLocationTime) && isElapsedAtLeast2s(now, this.lastFixTime);
    }

    private void notifyListener(long now, com.google.android.libraries.navigation.internal.ev.i satelliteFixObservation) {
        com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
        // Each early return leaves lastNotifyTime unchanged, so a dropped observation does not
        // restart the 900 ms window. After a delivery at 1000, an attempt at 1800 is dropped and
        // one at 1900 passes.
        if (now - this.lastNotifyTime < 900) {
            return;
        }
        if (!isElapsedAtLeast2s(now, this.lastTunnelTime)) {
            return;
        }
        // Set by any fix or location event or by a bundle with a satellites key, so timeout events
        // before that are dropped.
        if (!this.hasReceivedUpdate) {
            return;
        }
        com.google.android.libraries.navigation.internal.et.d observationSource = this.listener;
        if (observationSource == null) {
            return;
        }
        this.lastNotifyTime = now;
        observationSource.a(satelliteFixObservation);
    }

    private void sendEventWithAccuracy(long now, int i, float f) {
        com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
        // Until some event has carried a positive accuracy, the accuracy is sent as NaN, even when
        // the current event reports one.
        if (!this.hasAccuracy) {
            f = Float.NaN;
        }
        notifyListener(now, new com.google.android.libraries.navigation.internal.ev.i(now, i, f));
    }

    private void sendEventWithSatellites(long now, int i) {
        com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
        notifyListener(now, new com.google.android.libraries.navigation.internal.ev.i(now, i));
    }

    private void sendEmptyEvent(long now) {
        com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER.a(true);
        notifyListener(now, new com.google.android.libraries.navigation.internal.ev.i(now, 0));
    }

    private static boolean isElapsedAtLeast5s(long now, long since) {
        return now - since >= 5000;
    }

    private static boolean isElapsedAtLeast2s(long now, long since) {
        return now - since >= 2000;
    }
}
