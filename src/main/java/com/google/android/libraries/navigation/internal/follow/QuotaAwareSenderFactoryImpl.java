package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.rpc.RpcMethod;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Simple implementation of {@link QuotaAwareSenderFactory} that creates and reuses a singleton. */
final class QuotaAwareSenderFactoryImpl implements QuotaAwareSenderFactory {
  /**
   * Guarded by this. Once created it is never replaced.
   */
  private QuotaAwareSenderImpl instance = null;

  /** Returns the shared QuotaAwareSender, creating it with the given client on first use. */
  @Override
  public QuotaAwareSender create(RpcMethod client, Executor executor) {
    return getOrCreate(client, executor);
  }

  private QuotaAwareSenderImpl getOrCreate(RpcMethod client, Executor executor) {
    synchronized (this) {
      if (instance == null) {
        // The first caller's client and executor are kept. Later calls with different arguments
        // still get this same instance.
        instance =
            new QuotaAwareSenderImpl(
                client, executor, Executors.newSingleThreadScheduledExecutor());
      }
      return instance;
    }
  }
}
