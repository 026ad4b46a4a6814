/*
 * Shows a terms-and-conditions dialog in one of two modes, chosen by whether the fragment was
 * built with the no-argument constructor (every dependency null) or with a terms manager, callback
 * and check option. The default mode shows only a message and a button that ends the task and the
 * process. The configured mode inflates a content view with a title, a disclaimer and, when the
 * option is ENABLED, a linked terms message with accept and decline buttons. Button clicks and
 * cancellation all end in a(boolean), which logs an event through the terms manager and then
 * notifies the callback. onStart restyles the shown dialog from d_3.
 */
package com.google.android.libraries.navigation.internal.yb;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;
import com.google.android.libraries.navigation.TermsAndConditionsUIParams;
import com.google.android.libraries.navigation.internal.visualelements.t;
import com.google.android.libraries.navigation.internal.s.c;
import com.google.android.libraries.navigation.internal.s.f;
import com.google.android.libraries.navigation.internal.s.h;

import java.util.Locale;

/**
 * A dialog that asks the user to accept the terms and conditions.
 */
public final class an extends DialogFragment {
  /**
   * Shared factory that builds configured dialogs with the three-argument constructor.
   */
  public static final aw a = new at();

  /**
   * App label placed into the terms message; when null, the label comes from the package manager
   * or a fallback string.
   */
  public String b;
  /**
   * Title text; when null, a string resource is used instead.
   */
  public String c_3;
  /**
   * Styling applied in onStart; when null the dialog keeps its default look.
   */
  public TermsAndConditionsUIParams d_3;
  private final com.google.android.libraries.navigation.internal.ya.j e;
  private final av f_3;
  private final TermsAndConditionsCheckOption g;
  /**
   * Dialog built in onCreateDialog and kept so onStart can style the same instance.
   */
  private AlertDialog h_2;
  /**
   * Content view inflated only in the configured mode; it stays null in the default mode, so
   * styling must not run there.
   */
  private View i;

  /**
   * Returns whether the dialog is the default instance, and not built with the required parameters
   * for this class' functionality.
   */
  private final boolean d() {
    // Only the no-argument constructor leaves all three fields null, so this is true exactly for
    // default-mode instances.
    return this.e == null && this.f_3 == null && this.g == null;
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // Retaining the instance keeps the built dialog across configuration changes; onDestroyView
    // pairs with this.
    setRetainInstance(true);

    // A default-mode instance has no option or callback to drive the configured layout, so it gets
    // the plain message dialog.
    if (this.d()) {
      this.h_2 = b();
    } else {
      this.h_2 = c();
    }
    return this.h_2;
  }

  private final AlertDialog c() {
    // Create content view.
    LayoutInflater inflater = this.getActivity().getLayoutInflater();
    this.i = inflater.inflate(f.a, null, false);
    TextView welcomeMessage = (TextView) this.i.findViewById(c.b);
    String titleMessage = this.c_3;
    if (titleMessage == null) {
      titleMessage = this.getActivity().getString(com.google.android.libraries.navigation.internal.mf.a_2.m);
    }
    welcomeMessage.setText(titleMessage);
    TextView disclaimer = (TextView) this.i.findViewById(c.a);
    disclaimer.setText(this.getActivity().getString(com.google.android.libraries.navigation.internal.mf.a_2.b));

    // Create dialog.
    AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity()).setView(this.i);
    // ENABLED adds the linked terms text plus accept and decline buttons; any other option gets a
    // single button that also reports acceptance.
    if (this.g == TermsAndConditionsCheckOption.ENABLED) {
      TextView termsMessage = (TextView) this.i.findViewById(c.h);
      termsMessage.setText(b(this.getActivity()));
      // LinkMovementMethod is what lets taps on the spans in the terms text reach their onClick.
      termsMessage.setMovementMethod(LinkMovementMethod.getInstance());
      builder.setPositiveButton(com.google.android.libraries.navigation.internal.mf.a_2.d, new aq(this));
      builder.setNegativeButton(h.g, new ap(this));
    } else {
      builder.setPositiveButton(com.google.android.libraries.navigation.internal.mf.a_2.c, new as(this));
    }
    this.h_2 = builder.create();
    // Touching outside cancels only for SKIPPED, and onCancel reports exactly that case as
    // accepted; every other option forces an explicit button press.
    this.h_2.setCanceledOnTouchOutside(this.g == TermsAndConditionsCheckOption.SKIPPED);

