/*
 * Gives typed access to the icon and title views of the kus_item_mll layout, whose root is a
 * LinearLayout. Inflation always passes through bind, which checks both ids and throws on the
 * first one it cannot find.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemMllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The icon is typed as an AppCompatImageView, so the layout must declare a view of that class or
   * a subclass under this id.
   */
  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView title;

  private KusItemMllBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView rightIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemMllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemMllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment happens only through the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.kus_item_mll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemMllBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the exception can name it.
    int id;
    // right_icon is checked before title. If both are absent, the exception names right_icon.
    missingId: {
      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast makes bind reject any root view that is not a LinearLayout.
      return new KusItemMllBinding((LinearLayout) rootView, rightIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with the resolved resource name of the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
