/*
 * Binds the kus_appbar_kb layout, rooted at a KusCollapsibleToolbar, to typed fields for its
 * minimize and search icons, search bar container, team avatar and title. Both inflate overloads
 * end in bind, which resolves each child by id in a fixed order. It throws NullPointerException
 * naming the first id that is missing. The motionLayout field and getRoot return the same root
 * object.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusCollapsibleToolbar;

/**
 * View binding for the kus_appbar_kb layout.
 */
public final class KusAppbarKbBinding implements ViewBinding {
  @NonNull
  private final KusCollapsibleToolbar rootView;

  @NonNull
  public final ImageView min;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final KusCollapsibleToolbar motionLayout;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final KusAvatarView teamAvatar;

  @NonNull
  public final TextView title;

  private KusAppbarKbBinding(@NonNull KusCollapsibleToolbar rootView, @NonNull ImageView min,
      @NonNull KusCollapsibleToolbar motionLayout, @NonNull LinearLayout searchBar,
      @NonNull ImageView searchButton, @NonNull KusAvatarView teamAvatar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.min = min;
    this.motionLayout = motionLayout;
    this.searchBar = searchBar;
    this.searchButton = searchButton;
    this.teamAvatar = teamAvatar;
    this.title = title;
  }

  @Override
  @NonNull
  public KusCollapsibleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static KusAppbarKbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusAppbarKbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the inflated root rather
    // than the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.kus_appbar_kb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusAppbarKbBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the absent view. For example, if
    // min and search_bar are found but search_button is not, the thrown message names
    // search_button.
    missingId: {
      id = R.id.min;
      ImageView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.min until the search_bar step overwrites it.
      KusCollapsibleToolbar motionLayout = (KusCollapsibleToolbar) rootView;

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.teamAvatar;
      KusAvatarView teamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teamAvatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a KusCollapsibleToolbar; any other root type
      // throws ClassCastException.
      return new KusAppbarKbBinding((KusCollapsibleToolbar) rootView, min, motionLayout, searchBar,
          searchButton, teamAvatar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
