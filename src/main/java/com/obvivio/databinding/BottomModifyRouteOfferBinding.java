/*
 * Turns the bottom_modify_route_offer layout into one object whose ten public final fields point
 * at its views, so callers avoid repeated id lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each required view by id and returns a holder only when all of
 * them are present. Otherwise it throws a NullPointerException naming the first id it could not
 * find, so callers get either a complete holder or none.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomModifyRouteOfferBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rlBottomModifyRouteOffer, because bind stores
   * the root in both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelModifyOffer;

  @NonNull
  public final TextView btnModifyOffer;

  @NonNull
  public final EditText etValueOffer;

  /**
   * Not looked up by id: bind casts the root view into this field, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout rlBottomModifyRouteOffer;

  @NonNull
  public final TextView tvErrorOffer;

  @NonNull
  public final TextView tvMinusOffer;

  @NonNull
  public final TextView tvNormalOffer;

  @NonNull
  public final TextView tvNormalValueOffer;

  @NonNull
  public final TextView tvPlusOffer;

  @NonNull
  public final TextView tvTimerModifyRouteOffer;

  private BottomModifyRouteOfferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelModifyOffer, @NonNull TextView btnModifyOffer,
      @NonNull EditText etValueOffer, @NonNull LinearLayout rlBottomModifyRouteOffer,
      @NonNull TextView tvErrorOffer, @NonNull TextView tvMinusOffer,
      @NonNull TextView tvNormalOffer, @NonNull TextView tvNormalValueOffer,
      @NonNull TextView tvPlusOffer, @NonNull TextView tvTimerModifyRouteOffer) {
    this.rootView = rootView;
    this.btnCancelModifyOffer = btnCancelModifyOffer;
    this.btnModifyOffer = btnModifyOffer;
    this.etValueOffer = etValueOffer;
    this.rlBottomModifyRouteOffer = rlBottomModifyRouteOffer;
    this.tvErrorOffer = tvErrorOffer;
    this.tvMinusOffer = tvMinusOffer;
    this.tvNormalOffer = tvNormalOffer;
    this.tvNormalValueOffer = tvNormalValueOffer;
    this.tvPlusOffer = tvPlusOffer;
    this.tvTimerModifyRouteOffer = tvTimerModifyRouteOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomModifyRouteOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached. The caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomModifyRouteOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add is then left to the check below, and the returned value is
    // the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.bottom_modify_route_offer, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomModifyRouteOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Success returns from inside the labeled block, so control only reaches the lines after it
    // when a lookup broke out.
    missingId: {
      id = R.id.btnCancelModifyOffer;
      TextView btnCancelModifyOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelModifyOffer == null) {
        break missingId;
      }

      id = R.id.btnModifyOffer;
      TextView btnModifyOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyOffer == null) {
        break missingId;
      }

      id = R.id.etValueOffer;
      EditText etValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (etValueOffer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException here instead of taking the missing-id path.
      LinearLayout rlBottomModifyRouteOffer = (LinearLayout) rootView;

      id = R.id.tvErrorOffer;
      TextView tvErrorOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOffer == null) {
        break missingId;
      }

      id = R.id.tvMinusOffer;
      TextView tvMinusOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusOffer == null) {
        break missingId;
      }

      id = R.id.tvNormalOffer;
      TextView tvNormalOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalOffer == null) {
        break missingId;
      }

      id = R.id.tvNormalValueOffer;
      TextView tvNormalValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalValueOffer == null) {
        break missingId;
      }

      id = R.id.tvPlusOffer;
      TextView tvPlusOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusOffer == null) {
        break missingId;
      }

      id = R.id.tvTimerModifyRouteOffer;
      TextView tvTimerModifyRouteOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerModifyRouteOffer == null) {
        break missingId;
      }

      return new BottomModifyRouteOfferBinding((LinearLayout) rootView, btnCancelModifyOffer,
          btnModifyOffer, etValueOffer, rlBottomModifyRouteOffer, tvErrorOffer, tvMinusOffer,
          tvNormalOffer, tvNormalValueOffer, tvPlusOffer, tvTimerModifyRouteOffer);
    }
    // Example: if the layout lacks tvMinusOffer, the four lookups before it succeed. id still
    // holds R.id.tvMinusOffer at the break, so the message ends with a name of the form
    // package:id/tvMinusOffer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
