/*
 * A Supplier that holds an Application and, on each get call, turns it into an AppInfo through
 * AppInfo.fromApplication.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import android.app.Application;

import com.google.android.libraries.navigation.internal.appinfo.AppInfo;
import com.google.android.libraries.navigation.internal.common.Supplier;

final class ApplicationHolder implements Supplier {
  private final Application application;

  @Override
  public final Object get() {
    // EngineFactories.createClient wraps this holder in Suppliers2.memoize.
    return AppInfo.fromApplication(application);
  }

  ApplicationHolder(Application application) {
    this.application = application;
  }
}
