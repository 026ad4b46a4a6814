/*
 * Binds the slide_superapp_wrapped_no_data layout, which has its own set of views: two images, two
 * text views and a plain View. Inflation goes through an inflate overload that ends in bind, or
 * bind is called on an existing root. bind requires all five children and throws, naming the first
 * one missing, if any is absent.
 */
package com.obvivio.databinding;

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

import com.obvivio.R;

public final class SlideSuperappWrappedNoDataBinding implements ViewBinding {
  /**
   * Has no separate clContent-style alias here; the root is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvRegisterYummy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vRegisterYummy;

  private SlideSuperappWrappedNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLogo, @NonNull TextView tvRegisterYummy,
      @NonNull TextView tvTitle, @NonNull View vRegisterYummy) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.tvRegisterYummy = tvRegisterYummy;
    this.tvTitle = tvTitle;
    this.vRegisterYummy = vRegisterYummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideSuperappWrappedNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideSuperappWrappedNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.slide_superapp_wrapped_no_data, parent, false);
    // parent has to be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideSuperappWrappedNoDataBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it naming the missing view.
    int id;
    missingId: {
      // Unlike the other slides, the root is not cast before the lookups, so child lookups run
      // first.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvRegisterYummy;
      TextView tvRegisterYummy = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterYummy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vRegisterYummy;
      View vRegisterYummy = ViewBindings.findChildViewById(rootView, id);
      if (vRegisterYummy == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here. A root of another type therefore fails after
      // all five children are found, while a missing child is reported before the root type is
      // ever checked.
      return new SlideSuperappWrappedNoDataBinding((ConstraintLayout) rootView, ivIcon, ivLogo,
          tvRegisterYummy, tvTitle, vRegisterYummy);
    }
    // If ivLogo is missing, the search stops there and the message ends with the resource name
    // id/ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
