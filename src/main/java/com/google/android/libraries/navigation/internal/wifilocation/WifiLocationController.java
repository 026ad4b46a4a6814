/*
 * Switches network-provider location requests on and off from two flags fed by the event bus.
 * ready is set once an sk.a_2 event arrives, and slow is set while the reported speed is at or
 * below 30. a() subscribes both inner listeners; each updates its flag and calls
 * updateLocationRequests, which registers for updates only while both flags are true and removes
 * the registration otherwise. b() unsubscribes and clears both flags, which ends any active
 * request. Fixes arrive at WifiLocationListener, which posts the Wi-Fi ones back on the same bus.
 */
package com.google.android.libraries.navigation.internal.wifilocation;

import android.location.LocationListener;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.eo.h;
import com.google.android.libraries.navigation.internal.eo.q;
import com.google.android.libraries.navigation.internal.gnss.ac;
import com.google.android.libraries.navigation.internal.jm.e;
import com.google.android.libraries.navigation.internal.metrics.m;
import com.google.android.libraries.navigation.internal.metrics.s;
import com.google.android.libraries.navigation.internal.qh.a_2;

import java.util.concurrent.TimeUnit;

public class WifiLocationController implements q {
    /**
     * Interval of 1000 ms passed with each request for network updates.
     */
    private static final long UPDATE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);
    private final e eventBus;
    private final h locationProvider;
    private final a_2 scheduler;
    private static final c logger = c.a("com/google/android/libraries/navigation/internal/er/b");
    private final ActiveListener networkListener = new ActiveListener();
    private final SpeedListener speedListener = new SpeedListener();
    private boolean slow = false;
    private boolean ready = false;
    /**
     * Tracks whether locationListener is currently registered with locationProvider, so a request
     * is not added twice or removed when absent.
     */
    private boolean listening = false;
    private final LocationListener locationListener = new WifiLocationListener(this);

    WifiLocationController(as<h> optionalProvider, a_2 scheduler, e eventBus) {
        this.locationProvider = optionalProvider.b();
        this.scheduler = scheduler;
        this.eventBus = eventBus;
    }

    /**
     * Brings the registration in line with the flags. For example, ready=true, slow=true and
     * listening=false registers, while ready=false with listening=true removes. listening changes
     * only after the provider call returns, so an exception (swallowed here) leaves it unchanged
     * and the next flag change retries.
     */
    private void updateLocationRequests() {
        if (this.ready && this.slow) {
            if (!this.listening) {
                try {
                    s.h countMetric = m.r;
                    this.locationProvider.a("network", UPDATE_INTERVAL_MS, 0.0f, this.locationListener, null);
                    this.listening = true;
                } catch (Exception ignored) {
                }
            }
        } else if (this.listening) {
            try {
                s.h countMetric2 = m.s_2;
                this.locationProvider.a(this.locationListener);
                this.listening = false;
            } catch (Exception ignored) {
            }
        }
    }

    @Override // com.google.android.libraries.navigation.internal.eo.q
    public final void a() {
        // Each inner listener is registered under itself as key, which is how b() removes it
        // again.
        WifiEventSubscriber.register(this.eventBus, this.networkListener);
        LocationSubscriber.register(this.eventBus, this.speedListener);
    }

    @Override // com.google.android.libraries.navigation.internal.eo.q
    public final void b() {
        this.eventBus.a(this.networkListener);
        this.eventBus.a(this.speedListener);
        // With both flags cleared, updateLocationRequests takes the removal branch if a request is
        // active and otherwise does nothing.
        this.ready = false;
        this.slow = false;
        updateLocationRequests();
    }

    /**
     * Static accessors let WifiLocationListener reach the private eventBus and scheduler.
     */
    static e getEventBus(WifiLocationController controller) {
        return controller.eventBus;
    }

    static a_2 getScheduler(WifiLocationController controller) {
        return controller.scheduler;
    }

    final class ActiveListener {
        /**
         * Acts only on the first readiness event; later calls return at once. Requests start here
         * only if a slow speed was already seen; otherwise SpeedListener starts them when speed
         * drops.
         */
        public final void onReady() {
            if (WifiLocationController.this.ready) {
                return;
            }
            WifiLocationController.this.ready = true;
            if (WifiLocationController.this.slow) {
                WifiLocationController.this.updateLocationRequests();
            }
        }
    }

    final class SpeedListener {
        /**
         * Events whose b() is false are ignored. Only crossing the threshold changes state: 25
         * while fast sets slow and may start requests, 30 counts as slow, and 31 while slow clears
         * the flag and stops requests. Repeated values on the same side do nothing.
         */
        public final void onSpeedChanged(ac gnssStatusEvent) {
            if (!gnssStatusEvent.b()) {
                return;
            }
            float compensatedSpeed = gnssStatusEvent.b;
            if (compensatedSpeed <= 30.0f && !WifiLocationController.this.slow) {
                WifiLocationController.this.slow = true;
                WifiLocationController.this.updateLocationRequests();
            } else if (compensatedSpeed > 30.0f && WifiLocationController.this.slow) {
                WifiLocationController.this.slow = false;
                WifiLocationController.this.updateLocationRequests();
            }
        }
    }
}
