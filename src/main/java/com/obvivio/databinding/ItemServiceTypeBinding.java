/*
 * Binds the item_service_type layout and exposes its ConstraintLayout root twice, as rootView
 * through getRoot and as clContainer, along with nine required descendants. inflate builds the
 * layout from R.layout.item_service_type and passes the result to bind, which can also wrap a view
 * that was inflated elsewhere. bind looks the views up in a fixed order and stops at the first ID
 * it cannot find, then reports that ID in a NullPointerException. No instance can therefore hold a
 * null field.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child;
   * changes made through clContainer show on the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout containerInfoSub;

  @NonNull
  public final LinearLayout llPriceSub;

  @NonNull
  public final RadioButton rbSelectSub;

  @NonNull
  public final TextView tvOriginalPriceSub;

  @NonNull
  public final TextView tvPrePromoSub;

  @NonNull
  public final TextView tvPriceSub;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View vOriginalPriceSub;

  private ItemServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout containerInfoSub,
      @NonNull LinearLayout llPriceSub, @NonNull RadioButton rbSelectSub,
      @NonNull TextView tvOriginalPriceSub, @NonNull TextView tvPrePromoSub,
      @NonNull TextView tvPriceSub, @NonNull TextView tvService, @NonNull TextView tvSubtitle,
      @NonNull View vOriginalPriceSub) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.containerInfoSub = containerInfoSub;
    this.llPriceSub = llPriceSub;
    this.rbSelectSub = rbSelectSub;
    this.tvOriginalPriceSub = tvOriginalPriceSub;
    this.tvPrePromoSub = tvPrePromoSub;
    this.tvPriceSub = tvPriceSub;
    this.tvService = tvService;
    this.tvSubtitle = tvSubtitle;
    this.vOriginalPriceSub = vOriginalPriceSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout_ attributes; the caller must
    // add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params without adding
    // it; addView below attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is set before each search, so breaking out leaves it holding the first missing view's ID;
    // if containerInfoSub and llPriceSub exist but rbSelectSub does not, the message names
    // rbSelectSub and the six later lookups are skipped.
    missingId: {
      // The root is never searched for, so it can never be reported as missing; a root that is not
      // a ConstraintLayout fails here with ClassCastException before any lookup runs.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.containerInfoSub;
      // The lookup result is cast to LinearLayout on assignment, so a view with this ID but
      // another type throws ClassCastException instead of breaking out.
      LinearLayout containerInfoSub = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoSub == null) {
        break missingId;
      }

      id = R.id.llPriceSub;
      LinearLayout llPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (llPriceSub == null) {
        break missingId;
      }

      id = R.id.rbSelectSub;
      RadioButton rbSelectSub = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectSub == null) {
        break missingId;
      }

      id = R.id.tvOriginalPriceSub;
      TextView tvOriginalPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceSub == null) {
        break missingId;
      }

      id = R.id.tvPrePromoSub;
      TextView tvPrePromoSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePromoSub == null) {
        break missingId;
      }

      id = R.id.tvPriceSub;
      TextView tvPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSub == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.vOriginalPriceSub;
      // Assigned to a plain View, so any widget carrying this ID is accepted without a type check.
      View vOriginalPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (vOriginalPriceSub == null) {
        break missingId;
      }

      // rootView and clContainer receive the same object here.
      return new ItemServiceTypeBinding((ConstraintLayout) rootView, clContainer, containerInfoSub,
          llPriceSub, rbSelectSub, tvOriginalPriceSub, tvPrePromoSub, tvPriceSub, tvService,
          tvSubtitle, vOriginalPriceSub);
    }
    // Converts the ID left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
