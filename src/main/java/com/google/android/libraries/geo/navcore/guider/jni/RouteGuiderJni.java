/*
 * Wraps a native route guider reached through JNI. The constructor serializes the route, a
 * camera-state message built from its two flags and bearing, and an optional starting location
 * into byte arrays, then creates the native guider and keeps its handle in nativeHandle. The other
 * methods pass that handle to a native call; byte results are parsed into GuidanceEvent,
 * LocationUpdate or NavSettings, with parse errors rethrown as IllegalArgumentException. destroy
 * frees the native guider at most once and zeroes the handle, and finalize calls it. The static
 * block loads the native library and initializes the class before any instance exists.
 */
package com.google.android.libraries.geo.navcore.guider.jni;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.navigation.internal.routing6.CameraState;
import com.google.android.libraries.navigation.internal.routing6.GuidanceEvent;
import com.google.android.libraries.navigation.internal.routing6.LocationUpdate;
import com.google.android.libraries.navigation.internal.routing6.NavSettings;
import com.google.android.libraries.navigation.internal.guidance2.DelayStatus;
import com.google.android.libraries.navigation.internal.ahb.af;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.b;
import com.google.android.libraries.navigation.internal.ahb.bg;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;

public final class RouteGuiderJni {
    /**
     * Set by the constructor and reset to 0 by destroy; only destroy checks it for 0 before use.
     */
    private long nativeHandle;

    private static native boolean nativeInitClass();

    private native byte[] nativeOnLocationChanged1(long j, long j2, boolean z);

    /**
     * Argument order matches onLocationChanged: handle, latitude, longitude, accuracy, speed,
     * bearing, bearing accuracy, startup-confusion flag, level bytes, GPS-accurate flag.
     */
    private native byte[] nativeOnLocationChanged2(long j, double d, double d2, double d3, double d4, double d5, double d6, boolean z, byte[] bArr, boolean z2);

    private native byte[] nativeBuildTripGuidanceState(long j);

    private native void nativeClearTrafficData(long j);

    /**
     * Takes the serialized route, camera state and starting location in that order and returns the
     * handle stored in nativeHandle.
     */
    private native long nativeCreateGuider(byte[] bArr, byte[] bArr2, byte[] bArr3);

    private native void nativeDeleteGuider(long j);

    private native byte[] nativeGetCurrentProjection(long j);

    private native int nativeGetCurrentStepIndex(long j);

    private native int nativeGetLastPassedViapointIndex(long j);

    private native double nativeGetMetersFromStart(long j);

    private native double nativeGetRemainingMetersToNextDestination(long j);

    private native double nativeGetSecondsToFinalDestination(long j);

    private native double nativeGetSecondsToNextDestination(long j);

    private native double nativeGetSecondsUntilNextEventRelevance(long j);

    private native int nativeGetStepIndexFromLastUpdate(long j);

    private native boolean nativeIsLastLocationGpsAccurate(long j);

    private native boolean nativeIsOnRoute(long j);

    private native boolean nativeIsOnRouteWithConfidenceThreshold(long j, double d, double d2);

    private native boolean nativeIsViable(long j);

    private native void nativePauseGeneratingGuidanceEvents(long j);

    private native byte[] nativeResumeGeneratingGuidanceEvents(long j);

    private native boolean nativeRouteCompletedSuccessfully(long j);

    private native boolean nativeShouldProduceGuidanceEvents(long j);

    private native void nativeUpdateTrafficData(long j, byte[] bArr);

