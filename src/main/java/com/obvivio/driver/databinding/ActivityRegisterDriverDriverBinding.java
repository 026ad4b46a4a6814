/*
 * Binds the views of the driver registration screen: a ConstraintLayout root holding a
 * FrameLayout, back and support icons, a support label and a toolbar title. inflate builds the
 * tree from R.layout.activity_register_driver_driver and delegates to bind, which checks seven ids
 * in a fixed order and throws on the first one not found. Only a tree that passes every check
 * yields an instance, so each public field is non-null once construction returns.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ActivityRegisterDriverDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentRegister;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlSupport;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTittleToolbar;

  /**
   * Two ImageViews, two RelativeLayouts and two TextViews are passed by position, so reordering
   * parameters without matching the call in bind would put views into the wrong fields.
   */
  private ActivityRegisterDriverDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentRegister, @NonNull ImageView ivBack, @NonNull ImageView ivSupport,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlSupport,
      @NonNull TextView tvSupport, @NonNull TextView tvTittleToolbar) {
    this.rootView = rootView;
    this.fragmentRegister = fragmentRegister;
    this.ivBack = ivBack;
    this.ivSupport = ivSupport;
    this.relativeLayout = relativeLayout;
    this.rlSupport = rlSupport;
    this.tvSupport = tvSupport;
    this.tvTittleToolbar = tvTittleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterDriverDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterDriverDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the inflated view; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register_driver_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterDriverDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This id is written fragment_register, while the field it fills is named fragmentRegister.
      id = R.id.fragment_register;
      FrameLayout fragmentRegister = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegister == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSupport;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlSupport;
      RelativeLayout rlSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTittleToolbar;
      TextView tvTittleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleToolbar == null) {
        break missingId;
      }

      return new ActivityRegisterDriverDriverBinding((ConstraintLayout) rootView, fragmentRegister,
          ivBack, ivSupport, relativeLayout, rlSupport, tvSupport, tvTittleToolbar);
    }
    // Reached only through a break, so id is the first lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
