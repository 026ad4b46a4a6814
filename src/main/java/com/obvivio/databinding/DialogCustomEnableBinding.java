/*
 * Holds the CardView root of the dialog_custom_enable layout with two MyFontButton children and
 * one MyFontTextView in public final fields. The inflate overloads create the tree and pass its
 * root to bind, which checks btnDisable, btnEnable and tvDialogMessageEnable in that order and
 * builds the binding only when all three exist; otherwise it throws.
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
import com.obvivio.ui.view.components.view.MyFontButton;
import com.obvivio.ui.view.components.view.MyFontTextView;

public final class DialogCustomEnableBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnDisable;

  @NonNull
  public final MyFontButton btnEnable;

  @NonNull
  public final MyFontTextView tvDialogMessageEnable;

  private DialogCustomEnableBinding(@NonNull CardView rootView, @NonNull MyFontButton btnDisable,
      @NonNull MyFontButton btnEnable, @NonNull MyFontTextView tvDialogMessageEnable) {
    this.rootView = rootView;
    this.btnDisable = btnDisable;
    this.btnEnable = btnEnable;
    this.tvDialogMessageEnable = tvDialogMessageEnable;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that was passed to bind, which is the view to show or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static DialogCustomEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the returned view as the layout root; with the inflater's
    // own attach flag set it would return the parent instead, and bind would receive the wrong
    // view.
    View root = inflater.inflate(R.layout.dialog_custom_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomEnableBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnDisable;
      MyFontButton btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      MyFontButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.tvDialogMessageEnable;
      MyFontTextView tvDialogMessageEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageEnable == null) {
        break missingId;
      }

      // The constructor runs only after all three lookups succeed, so no binding is ever built
      // with a missing child.
      return new DialogCustomEnableBinding((CardView) rootView, btnDisable, btnEnable,
          tvDialogMessageEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
