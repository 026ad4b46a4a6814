/*
 * Bridges the asynchronous terms check to the dialog. Whichever outcome the check reports, the
 * callback asks TermsManager to show the terms dialog with the arguments captured at construction,
 * and only the check option passed along differs. onAccept forces the ENABLED option. onResolved
 * keeps the requested option when the returned status allows it and falls back to ENABLED
 * otherwise.
 */
package com.google.android.libraries.navigation.internal.follow;

import android.app.Activity;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;
import com.google.android.libraries.navigation.TermsAndConditionsUIParams;
import com.google.android.libraries.navigation.internal.session.TransportSession;
import com.google.android.libraries.navigation.internal.terms.TermsCheckListener;
import com.google.android.libraries.navigation.internal.terms.TermsStatus;
import com.google.android.libraries.navigation.internal.transport.EventHandler;

/**
 * A listener that calls {@link TermsManager#showTermsDialog} with the TN&Cs check option to use.
 */
final class TermsCheckCallback implements TermsCheckListener {

  /**
   * Every field is captured once and forwarded unchanged to showTermsDialog, so the Activity stays
   * referenced until the check calls back.
   */
  private final TermsManager manager;
  private final TermsAndConditionsCheckOption option;
  private final Activity activity;
  private final EventHandler client;
  private final TransportSession termsRequest;
  private final String termsUrl;
  private final String privacyUrl;
  private final TermsAndConditionsUIParams uiParams;
  private final NavigationApi.OnTermsResponseListener listener;

  TermsCheckCallback(
      TermsManager manager,
      TermsAndConditionsCheckOption option,
      Activity activity,
      EventHandler client,
      TransportSession termsRequest,
      String termsUrl,
      String privacyUrl,
      TermsAndConditionsUIParams uiParams,
      NavigationApi.OnTermsResponseListener listener) {
    this.manager = manager;
    this.option = option;
    this.activity = activity;
    this.client = client;
    this.termsRequest = termsRequest;
    this.termsUrl = termsUrl;
    this.privacyUrl = privacyUrl;
    this.uiParams = uiParams;
    this.listener = listener;
  }

  @Override
  public void onAccept() {
    // Passes ENABLED regardless of the option that was requested.
    manager.showTermsDialog(
        activity,
        client,
        termsRequest,
        termsUrl,
        privacyUrl,
        uiParams,
        listener,
        TermsAndConditionsCheckOption.ENABLED);
  }

  @Override
  public void onResolved(TermsStatus status) {
    // For example, a requested option other than ENABLED survives only when
    // status.isOptionAllowed() is true; otherwise the dialog is shown with ENABLED.
    TermsAndConditionsCheckOption validatedOption =
        status.isOptionAllowed() ? option : TermsAndConditionsCheckOption.ENABLED;

    manager.showTermsDialog(
        activity, client, termsRequest, termsUrl, privacyUrl, uiParams, listener, validatedOption);
  }
}
