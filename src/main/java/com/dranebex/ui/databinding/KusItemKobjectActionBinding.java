/*
 * Gives typed access to the title, description and image views of the kus_item_kobject_action
 * layout, whose root is a ConstraintLayout. The inflate overloads inflate the layout and then
 * delegate to bind. bind fails fast on the first child id it cannot find, so every instance it
 * returns has all three references set.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemKobjectActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionDescription;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView actionTitle;

  private KusItemKobjectActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionDescription, @NonNull ImageView actionImage,
      @NonNull TextView actionTitle) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.actionImage = actionImage;
    this.actionTitle = actionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemKobjectActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemKobjectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards keeps bind working on the
    // layout's own root rather than on the parent. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.kus_item_kobject_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemKobjectActionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the exception can name it.
    int id;
    // The lookups run in the order description, image, title. If both the image and the title are
    // missing, the exception names only action_image, because the first break ends the block.
    missingId: {
      id = R.id.action_description;
      TextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = R.id.action_image;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The three children are found by id anywhere
      // under the root, not only among its direct children.
      return new KusItemKobjectActionBinding((ConstraintLayout) rootView, actionDescription,
          actionImage, actionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
