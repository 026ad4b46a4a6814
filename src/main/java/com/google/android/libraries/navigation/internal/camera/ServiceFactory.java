/*
 * Static factory that wires the map's services. Each method builds one collaborator, mostly by
 * forwarding its arguments to a constructor or a static create method. createSink initializes
 * MetricsReporter before asking it for the sink. createReporter fixes the version string to
 * "3.1.0" and takes the version number from the session.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.common.Clock;
import com.google.android.libraries.navigation.internal.adv.DisplayInfo;
import com.google.android.libraries.navigation.internal.adv.MainThreadAssert;
import com.google.android.libraries.navigation.internal.common.ThreadUtil;
import com.google.android.libraries.navigation.internal.connectivity.Reporter;
import com.google.android.libraries.navigation.internal.logging.LogSink;
import com.google.android.libraries.navigation.internal.segments.SegmentCache;
import com.google.android.libraries.navigation.internal.task.TaskRunner;
import com.google.android.libraries.navigation.internal.factories22.Renderer;
import com.google.android.libraries.navigation.internal.factories22.UiStateManager;
import com.google.android.libraries.navigation.internal.uploader.EventUploaders;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Creates the services and helpers used by the map.
 */
final class ServiceFactory {
  public static LogSink createSink(
      Context context, ClientConfig clientConfig, ExecutorService executorService) {
    // MetricsReporter is initialized before its createSink is called, and the false argument is
    // passed through as is.
    MetricsReporter.initialize(context, false);
    return MetricsReporter.createSink(context, clientConfig, executorService);
  }

  public static Reporter createReporter(Context context,
      ClientSession clientSession, boolean useOnlySdkUpload) {
    // The version number comes from getBaseVersion, which ClientSession returns as 0, not from the
    // session's version field.
    return new MapsConnectivityReporter(context,
        "3.1.0",
        clientSession.getBaseVersion(),
        EventUploaders.create(context));
  }

  public static TaskRunner createTaskRunner(
      Context context, String nameThread, ScheduledExecutorService executorService, String tag) {
    return TaskRunner.create(context, nameThread, executorService, tag);
  }

  public static SegmentConsumer createSegmentConsumer(Context context,
      ClientSession clientSession,
      Renderer renderer,
      SegmentCache segmentCache) {
    return new SegmentConsumer(context, clientSession, renderer, segmentCache);
  }

  public static ServiceRegistry createRegistry(Context context) {
    return ServiceRegistry.create(context);
  }

  public static QuotaEventReporter createQuotaEventReporter(Context context,
      cg<UiStateManager> uiStateManager) {
    return QuotaEventReporter.create(context, uiStateManager);
  }

  public static ClientConfig createClientConfig(Context context,
      cg<UiStateManager> uiStateManagerSupplier,
      ServiceRegistry serviceRegistry) {
    return new ClientConfig(context, uiStateManagerSupplier, serviceRegistry);
  }

  public static UiStateLoader createLoader(cg<UiStateManager> uiStateManagerSupplier) {
    return new UiStateLoader(uiStateManagerSupplier);
  }

  public static QuotaUploader createUploader(QuotaEventReporter quotaEventReporter,
      Clock clock, MainThreadAssert mainThreadAssert, long timeoutMillis) {
    // The uploader gets the timeout the caller passes.
    return new QuotaUploader(quotaEventReporter,
        clock,
        mainThreadAssert,
        timeoutMillis);
  }

  public static ScheduledExecutorService createScheduledExecutor(String threadName) {
    return ThreadUtil.newScheduledExecutor(threadName);
  }

  public static void setContext(Context context) {
    // Stores the context in a static field of ViewAttributeSetters, so it is shared by every user
    // of that class and replaced by each call.
    ViewAttributeSetters.context = context;
  }

  public static void initDisplayInfo(Context context) {
    DisplayInfo.init(context);
  }

  /**
   * Shared instance. SinkSupplier calls the static createSink through an instance reference, and
   * this object holds no state.
   */
  public static final ServiceFactory INSTANCE = new ServiceFactory();

  /**
   * The private constructor leaves INSTANCE as the only instance.
   */
  private ServiceFactory() { }
}
