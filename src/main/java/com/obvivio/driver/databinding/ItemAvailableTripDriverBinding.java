/*
 * Holds direct references to the views of the item_available_trip_driver layout so callers can
 * fill in a trip offer's text and images without repeated lookups. Either inflate overload builds
 * the view tree from that layout and hands its root to bind. bind looks up twenty-four child views
 * by id in a fixed order and passes them, with the root, to the private constructor. A binding is
 * created only when every listed child was found; otherwise bind throws. All fields are final and
 * set once, so one binding stays tied to one inflated view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot without
 * knowing this concrete layout type.
 */
public final class ItemAvailableTripDriverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRatingOffer;

  @NonNull
  public final ImageView ivTierOffer;

  @NonNull
  public final ImageView ivTipOffer;

  @NonNull
  public final CircleImageView ivUserPhotoOffer;

  @NonNull
  public final LinearLayout llDestinationAddress;

  @NonNull
  public final LinearLayout llPickupAddress;

  @NonNull
  public final LinearLayout llTripOffer;

  @NonNull
  public final TextView tvDestinationAddressOffer;

  @NonNull
  public final TextView tvDistanceOffer;

  @NonNull
  public final TextView tvDistanceValueOffer;

  @NonNull
  public final TextView tvEarningsOffer;

  @NonNull
  public final TextView tvEarningsValueOffer;

  @NonNull
  public final TextView tvLabelOriginDistance;

  @NonNull
  public final TextView tvOfferOffer;

  @NonNull
  public final TextView tvOfferValueOffer;

  @NonNull
  public final TextView tvOriginDistance;

  @NonNull
  public final TextView tvPickupAddressOffer;

  @NonNull
  public final TextView tvRatingOffer;

  @NonNull
  public final TextView tvStopsOffer;

  @NonNull
  public final TextView tvTierOffer;

  @NonNull
  public final TextView tvTipOffer;

  @NonNull
  public final TextView tvUserNameOffer;

  /**
   * Plain View fields such as this one and vLineVerticalAddress give access only to View methods,
   * such as visibility and layout params, unless the caller casts.
   */
  @NonNull
  public final View vLineDivider;

  @NonNull
  public final View vLineVerticalAddress;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * field is non-null as its annotation states.
   */
  private ItemAvailableTripDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRatingOffer, @NonNull ImageView ivTierOffer,
      @NonNull ImageView ivTipOffer, @NonNull CircleImageView ivUserPhotoOffer,
      @NonNull LinearLayout llDestinationAddress, @NonNull LinearLayout llPickupAddress,
      @NonNull LinearLayout llTripOffer, @NonNull TextView tvDestinationAddressOffer,
      @NonNull TextView tvDistanceOffer, @NonNull TextView tvDistanceValueOffer,
      @NonNull TextView tvEarningsOffer, @NonNull TextView tvEarningsValueOffer,
      @NonNull TextView tvLabelOriginDistance, @NonNull TextView tvOfferOffer,
      @NonNull TextView tvOfferValueOffer, @NonNull TextView tvOriginDistance,
      @NonNull TextView tvPickupAddressOffer, @NonNull TextView tvRatingOffer,
      @NonNull TextView tvStopsOffer, @NonNull TextView tvTierOffer, @NonNull TextView tvTipOffer,
      @NonNull TextView tvUserNameOffer, @NonNull View vLineDivider,
      @NonNull View vLineVerticalAddress) {
    this.rootView = rootView;
    this.ivRatingOffer = ivRatingOffer;
    this.ivTierOffer = ivTierOffer;
    this.ivTipOffer = ivTipOffer;
    this.ivUserPhotoOffer = ivUserPhotoOffer;
    this.llDestinationAddress = llDestinationAddress;
    this.llPickupAddress = llPickupAddress;
    this.llTripOffer = llTripOffer;
    this.tvDestinationAddressOffer = tvDestinationAddressOffer;
    this.tvDistanceOffer = tvDistanceOffer;
    this.tvDistanceValueOffer = tvDistanceValueOffer;
    this.tvEarningsOffer = tvEarningsOffer;
    this.tvEarningsValueOffer = tvEarningsValueOffer;
    this.tvLabelOriginDistance = tvLabelOriginDistance;
    this.tvOfferOffer = tvOfferOffer;
    this.tvOfferValueOffer = tvOfferValueOffer;
    this.tvOriginDistance = tvOriginDistance;
    this.tvPickupAddressOffer = tvPickupAddressOffer;
    this.tvRatingOffer = tvRatingOffer;
    this.tvStopsOffer = tvStopsOffer;
    this.tvTierOffer = tvTierOffer;
    this.tvTipOffer = tvTipOffer;
    this.tvUserNameOffer = tvUserNameOffer;
    this.vLineDivider = vLineDivider;
    this.vLineVerticalAddress = vLineVerticalAddress;
  }

  /**
   * Returns the same root instance on every call; adding it to a parent is left to the caller
   * unless inflate was asked to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, and the
   * view is left detached.
   */
  @NonNull
  public static ItemAvailableTripDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableTripDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here and done by hand below when requested, so bind
    // receives the layout's own root rather than the parent. The parent is still passed so the
    // root gets layout params that suit that container.
    View root = inflater.inflate(R.layout.item_available_trip_driver, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableTripDriverBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // The order of the lookups decides which id is reported: if ivRatingOffer and ivTierOffer are
    // both absent, the error names ivRatingOffer, because the first break wins.
    missingId: {
      id = R.id.ivRatingOffer;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns the first match in child order, and null when the id is absent or
      // rootView is not a ViewGroup.
      ImageView ivRatingOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingOffer == null) {
        break missingId;
      }

      id = R.id.ivTierOffer;
      ImageView ivTierOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivTierOffer == null) {
        break missingId;
      }

      id = R.id.ivTipOffer;
      ImageView ivTipOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivTipOffer == null) {
        break missingId;
      }

      id = R.id.ivUserPhotoOffer;
      // The result is assigned to CircleImageView, so a view of another class under this id fails
      // with ClassCastException instead of taking the null branch.
      CircleImageView ivUserPhotoOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhotoOffer == null) {
        break missingId;
      }

      id = R.id.llDestinationAddress;
      LinearLayout llDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDestinationAddress == null) {
        break missingId;
      }

      id = R.id.llPickupAddress;
      LinearLayout llPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPickupAddress == null) {
        break missingId;
      }

      id = R.id.llTripOffer;
      LinearLayout llTripOffer = ViewBindings.findChildViewById(rootView, id);
      if (llTripOffer == null) {
        break missingId;
      }

      id = R.id.tvDestinationAddressOffer;
      TextView tvDestinationAddressOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAddressOffer == null) {
        break missingId;
      }

      id = R.id.tvDistanceOffer;
      TextView tvDistanceOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceOffer == null) {
        break missingId;
      }

      id = R.id.tvDistanceValueOffer;
      TextView tvDistanceValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValueOffer == null) {
        break missingId;
      }

      id = R.id.tvEarningsOffer;
      TextView tvEarningsOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsOffer == null) {
        break missingId;
      }

      id = R.id.tvEarningsValueOffer;
      TextView tvEarningsValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsValueOffer == null) {
        break missingId;
      }

      id = R.id.tvLabelOriginDistance;
      TextView tvLabelOriginDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOriginDistance == null) {
        break missingId;
      }

      id = R.id.tvOfferOffer;
      TextView tvOfferOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferOffer == null) {
        break missingId;
      }

      id = R.id.tvOfferValueOffer;
      TextView tvOfferValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferValueOffer == null) {
        break missingId;
      }

      id = R.id.tvOriginDistance;
      TextView tvOriginDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginDistance == null) {
        break missingId;
      }

      id = R.id.tvPickupAddressOffer;
      TextView tvPickupAddressOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAddressOffer == null) {
        break missingId;
      }

      id = R.id.tvRatingOffer;
      TextView tvRatingOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingOffer == null) {
        break missingId;
      }

      id = R.id.tvStopsOffer;
      TextView tvStopsOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvStopsOffer == null) {
        break missingId;
      }

      id = R.id.tvTierOffer;
      TextView tvTierOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvTierOffer == null) {
        break missingId;
      }

      id = R.id.tvTipOffer;
      TextView tvTipOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOffer == null) {
        break missingId;
      }

      id = R.id.tvUserNameOffer;
      TextView tvUserNameOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameOffer == null) {
        break missingId;
      }

      id = R.id.vLineDivider;
      // vLineDivider and vLineVerticalAddress accept any View type, so for them only presence is
      // checked.
      View vLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLineDivider == null) {
        break missingId;
      }

      id = R.id.vLineVerticalAddress;
      View vLineVerticalAddress = ViewBindings.findChildViewById(rootView, id);
      if (vLineVerticalAddress == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast requires the layout root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new ItemAvailableTripDriverBinding((ConstraintLayout) rootView, ivRatingOffer,
          ivTierOffer, ivTipOffer, ivUserPhotoOffer, llDestinationAddress, llPickupAddress,
          llTripOffer, tvDestinationAddressOffer, tvDistanceOffer, tvDistanceValueOffer,
          tvEarningsOffer, tvEarningsValueOffer, tvLabelOriginDistance, tvOfferOffer,
          tvOfferValueOffer, tvOriginDistance, tvPickupAddressOffer, tvRatingOffer, tvStopsOffer,
          tvTierOffer, tvTipOffer, tvUserNameOffer, vLineDivider, vLineVerticalAddress);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding a layout that lacks one of these ids therefore fails here, at bind time, rather than
    // later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
