/*
 * Keeps typed references to the views of the referral-apply layout. Both inflate overloads read
 * R.layout.activity_referral_apply_driver and pass the new tree to bind. bind finds six required
 * views by id and builds an instance only when every one is present; otherwise it throws, naming
 * the first missing id. After that, getRoot() and the public fields all point into that single
 * tree, so they stay meaningful only while the caller keeps using it.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontEdittextView;

public final class ActivityReferralApplyDriverBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot(); bind casts its argument to
   * LinearLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReferralSkip;

  @NonNull
  public final TextView btnReferralSubmit;

  @NonNull
  public final MyFontEdittextView etReferralCode;

  @NonNull
  public final LinearLayout llInvalidReferral;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvTittleToolbar;

  /**
   * Arguments are positional and three of them are TextViews, so the order here and in the call
   * from bind must match or views are silently swapped.
   */
  private ActivityReferralApplyDriverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReferralSkip, @NonNull TextView btnReferralSubmit,
      @NonNull MyFontEdittextView etReferralCode, @NonNull LinearLayout llInvalidReferral,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvTittleToolbar) {
    this.rootView = rootView;
    this.btnReferralSkip = btnReferralSkip;
    this.btnReferralSubmit = btnReferralSubmit;
    this.etReferralCode = etReferralCode;
    this.llInvalidReferral = llInvalidReferral;
    this.relativeLayout = relativeLayout;
    this.tvTittleToolbar = tvTittleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralApplyDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralApplyDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters, but attaching is done separately below
    // so that bind receives the inflated root rather than the parent the inflater returns on
    // attach; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_referral_apply_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralApplyDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id still holding that lookup's resource id: if
    // etReferralCode is absent, the two button lookups succeed and the error names etReferralCode,
    // never a later id.
    missingId: {
      id = R.id.btnReferralSkip;
      TextView btnReferralSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralSkip == null) {
        break missingId;
      }

      id = R.id.btnReferralSubmit;
      TextView btnReferralSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralSubmit == null) {
        break missingId;
      }

      id = R.id.etReferralCode;
      MyFontEdittextView etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.llInvalidReferral;
      LinearLayout llInvalidReferral = ViewBindings.findChildViewById(rootView, id);
      if (llInvalidReferral == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvTittleToolbar;
      TextView tvTittleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleToolbar == null) {
        break missingId;
      }

      return new ActivityReferralApplyDriverBinding((LinearLayout) rootView, btnReferralSkip,
          btnReferralSubmit, etReferralCode, llInvalidReferral, relativeLayout, tvTittleToolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
