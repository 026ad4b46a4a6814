/*
 * Binds the bottom "verified user" layout, whose root is a RelativeLayout, to a close image and
 * two text views. inflate creates the layout without attaching it, adds it to the parent only on
 * request, then passes it to bind. bind resolves each child by ID and either returns a binding
 * holding all three views or throws, naming the first ID not found.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class BottomVerifiedUserDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescriptionBottom;

  @NonNull
  public final TextView tvTitleBottom;

  private BottomVerifiedUserDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvDescriptionBottom,
      @NonNull TextView tvTitleBottom) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDescriptionBottom = tvDescriptionBottom;
    this.tvTitleBottom = tvTitleBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomVerifiedUserDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomVerifiedUserDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater use the parent's layout
    // parameters yet still return the layout root, which bind needs.
    View root = inflater.inflate(R.layout.bottom_verified_user_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomVerifiedUserDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run close, then description, then title; id is updated first each time so the code
      // after the block can report which one failed.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescriptionBottom;
      TextView tvDescriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBottom == null) {
        break missingId;
      }

      id = R.id.tvTitleBottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind throws ClassCastException for a root that
      // is not a RelativeLayout.
      return new BottomVerifiedUserDriverBinding((RelativeLayout) rootView, ivClose,
          tvDescriptionBottom, tvTitleBottom);
    }
    // Converts the missing numeric ID to its resource name, so the NullPointerException message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
