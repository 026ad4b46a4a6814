/*
 * Binds the second circular progress layout, whose LinearLayout root holds one custom circular
 * progress view. inflate creates and optionally attaches the layout before calling bind. bind
 * requires the progress view and returns a binding whose root and llProgress fields refer to the
 * same layout.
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

public final class CircularProgressBarTwoDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCircularProgressViewDriver ivProgressBarTwo;

  @NonNull
  public final LinearLayout llProgress;

  private CircularProgressBarTwoDriverBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCircularProgressViewDriver ivProgressBarTwo,
      @NonNull LinearLayout llProgress) {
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
  public static CircularProgressBarTwoDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularProgressBarTwoDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circular_progress_bar_two_driver, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularProgressBarTwoDriverBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that, if the block is left early, the message can name it.
    int id;
    missingId: {
      id = R.id.ivProgressBarTwo;
      CustomCircularProgressViewDriver ivProgressBarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBarTwo == null) {
        break missingId;
      }

      // llProgress is the root view itself, not a separate child, so it needs no null check, but
      // the root must be a LinearLayout.
      LinearLayout llProgress = (LinearLayout) rootView;

      return new CircularProgressBarTwoDriverBinding((LinearLayout) rootView, ivProgressBarTwo,
          llProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
