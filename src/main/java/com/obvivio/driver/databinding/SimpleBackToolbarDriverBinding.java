/*
 * Binds a layout whose root element is itself a Toolbar. The toolbar is exposed twice, as the
 * private root and as simpleBackToolbar, along with one required TextView. bind takes the toolbar
 * by casting the root and looks up only tvTitle, throwing a NullPointerException that names it if
 * it is absent.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class SimpleBackToolbarDriverBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar simpleBackToolbar;

  @NonNull
  public final TextView tvTitle;

  private SimpleBackToolbarDriverBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar simpleBackToolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.simpleBackToolbar = simpleBackToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleBackToolbarDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleBackToolbarDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_back_toolbar_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleBackToolbarDriverBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below the root, so the toolbar that is the root is taken by
    // a cast instead. A root that is not a Toolbar throws ClassCastException.
    Toolbar simpleBackToolbar = (Toolbar) rootView;

    int id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    // With a single required child there is no labeled block; the failure path is handled inline.
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The first two arguments are the same object, so rootView and simpleBackToolbar always refer
    // to one view.
    return new SimpleBackToolbarDriverBinding((Toolbar) rootView, simpleBackToolbar, tvTitle);
  }
}
