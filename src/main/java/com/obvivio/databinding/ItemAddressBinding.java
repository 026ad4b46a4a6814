/*
 * Holds direct references to the views of the item_address layout. Its root is a ConstraintLayout
 * holding two ImageViews, a LinearLayout and two TextViews. inflate builds the view tree and hands
 * it to bind. bind looks up each child by id and either builds the holder or fails, naming the
 * first view it could not find. No data is bound here; callers read the public fields and fill in
 * the content themselves.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView textAddressName;

  @NonNull
  public final TextView textType;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionButton,
      @NonNull ImageView imageIcon, @NonNull LinearLayout llContainer,
      @NonNull TextView textAddressName, @NonNull TextView textType) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageIcon = imageIcon;
    this.llContainer = llContainer;
    this.textAddressName = textAddressName;
    this.textType = textType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent only supplies
    // layout params unless attachToParent is set. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break, id names the view that was missing. The
    // lookups stop at the first miss.
    missingId: {
      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.textAddressName;
      TextView textAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textAddressName == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemAddressBinding((ConstraintLayout) rootView, actionButton, imageIcon,
          llContainer, textAddressName, textType);
    }
    // Reached only through a break. Turns the numeric id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
