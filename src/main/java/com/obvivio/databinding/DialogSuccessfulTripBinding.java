/*
 * Gives typed access to the dialog_successful_trip layout: a CardView root, two image views, a
 * RelativeLayout and three text views. inflate creates the tree and forwards its root to bind.
 * bind resolves each child by id and constructs the binding only when all are found; otherwise it
 * throws, naming the first id that is absent. getRoot and cvLoyaltyDetail return the same
 * CardView, because bind takes that field from the root itself instead of looking it up.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogSuccessfulTripBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root view rather than a child, so anything set through this field also changes the
   * view returned by getRoot.
   */
  @NonNull
  public final CardView cvLoyaltyDetail;

  @NonNull
  public final ImageView ivCloseSuccessfulTrip;

  @NonNull
  public final ImageView ivSuccessfulTrip;

  @NonNull
  public final RelativeLayout rlSuccessFulTripShare;

  @NonNull
  public final TextView tvSuccessFulTripShare;

  @NonNull
  public final TextView tvSuccessfulTripSubtitle;

  @NonNull
  public final TextView tvSuccessfulTripTitle;

  private DialogSuccessfulTripBinding(@NonNull CardView rootView,
      @NonNull CardView cvLoyaltyDetail, @NonNull ImageView ivCloseSuccessfulTrip,
      @NonNull ImageView ivSuccessfulTrip, @NonNull RelativeLayout rlSuccessFulTripShare,
      @NonNull TextView tvSuccessFulTripShare, @NonNull TextView tvSuccessfulTripSubtitle,
      @NonNull TextView tvSuccessfulTripTitle) {
    this.rootView = rootView;
    this.cvLoyaltyDetail = cvLoyaltyDetail;
    this.ivCloseSuccessfulTrip = ivCloseSuccessfulTrip;
    this.ivSuccessfulTrip = ivSuccessfulTrip;
    this.rlSuccessFulTripShare = rlSuccessFulTripShare;
    this.tvSuccessFulTripShare = tvSuccessFulTripShare;
    this.tvSuccessfulTripSubtitle = tvSuccessfulTripSubtitle;
    this.tvSuccessfulTripTitle = tvSuccessfulTripTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessfulTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfulTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's own root is returned, then adds it to parent only on
    // request; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_successful_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfulTripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id does not need to be set yet, because each break below follows its own assignment of id.
      // A non-CardView root throws ClassCastException here, before any lookup runs.
      CardView cvLoyaltyDetail = (CardView) rootView;

      id = R.id.ivCloseSuccessfulTrip;
      ImageView ivCloseSuccessfulTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSuccessfulTrip == null) {
        break missingId;
      }

      id = R.id.ivSuccessfulTrip;
      ImageView ivSuccessfulTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessfulTrip == null) {
        break missingId;
      }

      // The two share-related ids are spelled with a capital F, and the layout ids must match that
      // exact spelling for these lookups to find them.
      id = R.id.rlSuccessFulTripShare;
      RelativeLayout rlSuccessFulTripShare = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccessFulTripShare == null) {
        break missingId;
      }

      id = R.id.tvSuccessFulTripShare;
      TextView tvSuccessFulTripShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessFulTripShare == null) {
        break missingId;
      }

      id = R.id.tvSuccessfulTripSubtitle;
      TextView tvSuccessfulTripSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessfulTripSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSuccessfulTripTitle;
      TextView tvSuccessfulTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessfulTripTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as cvLoyaltyDetail, so both fields
      // refer to one view.
      return new DialogSuccessfulTripBinding((CardView) rootView, cvLoyaltyDetail,
          ivCloseSuccessfulTrip, ivSuccessfulTrip, rlSuccessFulTripShare, tvSuccessFulTripShare,
          tvSuccessfulTripSubtitle, tvSuccessfulTripTitle);
    }
    // Builds the error text from the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
