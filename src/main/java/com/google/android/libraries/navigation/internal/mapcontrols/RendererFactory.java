/*
 * Builds an fh from fifty positional arguments, null-checking most of them first. Each checked
 * argument passes through checkProvided with its one-based position in the parameter list.
 * Arguments 2, 39, 43 and 49 go through unchecked and may be null. Positions 42, 47 and 48 always
 * receive false, whatever ownsCamera, includeGridlines and autotileCacheEnabled hold.
 * RunnableQueue and ScreenProjection play no part here.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.mapconfig.u;
import com.google.android.libraries.navigation.internal.aim.a_2;
import com.google.android.libraries.navigation.internal.mappin.m;
import com.google.android.libraries.navigation.internal.mapcontrols.ds;
import com.google.android.libraries.navigation.internal.mapcontrols.fh;
import com.google.android.libraries.navigation.internal.indoor.v;
import com.google.android.libraries.navigation.internal.style.y;

import java.util.concurrent.Executor;

public final class RendererFactory {

  public static fh create(
      String clientApplicationName,
      Integer maxPointPinBitmapPixelCount,
      Resources resources,
      y calloutService,
      com.google.android.libraries.navigation.internal.ri.i pinStyle,
      Context applicationContext,
      v indoorMapController,
      u mapConfig,
      a_2<com.google.android.libraries.geo.mapcore.renderer.ay> surfaceProvider,
      com.google.android.libraries.navigation.internal.ri.o pinTaskQueue,
      a_2<com.google.android.libraries.navigation.internal.tn.p> g2tProvider,
      a_2<com.google.android.libraries.navigation.internal.ri.d> pinRendererProvider,
      com.google.android.libraries.navigation.internal.sx.h overlay2Helper,
      Context pinContext,
      com.google.android.libraries.navigation.internal.ji.e cacheManager,
      com.google.android.libraries.navigation.internal.nr.c metricSession,
      com.google.android.libraries.navigation.internal.rn.o renderTree,
      com.google.android.libraries.navigation.internal.qh.a_2 authenticator,
      com.google.android.libraries.navigation.internal.ka.o gmmConfig,
      com.google.android.libraries.navigation.internal.lo.c timeSource,
      com.google.android.libraries.navigation.internal.sc.j eventDispatcher,
      com.google.android.libraries.navigation.internal.jm.e eventBus,
      com.google.android.libraries.navigation.internal.nl.a_2 fpsProfiler,
      com.google.android.libraries.navigation.internal.ta.a_2 controller,
      com.google.android.libraries.navigation.internal.lf.d lifecycleEnablement,
      com.google.android.libraries.navigation.internal.ez.a_2 accounts,
      com.google.android.libraries.navigation.internal.tu.f iconUrls,
      com.google.android.libraries.navigation.internal.tw.a_2 taskExecutor,
      com.google.android.libraries.navigation.internal.lk.p clock,
      com.google.android.libraries.navigation.internal.ace.bf rpcFactoryDispatcher,
      com.google.android.libraries.navigation.internal.ace.bf directionsServiceDispatcher,
      Executor backgroundTaskQueue,
      Executor backgroundQueue,
      com.google.android.libraries.navigation.internal.ace.bf navAuthFactory,
      com.google.android.libraries.navigation.internal.tr.bw scArchive,
      com.google.android.libraries.navigation.internal.sa.d sceneUpdateAdapter,
      com.google.android.libraries.navigation.internal.sr.a_2 navigationDataStore,
      com.google.android.libraries.navigation.internal.tg.ck localSearchAdapter,
      com.google.android.libraries.navigation.internal.sf.i tacticalViewModule,
      cg<Boolean> lightAmbient,
      cg<Boolean> darkAmbient,
      boolean ownsCamera,
      com.google.android.libraries.navigation.internal.ri.n pinRefreshable,
      m pinVisibility,
      com.google.android.libraries.navigation.internal.ty.a_2 navigationInterfaceAdapter,
      com.google.android.libraries.geo.mapcore.api.model.bb renderer2d,
      boolean includeGridlines,
      boolean autotileCacheEnabled,
      ds displayControllerFactory,
      String name) {
    // Java evaluates these arguments left to right, so the exception names the lowest-indexed null
    // among the checked ones. If both resources and mapConfig are null, the message reports index
    // 3 and fh is never constructed.
    return new fh(
        checkProvided(clientApplicationName, 1),
        maxPointPinBitmapPixelCount,
        checkProvided(resources, 3),
        checkProvided(calloutService, 4),
        checkProvided(pinStyle, 5),
        checkProvided(applicationContext, 6),
        checkProvided(indoorMapController, 7),
        checkProvided(mapConfig, 8),
        checkProvided(surfaceProvider, 9),
        checkProvided(pinTaskQueue, 10),
        checkProvided(g2tProvider, 11),
        checkProvided(pinRendererProvider, 12),
        checkProvided(overlay2Helper, 13),
        checkProvided(pinContext, 14),
        checkProvided(cacheManager, 15),
        checkProvided(metricSession, 16),
        checkProvided(renderTree, 17),
        checkProvided(authenticator, 18),
        checkProvided(gmmConfig, 19),
        checkProvided(timeSource, 20),
        checkProvided(eventDispatcher, 21),
        checkProvided(eventBus, 22),
        checkProvided(fpsProfiler, 23),
        checkProvided(controller, 24),
        checkProvided(lifecycleEnablement, 25),
        checkProvided(accounts, 26),
        checkProvided(iconUrls, 27),
        checkProvided(taskExecutor, 28),
        checkProvided(clock, 29),
        checkProvided(rpcFactoryDispatcher, 30),
        checkProvided(directionsServiceDispatcher, 31),
        checkProvided(backgroundTaskQueue, 32),
        checkProvided(backgroundQueue, 33),
        checkProvided(navAuthFactory, 34),
        checkProvided(scArchive, 35),
        checkProvided(sceneUpdateAdapter, 36),
        checkProvided(navigationDataStore, 37),
        checkProvided(localSearchAdapter, 38),
        tacticalViewModule,
        checkProvided(lightAmbient, 40),
        checkProvided(darkAmbient, 41),
        false,
        pinRefreshable,
        checkProvided(pinVisibility, 44),
        checkProvided(navigationInterfaceAdapter, 45),
        checkProvided(renderer2d, 46),
        false,
        false,
        displayControllerFactory,
        checkProvided(name, 50));
  }

  /**
   * Returns the argument unchanged when it is non-null. Otherwise it throws a NullPointerException
   * whose message carries the position, so callers can find which argument was missing.
   */
  private static <T> T checkProvided(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return arg;
  }
}
