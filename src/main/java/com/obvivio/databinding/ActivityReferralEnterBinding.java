/*
 * Binds the five child views of the activity_referral_enter layout, under a LinearLayout root, to
 * final fields. inflate builds the tree and calls bind, which looks up each child by id. bind
 * either returns a fully filled binding or throws, naming the first id it could not find.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ActivityReferralEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReferralSkip;

  @NonNull
  public final Button btnReferralSubmit;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final LinearLayout llInvalidReferral;

  @NonNull
  public final TextView tvReferral;

  /**
   * The constructor is private; only bind calls it, after all five lookups have returned non-null
   * views.
   */
  private ActivityReferralEnterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReferralSkip, @NonNull Button btnReferralSubmit,
      @NonNull EditText etReferralCode, @NonNull LinearLayout llInvalidReferral,
      @NonNull TextView tvReferral) {
    this.rootView = rootView;
    this.btnReferralSkip = btnReferralSkip;
    this.btnReferralSubmit = btnReferralSubmit;
    this.etReferralCode = etReferralCode;
    this.llInvalidReferral = llInvalidReferral;
    this.tvReferral = tvReferral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape LayoutParams. It is added to only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_referral_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralEnterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, and a null result breaks out with that id kept. For
    // example, a missing etReferralCode stops the block here, before llInvalidReferral and
    // tvReferral are searched.
    missingId: {
      id = R.id.btnReferralSkip;
      Button btnReferralSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralSkip == null) {
        break missingId;
      }

      id = R.id.btnReferralSubmit;
      Button btnReferralSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralSubmit == null) {
        break missingId;
      }

      id = R.id.etReferralCode;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.llInvalidReferral;
      LinearLayout llInvalidReferral = ViewBindings.findChildViewById(rootView, id);
      if (llInvalidReferral == null) {
        break missingId;
      }

      id = R.id.tvReferral;
      TextView tvReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvReferral == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityReferralEnterBinding((LinearLayout) rootView, btnReferralSkip,
          btnReferralSubmit, etReferralCode, llInvalidReferral, tvReferral);
    }
    // Reached only after a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
