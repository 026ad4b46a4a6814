/*
 * Wraps the inflated favourite-driver layout and exposes its add-driver button, driver list and
 * empty-state text as typed, non-null fields. Both inflate overloads end in bind, and bind can
 * also take an already inflated view directly. bind looks up each child by id and throws if any is
 * absent, so a returned instance holds all three views.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontButton;
import com.obvivio.ui.view.components.view.MyTitleFontTextView;

public final class ActivityFavouriteDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontButton btnAddDriver;

  @NonNull
  public final RecyclerView rcvFavouriteDriver;

  @NonNull
  public final MyTitleFontTextView tvNoFavourite;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ActivityFavouriteDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontButton btnAddDriver, @NonNull RecyclerView rcvFavouriteDriver,
      @NonNull MyTitleFontTextView tvNoFavourite) {
    this.rootView = rootView;
    this.btnAddDriver = btnAddDriver;
    this.rcvFavouriteDriver = rcvFavouriteDriver;
    this.tvNoFavourite = tvNoFavourite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the return value as the
    // layout's own root; parent must be non-null when attachToParent is true, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_favourite_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddDriver;
      MyFontButton btnAddDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDriver == null) {
        break missingId;
      }

      id = R.id.rcvFavouriteDriver;
      RecyclerView rcvFavouriteDriver = ViewBindings.findChildViewById(rootView, id);
      if (rcvFavouriteDriver == null) {
        break missingId;
      }

      id = R.id.tvNoFavourite;
      MyTitleFontTextView tvNoFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFavourite == null) {
        break missingId;
      }

      return new ActivityFavouriteDriverBinding((LinearLayout) rootView, btnAddDriver,
          rcvFavouriteDriver, tvNoFavourite);
    }
    // Reached only by a break, when id still holds the view that was just looked up and not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
