/*
 * Wraps the dialog_fare_est_detail layout, rooted at a CardView, and exposes seventeen required
 * child views as public final fields. Callers either inflate the layout through an inflate
 * overload or pass an existing root to bind; both paths go through bind. bind searches for each
 * child by id in field order and constructs the object only if none is missing. Otherwise it
 * converts the failing id to its resource name and throws a NullPointerException. Once built, the
 * instance just holds the references and does nothing else.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogFareEstDetailBinding implements ViewBinding {
  /**
   * The CardView root, returned by getRoot; the seventeen fields are all views beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ConstraintLayout clPricingFare;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivTimeHigher;

  @NonNull
  public final ImageView ivVehicleImage;

  @NonNull
  public final LinearLayout llNewDesign;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvDistanceHigher;

  @NonNull
  public final TextView tvEta;

  @NonNull
  public final TextView tvEtaUnit;

  @NonNull
  public final TextView tvFareDistance;

  @NonNull
  public final TextView tvFareUnit;

  @NonNull
  public final TextView tvLabelMinFare;

  @NonNull
  public final TextView tvMainFareEta;

  @NonNull
  public final TextView tvSurgePricing;

  @NonNull
  public final TextView tvTimeHigher;

  @NonNull
  public final TextView tvVehicleTypeName;

  /**
   * Private, so instances exist only through bind, after every one of the seventeen views has been
   * found.
   */
  private DialogFareEstDetailBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull ConstraintLayout clPricingFare, @NonNull ImageView ivDistance,
      @NonNull ImageView ivTimeHigher, @NonNull ImageView ivVehicleImage,
      @NonNull LinearLayout llNewDesign, @NonNull TextView tvCapacity,
      @NonNull TextView tvDistanceHigher, @NonNull TextView tvEta, @NonNull TextView tvEtaUnit,
      @NonNull TextView tvFareDistance, @NonNull TextView tvFareUnit,
      @NonNull TextView tvLabelMinFare, @NonNull TextView tvMainFareEta,
      @NonNull TextView tvSurgePricing, @NonNull TextView tvTimeHigher,
      @NonNull TextView tvVehicleTypeName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clPricingFare = clPricingFare;
    this.ivDistance = ivDistance;
    this.ivTimeHigher = ivTimeHigher;
    this.ivVehicleImage = ivVehicleImage;
    this.llNewDesign = llNewDesign;
    this.tvCapacity = tvCapacity;
    this.tvDistanceHigher = tvDistanceHigher;
    this.tvEta = tvEta;
    this.tvEtaUnit = tvEtaUnit;
    this.tvFareDistance = tvFareDistance;
    this.tvFareUnit = tvFareUnit;
    this.tvLabelMinFare = tvLabelMinFare;
    this.tvMainFareEta = tvMainFareEta;
    this.tvSurgePricing = tvSurgePricing;
    this.tvTimeHigher = tvTimeHigher;
    this.tvVehicleTypeName = tvVehicleTypeName;
  }

  /**
   * Returns the CardView type rather than plain View, so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DialogFareEstDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFareEstDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false so that root is this layout's CardView, not the parent;
    // passing parent still gives the root layout params that match the parent's type.
    View root = inflater.inflate(R.layout.dialog_fare_est_detail, parent, false);
    // attachToParent true with a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFareEstDetailBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the id of the failed lookup survives the break and can
    // be named in the error.
    int id;
    // Every step sets id, searches beneath the root, and breaks on null; each call runs up to
    // seventeen searches, so keep the returned instance rather than calling bind again on the same
    // root.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.clPricingFare;
      ConstraintLayout clPricingFare = ViewBindings.findChildViewById(rootView, id);
      if (clPricingFare == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivTimeHigher;
      ImageView ivTimeHigher = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeHigher == null) {
        break missingId;
      }

      id = R.id.ivVehicleImage;
      ImageView ivVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleImage == null) {
        break missingId;
      }

      id = R.id.llNewDesign;
      LinearLayout llNewDesign = ViewBindings.findChildViewById(rootView, id);
      if (llNewDesign == null) {
        break missingId;
      }

      id = R.id.tvCapacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvDistanceHigher;
      TextView tvDistanceHigher = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceHigher == null) {
        break missingId;
      }

      id = R.id.tvEta;
      TextView tvEta = ViewBindings.findChildViewById(rootView, id);
      if (tvEta == null) {
        break missingId;
      }

      id = R.id.tvEtaUnit;
      TextView tvEtaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEtaUnit == null) {
        break missingId;
      }

      id = R.id.tvFareDistance;
      TextView tvFareDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFareDistance == null) {
        break missingId;
      }

      id = R.id.tvFareUnit;
      TextView tvFareUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFareUnit == null) {
        break missingId;
      }

      id = R.id.tvLabelMinFare;
      TextView tvLabelMinFare = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMinFare == null) {
        break missingId;
      }

      id = R.id.tvMainFareEta;
      TextView tvMainFareEta = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFareEta == null) {
        break missingId;
      }

      id = R.id.tvSurgePricing;
      TextView tvSurgePricing = ViewBindings.findChildViewById(rootView, id);
      if (tvSurgePricing == null) {
        break missingId;
      }

      id = R.id.tvTimeHigher;
      TextView tvTimeHigher = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHigher == null) {
        break missingId;
      }

      id = R.id.tvVehicleTypeName;
      TextView tvVehicleTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTypeName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a CardView.
      return new DialogFareEstDetailBinding((CardView) rootView, btnCancel, clPricingFare,
          ivDistance, ivTimeHigher, ivVehicleImage, llNewDesign, tvCapacity, tvDistanceHigher, tvEta,
          tvEtaUnit, tvFareDistance, tvFareUnit, tvLabelMinFare, tvMainFareEta, tvSurgePricing,
          tvTimeHigher, tvVehicleTypeName);
    }
    // Example: if only tvVehicleTypeName is absent, sixteen lookups succeed, the last one breaks
    // out, and this name ends in id/tvVehicleTypeName.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so the inflate overloads pass it on to their callers
    // without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
