/*
 * Binds the tier services layout to its title and description text views under a ConstraintLayout
 * root. The two inflate overloads create the tree and delegate to bind, which looks up the
 * description first and the title second. Either lookup failing throws a NullPointerException
 * naming that id; otherwise the private constructor stores both views.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemTierServicesDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTierServicesDescription;

  @NonNull
  public final TextView tvTierServicesTitle;

  private ItemTierServicesDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTierServicesDescription, @NonNull TextView tvTierServicesTitle) {
    this.rootView = rootView;
    this.tvTierServicesDescription = tvTierServicesDescription;
    this.tvTierServicesTitle = tvTierServicesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTierServicesDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTierServicesDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tier_services_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout missing either text view fails at inflation time
    // rather than on later use.
    return bind(root);
  }

  @NonNull
  public static ItemTierServicesDriverBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return below and reaches the throw with id set to the
    // failed lookup.
    missingId: {
      id = R.id.tvTierServicesDescription;
      TextView tvTierServicesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTierServicesDescription == null) {
        break missingId;
      }

      id = R.id.tvTierServicesTitle;
      TextView tvTierServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTierServicesTitle == null) {
        break missingId;
      }

      // Reached only when both views exist; the root cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ItemTierServicesDriverBinding((ConstraintLayout) rootView,
          tvTierServicesDescription, tvTierServicesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
