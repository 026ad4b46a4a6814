/*
 * Binds the main drawer layout, whose DrawerLayout root holds a content frame, a navigation view,
 * a background view and an included menu layout. bind looks up four children by id and reuses the
 * root itself as the drawer field. It then wraps the included menu in its own binding class before
 * building the instance, and throws naming the first id it cannot find.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.obvivio.R;

public final class ActivityMainDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout containFrame;

  /**
   * Same object as rootView: bind assigns the cast root here without a lookup.
   */
  @NonNull
  public final DrawerLayout dwMenu;

  @NonNull
  public final TopSheetDrawerMenuBinding iMenu;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llDrawerBg;

  @NonNull
  public final NavigationView nvMenu;

  private ActivityMainDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout containFrame, @NonNull DrawerLayout dwMenu,
      @NonNull TopSheetDrawerMenuBinding iMenu, @NonNull View llDrawerBg,
      @NonNull NavigationView nvMenu) {
    this.rootView = rootView;
    this.containFrame = containFrame;
    this.dwMenu = dwMenu;
    this.iMenu = iMenu;
    this.llDrawerBg = llDrawerBg;
    this.nvMenu = nvMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contain_frame;
      FrameLayout containFrame = ViewBindings.findChildViewById(rootView, id);
      if (containFrame == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, because the drawer is the root itself. This
      // step cannot trigger the missing-view exception, but the cast fails if the root is not a
      // DrawerLayout.
      DrawerLayout dwMenu = (DrawerLayout) rootView;

      id = R.id.iMenu;
      View iMenu = ViewBindings.findChildViewById(rootView, id);
      if (iMenu == null) {
        break missingId;
      }
      // The included layout's root is found by its include id and then passed to the nested
      // binding's bind, giving typed access to the menu's own views through iMenu.
      TopSheetDrawerMenuBinding binding_iMenu = TopSheetDrawerMenuBinding.bind(iMenu);

      id = R.id.llDrawerBg;
      View llDrawerBg = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerBg == null) {
        break missingId;
      }

      id = R.id.nvMenu;
      NavigationView nvMenu = ViewBindings.findChildViewById(rootView, id);
      if (nvMenu == null) {
        break missingId;
      }

      // rootView and dwMenu are both passed the same view, so getRoot and dwMenu return the same
      // DrawerLayout.
      return new ActivityMainDrawerBinding((DrawerLayout) rootView, containFrame, dwMenu,
          binding_iMenu, llDrawerBg, nvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
