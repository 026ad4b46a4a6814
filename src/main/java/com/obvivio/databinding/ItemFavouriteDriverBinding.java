/*
 * Keeps typed references to the three child views of the item_favourite_driver layout and its
 * LinearLayout root. The inflate overloads create the tree, add it to a parent only on request,
 * and pass the root to bind. bind checks the children in a fixed order, throws on the first
 * missing one, and builds the holder through the private constructor. The fields are final, so
 * each holder refers to exactly one view tree.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFavouriteDriverBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final CircleImageView ivDriverImage;

  @NonNull
  public final MyFontTextView tvDriverNameFavourite;

  /**
   * Reachable only from bind, after all three lookups have produced non-null views.
   */
  private ItemFavouriteDriverBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAction,
      @NonNull CircleImageView ivDriverImage,
      @NonNull MyFontTextView tvDriverNameFavourite) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivDriverImage = ivDriverImage;
    this.tvDriverNameFavourite = tvDriverNameFavourite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout params come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and attaching happens
    // below if requested.
    View root = inflater.inflate(R.layout.item_favourite_driver, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The order is ivAction, ivDriverImage, tvDriverNameFavourite. If ivAction is found but
    // ivDriverImage is not, id holds ivDriverImage's id and the third lookup is skipped.
    missingId: {
      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivDriverImage;
      CircleImageView ivDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverImage == null) {
        break missingId;
      }

      id = R.id.tvDriverNameFavourite;
      MyFontTextView tvDriverNameFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNameFavourite == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemFavouriteDriverBinding((LinearLayout) rootView, ivAction, ivDriverImage,
          tvDriverNameFavourite);
    }
    // Reached only through a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
