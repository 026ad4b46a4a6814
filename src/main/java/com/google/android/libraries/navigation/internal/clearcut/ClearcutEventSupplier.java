/*
 * Builds a fresh LocationSharingInfo message each time get is called. It reads the log source, the
 * metrics provider's label and the application from the ClearcutControllerImpl it was given, adds
 * the platform SDK level and the Play services version, and writes each value into the builder's
 * instance in turn.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.os.Build;

import com.google.android.libraries.navigation.internal.abb.Supplier;
import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.camera3.LocationSharingInfo;
import com.google.android.libraries.navigation.internal.playservices.PlayServicesAvailability;
import com.google.android.libraries.navigation.internal.metadata.EntrySource;
import com.google.android.libraries.navigation.internal.text.ClientStrings;

final class ClearcutEventSupplier implements Supplier {

  private final ClearcutControllerImpl controller;

  private final LocationSharingInfo buildEvent() {
    LocationSharingInfo.Builder builder =
        (LocationSharingInfo.Builder) LocationSharingInfo.defaultInstance.createBuilder();
    // The email field gets ClientStrings.defaultValue, not a value taken from the controller.
    String region = ClientStrings.defaultValue();
    // Every string field write repeats the same steps: copy the instance if it is not mutable,
    // reject a null value through getClass, set a bit in bitField0, then assign the field.
    if (!builder.instance.isMutable()) {
      // Copying message data for mutation.
      builder.copyOnWrite();
    }
    LocationSharingInfo info = (LocationSharingInfo) builder.instance;
    region.getClass();
    info.bitField0 |= 512;
    info.email = region;
    String appName = ClearcutControllerImpl.getLogSource(this.controller);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    LocationSharingInfo name = (LocationSharingInfo) builder.instance;
    appName.getClass();
    name.bitField0 |= 32;
    name.name = appName;
    String base64Key = ClientStrings


        .valueOf(
            ((EntrySource) ClearcutControllerImpl.getMetricsProvider(this.controller)
                .get()).getLabel());
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    LocationSharingInfo authState = (LocationSharingInfo) builder.instance;
    base64Key.getClass();
    authState.bitField0 |= 64;
    authState.token = base64Key;
    String sessionId = ClientStrings


        .valueOf(ClearcutControllerImpl.getApplication(this.controller));
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    LocationSharingInfo requestStartNanos = (LocationSharingInfo) builder.instance;
    sessionId.getClass();
    requestStartNanos.bitField0 |= 2048;
    requestStartNanos.locale = sessionId;
    // The SDK level as decimal text; a level of 33 becomes "33".
    String eventType = String.valueOf(Build.VERSION.SDK_INT);

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    LocationSharingInfo localeObj = (LocationSharingInfo) builder.instance;
    eventType.getClass();
    localeObj.bitField0 |= 1024;
    localeObj.region = eventType;
    // The version is a primitive int, so this write skips the getClass null check.
    int apiVersion =
        PlayServicesAvailability.INSTANCE
            .getVersion(ClearcutControllerImpl
                .getApplication(this.controller));
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    LocationSharingInfo isInteractive = (LocationSharingInfo) builder.instance;
    isInteractive.bitField0 |= 4194304;
    isInteractive.rank = apiVersion;

    // Each call builds a new message that reflects the controller's state at that moment.
    return (LocationSharingInfo) ((GeneratedMessageLite) builder.build());
  }

  @Override
  public final Object get() {
    return buildEvent();
  }

  ClearcutEventSupplier(ClearcutControllerImpl controller) {
    this.controller = controller;
  }
}
