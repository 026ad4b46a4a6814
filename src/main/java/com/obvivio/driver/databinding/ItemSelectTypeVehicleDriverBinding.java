/*
 * Wraps the item_select_type_vehicle_driver layout: a radio button and a description text inside a
 * ConstraintLayout root, which is also exposed as clContent. inflate builds the tree and passes it
 * to bind. bind casts the root, finds the two children by id, and throws a NullPointerException
 * naming the first one that is absent. getRoot and clContent return the same view.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemSelectTypeVehicleDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it by cast rather than by lookup. So
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvDescription;

  private ItemSelectTypeVehicleDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RadioButton rbSelect,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rbSelect = rbSelect;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTypeVehicleDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // This form gives no parent and does no attaching. The caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTypeVehicleDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the binding wraps the layout root. With
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_select_type_vehicle_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTypeVehicleDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is a cast, not a search, so a root of another type throws ClassCastException here
      // before id is ever set. The error message at the end is not reached on that path.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // rbSelect is checked before tvDescription. If both are absent, the message names rbSelect.
      id = R.id.rbSelect;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ItemSelectTypeVehicleDriverBinding((ConstraintLayout) rootView, clContent,
          rbSelect, tvDescription);
    }
    // The failed id is resolved to its package:id/entry name and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
