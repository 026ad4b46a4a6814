/*
 * Success callback that calls SubscriptionManager.register once the awaited future completes
 * successfully.
 */
package com.google.android.libraries.navigation.internal.subscriptions;

import com.google.android.libraries.navigation.internal.threading.SuccessCallback;

public final class SubscriptionCallback implements SuccessCallback {

  private SubscriptionManager owner;

  public SubscriptionCallback(SubscriptionManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object unused) {
    this.owner.register();
  }
}
