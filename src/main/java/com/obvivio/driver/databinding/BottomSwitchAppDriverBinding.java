/*
 * Binds the bottom app-switch layout, a LinearLayout with a bar view and two text views, to typed
 * fields. inflate creates the layout, attaches it only when asked and then runs bind. bind checks
 * each required child and throws if one is absent, so a returned binding holds no null views.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class BottomSwitchAppDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivBar;

  @NonNull
  public final LinearLayout rlBottomSwitchApp;

  @NonNull
  public final TextView tvSwitchDriver;

  @NonNull
  public final TextView tvSwitchUser;

  private BottomSwitchAppDriverBinding(@NonNull LinearLayout rootView, @NonNull View ivBar,
      @NonNull LinearLayout rlBottomSwitchApp, @NonNull TextView tvSwitchDriver,
      @NonNull TextView tvSwitchUser) {
    this.rootView = rootView;
    this.ivBar = ivBar;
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
  public static BottomSwitchAppDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSwitchAppDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, so the parent only supplies layout
    // parameters and the inflater returns the layout root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.bottom_switch_app_driver, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSwitchAppDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view not found;
      // checks run ivBar, tvSwitchDriver, tvSwitchUser, and the first missing one is reported.
      id = R.id.ivBar;
      View ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      // rlBottomSwitchApp is the root itself, not a child, so the root must be a LinearLayout or
      // this cast throws ClassCastException.
      LinearLayout rlBottomSwitchApp = (LinearLayout) rootView;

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

      return new BottomSwitchAppDriverBinding((LinearLayout) rootView, ivBar, rlBottomSwitchApp,
          tvSwitchDriver, tvSwitchUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
