/*
 * Holds typed references to the custom toolbar layout's views, whose root is a Toolbar. The
 * inflate overloads create the layout detached and pass it to bind. bind looks up each required
 * child by ID in a fixed order and builds the binding only when all of them are found. A missing
 * child ends the lookup at once with a NullPointerException that carries that ID's resource name.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyAppTitleFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToolbarAppCustomDriverBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button btnToolBar;

  @NonNull
  public final ImageView ivToolbarCollapse;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final ImageView ivToolbarRefresh;

  @NonNull
  public final CircleImageView ivToolbarUser;

  /**
   * This is the same object as the root and has no separate lookup.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final MyAppTitleFontTextView tvTimeRemain;

  @NonNull
  public final TextView tvTitle;

  private ToolbarAppCustomDriverBinding(@NonNull Toolbar rootView, @NonNull Button btnToolBar,
      @NonNull ImageView ivToolbarCollapse, @NonNull ImageView ivToolbarIcon,
      @NonNull ImageView ivToolbarRefresh, @NonNull CircleImageView ivToolbarUser,
      @NonNull Toolbar myToolbar, @NonNull MyAppTitleFontTextView tvTimeRemain,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnToolBar = btnToolBar;
    this.ivToolbarCollapse = ivToolbarCollapse;
    this.ivToolbarIcon = ivToolbarIcon;
    this.ivToolbarRefresh = ivToolbarRefresh;
    this.ivToolbarUser = ivToolbarUser;
    this.myToolbar = myToolbar;
    this.tvTimeRemain = tvTimeRemain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAppCustomDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root's XML layout parameters
    // against; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAppCustomDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes root the new Toolbar rather than the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_app_custom_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAppCustomDriverBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried. For example, a missing ivToolbarIcon leaves id at R.id.ivToolbarIcon, and the message
    // ends with id/ivToolbarIcon.
    missingId: {
      id = R.id.btnToolBar;
      // The generic return takes its type from the variable. A view with this ID but of another
      // class therefore throws ClassCastException here instead of breaking out.
      Button btnToolBar = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBar == null) {
        break missingId;
      }

      id = R.id.ivToolbarCollapse;
      ImageView ivToolbarCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarCollapse == null) {
        break missingId;
      }

      id = R.id.ivToolbarIcon;
      ImageView ivToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarIcon == null) {
        break missingId;
      }

      id = R.id.ivToolbarRefresh;
      ImageView ivToolbarRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRefresh == null) {
        break missingId;
      }

      id = R.id.ivToolbarUser;
      CircleImageView ivToolbarUser = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarUser == null) {
        break missingId;
      }

      // The root must be a Toolbar; otherwise this cast throws ClassCastException before the
      // remaining lookups run.
      Toolbar myToolbar = (Toolbar) rootView;

      id = R.id.tvTimeRemain;
      MyAppTitleFontTextView tvTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarAppCustomDriverBinding((Toolbar) rootView, btnToolBar, ivToolbarCollapse,
          ivToolbarIcon, ivToolbarRefresh, ivToolbarUser, myToolbar, tvTimeRemain, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
