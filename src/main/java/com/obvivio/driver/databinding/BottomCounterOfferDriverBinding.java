/*
 * Holds typed references to the views of the bottom_counter_offer_driver layout: an offer button,
 * an EditText for the value, minus and plus labels, an error label and two labels for a normal
 * value. The inflate overloads create the tree and delegate to bind, which looks up nine child
 * views in a fixed order and throws on the first one it cannot find. The root LinearLayout is both
 * rootView and rlBottomSwitchApp, so changes made through either field affect the same container.
 */
package com.obvivio.driver.databinding;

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

import com.obvivio.driver.R;

public final class BottomCounterOfferDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOffer;

  @NonNull
  public final EditText etValueOffer;

  @NonNull
  public final View ivBar;

  @NonNull
  public final LinearLayout rlBottomSwitchApp;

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

  private BottomCounterOfferDriverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOffer, @NonNull EditText etValueOffer, @NonNull View ivBar,
      @NonNull LinearLayout rlBottomSwitchApp, @NonNull TextView tvErrorOffer,
      @NonNull TextView tvMinusOffer, @NonNull TextView tvNormalOffer,
      @NonNull TextView tvNormalValueOffer, @NonNull TextView tvPlusOffer) {
    this.rootView = rootView;
    this.btnOffer = btnOffer;
    this.etValueOffer = etValueOffer;
    this.ivBar = ivBar;
    this.rlBottomSwitchApp = rlBottomSwitchApp;
    this.tvErrorOffer = tvErrorOffer;
    this.tvMinusOffer = tvMinusOffer;
    this.tvNormalOffer = tvNormalOffer;
    this.tvNormalValueOffer = tvNormalValueOffer;
    this.tvPlusOffer = tvPlusOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCounterOfferDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Because this overload passes a null parent, the view is built without parent layout params
    // and is not attached; use the three-argument form to get params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCounterOfferDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root, which bind
    // needs. Attaching is done separately so the result stays the layout root, not the parent.
    View root = inflater.inflate(R.layout.bottom_counter_offer_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCounterOfferDriverBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not the root itself. Its generic result is
      // assigned to the declared type, so a view of another class under this id fails with
      // ClassCastException, not with the missing-view exception.
      id = R.id.btnOffer;
      TextView btnOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnOffer == null) {
        break missingId;
      }

      id = R.id.etValueOffer;
      EditText etValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (etValueOffer == null) {
        break missingId;
      }

      id = R.id.ivBar;
      View ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      // This cast happens only after btnOffer, etValueOffer and ivBar are found. A root that is
      // not a LinearLayout therefore reports a missing child first if one of those is absent;
      // otherwise it fails here.
      LinearLayout rlBottomSwitchApp = (LinearLayout) rootView;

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

      // The root is cast again for the rootView field. It is the same object already held in
      // rlBottomSwitchApp, so the instance keeps two references to one view.
      return new BottomCounterOfferDriverBinding((LinearLayout) rootView, btnOffer, etValueOffer,
          ivBar, rlBottomSwitchApp, tvErrorOffer, tvMinusOffer, tvNormalOffer, tvNormalValueOffer,
          tvPlusOffer);
    }
    // The id variable still holds the last id tried, so this is the first absent view in lookup
    // order. If tvMinusOffer and tvPlusOffer were both absent, the message would name
    // tvMinusOffer, ending in id/tvMinusOffer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
