/*
 * Gives typed access to the four text views of the bottom_no_connection_driver layout, which sits
 * under a RelativeLayout root. Callers get an instance from either inflate overload, and both end
 * in bind. They can also call bind directly on a view tree they have already inflated. bind looks
 * up each view by id in a fixed order and stops at the first one that is absent, so an instance
 * exists only once every view has been found. The object holds references only and keeps no other
 * state.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class BottomNoConnectionDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCheckInternetSettings;

  @NonNull
  public final TextView tvDescriptionNoConnection;

  @NonNull
  public final TextView tvReconnect;

  @NonNull
  public final TextView tvTitleNoConnection;

  private BottomNoConnectionDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCheckInternetSettings, @NonNull TextView tvDescriptionNoConnection,
      @NonNull TextView tvReconnect, @NonNull TextView tvTitleNoConnection) {
    this.rootView = rootView;
    this.tvCheckInternetSettings = tvCheckInternetSettings;
    this.tvDescriptionNoConnection = tvDescriptionNoConnection;
    this.tvReconnect = tvReconnect;
    this.tvTitleNoConnection = tvTitleNoConnection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNoConnectionDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNoConnectionDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters,
    // while attaching stays under attachToParent. When that flag is true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.bottom_no_connection_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNoConnectionDriverBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. For example, if tvReconnect is absent, id is R.id.tvReconnect and the check for
    // tvTitleNoConnection never runs.
    missingId: {
      id = R.id.tvCheckInternetSettings;
      TextView tvCheckInternetSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInternetSettings == null) {
        break missingId;
      }

      id = R.id.tvDescriptionNoConnection;
      TextView tvDescriptionNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionNoConnection == null) {
        break missingId;
      }

      id = R.id.tvReconnect;
      TextView tvReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnect == null) {
        break missingId;
      }

      id = R.id.tvTitleNoConnection;
      TextView tvTitleNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoConnection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new BottomNoConnectionDriverBinding((RelativeLayout) rootView,
          tvCheckInternetSettings, tvDescriptionNoConnection, tvReconnect, tvTitleNoConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
