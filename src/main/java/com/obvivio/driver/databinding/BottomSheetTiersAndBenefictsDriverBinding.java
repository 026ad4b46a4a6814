/*
 * Binds the bottom_sheet_tiers_and_beneficts_driver layout, whose LinearLayout root holds two
 * LinearLayout containers, a bar view, a tab LinearLayout, two RecyclerViews and five text views.
 * inflate creates the tree and passes it to bind, and bind may also be called on a tree inflated
 * elsewhere. bind checks eleven ids in a fixed order and casts the root once for
 * rlBottomRatingTiers. It returns a binding only when every lookup succeeds. The binding holds
 * references only and sets no adapters or listeners on any view, including rvIncentives and
 * rvUpgrade.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class BottomSheetTiersAndBenefictsDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContainerIncentives;

  @NonNull
  public final LinearLayout clContainerUpgrades;

  @NonNull
  public final View ivBar;

  @NonNull
  public final LinearLayout llContentTab;

  /**
   * Not a child view: bind assigns the root here, so this field, rootView and getRoot() all refer
   * to one LinearLayout.
   */
  @NonNull
  public final LinearLayout rlBottomRatingTiers;

  @NonNull
  public final RecyclerView rvIncentives;

  @NonNull
  public final RecyclerView rvUpgrade;

  @NonNull
  public final TextView tvIncentives;

  @NonNull
  public final TextView tvIncentivesDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgrades;

  @NonNull
  public final TextView tvUpgradesDescription;

  /**
   * Private, so instances come only from bind, which passes only views it has found and never
   * null.
   */
  private BottomSheetTiersAndBenefictsDriverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContainerIncentives, @NonNull LinearLayout clContainerUpgrades,
      @NonNull View ivBar, @NonNull LinearLayout llContentTab,
      @NonNull LinearLayout rlBottomRatingTiers, @NonNull RecyclerView rvIncentives,
      @NonNull RecyclerView rvUpgrade, @NonNull TextView tvIncentives,
      @NonNull TextView tvIncentivesDescription, @NonNull TextView tvTitle,
      @NonNull TextView tvUpgrades, @NonNull TextView tvUpgradesDescription) {
    this.rootView = rootView;
    this.clContainerIncentives = clContainerIncentives;
    this.clContainerUpgrades = clContainerUpgrades;
    this.ivBar = ivBar;
    this.llContentTab = llContentTab;
    this.rlBottomRatingTiers = rlBottomRatingTiers;
    this.rvIncentives = rvIncentives;
    this.rvUpgrade = rvUpgrade;
    this.tvIncentives = tvIncentives;
    this.tvIncentivesDescription = tvIncentivesDescription;
    this.tvTitle = tvTitle;
    this.tvUpgrades = tvUpgrades;
    this.tvUpgradesDescription = tvUpgradesDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTiersAndBenefictsDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout
    // parameters for any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTiersAndBenefictsDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here. Attachment follows
    // under the flag, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_tiers_and_beneficts_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTiersAndBenefictsDriverBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order. For example, if rvUpgrade and tvTitle are both missing,
    // the block exits at rvUpgrade with id set to R.id.rvUpgrade, and tvTitle is never checked.
    missingId: {
      id = R.id.clContainerIncentives;
      LinearLayout clContainerIncentives = ViewBindings.findChildViewById(rootView, id);
      if (clContainerIncentives == null) {
        break missingId;
      }

      id = R.id.clContainerUpgrades;
      LinearLayout clContainerUpgrades = ViewBindings.findChildViewById(rootView, id);
      if (clContainerUpgrades == null) {
        break missingId;
      }

      id = R.id.ivBar;
      View ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.llContentTab;
      LinearLayout llContentTab = ViewBindings.findChildViewById(rootView, id);
      if (llContentTab == null) {
        break missingId;
      }

      // The cast sits after four lookups. A root that is not a LinearLayout throws
      // ClassCastException here only when those four children exist; otherwise the missing-view
      // error comes first.
      LinearLayout rlBottomRatingTiers = (LinearLayout) rootView;

      id = R.id.rvIncentives;
      RecyclerView rvIncentives = ViewBindings.findChildViewById(rootView, id);
      if (rvIncentives == null) {
        break missingId;
      }

      id = R.id.rvUpgrade;
      RecyclerView rvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rvUpgrade == null) {
        break missingId;
      }

      id = R.id.tvIncentives;
      TextView tvIncentives = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentives == null) {
        break missingId;
      }

      id = R.id.tvIncentivesDescription;
      TextView tvIncentivesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentivesDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgrades;
      TextView tvUpgrades = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrades == null) {
        break missingId;
      }

      id = R.id.tvUpgradesDescription;
      TextView tvUpgradesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradesDescription == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned non-null views. The root is cast again
      // for the private field, which yields the same object as rlBottomRatingTiers.
      return new BottomSheetTiersAndBenefictsDriverBinding((LinearLayout) rootView,
          clContainerIncentives, clContainerUpgrades, ivBar, llContentTab, rlBottomRatingTiers,
          rvIncentives, rvUpgrade, tvIncentives, tvIncentivesDescription, tvTitle, tvUpgrades,
          tvUpgradesDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
