/*
 * Default request factory for server RPCs. It holds the Cronet engine, app context, client info,
 * authenticator, metric sinks, executor and tag. On each createRequest call it bundles them with
 * the caller's message, RequestOptions and RequestConfig into a new AsyncGmmServerProtocolRpc,
 * which it returns as the ResponseHandler. Most dependencies are captured once in the constructor
 * and shared by every request it creates. The NetworkStatsRecorder provider is instead queried on
 * each request to build a fresh TransferTracker.
 */
package com.google.android.libraries.navigation.internal.serverrpc;

import com.google.android.libraries.navigation.internal.app.AppContext;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.headers.RequestOptions;
import com.google.android.libraries.navigation.internal.incidentreport.CameraSettings;
import com.google.android.libraries.navigation.internal.lazy.Provider;
import com.google.android.libraries.navigation.internal.metrics.recording.AccountDataListener;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.proto.Message;
import com.google.android.libraries.navigation.internal.telemetry.ClientInfo;
import com.google.android.libraries.navigation.internal.telemetry.ClientPropertiesManager;
import com.google.android.libraries.navigation.internal.telemetry.NetworkStatsRecorder;
import com.google.android.libraries.navigation.internal.telemetry.TransferTracker;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

public final class HttpTransport implements RequestFactory {

  private final AppContext appContext;
  private final ClientInfo userConfig;
  private final CronetEngine cronetEngine;
  private final Provider<ClientPropertiesManager> interceptors;
  /**
   * Resolved on every createRequest call rather than at construction, so each request's
   * TransferTracker gets whatever this provider returns at that moment.
   */
  private final Provider<NetworkStatsRecorder> requestConfig;
  private final Authenticator authenticator;
  private final MetricRecorder logger;
  private final AccountDataListener metrics;
  private final Executor executor;
  private final Provider<CameraSettings> taskRunner;
  private final String tag;

  /**
   * Builds a new handler on each call and keeps no state between calls, so handlers from separate
   * calls share only the injected dependencies; the response type S is fixed by the caller's
   * target type.
   */
  @Override
  public <S extends Message> ResponseHandler<S> createRequest(Message request,
      RequestOptions requestOptions, RequestConfig config) {
    // The authenticator reaches the RPC twice, once inside the TransferTracker and once directly;
    // the tag passed here is null when the constructor received an absent Optional.
    return new AsyncGmmServerProtocolRpc<>(
        request,
        cronetEngine,
        appContext,
        userConfig,
        requestOptions,
        config,
        interceptors,
        new TransferTracker(requestConfig.get(), authenticator), authenticator, logger, metrics,
            taskRunner, executor, tag);
  }

  /**
   * Stores each argument exactly as given; tag is the only value transformed before it is kept.
   */
  public HttpTransport(AppContext appContext,
      ClientInfo userConfig,
      CronetEngine cronetEngine,
      Provider<ClientPropertiesManager> interceptors,
      Provider<NetworkStatsRecorder> requestConfig,
      Authenticator authenticator,
      MetricRecorder logger,
      AccountDataListener metrics,
      Provider<CameraSettings> taskRunner,
      Executor executor,
      Optional<String> tag) {
    this.appContext = appContext;
    this.userConfig = userConfig;
    this.cronetEngine = cronetEngine;
    this.interceptors = interceptors;
    this.requestConfig = requestConfig;
    this.authenticator = authenticator;
    this.logger = logger;
    this.metrics = metrics;
    this.taskRunner = taskRunner;
    this.executor = executor;
    // The Optional is unwrapped once at construction; an absent tag is stored as null and the
    // field then stays a plain String.
    this.tag = tag.isPresent() ? tag.get() : null;
  }
}
