package com.google.android.libraries.navigation.internal.service;

import android.net.Uri;
import android.util.Base64;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.vb.NavigationMode;
import com.google.android.libraries.navigation.internal.directions.DirectionsStorageItem;
import com.google.android.libraries.navigation.internal.freenav.FreeRoute;
import com.google.android.libraries.navigation.internal.protobuf.ByteString;
import com.google.android.libraries.navigation.internal.protostore.Serializer;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.io.IOException;
import java.io.Serializable;

/** Container class for navigation service input. */
public final class NavigationServiceParams {
  /**
   * Decides which route must be present and which URI keys are written; the constructor accepts
   * only GUIDED_NAV and FREE_NAV.
   */
  public final NavigationMode mode;
  public final long startTimeMillis;
  /**
   * Required in GUIDED_NAV mode and read through getGuidedRoute.
   */
  private final DirectionsStorageItem guidedRoute;
  public final int routeIndex;
  public final boolean highDensityPreference;
  public final boolean directionsToUnits;
  public final boolean driveRestrictions;
  public final boolean forceDoNotAnnounce;
  public final String routeName;
  /**
   * Required in FREE_NAV mode and read through getFreeRoute.
   */
  private final FreeRoute freeRoute;
  /**
   * Optional; when it is null, the trht key is left out of the URI, and fromUri restores it as
   * null.
   */
  public final ByteString trafficHeadTracking;
  public final boolean intersectionPreview;

  /**
   * Builds the URI with every value written as a string, for example a startTimeMillis of 1500
   * becomes t=1500.
   */
  public Uri toUri(Serializer serializer) {
    // The try-with-resources block closes the trace section even if serializer.encode throws.
    try (TraceSection traceSection = Tracing.beginSection("NavigationServiceParams.toUri")) {
      Uri.Builder builder = Uri.parse("nav://params").buildUpon();
      builder.appendQueryParameter("m", mode.key);
      builder.appendQueryParameter("t", String.valueOf(startTimeMillis));

      // Guided keys are written only in GUIDED_NAV mode; a FREE_NAV URI carries just m, t and fn.
      if (mode == NavigationMode.GUIDED_NAV) {
        // fromUri later hands this encoded string to Serializer.load as the storage key for the
        // route.
        builder.appendQueryParameter("d", serializer.encode(guidedRoute));
        builder.appendQueryParameter("idx", String.valueOf(routeIndex));
        builder.appendQueryParameter("hdp", String.valueOf(highDensityPreference));
        builder.appendQueryParameter("dtu", String.valueOf(directionsToUnits));
        builder.appendQueryParameter("dr", String.valueOf(driveRestrictions));
        builder.appendQueryParameter("fdan", String.valueOf(forceDoNotAnnounce));
        builder.appendQueryParameter("rn", routeName);
        if (trafficHeadTracking != null) {
          // URL_SAFE Base64 avoids + and / in the query value; fromUri decodes with the same flag,
          // so the bytes round-trip unchanged.
          builder.appendQueryParameter(
              "trht", Base64.encodeToString(trafficHeadTracking.toByteArray(), Base64.URL_SAFE));
        }
        builder.appendQueryParameter("ipr", Boolean.toString(intersectionPreview));
      } else if (mode == NavigationMode.FREE_NAV) {
        builder.appendQueryParameter("fn", serializer.encode(freeRoute));
      }

      return builder.build();
    }
  }

  /**
   * Turns a missing key into an IllegalStateException that names the key, which aborts fromUri. A
   * key that is present but empty, such as rn= written for the default routeName, returns an empty
   * string and is not treated as missing.
   */
  private static String getRequiredQueryParameter(Uri uri, String key) {
    String value = uri.getQueryParameter(key);
    if (value == null) {
      throw new IllegalStateException("Missing value for key: " + key);
    }
    return value;
  }

  /**
   * Loads the item stored under key and casts it to T. A null result and an IOException both
   * become an IllegalStateException; for the IOException, the original is kept as the cause.
   */
  private static <T extends Serializable> T loadSerializedItem(
      Serializer serializer, Class<? super T> classType, String key) {
    try {
      Serializable item = serializer.load(classType, key);
      if (item != null) {
        // The cast is unchecked, so an item of the wrong type fails with a ClassCastException at
        // the caller's assignment, not here.
        return (T) item;
      } else {
        throw new IllegalStateException("Error loading serialized item from storage");
      }
    } catch (IOException e) {
      throw new IllegalStateException("Error loading serialized item from storage", e);
    }
  }

