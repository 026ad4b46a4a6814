/*
 * Gives typed access to the root ConstraintLayout of the bottom_sheet_address_stop layout and to
 * three required children. inflate builds the view tree and passes its root to bind. bind looks up
 * colAddress, containerBodyAddress and rvEditAddressStop in that order, and only a complete set
 * reaches the private constructor.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomSheetAddressStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by bind with the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheetAddressStop;

  @NonNull
  public final CoordinatorLayout colAddress;

  @NonNull
  public final LinearLayout containerBodyAddress;

  @NonNull
  public final RecyclerView rvEditAddressStop;

  private BottomSheetAddressStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetAddressStop, @NonNull CoordinatorLayout colAddress,
      @NonNull LinearLayout containerBodyAddress, @NonNull RecyclerView rvEditAddressStop) {
    this.rootView = rootView;
    this.bottomSheetAddressStop = bottomSheetAddressStop;
    this.colAddress = colAddress;
    this.containerBodyAddress = containerBodyAddress;
    this.rvEditAddressStop = rvEditAddressStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddressStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddressStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent afterwards only on request. With
    // attachToParent true, a null parent causes a NullPointerException, and the view stays
    // attached even if bind then throws.
    View root = inflater.inflate(R.layout.bottom_sheet_address_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddressStopBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing aborts with its id.
    int id;
    // Each failed lookup breaks out of this block with id left at the id that failed. For example,
    // a missing rvEditAddressStop leaves id as R.id.rvEditAddressStop for the message below. If
    // the root is not a ConstraintLayout, the cast on the next line throws ClassCastException
    // before any lookup.
    missingId: {
      ConstraintLayout bottomSheetAddressStop = (ConstraintLayout) rootView;

      id = R.id.colAddress;
      CoordinatorLayout colAddress = ViewBindings.findChildViewById(rootView, id);
      if (colAddress == null) {
        break missingId;
      }

      id = R.id.containerBodyAddress;
      LinearLayout containerBodyAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerBodyAddress == null) {
        break missingId;
      }

      id = R.id.rvEditAddressStop;
      RecyclerView rvEditAddressStop = ViewBindings.findChildViewById(rootView, id);
      if (rvEditAddressStop == null) {
        break missingId;
      }

      return new BottomSheetAddressStopBinding((ConstraintLayout) rootView,
          bottomSheetAddressStop, colAddress, containerBodyAddress, rvEditAddressStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
