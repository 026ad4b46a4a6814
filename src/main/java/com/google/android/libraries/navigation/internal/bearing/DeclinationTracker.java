/*
 * Holds the latest bearing, its accuracy class and the device orientation values, reports them to
 * weakly held listeners, and shifts bearings by the magnetic declination at the current location.
 * updateBearing decides when listeners hear of a new accuracy class. notifyOrientation sends
 * pitch, roll, heading, screen rotation and range exactly as those fields stand at call time.
 * adjustForDeclination first refreshes the declination from the location source, at most once per
 * ten minutes and only when a location is available, and then adds it to the bearing.
 */
package com.google.android.libraries.navigation.internal.bearing;

import android.hardware.GeomagneticField;
import android.location.Location;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.compass.BearingBuckets;
import com.google.android.libraries.navigation.internal.compass.BearingListener;
import com.google.android.libraries.navigation.internal.compass.LocationSource;
import com.google.android.libraries.navigation.internal.camera3.TileConfig;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.math.MathUtils;
import com.google.android.libraries.navigation.internal.screen.ScreenConfig;
import com.google.android.libraries.navigation.internal.time.Authenticator;

import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public final class DeclinationTracker {
    /**
     * Weak keys let a listener be garbage-collected once nothing else references it, even without
     * removeListener; the values are always null and never read.
     */
    private final WeakHashMap<BearingListener, Object> listeners = new WeakHashMap<>();
    private final LocationSource locationSource;
    public final Authenticator clock;
    public int accuracyClass;
    public float targetBearing;
    public Float heading;
    private float lastBearing;
    public float pitch;
    public float roll;
    private float rangeMin;
    private float rangeMax;
    private float declination;
    private long lastUpdateMs;
    private static final long DECLINATION_REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(10);
    private ScreenConfig.Rotation screenRotation;
    private ScreenConfig.Orientation screenOrientation;

    public DeclinationTracker(LocationSource locationSource, Authenticator clock) {
        // NaN bearings and the -1 class mean nothing has been reported yet; notifyOrientation
        // sends these starting pitch, roll and range values until callers replace them.
        this.accuracyClass = -1;
        this.targetBearing = Float.NaN;
        this.lastBearing = Float.NaN;
        this.pitch = -1.0F;
        this.roll = -1000.0F;
        this.rangeMin = -1.0F;
        this.rangeMax = Float.MAX_VALUE;
        this.locationSource = av.a(locationSource);
        this.clock = av.a(clock);
    }

    public final void updateBearing(float targetBearing) {
        // Listeners are only told when the bearing moved noticeably or falls into a high accuracy class.
        if (Float.isNaN(this.lastBearing) || Math.abs(targetBearing - this.lastBearing) > 10.0F || BearingBuckets.accuracyClassOf((int) targetBearing) >= 3) {
            // Take a bucket class below 3 and lastBearing 100: a bearing of 105 notifies nobody,
            // but 115 does and becomes the new lastBearing, so small steps add up until they pass
            // 10 degrees. The difference is not wrapped, so going from 359 to 1 counts as 358
            // degrees. The class lookup truncates the bearing, so 3.9 is looked up as 3.
            this.accuracyClass = BearingBuckets.accuracyClassOf((int) targetBearing);
            this.notifyBearingChanged();
            this.lastBearing = targetBearing;
        }

        // Stored whether or not listeners were told, so hasBearing is true after the first call.
        this.targetBearing = targetBearing;
    }

    public final void notifyBearingChanged() {
        Set<BearingListener> keys = this.listeners.keySet();
        Iterator<BearingListener> iterator = keys.iterator();

        while (iterator.hasNext()) {
            BearingListener listener = iterator.next();
            listener.onAccuracyChanged(this.accuracyClass);
        }
    }

    public final void notifyOrientation() {
        Set<BearingListener> keys = this.listeners.keySet();
        Iterator<BearingListener> iterator = keys.iterator();

        while (iterator.hasNext()) {
            BearingListener listener = iterator.next();
            listener.onOrientationChanged(this.pitch, this.roll, this.heading, this.screenRotation, this.screenOrientation, this.rangeMin, this.rangeMax);
        }
    }

    public final void setScreenRotation(ScreenConfig.Rotation rotation, ScreenConfig.Orientation orientation) {
        this.screenRotation = rotation;
        this.screenOrientation = orientation;
    }

    public final void setRange(float minRange, float maxRange) {
        this.rangeMin = minRange;
        this.rangeMax = maxRange;
    }

    public final void addListener(BearingListener listener) {
        this.listeners.put(listener, null);
    }

    public final void removeListener(BearingListener listener) {
        this.listeners.remove(listener);
    }

    public final float adjustForDeclination(float bearing) {
        // Refreshing first lets a newly due declination apply to this very bearing; for example,
        // 350 with a declination of 15 passes 365 to normalizeDegrees. Before any successful
        // refresh the declination is 0.
        this.refreshDeclination();
        return MathUtils.normalizeDegrees(bearing + this.declination);
    }

    public final boolean hasBearing() {
        return !Float.isNaN(this.targetBearing);
    }

    private void refreshDeclination() {
        long currentTime = this.clock.currentTimeMillis();
        long interval = currentTime - this.lastUpdateMs;
        if (interval > DECLINATION_REFRESH_INTERVAL_MS) {
            Location location = this.locationSource.getLocation();
            // Without a location, lastUpdateMs is left unchanged, so every later call retries
            // until a location arrives.
            if (location == null) {
                return;
            }

            this.lastUpdateMs = currentTime;
            // GeomagneticField takes latitude and longitude in degrees, altitude in meters and
            // time in epoch milliseconds, and reports declination in degrees.
            GeomagneticField geomagneticField = new GeomagneticField(
                (float) location.getLatitude(),
                (float) location.getLongitude(),
                (float) location.getAltitude(),
                currentTime
            );
            this.declination = geomagneticField.getDeclination();
        }
    }

    public final ExtendedLocation2 getLocation() {
        return this.locationSource.getLocation();
    }

    public static boolean isActive(TileConfig config) {
        if (config.preferLowPower) {
            return true;
        }

        return false;
    }
}
