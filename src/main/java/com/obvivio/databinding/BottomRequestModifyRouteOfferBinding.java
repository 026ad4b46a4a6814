/*
 * Binds the bottom_request_modify_route_offer layout to typed fields: a CoordinatorLayout root and
 * ten child views, among them a RecyclerView, a SeekArc and a VideoView. Both inflate methods
 * build the view tree and hand its root to bind, and an already inflated root can also be passed
 * to bind directly. bind looks up each child by id in a fixed order and builds the binding only
 * when all ten are found. A missing child stops the lookup and throws a NullPointerException
 * naming that id, so no instance ever has a null field.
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

public final class BottomRequestModifyRouteOfferBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it already typed as
   * CoordinatorLayout.
   */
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

  @NonNull
  public final SeekArc saProgress;

  @NonNull
  public final TextView tvRouteRequest;

  @NonNull
  public final VideoView vvCar;

  /**
   * Private so that bind is the only way to build an instance, and every argument has passed its
   * null check first.
   */
  private BottomRequestModifyRouteOfferBinding(@NonNull CoordinatorLayout rootView,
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
  public static BottomRequestModifyRouteOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRequestModifyRouteOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that the returned View is the root, not the parent, which is what bind needs.
    // Attaching is decided by the check below.
    View root = inflater.inflate(R.layout.bottom_request_modify_route_offer, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRequestModifyRouteOfferBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups run in field order, and the first failing one ends the block. Later views are never
    // searched and the constructor is never reached.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id of the view just
      // found missing. For example, if ivPin is absent, the first four lookups succeed and id is
      // R.id.ivPin when the block is left.
      id = R.id.clItemRouteRequest;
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

      // The root is cast to CoordinatorLayout, so bind throws a ClassCastException for a root of
      // any other type, even if all children were found.
      return new BottomRequestModifyRouteOfferBinding((CoordinatorLayout) rootView,
          clItemRouteRequest, ivBarDivider, ivBarDivider2, ivCancelRequestModify, ivPin,
          llBottomModifyRouteOffer, rvRoutesRequest, saProgress, tvRouteRequest, vvCar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
