/*
 * Builds one TimeRemainingAlert per call to create, from the alert passed in plus twelve holders
 * stored at construction, each read through its a() method only when create runs. The constructor
 * rejects any null holder, and create rejects a null alert or any null value a holder returns;
 * both go through checkNotNull, which reports the position of the failing argument. Values reach
 * the TimeRemainingAlert constructor by position, so the order in create must stay in step with
 * that constructor's parameter list.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AlertFactory {
  /**
   * The holders themselves are stored, not their values; nothing is read from them until create
   * calls a(), so one factory can serve many create calls.
   */
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> navigationState;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.a_2> settings;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> distanceFormatter;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> routeState;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.h> routeProgress;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> context;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> resourceLoader;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.c.a_2> alertOptions;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> isEnabled;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.t.a_2> preferences;

  public AlertFactory(
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> navigationState,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.a_2> settings,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> distanceFormatter,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> routeState,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.h> routeProgress,
      com.google.android.libraries.navigation.internal.ajn.a_2<Context> context,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> resourceLoader,
      com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hc.c.a_2> alertOptions,
      com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> isEnabled,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.t.a_2> preferences) {
    // Indices here run 1 to 12 in constructor order, while create numbers from 1 with the alert
    // and shifts every holder up by one, so the same holder carries different indices in the two
    // messages: a null eventBus holder reports index 1 here, but a null value from it in create
    // reports index 2.
    this.eventBus = checkNotNull(eventBus, 1);
    this.navigationState = checkNotNull(navigationState, 2);
    this.settings = checkNotNull(settings, 3);
    this.distanceFormatter = checkNotNull(distanceFormatter, 4);
    this.routeState = checkNotNull(routeState, 5);
    this.routeProgress = checkNotNull(routeProgress, 6);
    this.context = checkNotNull(context, 7);
    this.resourceLoader = checkNotNull(resourceLoader, 8);
    this.executor = checkNotNull(executor, 9);
    this.alertOptions = checkNotNull(alertOptions, 10);
    this.isEnabled = checkNotNull(isEnabled, 11);
    this.preferences = checkNotNull(preferences, 12);
  }

  /**
   * Each call reads all twelve holders again and checks the alert first, so a null alert fails
   * with index 1 before any holder is read. The isEnabled value is checked for null before
   * booleanValue() unboxes it, so a null Boolean gives the index-12 message rather than a bare
   * unboxing failure.
   */
  public final TimeRemainingAlert create(com.google.android.libraries.navigation.internal.wh.s alert) {
    // Argument order matches the TimeRemainingAlert constructor position by position, even where
    // that constructor uses other parameter names (navigationState arrives as config, settings as
    // soundSource, routeState as routeController, resourceLoader as itemLoader).
    return new TimeRemainingAlert(
            checkNotNull(alert, 1),
            checkNotNull(eventBus.a(), 2),
            checkNotNull(navigationState.a(), 3),
            checkNotNull(settings.a(), 4),
            checkNotNull(distanceFormatter.a(), 5),
            checkNotNull(routeState.a(), 6),
            checkNotNull(routeProgress.a(), 7),
            checkNotNull(context.a(), 8),
            checkNotNull(resourceLoader.a(), 9),
            checkNotNull(executor.a(), 10),
            checkNotNull(alertOptions.a(), 11),
            checkNotNull(isEnabled.a(), 12).booleanValue(),
            checkNotNull(preferences.a(), 13));
  }

  /**
   * Returns its argument unchanged so it can wrap each value inline; on null it throws
   * NullPointerException carrying only the index, so the index alone must identify which argument
   * failed.
   */
  private static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
