/*
 * Binds the video progress layout with a timer to typed fields for a TimerView, a stop button and
 * the RelativeLayout root. The inflate overloads delegate to bind. Bind requires both children,
 * throws for the first one absent, and then exposes the root under the second name
 * videoKYCConsentParent.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.feature.videokyc.TimerView;

public final class MetamapVideoProgressWithTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TimerView circularProgressbar;

  @NonNull
  public final Button iBStop;

  @NonNull
  public final RelativeLayout videoKYCConsentParent;

  private MetamapVideoProgressWithTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull TimerView circularProgressbar, @NonNull Button iBStop,
      @NonNull RelativeLayout videoKYCConsentParent) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.iBStop = iBStop;
    this.videoKYCConsentParent = videoKYCConsentParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapVideoProgressWithTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapVideoProgressWithTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided only by the flag below, so a true attachToParent needs a non-null
    // parent. Parent here only supplies layout params.
    View root = inflater.inflate(R.layout.metamap_video_progress_with_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapVideoProgressWithTimerBinding bind(@NonNull View rootView) {
    int id;
    // A missing timer breaks out with id at R.id.circularProgressbar. In that case iBStop is not
    // searched and the message names the timer.
    missingId: {
      id = R.id.circularProgressbar;
      TimerView circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.iBStop;
      Button iBStop = ViewBindings.findChildViewById(rootView, id);
      if (iBStop == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed. This field and getRoot refer to the same
      // RelativeLayout.
      RelativeLayout videoKYCConsentParent = (RelativeLayout) rootView;

      return new MetamapVideoProgressWithTimerBinding((RelativeLayout) rootView, circularProgressbar,
          iBStop, videoKYCConsentParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
