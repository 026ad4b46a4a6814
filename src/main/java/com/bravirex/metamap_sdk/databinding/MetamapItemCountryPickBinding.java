/*
 * Binds a country-pick list item layout: a ConstraintLayout root with a divider and two text
 * views. inflate creates it from R.layout.metamap_item_country_pick and calls bind. bind finds the
 * three children in order and builds the instance, or throws naming the first missing id.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapItemCountryPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvTitle;

  private MetamapItemCountryPickBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvItem = tvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemCountryPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemCountryPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only shapes the layout params; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.metamap_item_country_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemCountryPickBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new MetamapItemCountryPickBinding((ConstraintLayout) rootView, divider, tvItem,
          tvTitle);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
