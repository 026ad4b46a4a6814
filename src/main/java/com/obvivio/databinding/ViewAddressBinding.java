/*
 * Holds typed references to the views of the view_address layout, whose root is a CardView.
 * inflate creates the layout detached, adds it to the parent only when asked, then passes it to
 * bind. bind looks up each required child by id in a fixed order. It either builds the binding or
 * throws, naming the first id not found.
 */
package com.obvivio.databinding;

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

import com.obvivio.R;

public final class ViewAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final ImageView ivArrowStop;

  @NonNull
  public final ImageView ivCardPinDestination;

  @NonNull
  public final ImageView ivCardPinPickup;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final LinearLayout llMapAddress;

  @NonNull
  public final TextView tvMapDestinationAddress;

  @NonNull
  public final TextView tvMapPickupAddress;

  private ViewAddressBinding(@NonNull CardView rootView, @NonNull CardView cvAddress,
      @NonNull ImageView ivArrowStop, @NonNull ImageView ivCardPinDestination,
      @NonNull ImageView ivCardPinPickup, @NonNull ImageView ivEditAddress,
      @NonNull LinearLayout llMapAddress, @NonNull TextView tvMapDestinationAddress,
      @NonNull TextView tvMapPickupAddress) {
    this.rootView = rootView;
    this.cvAddress = cvAddress;
    this.ivArrowStop = ivArrowStop;
    this.ivCardPinDestination = ivCardPinDestination;
    this.ivCardPinPickup = ivCardPinPickup;
    this.ivEditAddress = ivEditAddress;
    this.llMapAddress = llMapAddress;
    this.tvMapDestinationAddress = tvMapDestinationAddress;
    this.tvMapPickupAddress = tvMapPickupAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind always sees the layout's own root. parent
    // still supplies layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which the code after the block reports.
    missingId: {
      // The root itself is the card, so no lookup is done; a root that is not a CardView fails
      // this cast with ClassCastException.
      CardView cvAddress = (CardView) rootView;

      id = R.id.ivArrowStop;
      // findChildViewById searches only below rootView and returns null when the id is absent.
      ImageView ivArrowStop = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowStop == null) {
        break missingId;
      }

      id = R.id.ivCardPinDestination;
      ImageView ivCardPinDestination = ViewBindings.findChildViewById(rootView, id);
      if (ivCardPinDestination == null) {
        break missingId;
      }

      id = R.id.ivCardPinPickup;
      ImageView ivCardPinPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivCardPinPickup == null) {
        break missingId;
      }

      id = R.id.ivEditAddress;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.llMapAddress;
      LinearLayout llMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMapAddress == null) {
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

      // Reached only when all seven lookups succeeded, so every field passed here is non-null.
      return new ViewAddressBinding((CardView) rootView, cvAddress, ivArrowStop,
          ivCardPinDestination, ivCardPinPickup, ivEditAddress, llMapAddress,
          tvMapDestinationAddress, tvMapPickupAddress);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null; a missing view ends in this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
