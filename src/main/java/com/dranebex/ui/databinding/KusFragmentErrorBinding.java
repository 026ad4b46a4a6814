/*
 * Holds typed references to a CoordinatorLayout-rooted layout with a title text, a description
 * text, an image and a toolbar. inflate creates the view tree and hands it to bind, which looks up
 * each child by id in a fixed order. All four views are required, so the first one missing stops
 * binding with a NullPointerException that carries its resource name.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusFragmentErrorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Toolbar toolbar;

  private KusFragmentErrorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView errorDescription, @NonNull ImageView errorImage,
      @NonNull TextView errorTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorDescription = errorDescription;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. addView below does the attaching when
    // requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.kus_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusFragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id gets reported. Example: if both error_image and
    // toolbar are missing, the message names error_image because it is checked first.
    missingId: {
      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is not looked up; it is the view passed in, cast to CoordinatorLayout.
      return new KusFragmentErrorBinding((CoordinatorLayout) rootView, errorDescription, errorImage,
          errorTitle, toolbar);
    }
    // When control arrives here through a break, id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
