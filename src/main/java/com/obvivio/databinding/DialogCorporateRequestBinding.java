/*
 * Holds the CardView root of the dialog_corporate_request layout with two MyFontButton and two
 * MyAppTitleFontTextView children in public final fields. inflate builds the tree and hands it to
 * bind, which finds each child by id in the order btnNoCorporate, btnYes, tvCorporateName,
 * tvCorporatePhone and builds the binding only when all four exist.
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

public final class DialogCorporateRequestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnNoCorporate;

  @NonNull
  public final MyFontButton btnYes;

  @NonNull
  public final MyAppTitleFontTextView tvCorporateName;

  @NonNull
  public final MyAppTitleFontTextView tvCorporatePhone;

  private DialogCorporateRequestBinding(@NonNull CardView rootView,
      @NonNull MyFontButton btnNoCorporate, @NonNull MyFontButton btnYes,
      @NonNull MyAppTitleFontTextView tvCorporateName,
      @NonNull MyAppTitleFontTextView tvCorporatePhone) {
    this.rootView = rootView;
    this.btnNoCorporate = btnNoCorporate;
    this.btnYes = btnYes;
    this.tvCorporateName = tvCorporateName;
    this.tvCorporatePhone = tvCorporatePhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCorporateRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorporateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false; passing parent still lets the inflater build
    // layout params suited to it, and the result is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_corporate_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCorporateRequestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnNoCorporate;
      MyFontButton btnNoCorporate = ViewBindings.findChildViewById(rootView, id);
      if (btnNoCorporate == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MyFontButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvCorporateName;
      // The lookup's type parameter is inferred from this declaration, so a view with this id of a
      // different class throws ClassCastException on assignment.
      MyAppTitleFontTextView tvCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateName == null) {
        break missingId;
      }

      id = R.id.tvCorporatePhone;
      MyAppTitleFontTextView tvCorporatePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporatePhone == null) {
        break missingId;
      }

      return new DialogCorporateRequestBinding((CardView) rootView, btnNoCorporate, btnYes,
          tvCorporateName, tvCorporatePhone);
    }
    // Only reached through break; the exception carries the resource name of the first absent
    // child, so a layout lacking both buttons reports btnNoCorporate alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
