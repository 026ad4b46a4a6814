/*
 * Exposes the app-switch sheet's two TextViews, with the root LinearLayout also serving as the
 * rlBottomSwitchApp field. inflate creates the layout unattached, adds it to the parent when
 * asked, and passes it to bind. bind checks the two children and throws on the first one that is
 * absent.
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

public final class BottomSheetSwitchAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlBottomSwitchApp;

  @NonNull
  public final TextView tvSwitchDriver;

  @NonNull
  public final TextView tvSwitchUser;

  private BottomSheetSwitchAppBinding(@NonNull LinearLayout rootView,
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
  public static BottomSheetSwitchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSwitchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the LinearLayout root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_switch_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSwitchAppBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is used directly, with no lookup and no break, so id needs a value only once the
      // searches start. The cast throws ClassCastException if the root is not a LinearLayout.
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

      return new BottomSheetSwitchAppBinding((LinearLayout) rootView, rlBottomSwitchApp,
          tvSwitchDriver, tvSwitchUser);
    }
    // Reached only by a break, after id was set to the id of tvSwitchDriver or tvSwitchUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
