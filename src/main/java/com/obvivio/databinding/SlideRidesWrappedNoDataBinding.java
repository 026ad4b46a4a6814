/*
 * Binds the views of the slide_rides_wrapped_no_data layout to final typed fields, with the root
 * typed as ConstraintLayout. The inflate methods build the layout and pass its root to bind, which
 * looks up five child ids in order and throws a NullPointerException naming the first one it
 * cannot find. Unlike the other slide bindings here, this one has no clContent alias and casts the
 * root only when it builds the instance.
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

public final class SlideRidesWrappedNoDataBinding implements ViewBinding {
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
   * This field is typed as a plain View, so any kind of view that carries this id satisfies the
   * lookup.
   */
  @NonNull
  public final View vRegisterYummy;

  private SlideRidesWrappedNoDataBinding(@NonNull ConstraintLayout rootView,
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
  public static SlideRidesWrappedNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideRidesWrappedNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and addView attaches the root. Passing true
    // requires a parent that is not null.
    View root = inflater.inflate(R.layout.slide_rides_wrapped_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideRidesWrappedNoDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break reports the first one that is missing. If both
    // ivLogo and tvTitle are absent, the message names ivLogo.
    missingId: {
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

      // The root is cast only here, after every lookup has passed, so a missing id is reported
      // before a root of the wrong class can throw ClassCastException.
      return new SlideRidesWrappedNoDataBinding((ConstraintLayout) rootView, ivIcon, ivLogo,
          tvRegisterYummy, tvTitle, vRegisterYummy);
    }
    // Reached only through a break, and it converts id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
