/*
 * Collects the widgets of the fragment_loyalty layout into one object so callers reach each one
 * through a typed final field instead of repeated id lookups. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent themselves if asked, and then hand the root to
 * bind. bind looks up every child by id and passes them all to the private constructor. It either
 * returns an instance whose fields are all filled or throws, so no field of a returned object is
 * null. The instance holds no other state beyond these view references.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.MetamapButton;
import com.obvivio.R;

/**
 * Fields are final and set once in the constructor, so a binding always points at the one view
 * tree it was built from; views inflated later need a new binding.
 */
public final class FragmentLoyaltyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root view to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bContinueWithoutDiscount;

  @NonNull
  public final Button bNext;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ImageView ivEditProfileLoyalty;

  @NonNull
  public final ImageView ivLoyalty;

  @NonNull
  public final ImageView ivUserProfileLoyalty;

  @NonNull
  public final ImageView ivYummyClub;

  @NonNull
  public final LinearLayout llTermsCondition;

  /**
   * A view class from an imported package, required like every other child here, so the layout
   * must contain it under this id or bind throws.
   */
  @NonNull
  public final MetamapButton metaMapButton;

  @NonNull
  public final ProgressBar pbRejectTimer;

  @NonNull
  public final RelativeLayout rlImageLoyalty;

  @NonNull
  public final RelativeLayout rlTitleLoyalty;

  @NonNull
  public final ScrollView svDescriptionLoyalty;

  @NonNull
  public final TextView tvDescriptionLoyalty;

  @NonNull
  public final TextView tvDescriptionYummyClub;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitleLoyalty;

  @NonNull
  public final TextView tvTitleYummyClub;

  /**
   * Private so bind is the only way in; bind calls it only after every lookup has succeeded, so
   * none of these arguments is null.
   */
  private FragmentLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bContinueWithoutDiscount, @NonNull Button bNext, @NonNull CheckBox cbTerms,
      @NonNull ImageView ivEditProfileLoyalty, @NonNull ImageView ivLoyalty,
      @NonNull ImageView ivUserProfileLoyalty, @NonNull ImageView ivYummyClub,
      @NonNull LinearLayout llTermsCondition, @NonNull MetamapButton metaMapButton,
      @NonNull ProgressBar pbRejectTimer, @NonNull RelativeLayout rlImageLoyalty,
      @NonNull RelativeLayout rlTitleLoyalty, @NonNull ScrollView svDescriptionLoyalty,
      @NonNull TextView tvDescriptionLoyalty, @NonNull TextView tvDescriptionYummyClub,
      @NonNull TextView tvTerms, @NonNull TextView tvTitleLoyalty,
      @NonNull TextView tvTitleYummyClub) {
    this.rootView = rootView;
    this.bContinueWithoutDiscount = bContinueWithoutDiscount;
    this.bNext = bNext;
    this.cbTerms = cbTerms;
    this.ivEditProfileLoyalty = ivEditProfileLoyalty;
    this.ivLoyalty = ivLoyalty;
    this.ivUserProfileLoyalty = ivUserProfileLoyalty;
    this.ivYummyClub = ivYummyClub;
    this.llTermsCondition = llTermsCondition;
    this.metaMapButton = metaMapButton;
    this.pbRejectTimer = pbRejectTimer;
    this.rlImageLoyalty = rlImageLoyalty;
    this.rlTitleLoyalty = rlTitleLoyalty;
    this.svDescriptionLoyalty = svDescriptionLoyalty;
    this.tvDescriptionLoyalty = tvDescriptionLoyalty;
    this.tvDescriptionYummyClub = tvDescriptionYummyClub;
    this.tvTerms = tvTerms;
    this.tvTitleLoyalty = tvTitleLoyalty;
    this.tvTitleYummyClub = tvTitleYummyClub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, which for the inflate paths is the inflated layout's
    // top view.
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching through the inflater would make
    // it return the parent instead of the layout root, and bind's cast would then apply to the
    // wrong view; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_loyalty, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here, so callers must supply
      // a parent whenever they ask to attach.
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the root stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error below.
    int id;
    // Lookups run in field order, and the block is left at the first failure. For example, if
    // bNext is absent, cbTerms and later views are never searched, and id still holds R.id.bNext
    // when control reaches the throw.
    missingId: {
      id = R.id.bContinueWithoutDiscount;
      // The search covers descendants of rootView. The result is assigned to TextView, so an id
      // declared on an unrelated view class fails with a ClassCastException, not the missing-view
      // message.
      TextView bContinueWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (bContinueWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.bNext;
      Button bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.ivEditProfileLoyalty;
      ImageView ivEditProfileLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfileLoyalty == null) {
        break missingId;
      }

      id = R.id.ivLoyalty;
      ImageView ivLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyalty == null) {
        break missingId;
      }

      id = R.id.ivUserProfileLoyalty;
      ImageView ivUserProfileLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileLoyalty == null) {
        break missingId;
      }

      id = R.id.ivYummyClub;
      ImageView ivYummyClub = ViewBindings.findChildViewById(rootView, id);
      if (ivYummyClub == null) {
        break missingId;
      }

      id = R.id.llTermsCondition;
      LinearLayout llTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTermsCondition == null) {
        break missingId;
      }

      id = R.id.metaMapButton;
      MetamapButton metaMapButton = ViewBindings.findChildViewById(rootView, id);
      if (metaMapButton == null) {
        break missingId;
      }

      id = R.id.pbRejectTimer;
      ProgressBar pbRejectTimer = ViewBindings.findChildViewById(rootView, id);
      if (pbRejectTimer == null) {
        break missingId;
      }

      id = R.id.rlImageLoyalty;
      RelativeLayout rlImageLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (rlImageLoyalty == null) {
        break missingId;
      }

      id = R.id.rlTitleLoyalty;
      RelativeLayout rlTitleLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLoyalty == null) {
        break missingId;
      }

      id = R.id.svDescriptionLoyalty;
      ScrollView svDescriptionLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (svDescriptionLoyalty == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLoyalty;
      TextView tvDescriptionLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLoyalty == null) {
        break missingId;
      }

      id = R.id.tvDescriptionYummyClub;
      TextView tvDescriptionYummyClub = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionYummyClub == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitleLoyalty;
      TextView tvTitleLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLoyalty == null) {
        break missingId;
      }

      id = R.id.tvTitleYummyClub;
      TextView tvTitleYummyClub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYummyClub == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast requires the layout's top view itself to
      // be a ConstraintLayout, or a ClassCastException follows even with every child present.
      return new FragmentLoyaltyBinding((ConstraintLayout) rootView, bContinueWithoutDiscount,
          bNext, cbTerms, ivEditProfileLoyalty, ivLoyalty, ivUserProfileLoyalty, ivYummyClub,
          llTermsCondition, metaMapButton, pbRejectTimer, rlImageLoyalty, rlTitleLoyalty,
          svDescriptionLoyalty, tvDescriptionLoyalty, tvDescriptionYummyClub, tvTerms,
          tvTitleLoyalty, tvTitleYummyClub);
    }
    // Converts the numeric id left by the failed step into its resource name, in
    // package:type/entry form, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
