/*
 * Takes the context, clock, three wrapped providers and executor through its package-private
 * constructor, which ManagerFactory calls when building one.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import android.content.Context;

import java.util.concurrent.Executor;

public class ConfigManager {

  ConfigManager(
      Context context,
      com.google.android.libraries.navigation.internal.qh.a_2 clock,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.kz.f> configProvider,
      com.google.android.libraries.navigation.internal.aim.a_2<TileRequestFactory> configProvider2,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.nr.b> metricRecorderProvider,
      Executor executor) {
  }
}
