/*
 * Wraps the favourite-driver search screen's views under a LinearLayout root: a search button and
 * text field, a list, an empty-state text and a note text. Callers either inflate, which creates
 * the tree and forwards it to bind, or call bind on an existing tree. bind finds all five children
 * by id and builds the binding only if none is missing.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontButton;
import com.obvivio.ui.view.components.view.MyFontEdittextView;
import com.obvivio.ui.view.components.view.MyFontTextView;
import com.obvivio.ui.view.components.view.MyTitleFontTextView;

/**
 * A view binding class for the layout: <code>activity_add_favourite_driver.xml</code>
 */
public final class ActivityAddFavouriteDriverBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MyFontButton btnSearchDriver;

  public final MyFontEdittextView etSearchDriver;

  public final RecyclerView rcvAddFavouriteDriver;

  public final MyTitleFontTextView tvNoDriver;

  public final MyFontTextView tvNote;

  private ActivityAddFavouriteDriverBinding(LinearLayout rootView,
      MyFontButton btnSearchDriver, MyFontEdittextView etSearchDriver,
      RecyclerView rcvAddFavouriteDriver, MyTitleFontTextView tvNoDriver,
      MyFontTextView tvNote) {
    this.rootView = rootView;
    this.btnSearchDriver = btnSearchDriver;
    this.etSearchDriver = etSearchDriver;
    this.rcvAddFavouriteDriver = rcvAddFavouriteDriver;
    this.tvNoDriver = tvNoDriver;
    this.tvNote = tvNote;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the result has no parent-derived layout
   * parameters.
   */
  public static ActivityAddFavouriteDriverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddFavouriteDriverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_favourite_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup skip the constructor while id keeps the failing
   * resource id. If tvNoDriver is absent, the first three lookups succeed, id is left at
   * R.id.tvNoDriver and the exception names that view; tvNote is never searched.
   */
  public static ActivityAddFavouriteDriverBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnSearchDriver;
      MyFontButton btnSearchDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchDriver == null) {
        break missingId;
      }

      id = R.id.etSearchDriver;
      MyFontEdittextView etSearchDriver = ViewBindings.findChildViewById(rootView, id);
      if (etSearchDriver == null) {
        break missingId;
      }

      id = R.id.rcvAddFavouriteDriver;
      RecyclerView rcvAddFavouriteDriver = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddFavouriteDriver == null) {
        break missingId;
      }

      id = R.id.tvNoDriver;
      MyTitleFontTextView tvNoDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDriver == null) {
        break missingId;
      }

      id = R.id.tvNote;
      MyFontTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, and any other root type
      // throws ClassCastException here.
      return new ActivityAddFavouriteDriverBinding((LinearLayout) rootView, btnSearchDriver,
          etSearchDriver, rcvAddFavouriteDriver, tvNoDriver, tvNote);
    }
    // getResourceName turns the numeric id into a readable name for the message, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
