/*
 * RPC listener that decides what EventUploader does once a request ends. On success it uploads for
 * the current account if that account is incognito, and flushes every account otherwise. On
 * failure it calls upload with the same listener, unless the uploader is disabled.
 */
package com.google.android.libraries.navigation.internal.events;

import com.google.android.libraries.navigation.internal.account2.GmmAccount;
import com.google.android.libraries.navigation.internal.rpc3.RpcError;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcRequest;

final class FlushCallback implements RpcListener {
  private final Accounts.Listener listener;
  private final EventUploader store;

  FlushCallback(EventUploader store, Accounts.Listener listener) {
    this.store = store;
    this.listener = listener;
  }

  @Override
  public final void onResponse(RpcRequest request, Object response) {
    flush();
  }

  @Override
  public final void onFailure(RpcRequest request, RpcError error) {
    if (!store.enabled) {
      return;
    }
    store.upload(listener);
  }

  private void flush() {
    // The account is read when the response arrives, not when the request was sent.
    GmmAccount gmmAccount = listener.current();
    if (gmmAccount.isIncognito()) {
      store.uploadFor(gmmAccount);
    } else {
      store.flushAll();
    }
  }
}
