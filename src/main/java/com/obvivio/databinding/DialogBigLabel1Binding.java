/*
 * Turns the big-label dialog layout, rooted at a CardView, into an object whose fields use the
 * app's own font button and text view classes. The inflate methods inflate the layout and pass the
 * root to bind, which looks up three buttons and two text views by id. If every view is found,
 * bind returns a binding holding them; if not, it throws, naming the first missing id.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyAppTitleFontTextView;
import com.obvivio.ui.view.components.view.MyFontButton;
import com.obvivio.ui.view.components.view.MyFontTextView;

public final class DialogBigLabel1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field type is a custom button class, so the view in the layout with this id must be of
   * that class or a subclass.
   */
  @NonNull
  public final MyFontButton btnNo;

  @NonNull
  public final MyFontButton btnPay;

  @NonNull
  public final MyFontButton btnYes;

  @NonNull
  public final MyAppTitleFontTextView tvDialogLabel;

  @NonNull
  public final MyFontTextView tvDialogMessage;

  private DialogBigLabel1Binding(@NonNull CardView rootView, @NonNull MyFontButton btnNo,
      @NonNull MyFontButton btnPay, @NonNull MyFontButton btnYes,
      @NonNull MyAppTitleFontTextView tvDialogLabel, @NonNull MyFontTextView tvDialogMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnPay = btnPay;
    this.btnYes = btnYes;
    this.tvDialogLabel = tvDialogLabel;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigLabel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigLabel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for the root's layout params.
    View root = inflater.inflate(R.layout.dialog_big_label1, parent, false);
    // If the flag is set, parent must be non-null, because it is used for addView without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigLabel1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first lookup that returns null, control breaks to the throw after this block, with id
    // set to that view's id.
    missingId: {
      id = R.id.btnNo;
      // findChildViewById's result is cast to the declared type here, so a view with this id but
      // of another class fails with a ClassCastException, not with the missing-view message below.
      MyFontButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MyFontButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MyFontButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The label uses a different custom class from the message below, so each id must point at a
      // view of its own field's class.
      id = R.id.tvDialogLabel;
      MyAppTitleFontTextView tvDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLabel == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      MyFontTextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      // Reached only with all five views found; casting rootView to CardView is the last check.
      return new DialogBigLabel1Binding((CardView) rootView, btnNo, btnPay, btnYes, tvDialogLabel,
          tvDialogMessage);
    }
    // The resource name gives the message a readable id in package:type/name form instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
