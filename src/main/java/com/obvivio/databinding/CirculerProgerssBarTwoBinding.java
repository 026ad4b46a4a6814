/*
 * Gives typed access to the circular progress layout: a custom progress view found by id, and the
 * root layout exposed both as the root and as llProgress. inflate builds the layout and passes it
 * to bind, which constructs the binding or throws if the progress view is missing.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.CustomCircularProgressView;

public final class CirculerProgerssBarTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCircularProgressView ivProgressBarTwo;

  @NonNull
  public final LinearLayout llProgress;

  private CirculerProgerssBarTwoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCircularProgressView ivProgressBarTwo, @NonNull LinearLayout llProgress) {
    this.rootView = rootView;
    this.ivProgressBarTwo = ivProgressBarTwo;
    this.llProgress = llProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CirculerProgerssBarTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CirculerProgerssBarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: inflate detached so the parent shapes layout params,
    // then attach by hand; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.circuler_progerss_bar_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CirculerProgerssBarTwoBinding bind(@NonNull View rootView) {
    // The root view itself serves as llProgress.
    int id;
    missingId: {
      id = R.id.ivProgressBarTwo;
      // This is the only lookup that can fail, so when the block exits early, id always equals
      // R.id.ivProgressBarTwo.
      CustomCircularProgressView ivProgressBarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBarTwo == null) {
        break missingId;
      }

      // No lookup is needed here, so this step cannot break out, but the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llProgress = (LinearLayout) rootView;

      return new CirculerProgerssBarTwoBinding((LinearLayout) rootView, ivProgressBarTwo,
          llProgress);
    }
    // Converts the failing id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
