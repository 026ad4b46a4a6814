/*
 * Binds the activity_contact_us_driver layout to a set of typed view fields. The inflate methods
 * create the view tree and forward it to bind. bind looks up five children by id in a fixed order
 * and builds the binding only if all of them exist. A missing child ends the lookup at once with
 * an exception naming that id, so no caller ever receives a binding with a null field.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontEdittextView;
import com.obvivio.driver.components.MyFontTextView;

public final class ActivityContactUsDriverBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontEdittextView etAdminEmail;

  @NonNull
  public final MyFontEdittextView etAdminPhoneNo;

  @NonNull
  public final TextInputLayout tilAdminEmail;

  @NonNull
  public final TextInputLayout tilAdminPhoneNo;

  @NonNull
  public final MyFontTextView tvThankYouFor;

  private ActivityContactUsDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontEdittextView etAdminEmail, @NonNull MyFontEdittextView etAdminPhoneNo,
      @NonNull TextInputLayout tilAdminEmail, @NonNull TextInputLayout tilAdminPhoneNo,
      @NonNull MyFontTextView tvThankYouFor) {
    this.rootView = rootView;
    this.etAdminEmail = etAdminEmail;
    this.etAdminPhoneNo = etAdminPhoneNo;
    this.tilAdminEmail = tilAdminEmail;
    this.tilAdminPhoneNo = tilAdminPhoneNo;
    this.tvThankYouFor = tvThankYouFor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, even when a parent is given, so the returned root is the
    // layout's own top view. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_contact_us_driver, parent, false);
    if (attachToParent) {
      // Done by hand so the binding wraps the inflated root; a null parent with attachToParent
      // true would fail on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsDriverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the failure path reports the right view. For
      // example, if etAdminEmail and etAdminPhoneNo are found but tilAdminEmail is not, the block
      // breaks with id equal to R.id.tilAdminEmail.
      id = R.id.etAdminEmail;
      MyFontEdittextView etAdminEmail = ViewBindings.findChildViewById(rootView, id);
      if (etAdminEmail == null) {
        break missingId;
      }

      id = R.id.etAdminPhoneNo;
      MyFontEdittextView etAdminPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etAdminPhoneNo == null) {
        break missingId;
      }

      id = R.id.tilAdminEmail;
      TextInputLayout tilAdminEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilAdminEmail == null) {
        break missingId;
      }

      id = R.id.tilAdminPhoneNo;
      TextInputLayout tilAdminPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tilAdminPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvThankYouFor;
      MyFontTextView tvThankYouFor = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYouFor == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityContactUsDriverBinding((LinearLayout) rootView, etAdminEmail,
          etAdminPhoneNo, tilAdminEmail, tilAdminPhoneNo, tvThankYouFor);
    }
    // The numeric id is turned back into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
