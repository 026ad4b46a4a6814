/*
 * Wraps the item_services_type_expanded_driver layout: a check box and a text view under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind finds both children by id
 * and throws a NullPointerException naming the first one absent. The check box is only exposed
 * here, with no listener or checked state set, so the caller manages both.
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

public final class ItemServicesTypeExpandedDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as AppCompatCheckBox, so the layout entry with this id must be that class
   * or a subclass for the lookup's result to be assignable.
   */
  @NonNull
  public final AppCompatCheckBox cbServicesSelected;

  @NonNull
  public final TextView tvServicesName;

  private ItemServicesTypeExpandedDriverBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemServicesTypeExpandedDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // This form does no attaching and passes no parent, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesTypeExpandedDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view. The parent only supplies layout params,
    // and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_services_type_expanded_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesTypeExpandedDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // cbServicesSelected is checked before tvServicesName. If both are missing, id stays at
    // R.id.cbServicesSelected and the message names it.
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

      // The root cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new ItemServicesTypeExpandedDriverBinding((ConstraintLayout) rootView,
          cbServicesSelected, tvServicesName);
    }
    // getResourceName converts the id left by the failed lookup into its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
