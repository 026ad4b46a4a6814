/*
 * Binds the tier row layout to four typed child views plus its ConstraintLayout root. The inflate
 * overloads build the view tree and always go through bind, which finds ivTier, tvBenefits,
 * tvRequired and tvTier by id in that order. A null from any lookup breaks out of the labeled
 * block, and the stored id is turned into its resource name for the thrown NullPointerException.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemTierDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTier;

  @NonNull
  public final TextView tvBenefits;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTier;

  /**
   * Private, so a binding exists only once bind has found all four views.
   */
  private ItemTierDriverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTier,
      @NonNull TextView tvBenefits, @NonNull TextView tvRequired, @NonNull TextView tvTier) {
    this.rootView = rootView;
    this.ivTier = ivTier;
    this.tvBenefits = tvBenefits;
    this.tvRequired = tvRequired;
    this.tvTier = tvTier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTierDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTierDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tier_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTierDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so the exception message refers to the view
      // that failed.
      id = R.id.ivTier;
      ImageView ivTier = ViewBindings.findChildViewById(rootView, id);
      if (ivTier == null) {
        break missingId;
      }

      id = R.id.tvBenefits;
      TextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvTier;
      TextView tvTier = ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      // Reached only if none of the four lookups broke out; the cast fails with ClassCastException
      // if the root type differs.
      return new ItemTierDriverBinding((ConstraintLayout) rootView, ivTier, tvBenefits, tvRequired,
          tvTier);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, for example
    // ending in id/tvRequired when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
