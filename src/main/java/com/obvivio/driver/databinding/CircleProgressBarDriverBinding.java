/*
 * Binds the circle progress layout, a LinearLayout with a custom circular progress view and a
 * custom-font text view, to typed fields. inflate creates the layout detached, attaches it only on
 * request, then runs bind. bind requires both children and throws, naming the first missing ID, so
 * a returned binding holds both views.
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

import com.obvivio.driver.R;
import com.obvivio.driver.components.CustomCircularProgressViewDriver;
import com.obvivio.driver.components.MyFontTextView;

public final class CircleProgressBarDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCircularProgressViewDriver ivProgressBar;

  @NonNull
  public final MyFontTextView tvTitleProgress;

  private CircleProgressBarDriverBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCircularProgressViewDriver ivProgressBar,
      @NonNull MyFontTextView tvTitleProgress) {
    this.rootView = rootView;
    this.ivProgressBar = ivProgressBar;
    this.tvTitleProgress = tvTitleProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleProgressBarDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleProgressBarDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root; the parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.circle_progress_bar_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleProgressBarDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivProgressBar;
      // The found view is assigned to a typed variable, so a view with this ID that is not a
      // CustomCircularProgressViewDriver fails with ClassCastException.
      CustomCircularProgressViewDriver ivProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBar == null) {
        break missingId;
      }

      id = R.id.tvTitleProgress;
      MyFontTextView tvTitleProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProgress == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it must be a LinearLayout.
      return new CircleProgressBarDriverBinding((LinearLayout) rootView, ivProgressBar,
          tvTitleProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
