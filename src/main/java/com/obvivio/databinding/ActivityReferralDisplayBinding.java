/*
 * Binds the views of the activity_referral_display layout to final typed fields: a
 * ConstraintLayout root holding a RecyclerView plus image, layout and text views. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up each child by id in
 * declaration order and builds the binding only if all of them are present. A missing child ends
 * the lookups at once and throws with that child's resource name, and getRoot returns the root
 * that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ActivityReferralDisplayBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShareReferralCode;

  @NonNull
  public final ImageView ivReferral;

  @NonNull
  public final LinearLayout llReferralCode;

  /**
   * bind only finds this list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvPromoCode;

  @NonNull
  public final TextView tvCouponsAvailable;

  @NonNull
  public final TextView tvCouponsAvailableValue;

  @NonNull
  public final TextView tvDescriptionReferral;

  @NonNull
  public final TextView tvDescriptionReferralMessage;

  @NonNull
  public final TextView tvUserReferralCode;

  /**
   * Reached only from bind, after every view argument has passed its null check.
   */
  private ActivityReferralDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnShareReferralCode, @NonNull ImageView ivReferral,
      @NonNull LinearLayout llReferralCode, @NonNull RecyclerView rvPromoCode,
      @NonNull TextView tvCouponsAvailable, @NonNull TextView tvCouponsAvailableValue,
      @NonNull TextView tvDescriptionReferral, @NonNull TextView tvDescriptionReferralMessage,
      @NonNull TextView tvUserReferralCode) {
    this.rootView = rootView;
    this.btnShareReferralCode = btnShareReferralCode;
    this.ivReferral = ivReferral;
    this.llReferralCode = llReferralCode;
    this.rvPromoCode = rvPromoCode;
    this.tvCouponsAvailable = tvCouponsAvailable;
    this.tvCouponsAvailableValue = tvCouponsAvailableValue;
    this.tvDescriptionReferral = tvDescriptionReferral;
    this.tvDescriptionReferralMessage = tvDescriptionReferralMessage;
    this.tvUserReferralCode = tvUserReferralCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is inflated without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only derives LayoutParams from parent. Adding to
    // parent happens below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_referral_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralDisplayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing view's id.
    // For example, if rvPromoCode is absent the block stops there, and the text views after it are
    // never searched.
    missingId: {
      id = R.id.btnShareReferralCode;
      TextView btnShareReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareReferralCode == null) {
        break missingId;
      }

      id = R.id.ivReferral;
      ImageView ivReferral = ViewBindings.findChildViewById(rootView, id);
      if (ivReferral == null) {
        break missingId;
      }

      id = R.id.llReferralCode;
      LinearLayout llReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (llReferralCode == null) {
        break missingId;
      }

      id = R.id.rvPromoCode;
      RecyclerView rvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (rvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvCouponsAvailable;
      TextView tvCouponsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsAvailable == null) {
        break missingId;
      }

      id = R.id.tvCouponsAvailableValue;
      TextView tvCouponsAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsAvailableValue == null) {
        break missingId;
      }

      id = R.id.tvDescriptionReferral;
      TextView tvDescriptionReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionReferral == null) {
        break missingId;
      }

      id = R.id.tvDescriptionReferralMessage;
      TextView tvDescriptionReferralMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionReferralMessage == null) {
        break missingId;
      }

      id = R.id.tvUserReferralCode;
      TextView tvUserReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserReferralCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityReferralDisplayBinding((ConstraintLayout) rootView, btnShareReferralCode,
          ivReferral, llReferralCode, rvPromoCode, tvCouponsAvailable, tvCouponsAvailableValue,
          tvDescriptionReferral, tvDescriptionReferralMessage, tvUserReferralCode);
    }
    // The numeric id is resolved to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
