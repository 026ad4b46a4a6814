/*
 * Holds direct references to the views of the route-offer modification sheet, whose root is a
 * CoordinatorLayout. inflate builds the layout without attaching it, adds it to the parent if
 * asked, and then hands the root to bind. bind looks up the ten child views by id in a fixed order
 * and stops at the first one that is absent. Besides these final references the binding keeps no
 * state, so it can be built from an already-inflated view of this layout.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.triggertrap.seekarc.SeekArc;
import com.obvivio.R;

public final class BottomSheetRequestModifyRouteOfferBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRouteRequest;

  @NonNull
  public final ImageView ivBarDivider;

  @NonNull
  public final ImageView ivBarDivider2;

  @NonNull
  public final ImageView ivCancelRequestModify;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout llBottomModifyRouteOffer;

  @NonNull
  public final RecyclerView rvRoutesRequest;

  /**
   * The lookup's result is assigned to this type, so the layout must declare this exact class or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final SeekArc saProgress;

  @NonNull
  public final TextView tvRouteRequest;

  @NonNull
  public final VideoView vvCar;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private BottomSheetRequestModifyRouteOfferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clItemRouteRequest, @NonNull ImageView ivBarDivider,
      @NonNull ImageView ivBarDivider2, @NonNull ImageView ivCancelRequestModify,
      @NonNull ImageView ivPin, @NonNull LinearLayout llBottomModifyRouteOffer,
      @NonNull RecyclerView rvRoutesRequest, @NonNull SeekArc saProgress,
      @NonNull TextView tvRouteRequest, @NonNull VideoView vvCar) {
    this.rootView = rootView;
    this.clItemRouteRequest = clItemRouteRequest;
    this.ivBarDivider = ivBarDivider;
    this.ivBarDivider2 = ivBarDivider2;
    this.ivCancelRequestModify = ivCancelRequestModify;
    this.ivPin = ivPin;
    this.llBottomModifyRouteOffer = llBottomModifyRouteOffer;
    this.rvRoutesRequest = rvRoutesRequest;
    this.saProgress = saProgress;
    this.tvRouteRequest = tvRouteRequest;
    this.vvCar = vvCar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRequestModifyRouteOfferBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRequestModifyRouteOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent then only supplies
    // layout params, and inflate returns the layout's own root rather than the parent, which is
    // not the view bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_request_modify_route_offer, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRequestModifyRouteOfferBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // The labelled block lets each failed lookup jump to the shared error code below, with id
    // still holding the resource that was not found. Reaching the return means all ten views
    // exist.
    missingId: {
      id = R.id.clItemRouteRequest;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ConstraintLayout clItemRouteRequest = ViewBindings.findChildViewById(rootView, id);
      if (clItemRouteRequest == null) {
        break missingId;
      }

      id = R.id.ivBarDivider;
      ImageView ivBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivBarDivider == null) {
        break missingId;
      }

      id = R.id.ivBarDivider2;
      ImageView ivBarDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBarDivider2 == null) {
        break missingId;
      }

      id = R.id.ivCancelRequestModify;
      ImageView ivCancelRequestModify = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelRequestModify == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.llBottomModifyRouteOffer;
      LinearLayout llBottomModifyRouteOffer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomModifyRouteOffer == null) {
        break missingId;
      }

      id = R.id.rvRoutesRequest;
      RecyclerView rvRoutesRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutesRequest == null) {
        break missingId;
      }

      id = R.id.saProgress;
      SeekArc saProgress = ViewBindings.findChildViewById(rootView, id);
      if (saProgress == null) {
        break missingId;
      }

      id = R.id.tvRouteRequest;
      TextView tvRouteRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteRequest == null) {
        break missingId;
      }

      id = R.id.vvCar;
      VideoView vvCar = ViewBindings.findChildViewById(rootView, id);
      if (vvCar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout; that case does
      // not produce the missing-view error.
      return new BottomSheetRequestModifyRouteOfferBinding((CoordinatorLayout) rootView,
          clItemRouteRequest, ivBarDivider, ivBarDivider2, ivCancelRequestModify, ivPin,
          llBottomModifyRouteOffer, rvRoutesRequest, saProgress, tvRouteRequest, vvCar);
    }
    // Example: if ivPin is absent, the first four lookups succeed, id is R.id.ivPin at the break,
    // and the message ends with its full resource name in package:id/ivPin form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
