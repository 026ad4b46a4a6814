/*
 * Supplier that keeps the arguments for ServiceFactory.createSink and forwards them on every call
 * to a(), with no caching here.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.cg;

import java.util.concurrent.ExecutorService;

/**
 * Supplier that creates the log sink through
 * {@link ServiceFactory#createSink(Context, ClientConfig, ExecutorService)}.
 */
public final class SinkSupplier implements cg {
  private ServiceFactory serviceFactory;
  private Context context;
  private ClientConfig clientConfig;
  private ExecutorService executorService;
  public SinkSupplier(ServiceFactory serviceFactory, Context context,
                      ClientConfig clientConfig, ExecutorService executorService) {
    this.serviceFactory = serviceFactory;
    this.context = context;
    this.clientConfig = clientConfig;
    this.executorService = executorService;
  }

  @Override
  public final Object a() {
    // createSink is static, so calling it through the serviceFactory field does not use that
    // instance.
    return serviceFactory.createSink(context, clientConfig, executorService);
  }
}
