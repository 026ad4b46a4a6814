/*
 * Binds the activity_main_drawer_driver layout, whose root is a DrawerLayout, to typed fields.
 * bind collects the frame, the views at iHealth and iMenu, the background view and the
 * NavigationView. It hands the iHealth and iMenu views to their own binding classes, so one call
 * yields a tree of bindings. dwMenu and the root are the same object.
 */
package com.obvivio.driver.databinding;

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
import com.obvivio.driver.R;

public final class ActivityMainDrawerDriverBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout containFrame;

  /**
   * The same instance that getRoot returns. It is assigned from the root, not found by id.
   */
  @NonNull
  public final DrawerLayout dwMenu;

  /**
   * Nested bindings built from the views found at iHealth and iMenu. Their children are reached
   * through these objects rather than through fields of this class.
   */
  @NonNull
  public final DialogAccountHealthDriverBinding iHealth;

  @NonNull
  public final TopSheetDrawerMenuDriverBinding iMenu;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llDrawerBg;

  @NonNull
  public final NavigationView nvMenu;

  private ActivityMainDrawerDriverBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout containFrame, @NonNull DrawerLayout dwMenu,
      @NonNull DialogAccountHealthDriverBinding iHealth,
      @NonNull TopSheetDrawerMenuDriverBinding iMenu, @NonNull View llDrawerBg,
      @NonNull NavigationView nvMenu) {
    this.rootView = rootView;
    this.containFrame = containFrame;
    this.dwMenu = dwMenu;
    this.iHealth = iHealth;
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
  public static ActivityMainDrawerDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDrawerDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_drawer_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDrawerDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contain_frame;
      FrameLayout containFrame = ViewBindings.findChildViewById(rootView, id);
      if (containFrame == null) {
        break missingId;
      }

      // The root itself serves as dwMenu, so no lookup or null check is needed. The cast throws
      // ClassCastException if the root is not a DrawerLayout, and it does so before the remaining
      // ids are checked.
      DrawerLayout dwMenu = (DrawerLayout) rootView;

      id = R.id.iHealth;
      View iHealth = ViewBindings.findChildViewById(rootView, id);
      if (iHealth == null) {
        break missingId;
      }
      // The nested bind runs right after its container is found. Any exception it throws
      // propagates unchanged to the caller before later ids, such as llDrawerBg, are checked.
      DialogAccountHealthDriverBinding binding_iHealth = DialogAccountHealthDriverBinding.bind(iHealth);

      id = R.id.iMenu;
      View iMenu = ViewBindings.findChildViewById(rootView, id);
      if (iMenu == null) {
        break missingId;
      }
      TopSheetDrawerMenuDriverBinding binding_iMenu = TopSheetDrawerMenuDriverBinding.bind(iMenu);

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

      return new ActivityMainDrawerDriverBinding((DrawerLayout) rootView, containFrame, dwMenu,
          binding_iHealth, binding_iMenu, llDrawerBg, nvMenu);
    }
    // Only the lookups in this method reach here, with id set to the one that failed. An exception
    // from a nested bind leaves the method directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
