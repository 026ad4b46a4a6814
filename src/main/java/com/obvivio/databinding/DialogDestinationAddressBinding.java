/*
 * Wraps the dialog_destination_address layout and exposes its views as final fields, so callers
 * reach them without repeated lookups. Callers get an instance either from one of the two inflate
 * methods, which both end in bind, or by passing an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and builds the object only when every lookup
 * succeeds. Otherwise it throws with the resource name of the first view it could not find. The
 * instance keeps no other state and does no work after construction.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivio.R;
import com.obvivio.ui.view.components.view.CustomEventMapView;
import com.obvivio.ui.view.components.view.MyFontAutocompleteView;

public final class DialogDestinationAddressBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind also stores this same object in frameMap.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyFontAutocompleteView acDestinationAddress;

  @NonNull
  public final CustomEventMapView addressMapView;

  @NonNull
  public final Button btnConfirmAddress;

  @NonNull
  public final CardView cardWhereTo;

  /**
   * Not looked up by id: bind assigns the root view itself here, so frameMap and getRoot() return
   * one and the same FrameLayout.
   */
  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final ImageView ivClearAddress;

  @NonNull
  public final FloatingActionButton ivDialogLocation;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final RelativeLayout llMapPin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogDestinationAddressBinding(@NonNull FrameLayout rootView,
      @NonNull MyFontAutocompleteView acDestinationAddress,
      @NonNull CustomEventMapView addressMapView, @NonNull Button btnConfirmAddress,
      @NonNull CardView cardWhereTo, @NonNull FrameLayout frameMap,
      @NonNull ImageView ivClearAddress, @NonNull FloatingActionButton ivDialogLocation,
      @NonNull ImageView ivToolbarIcon, @NonNull RelativeLayout llMapPin,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.acDestinationAddress = acDestinationAddress;
    this.addressMapView = addressMapView;
    this.btnConfirmAddress = btnConfirmAddress;
    this.cardWhereTo = cardWhereTo;
    this.frameMap = frameMap;
    this.ivClearAddress = ivClearAddress;
    this.ivDialogLocation = ivDialogLocation;
    this.ivToolbarIcon = ivToolbarIcon;
    this.llMapPin = llMapPin;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DialogDestinationAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDestinationAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false and attaching happens below, so bind receives the
    // layout's own root rather than the parent; passing parent still lets the inflater build
    // layout params that suit the parent's type.
    View root = inflater.inflate(R.layout.dialog_destination_address, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDestinationAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step stores its id before searching, and a null result breaks out of this block,
    // skipping construction and falling through to the error below. Views are checked in field
    // order, so only the first missing one is reported.
    missingId: {
      id = R.id.acDestinationAddress;
      MyFontAutocompleteView acDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (acDestinationAddress == null) {
        break missingId;
      }

      id = R.id.addressMapView;
      CustomEventMapView addressMapView = ViewBindings.findChildViewById(rootView, id);
      if (addressMapView == null) {
        break missingId;
      }

      id = R.id.btnConfirmAddress;
      Button btnConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAddress == null) {
        break missingId;
      }

      id = R.id.cardWhereTo;
      CardView cardWhereTo = ViewBindings.findChildViewById(rootView, id);
      if (cardWhereTo == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException here, after the
      // first four lookups have passed but before the rest run.
      FrameLayout frameMap = (FrameLayout) rootView;

      id = R.id.ivClearAddress;
      ImageView ivClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAddress == null) {
        break missingId;
      }

      id = R.id.ivDialogLocation;
      FloatingActionButton ivDialogLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogLocation == null) {
        break missingId;
      }

      id = R.id.ivToolbarIcon;
      ImageView ivToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarIcon == null) {
        break missingId;
      }

      id = R.id.llMapPin;
      RelativeLayout llMapPin = ViewBindings.findChildViewById(rootView, id);
      if (llMapPin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what backs the @NonNull marks
      // on the public fields.
      return new DialogDestinationAddressBinding((FrameLayout) rootView, acDestinationAddress,
          addressMapView, btnConfirmAddress, cardWhereTo, frameMap, ivClearAddress,
          ivDialogLocation, ivToolbarIcon, llMapPin, toolbar, tvToolbarTitle);
    }
    // Example: if btnConfirmAddress is absent, the first two lookups succeed, id then holds
    // R.id.btnConfirmAddress, and the message ends in id/btnConfirmAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
