/*
 * Runs the terms-and-conditions flow. checkTerms starts the checker with a TermsCheckCallback,
 * which later calls back into showTermsDialog. That method posts a task to the executor that
 * dismisses a still-attached previous dialog, creates a new dialog wired to a fresh
 * TermsResponseHandler, and shows it. The current dialog lives in termsDialog, which the handler
 * resets to null once the user answers.
 */
package com.google.android.libraries.navigation.internal.follow;

import static com.google.android.libraries.navigation.internal.base.Preconditions.checkNotNull;

import android.app.Activity;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;
import com.google.android.libraries.navigation.TermsAndConditionsUIParams;
import com.google.android.libraries.navigation.internal.executors.SharedExecutors;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.session.TransportSession;
import com.google.android.libraries.navigation.internal.terms.TermsChecker;
import com.google.android.libraries.navigation.internal.transport.EventHandler;

import java.util.concurrent.Executor;

/**
 * Manages the basic state of the Terms and Conditions flow, including the display of the Terms and
 * Conditions dialog fragment and any user responses.
 */
public class TermsManager {
  private static final Logger2 logger =
      Logger2.forClass("com/google/android/libraries/navigation/internal/yb/eu");

  public final DialogFactory dialogFactory;
  /**
   * Every dialog replacement and show runs on this executor; create supplies the shared default
   * one.
   */
  private final Executor executor;

  /**
   * Written by the executor task that replaces the dialog and reset to null by
   * TermsResponseHandler after a response.
   */
  public TermsAndConditionsDialogFragment termsDialog;

  final ConsentCallback createResponseListener(
      final TransportSession request,
      final NavigationApi.OnTermsResponseListener responseListener) {
    // Each dialog gets its own handler bound to this manager, so the handler can clear termsDialog
    // when the user answers.
    return new TermsResponseHandler(this, request, responseListener);
  }

  public static TermsManager create() {
    return new TermsManager(TermsAndConditionsDialogFragment.FACTORY, SharedExecutors.DEFAULT);
  }

  private TermsManager(DialogFactory factory, Executor executor) {
    this.dialogFactory = checkNotNull(factory);
    this.executor = checkNotNull(executor);
  }

  public final void checkTerms(
      final Activity activity,
      final EventHandler client,
      final TransportSession request,
      final TermsChecker future,
      final String appName,
      final String sdkName,
      final TermsAndConditionsUIParams uiParams,
      final NavigationApi.OnTermsResponseListener listener,
      final TermsAndConditionsCheckOption option) {
    // Only starts the check; no dialog appears until the checker invokes the callback, which then
    // calls showTermsDialog on this manager.
    future.check(new TermsCheckCallback(this, option, activity, client, request, appName, sdkName,
        uiParams, listener));
  }

  public final void showTermsDialog(
      final Activity activity,
      final EventHandler client,
      final TransportSession request,
      final String appName,
      final String sdkName,
      final TermsAndConditionsUIParams uiParams,
      final NavigationApi.OnTermsResponseListener listener,
      final TermsAndConditionsCheckOption checkOption) {
    executor.execute(
        new Runnable() {
          @Override
          public void run() {
            // An attached previous dialog is dismissed before it is replaced, so repeated requests
            // do not stack dialogs; a detached one is simply dropped.
            if (termsDialog != null && termsDialog.isAdded()) {
              termsDialog.dismiss();
            }
            termsDialog =
                dialogFactory.create(client, createResponseListener(request, listener), checkOption);
            // These values are set after creation and before show, so the fragment has them when
            // it is displayed.
            termsDialog.appName = appName;
            termsDialog.message = sdkName;
            termsDialog.uiParams = uiParams;

            try {
              // show throws IllegalStateException when the fragment manager cannot accept the
              // transaction, for example after the activity has saved its state; termsDialog is
              // then left pointing at the unshown dialog.
              termsDialog.show(activity.getFragmentManager(), "navigation-terms");
            } catch (IllegalStateException exception) {
              // Ignored: the dialog is not shown.
            }
          }
        });

  }
}