  /**
   * Every URI must carry m and t, followed by every key for its mode; trht is the only optional
   * key. A mode other than the two handled branches throws an IllegalStateException.
   */
  public static NavigationServiceParams fromUri(Uri uri, Serializer serializer) {
    NavigationMode mode = NavigationMode.fromKey(getRequiredQueryParameter(uri, "m"));
    // A malformed value such as t=abc makes Long.parseLong throw a NumberFormatException.
    long startTimeMillis = Long.parseLong((getRequiredQueryParameter(uri, "t")));

    RouteRequestBuilder b;
    if (mode == NavigationMode.GUIDED_NAV) {
      DirectionsStorageItem directionsStorageItem =
          loadSerializedItem(
              serializer, DirectionsStorageItem.class, getRequiredQueryParameter(uri, "d"));
      int routeIndex = Integer.parseInt(getRequiredQueryParameter(uri, "idx"));
      boolean highDensityPreference =
          Boolean.parseBoolean(getRequiredQueryParameter(uri, "hdp"));
      boolean directionsToUnits = Boolean.parseBoolean(getRequiredQueryParameter(uri, "dtu"));
      boolean driveRestrictions = Boolean.parseBoolean(getRequiredQueryParameter(uri, "dr"));
      boolean forceDoNotAnnounce =
          Boolean.parseBoolean(getRequiredQueryParameter(uri, "fdan"));
      String routeName = getRequiredQueryParameter(uri, "rn");
      // This key is read without the required check, so a missing trht yields a null
      // trafficHeadTracking.
      String trht = uri.getQueryParameter("trht");
      ByteString trafficHeadTracking =
          trht != null ? ByteString.copyFrom(Base64.decode(trht, Base64.URL_SAFE)) : null;
      boolean intersectionPreview =
          Boolean.parseBoolean(getRequiredQueryParameter(uri, "ipr"));
      // The factory fixes the mode and the guided route first; the parsed options are then copied
      // onto the builder's public fields.
      b = RouteRequestBuilder.forGuidedRoute(directionsStorageItem);
      b.startTimeMillis = startTimeMillis;
      b.routeIndex = routeIndex;
      b.highDensityPreference = highDensityPreference;
      b.directionsToUnits = directionsToUnits;
      b.driveRestrictions = driveRestrictions;
      b.forceDoNotAnnounce = forceDoNotAnnounce;
      b.routeName = routeName;
      b.trafficHeadTracking = trafficHeadTracking;
      b.intersectionPreview = intersectionPreview;
    } else if (mode == NavigationMode.FREE_NAV) {
      FreeRoute freeRoute =
          loadSerializedItem(serializer, FreeRoute.class, getRequiredQueryParameter(uri, "fn"));
      // Free mode restores only the route and the start time; every other option keeps the builder
      // default, so routeName stays empty and routeIndex is 0.
      b = RouteRequestBuilder.forFreeRoute(freeRoute);
      b.startTimeMillis = startTimeMillis;
    } else {
      throw new IllegalStateException("Unknown mode: " + mode);
    }
    // build runs the constructor, which checks the route for the mode again.
    return b.build();
  }

  /**
   * Passes the field through checkNotNull before returning it; the constructor checks only the
   * route for the current mode, so the other route field can be null.
   */
  public FreeRoute getFreeRoute() {
    return ArrayUtils.checkNotNull(freeRoute);
  }

  /**
   * Passes the field through checkNotNull; this route is checked at construction only when mode is
   * GUIDED_NAV.
   */
  public DirectionsStorageItem getGuidedRoute() {
    return ArrayUtils.checkNotNull(guidedRoute);
  }

  /**
   * Package-private, so instances come from RouteRequestBuilder.build. Each builder field is
   * copied here, so reassigning a builder field later does not change this object.
   */
  NavigationServiceParams(RouteRequestBuilder b) {
    this.mode = b.mode;
    this.startTimeMillis = b.startTimeMillis;
    this.guidedRoute = b.guidedRoute;
    this.routeIndex = b.routeIndex;
    this.highDensityPreference = b.highDensityPreference;
    this.directionsToUnits = b.directionsToUnits;
    this.driveRestrictions = b.driveRestrictions;
    this.forceDoNotAnnounce = b.forceDoNotAnnounce;
    this.routeName = b.routeName;
    this.freeRoute = b.freeRoute;
    this.trafficHeadTracking = b.trafficHeadTracking;
    this.intersectionPreview = b.intersectionPreview;

    // Checks only the route that matches the mode; any other mode, including null, throws an
    // IllegalStateException.
    if (mode == NavigationMode.GUIDED_NAV) {
      ArrayUtils.checkNotNull(guidedRoute);
    } else if (mode == NavigationMode.FREE_NAV) {
      ArrayUtils.checkNotNull(freeRoute);
    } else {
      throw new IllegalStateException("Unrecognized mode: " + mode);
    }
  }
}
