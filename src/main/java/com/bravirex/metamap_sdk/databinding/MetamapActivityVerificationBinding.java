/*
 * Wraps the verification activity layout in a holder of typed view references: the root
 * ConstraintLayout, a brand logo, a powered-by row and label, a toolbar and a fragment container.
 * Both inflate overloads end in bind, which resolves each child by id in a fixed order and then
 * builds the holder. A missing child stops bind with a NullPointerException that names its id, so
 * a returned instance never has a null field.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar;

public final class MetamapActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final LinearLayout llPoweredBy;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Same object as rootView: bind casts the root itself instead of looking this up as a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MetamapToolbar toolbar;

  @NonNull
  public final TextView tvPoweredBy;

  private MetamapActivityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBrandLogo, @NonNull LinearLayout llPoweredBy,
      @NonNull FragmentContainerView navHostFragment, @NonNull ConstraintLayout root,
      @NonNull MetamapToolbar toolbar, @NonNull TextView tvPoweredBy) {
    this.rootView = rootView;
    this.ivBrandLogo = ivBrandLogo;
    this.llPoweredBy = llPoweredBy;
    this.navHostFragment = navHostFragment;
    this.root = root;
    this.toolbar = toolbar;
    this.tvPoweredBy = tvPoweredBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root gets no parent layout params and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while the
    // add is deferred; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.metamap_activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapActivityVerificationBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id tried, which is the first missing view in the
    // order checked below.
    int id;
    missingId: {
      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.llPoweredBy;
      LinearLayout llPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (llPoweredBy == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException here,
      // after the three earlier children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MetamapToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPoweredBy;
      TextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      return new MetamapActivityVerificationBinding((ConstraintLayout) rootView, ivBrandLogo,
          llPoweredBy, navHostFragment, root, toolbar, tvPoweredBy);
    }
    // Example: with ivBrandLogo present but llPoweredBy absent, id is R.id.llPoweredBy and the
    // message ends with its name in package:id/llPoweredBy form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
