/*
 * Binds the item_fare_place_list layout, whose single required child is the tvNearPlaceName text
 * view. inflate builds the tree and passes its root to bind. bind looks up that child, casts the
 * root to LinearLayout and returns the holder.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontTextView;

public final class ItemFarePlaceListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontTextView tvNearPlaceName;

  private ItemFarePlaceListBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontTextView tvNearPlaceName) {
    this.rootView = rootView;
    this.tvNearPlaceName = tvNearPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarePlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarePlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done afterwards, so the parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_fare_place_list, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarePlaceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // With one lookup, a failure always reports tvNearPlaceName.
      id = R.id.tvNearPlaceName;
      MyFontTextView tvNearPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvNearPlaceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemFarePlaceListBinding((LinearLayout) rootView, tvNearPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
