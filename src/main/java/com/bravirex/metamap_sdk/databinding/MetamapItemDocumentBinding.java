/*
 * Binds a document list item whose root is a MaterialCardView holding an icon, a radio button and
 * a title. inflate creates the tree and calls bind. bind casts the root, looks up the three
 * children in order, and returns the instance through the private constructor or throws naming the
 * first absent id.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.bravirex.metamap_sdk.R;

public final class MetamapItemDocumentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The MaterialCardView root itself, the same object getRoot() returns, assigned by a cast in
   * bind.
   */
  @NonNull
  public final MaterialCardView clItemDocumentParentLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialRadioButton rbItem;

  @NonNull
  public final TextView tvTitle;

  private MetamapItemDocumentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clItemDocumentParentLayout, @NonNull ImageView ivIcon,
      @NonNull MaterialRadioButton rbItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItemDocumentParentLayout = clItemDocumentParentLayout;
    this.ivIcon = ivIcon;
    this.rbItem = rbItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for that container, while false keeps it
    // detached. addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.metamap_item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemDocumentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before any id is assigned, so the
      // missing-view path cannot run for it.
      MaterialCardView clItemDocumentParentLayout = (MaterialCardView) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rbItem;
      MaterialRadioButton rbItem = ViewBindings.findChildViewById(rootView, id);
      if (rbItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapItemDocumentBinding((MaterialCardView) rootView,
          clItemDocumentParentLayout, ivIcon, rbItem, tvTitle);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
