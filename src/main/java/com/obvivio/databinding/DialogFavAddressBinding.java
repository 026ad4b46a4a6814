/*
 * Builds typed references to the fourteen child views of the dialog_fav_address layout and keeps
 * its ConstraintLayout root behind getRoot. Both inflate overloads end in bind, which looks up
 * each view by id in a fixed order and calls the private constructor only once all fourteen are
 * found; otherwise it throws, naming the first missing id. Every reference is final, so a binding
 * stays tied to the one view tree it was built from, and inflating again yields a new tree and a
 * new instance.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.CustomEventMapView;

public final class DialogFavAddressBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the given view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText acFavAddress;

  @NonNull
  public final TextView btnConfirmFavAddress;

  @NonNull
  public final ImageView btnDeleteAddress;

  @NonNull
  public final LinearLayout containerRcvAddress;

  /**
   * The view with this id must be the project's CustomEventMapView or a subclass, because the
   * generic lookup in bind is unchecked and a mismatch throws ClassCastException at that
   * assignment.
   */
  @NonNull
  public final CustomEventMapView favAddressMapView;

  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final ImageView imageMarker;

  @NonNull
  public final ImageView ivClearAddress;

  @NonNull
  public final ImageView ivDialogBack;

  @NonNull
  public final ImageView ivDialogLocation;

  @NonNull
  public final LinearLayout llMapPin;

  @NonNull
  public final ImageView markerCenter;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final TextView tvTitleAddress;

  /**
   * Private, so bind is the only way to build an instance; it receives views already checked for
   * null and only stores them.
   */
  private DialogFavAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText acFavAddress, @NonNull TextView btnConfirmFavAddress,
      @NonNull ImageView btnDeleteAddress, @NonNull LinearLayout containerRcvAddress,
      @NonNull CustomEventMapView favAddressMapView, @NonNull FrameLayout frameMap,
      @NonNull ImageView imageMarker, @NonNull ImageView ivClearAddress,
      @NonNull ImageView ivDialogBack, @NonNull ImageView ivDialogLocation,
      @NonNull LinearLayout llMapPin, @NonNull ImageView markerCenter,
      @NonNull RecyclerView rcvAddress, @NonNull TextView tvTitleAddress) {
    this.rootView = rootView;
    this.acFavAddress = acFavAddress;
    this.btnConfirmFavAddress = btnConfirmFavAddress;
    this.btnDeleteAddress = btnDeleteAddress;
    this.containerRcvAddress = containerRcvAddress;
    this.favAddressMapView = favAddressMapView;
    this.frameMap = frameMap;
    this.imageMarker = imageMarker;
    this.ivClearAddress = ivClearAddress;
    this.ivDialogBack = ivDialogBack;
    this.ivDialogLocation = ivDialogLocation;
    this.llMapPin = llMapPin;
    this.markerCenter = markerCenter;
    this.rcvAddress = rcvAddress;
    this.tvTitleAddress = tvTitleAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true keeps the inflated root as the return value,
    // since inflate would otherwise return the parent; parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.dialog_fav_address, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Each failed lookup breaks out to the throw below and skips the rest, while passing every
    // check reaches the return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.acFavAddress;
      EditText acFavAddress = ViewBindings.findChildViewById(rootView, id);
      if (acFavAddress == null) {
        break missingId;
      }

      id = R.id.btnConfirmFavAddress;
      TextView btnConfirmFavAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmFavAddress == null) {
        break missingId;
      }

      id = R.id.btnDeleteAddress;
      ImageView btnDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAddress == null) {
        break missingId;
      }

      id = R.id.containerRcvAddress;
      LinearLayout containerRcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerRcvAddress == null) {
        break missingId;
      }

      id = R.id.favAddressMapView;
      CustomEventMapView favAddressMapView = ViewBindings.findChildViewById(rootView, id);
      if (favAddressMapView == null) {
        break missingId;
      }

      // The first null wins: if frameMap and rcvAddress were both absent, id would still hold
      // R.id.frameMap on exit, and only that name would reach the message.
      id = R.id.frameMap;
      FrameLayout frameMap = ViewBindings.findChildViewById(rootView, id);
      if (frameMap == null) {
        break missingId;
      }

      id = R.id.imageMarker;
      ImageView imageMarker = ViewBindings.findChildViewById(rootView, id);
      if (imageMarker == null) {
        break missingId;
      }

      id = R.id.ivClearAddress;
      ImageView ivClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAddress == null) {
        break missingId;
      }

      id = R.id.ivDialogBack;
      ImageView ivDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBack == null) {
        break missingId;
      }

      id = R.id.ivDialogLocation;
      ImageView ivDialogLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogLocation == null) {
        break missingId;
      }

      id = R.id.llMapPin;
      LinearLayout llMapPin = ViewBindings.findChildViewById(rootView, id);
      if (llMapPin == null) {
        break missingId;
      }

      id = R.id.markerCenter;
      ImageView markerCenter = ViewBindings.findChildViewById(rootView, id);
      if (markerCenter == null) {
        break missingId;
      }

      id = R.id.rcvAddress;
      RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.tvTitleAddress;
      TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      return new DialogFavAddressBinding((ConstraintLayout) rootView, acFavAddress,
          btnConfirmFavAddress, btnDeleteAddress, containerRcvAddress, favAddressMapView,
          frameMap, imageMarker, ivClearAddress, ivDialogBack, ivDialogLocation, llMapPin,
          markerCenter, rcvAddress, tvTitleAddress);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form, so the message
    // names a layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
