/*
 * Binds the bottom_switch_app layout, a LinearLayout root holding two TextViews. bind reuses the
 * root as rlBottomSwitchApp and looks up the two text views. It throws a NullPointerException with
 * the missing id's resource name if either is absent.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomSwitchAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout rlBottomSwitchApp;

  @NonNull
  public final TextView tvSwitchDriver;

  @NonNull
  public final TextView tvSwitchUser;

  private BottomSwitchAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlBottomSwitchApp, @NonNull TextView tvSwitchDriver,
      @NonNull TextView tvSwitchUser) {
    this.rootView = rootView;
    this.rlBottomSwitchApp = rlBottomSwitchApp;
    this.tvSwitchDriver = tvSwitchDriver;
    this.tvSwitchUser = tvSwitchUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSwitchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSwitchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root itself comes back. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_switch_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSwitchAppBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // There is no lookup and no id assignment here. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout rlBottomSwitchApp = (LinearLayout) rootView;

      // This is the first id assignment in the block, so id is always set before any break can
      // reach the reporting code below.
      id = R.id.tvSwitchDriver;
      TextView tvSwitchDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDriver == null) {
        break missingId;
      }

      id = R.id.tvSwitchUser;
      TextView tvSwitchUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchUser == null) {
        break missingId;
      }

      return new BottomSwitchAppBinding((LinearLayout) rootView, rlBottomSwitchApp, tvSwitchDriver,
          tvSwitchUser);
    }
    // Turns id, which names the text view that was not found, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
