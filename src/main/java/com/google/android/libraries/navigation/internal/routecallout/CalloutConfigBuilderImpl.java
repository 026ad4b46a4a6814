/*
 * Collects every setting for a route callout through fluent setters that each return this, then
 * builds an AutoRouteCalloutParams from them. Object setters store the value, and most throw
 * NullPointerException on null. Primitive setters also set one bit in flags, because a default
 * zero or false cannot show whether the value was supplied. build() succeeds only when all ten
 * bits are set and every required reference is non-null; otherwise it throws IllegalStateException
 * naming each missing property. Calling a setter again overwrites the value and leaves its bit
 * set.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import com.google.android.libraries.navigation.internal.guidance2.StationMatchResult.TemperatureReading;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;
import com.google.android.libraries.navigation.internal.linestyle.Label2;

final class CalloutConfigBuilderImpl extends OptionsBuilder {
  /**
   * Bit map of primitive setters already called: bit 0 isSelectedRouteCallout, 1
   * isSatelliteEnabled, 2 timeInSeconds, 3 distanceInMeters, 4 isNightEnabled, 5 useRelativeUnits,
   * 6 isNavigating, 7 isCarProjectedOrEmbeddedMap, 8 isOfflineRoute, 9 useLightIcon; ten bits fit
   * in a short.
   */
  private short flags;
  private com.google.android.libraries.navigation.internal.routecallout.CalloutDisplayMode displayMode;
  private CalloutText calloutInfo;
  private com.google.android.libraries.navigation.internal.routecallout.CalloutInfoFormat calloutInfoFormat;
  private boolean isSelectedRouteCallout;
  private boolean isSatelliteEnabled;
  private int timeInSeconds;
  private int distanceInMeters;
  private boolean isNightEnabled;
  private boolean useRelativeUnits;
  private boolean isNavigating;
  private boolean isCarProjectedOrEmbeddedMap;
  private boolean isOfflineRoute;
  private TemperatureReading iconType;
  private String label;
  private ViewState backgroundStyle;
  private ViewState textStyle;
  private ViewState iconStyle;
  private boolean useLightIcon;
  private Label2 spacer;
  private Label2 shortSpacer;

  @Override
  final OptionsBuilder setBackgroundStyle(ViewState backgroundStyle) {
    // Required references fail fast here rather than at build time, so a null never reaches the
    // built params through this setter.
    if (backgroundStyle == null) {
      throw new NullPointerException("Null backgroundStyle");
    }
    this.backgroundStyle = backgroundStyle;
    return this;
  }

  @Override
  final OptionsBuilder setCalloutInfo(CalloutText calloutInfo) {
    if (calloutInfo == null) {
      throw new NullPointerException("Null calloutInfo");
    }
    this.calloutInfo = calloutInfo;
    return this;
  }

  @Override
  final OptionsBuilder setCalloutInfoFormat(
      CalloutInfoFormat calloutInfoFormat) {
    if (calloutInfoFormat == null) {
      throw new NullPointerException("Null calloutInfoFormat");
    }
    this.calloutInfoFormat = calloutInfoFormat;
    return this;
  }

  @Override
  final OptionsBuilder setDisplayMode(
      CalloutDisplayMode displayMode) {
    if (displayMode == null) {
      throw new NullPointerException("Null displayMode");
    }
    this.displayMode = displayMode;
    return this;
  }

  @Override
  final OptionsBuilder setDistanceInMeters(int distanceInMeters) {
    this.distanceInMeters = distanceInMeters;
    // Zero is a valid distance, so the bit (value 8), not the field, records that the distance was
    // supplied.
    this.flags |= 8;
    return this;
  }

  @Override
  final OptionsBuilder setCarProjectedOrEmbeddedMap(
      boolean isCarProjectedOrEmbeddedMap) {
    this.isCarProjectedOrEmbeddedMap = isCarProjectedOrEmbeddedMap;
    this.flags |= (1 << 7);
    return this;
  }

  @Override
  final OptionsBuilder setNavigating(boolean isNavigating) {
    this.isNavigating = isNavigating;
    this.flags |= (1 << 6);
    return this;
  }

  @Override
  final OptionsBuilder setNightEnabled(boolean isNightEnabled) {
    this.isNightEnabled = isNightEnabled;
    this.flags |= (1 << 4);
    return this;
  }

  @Override
  final OptionsBuilder setOfflineRoute(boolean isOfflineRoute) {
    this.isOfflineRoute = isOfflineRoute;
    this.flags |= (1 << 8);
    return this;
  }

  @Override
  final OptionsBuilder setSatelliteEnabled(boolean isSatelliteEnabled) {
    this.isSatelliteEnabled = isSatelliteEnabled;
    this.flags |= (1 << 1);
    return this;
  }

  @Override
  final OptionsBuilder setSelectedRouteCallout(
      boolean isSelectedRouteCallout) {
    this.isSelectedRouteCallout = isSelectedRouteCallout;
    this.flags |= 1;
    return this;
  }

  @Override
  final OptionsBuilder setLabel(String label) {
    // No null check: label is optional, and a null is passed to the built params unchanged.
    this.label = label;
    return this;
  }

  @Override
  final OptionsBuilder setShortSpacer(
      Label2 shortSpacer) {
    if (shortSpacer == null) {
      throw new NullPointerException("Null shortSpacer");
    }
    this.shortSpacer = shortSpacer;
    return this;
  }

  @Override
  final OptionsBuilder setSpacer(Label2 spacer) {
    if (spacer == null) {
      throw new NullPointerException("Null spacer");
    }
    this.spacer = spacer;
    return this;
  }

  @Override
  final OptionsBuilder setIconStyle(ViewState iconStyle) {
    // Also unchecked; iconStyle may stay null and build() does not require it.
    this.iconStyle = iconStyle;
    return this;
  }

  @Override
  final OptionsBuilder setTextStyle(ViewState textStyle) {
    if (textStyle == null) {
      throw new NullPointerException("Null textStyle");
    }
    this.textStyle = textStyle;
    return this;
  }

  @Override
  final OptionsBuilder setTimeInSeconds(int timeInSeconds) {
    this.timeInSeconds = timeInSeconds;
    this.flags |= 4;
    return this;
  }

  @Override
  final OptionsBuilder setUseLightIcon(boolean useLightIcon) {
    this.useLightIcon = useLightIcon;
    this.flags |= (1 << 9);
    return this;
  }

  @Override
  final OptionsBuilder setUseRelativeUnits(
      boolean useRelativeUnits) {
    this.useRelativeUnits = useRelativeUnits;
    this.flags |= (1 << 5);
    return this;
  }

  @Override
  final OptionsBuilder setIconType(TemperatureReading iconType) {
    // iconType is optional like label and iconStyle; build() never checks it.
    this.iconType = iconType;
    return this;
  }

  @Override
  final RouteOptions build() {
    // 0b00000011_11111111 is 1023, bits 0 through 9 all set. Example: if setUseLightIcon was never
    // called, flags is 511, the equality fails and control falls through to the error path even
    // when all references are present.
    if (this.flags == 0b00000011_11111111
        && this.displayMode != null
        && this.calloutInfo != null
        && this.calloutInfoFormat != null
        && this.backgroundStyle != null
        && this.textStyle != null
        && this.spacer != null
        && this.shortSpacer != null) {
      return new AutoRouteCalloutParams(
          this.displayMode,
          this.calloutInfo,
          this.calloutInfoFormat,
          this.isSelectedRouteCallout,
          this.isSatelliteEnabled,
          this.timeInSeconds,
          this.distanceInMeters,
          this.isNightEnabled,
          this.useRelativeUnits,
          this.isNavigating,
          this.isCarProjectedOrEmbeddedMap,
          this.isOfflineRoute,
          this.iconType,
          this.label,
          this.backgroundStyle,
          this.textStyle,
          this.iconStyle,
          this.useLightIcon,
          this.spacer,
          this.shortSpacer);
    }
    // Each missing name is appended with a leading space in a fixed order, e.g. only spacer and
    // shortSpacer unset gives "Missing required properties: spacer shortSpacer".
    StringBuilder missing = new StringBuilder();
    if (this.displayMode == null) {
      missing.append(" displayMode");
    }
    if (this.calloutInfo == null) {
      missing.append(" calloutInfo");
    }
    if (this.calloutInfoFormat == null) {
      missing.append(" calloutInfoFormat");
    }
    if ((this.flags & 1) == 0) {
      missing.append(" isSelectedRouteCallout");
    }
    if ((this.flags & (1 << 1)) == 0) {
      missing.append(" isSatelliteEnabled");
    }
    if ((this.flags & 4) == 0) {
      missing.append(" timeInSeconds");
    }
    if ((this.flags & 8) == 0) {
      missing.append(" distanceInMeters");
    }
    if ((this.flags & (1 << 4)) == 0) {
      missing.append(" isNightEnabled");
    }
    if ((this.flags & (1 << 5)) == 0) {
      missing.append(" useRelativeUnits");
    }
    if ((this.flags & (1 << 6)) == 0) {
      missing.append(" isNavigating");
    }
    if ((this.flags & (1 << 7)) == 0) {
      missing.append(" isCarProjectedOrEmbeddedMap");
    }
    if ((this.flags & (1 << 8)) == 0) {
      missing.append(" isOfflineRoute");
    }
    if (this.backgroundStyle == null) {
      missing.append(" backgroundStyle");
    }
    if (this.textStyle == null) {
      missing.append(" textStyle");
    }
    if ((this.flags & (1 << 9)) == 0) {
      missing.append(" useLightIcon");
    }
    if (this.spacer == null) {
      missing.append(" spacer");
    }
    if (this.shortSpacer == null) {
      missing.append(" shortSpacer");
    }
    // Reached only when something is missing, so the list always holds at least one name.
    throw new IllegalStateException("Missing required properties:" + missing);
  }
}
