/*
 * Wraps a hierarchy whose root is a CardView and exposes its address rows, pin images and toggle
 * image as typed fields. inflate inflates the layout resource and hands the root to bind, which
 * looks up each child by id, stops at the first id it cannot find and throws a
 * NullPointerException naming it. On success, a private constructor stores the root and the
 * children and returns them as one object.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class LayoutDestinationDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind takes the root itself for this field, because child lookups
   * never match the root.
   */
  @NonNull
  public final CardView cardAddress;

  @NonNull
  public final ImageView imageArrowStop;

  @NonNull
  public final ImageView ivShowAddresses;

  @NonNull
  public final LinearLayout llAddresses;

  @NonNull
  public final TextView tvMapDestinationAddress;

  @NonNull
  public final TextView tvMapPickupAddress;

  @NonNull
  public final ImageView vCardPinDestination;

  @NonNull
  public final ImageView vCardPinPickup;

  private LayoutDestinationDriverBinding(@NonNull CardView rootView,
      @NonNull CardView cardAddress, @NonNull ImageView imageArrowStop,
      @NonNull ImageView ivShowAddresses, @NonNull LinearLayout llAddresses,
      @NonNull TextView tvMapDestinationAddress, @NonNull TextView tvMapPickupAddress,
      @NonNull ImageView vCardPinDestination, @NonNull ImageView vCardPinPickup) {
    this.rootView = rootView;
    this.cardAddress = cardAddress;
    this.imageArrowStop = imageArrowStop;
    this.ivShowAddresses = ivShowAddresses;
    this.llAddresses = llAddresses;
    this.tvMapDestinationAddress = tvMapDestinationAddress;
    this.tvMapPickupAddress = tvMapPickupAddress;
    this.vCardPinDestination = vCardPinDestination;
    this.vCardPinPickup = vCardPinPickup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDestinationDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDestinationDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent only supplies layout params here; attaching is done
    // separately so that root stays the card, not the parent.
    View root = inflater.inflate(R.layout.layout_destination_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDestinationDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast before any lookup, so a root that is not a CardView fails with a
      // ClassCastException before any id is checked.
      CardView cardAddress = (CardView) rootView;

      // Lookups stop at the first null in this order; if llAddresses and vCardPinPickup were both
      // missing, the message would name llAddresses.
      id = R.id.imageArrowStop;
      ImageView imageArrowStop = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowStop == null) {
        break missingId;
      }

      id = R.id.ivShowAddresses;
      ImageView ivShowAddresses = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAddresses == null) {
        break missingId;
      }

      id = R.id.llAddresses;
      LinearLayout llAddresses = ViewBindings.findChildViewById(rootView, id);
      if (llAddresses == null) {
        break missingId;
      }

      id = R.id.tvMapDestinationAddress;
      TextView tvMapDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMapDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tvMapPickupAddress;
      TextView tvMapPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMapPickupAddress == null) {
        break missingId;
      }

      id = R.id.vCardPinDestination;
      ImageView vCardPinDestination = ViewBindings.findChildViewById(rootView, id);
      if (vCardPinDestination == null) {
        break missingId;
      }

      id = R.id.vCardPinPickup;
      ImageView vCardPinPickup = ViewBindings.findChildViewById(rootView, id);
      if (vCardPinPickup == null) {
        break missingId;
      }

      // rootView is passed as both the root and cardAddress, so getRoot and cardAddress return one
      // view.
      return new LayoutDestinationDriverBinding((CardView) rootView, cardAddress, imageArrowStop,
          ivShowAddresses, llAddresses, tvMapDestinationAddress, tvMapPickupAddress,
          vCardPinDestination, vCardPinPickup);
    }
    // id still holds the lookup that failed, and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
