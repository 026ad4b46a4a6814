package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.rpc.RpcMethod;

import java.util.concurrent.Executor;

/** A factory for creating QuotaAwareSender instances. */
public interface QuotaAwareSenderFactory {

  /** Returns a QuotaAwareSender that sends through the given client. */
  QuotaAwareSender create(RpcMethod client, Executor executor);
}
