/*
 * Binds layout_slide_view_driver, a RelativeLayout holding an arrow image, a MyFontTextView label
 * and a Slider, to typed final fields. inflate creates the tree and passes its root to bind. bind
 * looks up the three views by ID and builds the instance only when all are found; otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;
import com.obvivio.driver.components.Slider;

public final class LayoutSlideViewDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowImage;

  @NonNull
  public final MyFontTextView slideText;

  @NonNull
  public final Slider slider;

  private LayoutSlideViewDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowImage, @NonNull MyFontTextView slideText, @NonNull Slider slider) {
    this.rootView = rootView;
    this.ivArrowImage = ivArrowImage;
    this.slideText = slideText;
    this.slider = slider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlideViewDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlideViewDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; when
    // attaching is asked for, it is a separate addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.layout_slide_view_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlideViewDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding that view's ID, which the code below turns
    // into the error message.
    missingId: {
      id = R.id.ivArrowImage;
      ImageView ivArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowImage == null) {
        break missingId;
      }

      id = R.id.slideText;
      MyFontTextView slideText = ViewBindings.findChildViewById(rootView, id);
      if (slideText == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutSlideViewDriverBinding((RelativeLayout) rootView, ivArrowImage, slideText,
          slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
