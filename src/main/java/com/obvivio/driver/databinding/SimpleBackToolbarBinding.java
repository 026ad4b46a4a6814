/*
 * Binds the simple_back_toolbar layout, whose root is a Toolbar containing a TextView. bind needs
 * only one lookup, so it checks that single id directly and throws a NullPointerException naming
 * it when absent. The root Toolbar is exposed both through getRoot and as simpleBackToolbar.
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

public final class SimpleBackToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Holds the same Toolbar as rootView, since bind passes the root view for both fields.
   */
  @NonNull
  public final Toolbar simpleBackToolbar;

  @NonNull
  public final TextView tvTitle;

  private SimpleBackToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar simpleBackToolbar,
      @NonNull TextView tvTitle) {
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
  public static SimpleBackToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleBackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; the view is added to it afterwards and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.simple_back_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleBackToolbarBinding bind(@NonNull View rootView) {
    // A root that is not a Toolbar fails this cast with a ClassCastException before the title
    // lookup runs.
    Toolbar simpleBackToolbar = (Toolbar) rootView;

    int id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    // With only one child to resolve, the error is raised in place instead of through a labeled
    // block and break.
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SimpleBackToolbarBinding((Toolbar) rootView, simpleBackToolbar, tvTitle);
  }
}
