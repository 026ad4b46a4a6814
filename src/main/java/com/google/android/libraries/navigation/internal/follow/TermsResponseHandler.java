/*
 * Receives the user's answer from the terms dialog and pauses the transport session on acceptance.
 * It reports the answer to the listener when there is one, then always clears the manager's dialog
 * reference.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.internal.session.TransportSession;

/** Handles the user response to a TN&Cs dialog. */
final class TermsResponseHandler implements ConsentCallback {

  private final TermsManager manager;
  private final TransportSession request;
  private final NavigationApi.OnTermsResponseListener responseListener;

  TermsResponseHandler(
      final TermsManager manager,
      final TransportSession request,
      final NavigationApi.OnTermsResponseListener responseListener) {
    this.manager = manager;
    this.request = request;
    this.responseListener = responseListener;
  }

  @Override
  public void onConsentResult(boolean accepted) {
    if (accepted) {
      request.pause();
    }

    // A null listener is allowed; the answer then has no effect beyond the session pause and the
    // reset.
    if (this.responseListener != null) {
      this.responseListener.onTermsResponse(accepted);
    }

    manager.termsDialog = null;
  }
}
