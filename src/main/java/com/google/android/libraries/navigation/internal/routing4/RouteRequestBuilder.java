/*
 * Assembles a PlaceDetails.AddressInfo message from the default locale, the transport session and
 * up to three optional inputs. The instance method reads its inputs from the injected Metrics,
 * TransportSession and LayoutInfo and delegates to the static overload, which turns both locations
 * into DataPoint protos. buildRequestFields then sets each field on a copy-on-write builder, ORing
 * one bit into flags per field it writes.
 */
package com.google.android.libraries.navigation.internal.routing4;

import com.google.android.libraries.navigation.internal.base.StringUtil;
import com.google.android.libraries.navigation.internal.geo.data.DataPoint;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.layout.LayoutInfo;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation;
import com.google.android.libraries.navigation.internal.location.TimedLocation;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.places.PlaceDetails;
import com.google.android.libraries.navigation.internal.places.PlaceDetails.AddressInfo;
import com.google.android.libraries.navigation.internal.protobuf.ByteString;
import com.google.android.libraries.navigation.internal.session.TransportSession;

import java.util.Locale;

public final class RouteRequestBuilder {
  /**
   * Read only through get() inside buildRequest(TimedLocation), so the Metrics instance is first
   * requested when a request is built.
   */
  private final Lazy<Metrics> localeProvider;
  private final TransportSession clientInfo;
  private final LayoutInfo settings;

  public RouteRequestBuilder(
      Lazy<Metrics> localeProvider, TransportSession clientInfo, LayoutInfo settings) {
    this.localeProvider = localeProvider;
    this.clientInfo = clientInfo;
    this.settings = settings;
  }

  public final AddressInfo buildRequest(TimedLocation location) {
    return buildRequest(clientInfo, localeProvider.get().getLocation(), location, settings.getValue());
  }

  public static AddressInfo buildRequest(
      TransportSession clientInfo,
      ExtendedLocation bleachedLocation,
      TimedLocation directionOrigin,
      String denormalizedPoi) {
    // A null location on either side becomes a null DataPoint, and buildRequestFields then skips
    // the matching field.
    DataPoint bleachedOrigin = bleachedLocation != null ? bleachedLocation.toProto() : null;
    DataPoint origin = directionOrigin != null ? directionOrigin.getProto() : null;
    return buildRequestFields(clientInfo, bleachedOrigin, origin, denormalizedPoi);
  }

  private static PlaceDetails.AddressInfo buildRequestFields(
      TransportSession clientInfo,
      DataPoint bleachedOrigin,
      DataPoint origin,
      String denormalizedPoi) {
    AddressInfo.AddressInfoBuilder result =
        (AddressInfo.AddressInfoBuilder)
            AddressInfo.defaultInstance.createBuilder();
    // Uses the JVM default locale at call time, formatted by Locale.toString, for example en_US.
    String appLocale = Locale.getDefault().toString();
    if (!result.instance.isMutable()) {
      result.copyOnWrite();
    }
    // Re-read from the builder after each mutability check so writes land on whatever instance the
    // builder holds after a copy.
    AddressInfo resultInstance = (AddressInfo) result.instance;
    appLocale.getClass();
    resultInstance.flags = 1 | resultInstance.flags;
    resultInstance.name = appLocale;
    String region = clientInfo.getId();
    // A null or empty id leaves description unset and bit 2 clear.
    if (!StringUtil.isNullOrEmpty(region)) {
      if (!result.instance.isMutable()) {
        result.copyOnWrite();
      }
      resultInstance = (AddressInfo) result.instance;
      region.getClass();
      resultInstance.flags = 2 | resultInstance.flags;
      resultInstance.description = region;
    }

    // The start point is written only when the session is active and a location exists; an
    // inactive session drops a non-null location.
    if ((clientInfo.isActive()) && bleachedOrigin != null) {
      if (!result.instance.isMutable()) {
        result.copyOnWrite();
      }
      resultInstance = (AddressInfo) result.instance;
      bleachedOrigin.getClass();
      resultInstance.start = bleachedOrigin;
      resultInstance.flags |= 4;
    }
    if (origin != null) {
      if (!result.instance.isMutable()) {
        result.copyOnWrite();
      }
      resultInstance = (AddressInfo) result.instance;
      origin.getClass();
      resultInstance.end = origin;
      resultInstance.flags |= 8;
    }
    // Null leaves title unset and bit 64 clear, while an empty string is still stored and sets the
    // bit.
    if (denormalizedPoi != null) {
      if (!result.instance.isMutable()) {
        result.copyOnWrite();
      }
      resultInstance = (AddressInfo) result.instance;
      denormalizedPoi.getClass();
      resultInstance.flags |= 64;
      resultInstance.title = denormalizedPoi;
    }
    // data and hasNote are set on every call, so bits 16 and 128 are always present: with only the
    // locale, flags is 1|16|128 = 145, and with every input present it is 255.
    ByteString data = ByteString.EMPTY;
    if (!result.instance.isMutable()) {
      result.copyOnWrite();
    }
    resultInstance = (AddressInfo) result.instance;
    data.getClass();
    resultInstance.flags |= 16;
    resultInstance.data = data;
    if (!result.instance.isMutable()) {
      result.copyOnWrite();
    }
    resultInstance = (AddressInfo) result.instance;
    resultInstance.flags |= 128;
    resultInstance.hasNote = true;
    // The copy-on-write steps above are what keep AddressInfo.defaultInstance unchanged while the
    // builder writes.
    return (AddressInfo) result.build();
  }
}
