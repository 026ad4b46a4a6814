/*
 * Binds the ImageView ivClose and the CircleImageView ivUserProfile of the dialog_image_profile
 * layout, whose root is a RelativeLayout, to final fields. Both inflate overloads pass the new
 * tree to bind. bind needs both views and otherwise throws, naming the first one missing.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogImageProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the library's CircleImageView, so the layout's view with this id must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserProfile;

  private DialogImageProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivUserProfile) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivUserProfile = ivUserProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root rather than parent because attachToParent is not passed through; when it is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_image_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      CircleImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires the layout root to be a RelativeLayout.
      return new DialogImageProfileBinding((RelativeLayout) rootView, ivClose, ivUserProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
