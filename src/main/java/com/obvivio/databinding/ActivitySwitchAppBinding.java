/*
 * Binds the app-switch layout's views to typed fields on a RelativeLayout root: a logo, the driver
 * and user image views and containers, a switch container, and the title and description text.
 * inflate builds the tree from activity_switch_app and passes the root to bind, which resolves
 * each id in turn. bind returns a complete binding or throws, naming the first id it could not
 * find. Unlike the other fields, rlContent is not looked up by id; it is the root view itself, so
 * rlContent and getRoot refer to the same object.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ActivitySwitchAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSwitchDriver;

  @NonNull
  public final ImageView ivSwitchUser;

  @NonNull
  public final LinearLayout llSwitch;

  /**
   * Same object as rootView; bind assigns it from the root rather than through an id lookup.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDriver;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvSwitchDescription;

  @NonNull
  public final TextView tvSwitchTitle;

  private ActivitySwitchAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSwitchDriver, @NonNull ImageView ivSwitchUser,
      @NonNull LinearLayout llSwitch, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlDriver, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvSwitchDescription, @NonNull TextView tvSwitchTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSwitchDriver = ivSwitchDriver;
    this.ivSwitchUser = ivSwitchUser;
    this.llSwitch = llSwitch;
    this.rlContent = rlContent;
    this.rlDriver = rlDriver;
    this.rlUser = rlUser;
    this.tvSwitchDescription = tvSwitchDescription;
    this.tvSwitchTitle = tvSwitchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value. A non-null parent is
    // needed only when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_switch_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAppBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSwitchDriver;
      ImageView ivSwitchDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchDriver == null) {
        break missingId;
      }

      id = R.id.ivSwitchUser;
      ImageView ivSwitchUser = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchUser == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      // No id is set for this step and nothing here can be missing, so a failure at the next
      // lookup reports R.id.rlDriver, not rlContent. The cast throws ClassCastException if the
      // root is not a RelativeLayout, and it does so before the remaining lookups run.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rlDriver;
      RelativeLayout rlDriver = ViewBindings.findChildViewById(rootView, id);
      if (rlDriver == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tvSwitchDescription;
      TextView tvSwitchDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDescription == null) {
        break missingId;
      }

      id = R.id.tvSwitchTitle;
      TextView tvSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTitle == null) {
        break missingId;
      }

      return new ActivitySwitchAppBinding((RelativeLayout) rootView, ivLogo, ivSwitchDriver,
          ivSwitchUser, llSwitch, rlContent, rlDriver, rlUser, tvSwitchDescription, tvSwitchTitle);
    }
    // Resolves the numeric id to its resource name, so the thrown message tells which of the eight
    // looked-up views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
