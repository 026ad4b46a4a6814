/*
 * Binds the item_services_type_expanded layout, giving access to an AppCompatCheckBox and a
 * TextView inside its ConstraintLayout root. inflate produces the views and passes the root to
 * bind, which finds the check box and then the text view by id. A failed lookup ends in a
 * NullPointerException naming the absent id, so the constructor only ever receives non-null views.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemServicesTypeExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbServicesSelected;

  @NonNull
  public final TextView tvServicesName;

  private ItemServicesTypeExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbServicesSelected, @NonNull TextView tvServicesName) {
    this.rootView = rootView;
    this.cbServicesSelected = cbServicesSelected;
    this.tvServicesName = tvServicesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesTypeExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesTypeExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here; when attachToParent is true the view is added to the parent
    // by the explicit addView call instead.
    View root = inflater.inflate(R.layout.item_services_type_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesTypeExpandedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, with
    // id still pointing at the lookup that came back null.
    missingId: {
      id = R.id.cbServicesSelected;
      AppCompatCheckBox cbServicesSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbServicesSelected == null) {
        break missingId;
      }

      id = R.id.tvServicesName;
      TextView tvServicesName = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesName == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout for this cast to succeed.
      return new ItemServicesTypeExpandedBinding((ConstraintLayout) rootView, cbServicesSelected,
          tvServicesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