    return this.h_2;
  }

  private final AlertDialog b() {
    // The default-mode dialog's only button calls a(), and touching outside is disabled, so this
    // dialog can only be left through that path.
    this.h_2 = new AlertDialog.Builder(this.getActivity()).setMessage(com.google.android.libraries.navigation.internal.mf.a_2.l)
        .setPositiveButton(com.google.android.libraries.navigation.internal.mf.a_2.k, new ar(this)).create();
    this.h_2.setCanceledOnTouchOutside(false);
    return this.h_2;
  }

  /**
   * Creates a span that opens the given URL when clicked.
   *
   * @return A {@link ClickableSpan} whose click callback opens the URL.
   */
  private static ClickableSpan a(final Activity activity, final String urlStr) {
    // Each span opens its URL in a new ACTION_VIEW activity started from the given activity.
    return new au(activity, urlStr);
  }

  /**
   * Returns the application label, or a fallback string if the application label cannot be
   * retrieved.
   */
  private static CharSequence a(Activity activity) {
    // Each lookup step may yield null; any null along the chain falls through to the fallback
    // string resource.
    Context appContext = activity.getApplicationContext();
    if (appContext != null) {
      ApplicationInfo appInfo = appContext.getApplicationInfo();
      if (appInfo != null) {
        PackageManager packageManager = appContext.getPackageManager();
        if (packageManager != null) {
          CharSequence appLabel = packageManager.getApplicationLabel(appInfo);
          if (appLabel != null) {
            return appLabel;
          }
        }
      }
    }
    return activity.getString(com.google.android.libraries.navigation.internal.mf.a_2.a);
  }

  private final CharSequence b(Activity activity) {
    // Build terms and privacy links.
    String termsUrl = com.google.android.libraries.navigation.internal.nn.d.a(Locale.getDefault());
    String privacyUrl = com.google.android.libraries.navigation.internal.nn.d.a();
    ClickableSpan termsSpan = a(activity, termsUrl);
    ClickableSpan privacySpan = a(activity, privacyUrl);

    // Substitute strings for links.
    com.google.android.libraries.navigation.internal.lz.j strings =
        new com.google.android.libraries.navigation.internal.lz.j(activity.getResources());
    // An explicit label in b wins over the package manager label.
    CharSequence appLabel =
        this.b != null
            ? this.b
            : a(activity);
    // The message resource is filled with five arguments in order: the app label, the terms link
    // text, the privacy link text and the app label twice more; each link text is its own resource
    // formatted with its span.
    CharSequence unlinkedMessage = strings.a(com.google.android.libraries.navigation.internal.mf.a_2.e)
        .a(
            appLabel,
            strings.a(com.google.android.libraries.navigation.internal.mf.a_2.j).a(termsSpan),
            strings
                .a(com.google.android.libraries.navigation.internal.mf.a_2.h).a(privacySpan),
            appLabel, appLabel)
        .a("%s");
    return unlinkedMessage;
  }

  /**
   * Sets colors, typefaces and sizes on the window, content view, title, disclaimer, terms text
   * and buttons. It runs from onStart after super.onStart, and the terms text view is styled even
   * when no terms text was set on it.
   */
  private static final void a(
      AlertDialog dialog, View contentView, TermsAndConditionsUIParams uiParams) {
    // Assumes the dialog is shown; with a single button getButton(BUTTON_NEGATIVE) returns null
    // and only the positive button is styled.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(uiParams.backgroundColor));
    contentView.setBackgroundColor(uiParams.backgroundColor);
    TextView welcomeMessage = (TextView) contentView.findViewById(c.b);
    welcomeMessage.setTextColor(uiParams.titleColor);
    welcomeMessage.setTypeface(uiParams.titleTypeface);
    welcomeMessage.setTextSize(uiParams.titleTextSize);
    TextView disclaimer = (TextView) contentView.findViewById(c.a);
    disclaimer.setTextColor(uiParams.mainTextColor);
    disclaimer.setTypeface(uiParams.mainTextTypeface);
    disclaimer.setTextSize(uiParams.mainTextTextSize);
    TextView termsMessage = (TextView) contentView.findViewById(c.h);
    termsMessage.setTextColor(uiParams.mainTextColor);
    termsMessage.setTypeface(uiParams.mainTextTypeface);
    termsMessage.setTextSize(uiParams.mainTextTextSize);
    Button acceptButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    acceptButton.setTextColor(uiParams.acceptButtonTextColor);
    acceptButton.setTypeface(uiParams.buttonsTypeface);
    acceptButton.setTextSize(uiParams.buttonsTextSize);
    Button cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
    if (cancelButton != null) {
      cancelButton.setTextColor(uiParams.cancelButtonTextColor);
      cancelButton.setTypeface(uiParams.buttonsTypeface);
      cancelButton.setTextSize(uiParams.buttonsTextSize);
    }
  }

  /**
   * Builds the default-mode instance; d() returns true for it, so logging and callbacks are
   * skipped.
   */
  public an() {
    this.e = null;
    this.f_3 = null;
    this.g = null;
  }

  /**
   * Builds the configured instance whose option picks the layout, the buttons and how cancellation
   * is reported.
   */
  public an(
      com.google.android.libraries.navigation.internal.ya.j termsManager, av callback,
      TermsAndConditionsCheckOption option) {
    this.e = termsManager;
    this.f_3 = callback;
    this.g = option;
  }

  /**
   * Used by the default-mode button: finishes the activity's whole task and then ends the process
   * with status 0.
   */
  final void a() {
    Activity activity = this.getActivity();
    activity.finishAndRemoveTask();
    System.exit(0);
  }

  /**
   * The event depends on both the result and the option, for example accepted with SKIPPED gives
   * t.O. The event is logged before the callback runs.
   */
  final void a(boolean result) {
    com.google.android.libraries.navigation.internal.abs.ai.a_2 evt;
    if (!result) {
      // Declined terms.
      evt = t.N;
    } else if (this.g == TermsAndConditionsCheckOption.ENABLED) {
      // Accepted terms with the check option enabled.
      evt = t.P;
    } else {
      // Accepted terms with any other check option.
      evt = t.O;
    }
    this.a(evt);
    this.b(result);
  }

  /**
   * Skipped for default-mode instances, whose terms manager is null.
   */
  private final void a(com.google.android.libraries.navigation.internal.abs.ai.a_2 evt) {
    if (!this.d()) {
      this.e.a(evt);
    }
  }

  /**
   * Skipped for default-mode instances, whose callback is null.
   */
  private final void b(boolean result) {
    if (!this.d()) {
      this.f_3.a(result);
    }
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    // Cancellation through back or an outside touch counts as acceptance only for SKIPPED; for
    // ENABLED or other options it is reported as a decline.
    this.a(this.g == TermsAndConditionsCheckOption.SKIPPED);
  }

  // Keeps a retained dialog from being dismissed together with the view.
  @Override
  public final void onDestroyView() {
    if (this.getDialog() != null && this.getRetainInstance()) {
      this.getDialog().setDismissMessage(null);
    }
    super.onDestroyView();
  }

  @Override
  public final void onStart() {
    super.onStart();

    // Needs both style parameters and a configured instance, because the content view is null in
    // the default mode.
    if (this.d_3 != null && !this.d()) {
      an.a(this.h_2, this.i, this.d_3);
    }
  }
}
