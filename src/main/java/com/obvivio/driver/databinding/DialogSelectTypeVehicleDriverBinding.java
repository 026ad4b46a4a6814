/*
 * Binds the views of the vehicle-type selection dialog layout to typed final fields, so callers
 * reach its button, list and two text views without repeated lookups. Both inflate overloads end
 * in bind, and bind can also be called on a root that is already inflated. bind resolves each
 * required child by id and builds an instance only when every one is found; otherwise it throws,
 * naming the first id that is absent.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogSelectTypeVehicleDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final RecyclerView rvSelectVehicle;

  @NonNull
  public final TextView tvReferralSelectTypeVehicle;

  @NonNull
  public final TextView tvReferralSelectTypeVehicleDescription;

  private DialogSelectTypeVehicleDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelect, @NonNull RecyclerView rvSelectVehicle,
      @NonNull TextView tvReferralSelectTypeVehicle,
      @NonNull TextView tvReferralSelectTypeVehicleDescription) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.rvSelectVehicle = rvSelectVehicle;
    this.tvReferralSelectTypeVehicle = tvReferralSelectTypeVehicle;
    this.tvReferralSelectTypeVehicleDescription = tvReferralSelectTypeVehicleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTypeVehicleDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTypeVehicleDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false: the parent supplies layout params, and attaching
    // happens below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_type_vehicle_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTypeVehicleDriverBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block past the constructor while id still holds
    // the id that was not found; lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.rvSelectVehicle;
      RecyclerView rvSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectVehicle == null) {
        break missingId;
      }

      id = R.id.tvReferralSelectTypeVehicle;
      TextView tvReferralSelectTypeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralSelectTypeVehicle == null) {
        break missingId;
      }

      id = R.id.tvReferralSelectTypeVehicleDescription;
      TextView tvReferralSelectTypeVehicleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralSelectTypeVehicleDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, so a different root type fails
      // here even when all children were found.
      return new DialogSelectTypeVehicleDriverBinding((ConstraintLayout) rootView, btnSelect,
          rvSelectVehicle, tvReferralSelectTypeVehicle, tvReferralSelectTypeVehicleDescription);
    }
    // getResourceName turns the numeric id into its resource name, so a missing list gives a
    // message ending in the name of R.id.rvSelectVehicle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
