/*
 * Binds dialog_type_descreption: a CardView root whose children include an app-specific button, an
 * ImageView and two app-specific text views. bind resolves the four children in order and builds
 * the binding only when all are present; inflate creates the tree first and then calls bind. The
 * custom view types come from com.obvivio.ui.view.components.view, so the layout must declare
 * those exact classes for the typed fields to be filled.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyAppTitleFontTextView;
import com.obvivio.ui.view.components.view.MyFontButton;
import com.obvivio.ui.view.components.view.MyFontTextView;

public final class DialogTypeDescreptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnClosed;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final MyAppTitleFontTextView tvDialogLabel;

  @NonNull
  public final MyFontTextView tvDialogMessage;

  private DialogTypeDescreptionBinding(@NonNull CardView rootView, @NonNull MyFontButton btnClosed,
      @NonNull ImageView ivType, @NonNull MyAppTitleFontTextView tvDialogLabel,
      @NonNull MyFontTextView tvDialogMessage) {
    this.rootView = rootView;
    this.btnClosed = btnClosed;
    this.ivType = ivType;
    this.tvDialogLabel = tvDialogLabel;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeDescreptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeDescreptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always gets the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_type_descreption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeDescreptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClosed;
      // findChildViewById is generic, so its result is cast to MyFontButton when it is assigned
      // here. A view of another class under this id throws ClassCastException rather than the
      // missing-view exception; the same applies to the other custom-typed lookups.
      MyFontButton btnClosed = ViewBindings.findChildViewById(rootView, id);
      if (btnClosed == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // tvDialogLabel and tvDialogMessage use two different custom classes, so swapping them in
      // the layout fails at the cast even though both ids are found.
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

      // Runs only after all four lookups succeed. The root is cast last, so a non-CardView root
      // fails here.
      return new DialogTypeDescreptionBinding((CardView) rootView, btnClosed, ivType, tvDialogLabel,
          tvDialogMessage);
    }
    // Reports the first missing id by resource name, for example a message ending in ":id/ivType"
    // when the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
