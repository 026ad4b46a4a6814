/*
 * Maps the vehicle-list row layout onto typed view fields: inflate loads the layout and passes its
 * root to bind, which finds nine child views by id and builds the binding only when all of them
 * are present. The constructor is private, so bind is the only way to get an instance, and every
 * final field is non-null once an object exists. If the layout lacks any required id, bind throws
 * a NullPointerException that names that id rather than returning a partly filled binding.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemVehicleListDriverBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose ConstraintLayout return type saves callers a
   * cast from View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarVehicleList;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RadioButton rbSelectVehicle;

  @NonNull
  public final TextView tvExpireMsg;

  @NonNull
  public final TextView tvVehicleListName;

  @NonNull
  public final TextView tvVehicleListPlateNo;

  @NonNull
  public final View vwEndLine;

  @NonNull
  public final View vwInfoVehicle;

  @NonNull
  public final View vwSelectVehicle;

  private ItemVehicleListDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCarVehicleList, @NonNull LinearLayout llContent,
      @NonNull RadioButton rbSelectVehicle, @NonNull TextView tvExpireMsg,
      @NonNull TextView tvVehicleListName, @NonNull TextView tvVehicleListPlateNo,
      @NonNull View vwEndLine, @NonNull View vwInfoVehicle, @NonNull View vwSelectVehicle) {
    this.rootView = rootView;
    this.ivCarVehicleList = ivCarVehicleList;
    this.llContent = llContent;
    this.rbSelectVehicle = rbSelectVehicle;
    this.tvExpireMsg = tvExpireMsg;
    this.tvVehicleListName = tvVehicleListName;
    this.tvVehicleListPlateNo = tvVehicleListPlateNo;
    this.vwEndLine = vwEndLine;
    this.vwInfoVehicle = vwInfoVehicle;
    this.vwSelectVehicle = vwSelectVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleListDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout params declared on the root element are dropped; rows
    // that go into a RecyclerView or other container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleListDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row root rather than the
    // parent; a non-null parent still supplies layout params, and the attaching is done explicitly
    // below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_vehicle_list_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleListDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the first missing view:
    // if the image and llContent are found but rbSelectVehicle is not, the block exits holding
    // R.id.rbSelectVehicle and the remaining six lookups never run.
    missingId: {
      id = R.id.ivCarVehicleList;
      ImageView ivCarVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (ivCarVehicleList == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rbSelectVehicle;
      RadioButton rbSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectVehicle == null) {
        break missingId;
      }

      id = R.id.tvExpireMsg;
      TextView tvExpireMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireMsg == null) {
        break missingId;
      }

      id = R.id.tvVehicleListName;
      TextView tvVehicleListName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleListName == null) {
        break missingId;
      }

      id = R.id.tvVehicleListPlateNo;
      TextView tvVehicleListPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleListPlateNo == null) {
        break missingId;
      }

      id = R.id.vwEndLine;
      View vwEndLine = ViewBindings.findChildViewById(rootView, id);
      if (vwEndLine == null) {
        break missingId;
      }

      id = R.id.vwInfoVehicle;
      View vwInfoVehicle = ViewBindings.findChildViewById(rootView, id);
      if (vwInfoVehicle == null) {
        break missingId;
      }

      id = R.id.vwSelectVehicle;
      View vwSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (vwSelectVehicle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all nine lookups have passed.
      return new ItemVehicleListDriverBinding((ConstraintLayout) rootView, ivCarVehicleList,
          llContent, rbSelectVehicle, tvExpireMsg, tvVehicleListName, tvVehicleListPlateNo,
          vwEndLine, vwInfoVehicle, vwSelectVehicle);
    }
    // Reached only through a break; getResourceName turns the stored int id into a readable
    // resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
