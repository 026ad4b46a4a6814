/*
 * Holds the views of item_info_marker_driver: a pin image, an ETA text and the snippet container.
 * bind finds the image and text under the root and reuses the root LinearLayout itself as
 * llSnippet. getRoot() and llSnippet are therefore one object, and changes made through either
 * affect the same view.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ItemInfoMarkerDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPinInfo;

  @NonNull
  public final LinearLayout llSnippet;

  @NonNull
  public final TextView timeEtaMap;

  private ItemInfoMarkerDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPinInfo, @NonNull LinearLayout llSnippet, @NonNull TextView timeEtaMap) {
    this.rootView = rootView;
    this.ivPinInfo = ivPinInfo;
    this.llSnippet = llSnippet;
    this.timeEtaMap = timeEtaMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoMarkerDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoMarkerDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root as the item
    // rather than the parent, and that same root is then bound.
    View root = inflater.inflate(R.layout.item_info_marker_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMarkerDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivPinInfo;
      ImageView ivPinInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPinInfo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot fail on a missing ID. It can
      // fail only with ClassCastException when the root is not a LinearLayout.
      LinearLayout llSnippet = (LinearLayout) rootView;

      id = R.id.timeEtaMap;
      TextView timeEtaMap = ViewBindings.findChildViewById(rootView, id);
      if (timeEtaMap == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same instance as llSnippet.
      return new ItemInfoMarkerDriverBinding((LinearLayout) rootView, ivPinInfo, llSnippet,
          timeEtaMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