    /**
     * Parses with the registry from af.a(); a checked bg during parsing is wrapped in
     * IllegalArgumentException, so callers see only an unchecked failure.
     */
    private static GuidanceEvent parseGuidanceEvent(byte[] bArr) {
        try {
            af registry = af.a();
            return ar.a(GuidanceEvent.DEFAULT_INSTANCE, bArr, registry);
        } catch (bg e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Same parse-and-wrap pattern as parseGuidanceEvent, producing a LocationUpdate.
     */
    private static LocationUpdate parseProjection(byte[] bArr) {
        try {
            af registry = af.a();
            return ar.a(LocationUpdate.DEFAULT_INSTANCE, bArr, registry);
        } catch (bg e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Same parse-and-wrap pattern, reading the trip guidance state bytes as a NavSettings message.
     */
    private static NavSettings parseTripGuidanceState(byte[] bArr) {
        try {
            af registry = af.a();
            return ar.a(NavSettings.DEFAULT_INSTANCE, bArr, registry);
        } catch (bg e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final double getMetersFromStart() {
        return nativeGetMetersFromStart(this.nativeHandle);
    }

    public final double getRemainingMetersToNextDestination() {
        return nativeGetRemainingMetersToNextDestination(this.nativeHandle);
    }

    public final double getSecondsToFinalDestination() {
        return nativeGetSecondsToFinalDestination(this.nativeHandle);
    }

    public final double getSecondsToNextDestination() {
        return nativeGetSecondsToNextDestination(this.nativeHandle);
    }

    public final double getSecondsUntilNextEventRelevance() {
        return nativeGetSecondsUntilNextEventRelevance(this.nativeHandle);
    }

    public final int getCurrentStepIndex() {
        return nativeGetCurrentStepIndex(this.nativeHandle);
    }

    public final int getLastPassedViapointIndex() {
        return nativeGetLastPassedViapointIndex(this.nativeHandle);
    }

    public final int getStepIndexFromLastUpdate() {
        return nativeGetStepIndexFromLastUpdate(this.nativeHandle);
    }

    static {
        // The library must be loaded first because nativeInitClass is itself native; calling it
        // earlier would fail with UnsatisfiedLinkError.
        NativeHelper.ensureLoaded();
        nativeInitClass();
    }

    /**
     * Flattens the location through GuiderLocation.fromLocation, so missing accuracy, speed,
     * bearing or bearing accuracy reach native code as infinity, 0.0, 0.0 or the 10.0 or infinity
     * defaults.
     */
    public final GuidanceEvent onLocationChanged(ExtendedLocation2 location) {
        GuiderLocation fromLocation = GuiderLocation.fromLocation(location);
        LevelId level = fromLocation.getLevel();
        long j = this.nativeHandle;
        double d = fromLocation.getLatitude();
        double d2 = fromLocation.getLongitude();
        double accuracy = fromLocation.getAccuracy();
        double speed = fromLocation.getSpeed();
        double bearing = fromLocation.getBearing();
        double bearingAccuracy = fromLocation.getBearingAccuracy();
        boolean isInStartupConfusion = fromLocation.isInStartupConfusion();
        // A null level is sent as an empty byte array, never null, so the native side always gets
        // an array.
        return parseGuidanceEvent(nativeOnLocationChanged2(j, d, d2, accuracy, speed, bearing, bearingAccuracy, isInStartupConfusion, level == null ? new byte[0] : level.toLevelInfoProto().o(), fromLocation.isGpsAccurate()));
    }

    public final GuidanceEvent onLocationChangedAt(long j, boolean z) {
        return parseGuidanceEvent(nativeOnLocationChanged1(this.nativeHandle, j, z));
    }

    /**
     * Counterpart of pauseGuidanceEvents; the native call returns the event bytes produced on
     * resuming, parsed like any other event.
     */
    public final GuidanceEvent resumeGuidanceEvents() {
        return parseGuidanceEvent(nativeResumeGeneratingGuidanceEvents(this.nativeHandle));
    }

    /**
     * Native code may return null bytes, which yields a null projection here instead of a parse;
     * callers must handle null.
     */
    public final LocationUpdate getCurrentProjection() {
        byte[] nativeGetCurrentProjection = nativeGetCurrentProjection(this.nativeHandle);
        if (nativeGetCurrentProjection != null) {
            return parseProjection(nativeGetCurrentProjection);
        }
        return null;
    }

    public final NavSettings buildTripGuidanceState() {
        return parseTripGuidanceState(nativeBuildTripGuidanceState(this.nativeHandle));
    }

    /**
     * Runs four traced stages in a fixed order, each in its own section nested inside the outer
     * one: serialize the route, build and serialize the camera state, serialize the starting
     * location, then create the native guider from the three arrays.
     */
    public RouteGuiderJni(RouteSegment2 routeSegment, ExtendedLocation2 location2, boolean z, boolean z2, double d) {
        TraceSection traceSection2 = Tracing.beginSection("RouteGuiderJni");
        try {
            TraceSection beginSection = Tracing.beginSection("RouteGuiderJni.serializeTripProto");
            byte[] byteArray;
            try {
                byteArray = NavProtoConverter.createTripProto(routeSegment).o();
            } catch (Throwable th) {
                if (beginSection != null) {
                    try {
                        beginSection.close();
                    } catch (Throwable th2) {
                        ThrowableSuppressor.addSuppressedQuietly(th, th2);
                    }
                }
                throw th;
            }
            if (beginSection != null) {
                beginSection.close();
            }
            TraceSection beginSection2 = Tracing.beginSection("RouteGuiderJni.serializeGuiderParamsProto");
            byte[] byteArray2;
            try {
                // Builds the camera state from the default instance; each field write is preceded
                // by r() when B() is false on the message under construction.
                CameraState.Builder builder = (CameraState.Builder) CameraState.DEFAULT_INSTANCE.q();
                if (!builder.b_4.B()) {
                    builder.r();
                }
                CameraState cameraState = (CameraState) builder.b_4;
                // zoom serves as a bit set here: bit 1 is set with tilted, bit 2 with
                // followingUser and bit 4 with bearing, so all three set gives 1 | 2 | 4 = 7.
                cameraState.zoom |= 1;
                cameraState.tilted = z;
                if (!builder.b_4.B()) {
                    builder.r();
                }
                CameraState cameraState2 = (CameraState) builder.b_4;
                cameraState2.zoom |= 2;
                cameraState2.followingUser = z2;
                if (!builder.b_4.B()) {
                    builder.r();
                }
                CameraState cameraState3 = (CameraState) builder.b_4;
                cameraState3.zoom |= 4;
                cameraState3.bearing = d;
                CameraState cameraState4 = (CameraState) ((ar) builder.p());
                byteArray2 = cameraState4.o();
            } catch (Throwable th) {
                if (beginSection2 != null) {
                    try {
                        beginSection2.close();
                    } catch (Throwable th2) {
                        ThrowableSuppressor.addSuppressedQuietly(th, th2);
                    }
                }
                throw th;
            }
            if (beginSection2 != null) {
                beginSection2.close();
            }
            TraceSection beginSection3 = Tracing.beginSection("RouteGuiderJni.serializeRouteFromLocationProto");
            byte[] bArr;
            try {
                b createGuidanceProto = NavProtoConverter.createGuidanceProto(location2);
                // A null location proto becomes an empty array, so the third native argument is
                // never null.
                bArr = createGuidanceProto != null ? createGuidanceProto.o() : new byte[0];
            } catch (Throwable th) {
                if (beginSection3 != null) {
                    try {
                        beginSection3.close();
                    } catch (Throwable th2) {
                        ThrowableSuppressor.addSuppressedQuietly(th, th2);
                    }
                }
                throw th;
            }
            if (beginSection3 != null) {
                beginSection3.close();
            }
            TraceSection beginSection4 = Tracing.beginSection("RouteGuiderJni.nativeCreateGuider");
            try {
                // nativeHandle is assigned only if creation returns; if it throws, the handle
                // stays 0 and destroy does nothing.
                this.nativeHandle = nativeCreateGuider(byteArray, byteArray2, bArr);
            } catch (Throwable th) {
                if (beginSection4 != null) {
                    try {
                        beginSection4.close();
                    } catch (Throwable th2) {
                        ThrowableSuppressor.addSuppressedQuietly(th, th2);
                    }
                }
                throw th;
            }
            if (beginSection4 != null) {
                beginSection4.close();
            }
        } catch (Throwable th) {
            if (traceSection2 != null) {
                try {
                    traceSection2.close();
                } catch (Throwable th2) {
                    ThrowableSuppressor.addSuppressedQuietly(th, th2);
                }
            }
            throw th;
        }
        if (traceSection2 != null) {
            traceSection2.close();
        }
    }

    /**
     * Synchronized and guarded by the zero check, so a second call, such as finalize after an
     * explicit destroy, does nothing.
     */
    public final synchronized void destroy() {
        long j = this.nativeHandle;
        if (j != 0) {
            nativeDeleteGuider(j);
            this.nativeHandle = 0;
        }
    }

    /**
     * Frees the native guider at collection if destroy was not called earlier.
     */
    @Override
    public final void finalize() {
        destroy();
    }

    /**
     * A non-null status is serialized and sent; null clears the native traffic data instead.
     */
    public final void updateTrafficData(DelayStatus trafficData) {
        if (trafficData != null) {
            nativeUpdateTrafficData(this.nativeHandle, trafficData.o());
        } else {
            nativeClearTrafficData(this.nativeHandle);
        }
    }

    public final void pauseGuidanceEvents() {
        nativePauseGeneratingGuidanceEvents(this.nativeHandle);
    }

    public final boolean isLastLocationGpsAccurate() {
        return nativeIsLastLocationGpsAccurate(this.nativeHandle);
    }

    /**
     * Both thresholds are passed unchanged to native code.
     */
    public final boolean isOnRouteWithThreshold(double d, double d2) {
        return nativeIsOnRouteWithConfidenceThreshold(this.nativeHandle, d, d2);
    }

    public final boolean isViable() {
        return nativeIsViable(this.nativeHandle);
    }

    public final boolean isRouteCompletedSuccessfully() {
        return nativeRouteCompletedSuccessfully(this.nativeHandle);
    }
}
