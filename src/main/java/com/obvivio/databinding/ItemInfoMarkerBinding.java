/*
 * Binds the item_info_marker layout: one image, one text view, and the root LinearLayout, which is
 * also exposed as llSnippet. inflate builds the tree and hands the root to bind. bind looks up the
 * two children and builds the holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemInfoMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPinInfo;

  /**
   * The same object as the root, because bind assigns it by casting rootView rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout llSnippet;

  @NonNull
  public final TextView timeEtaMap;

  private ItemInfoMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPinInfo,
      @NonNull LinearLayout llSnippet, @NonNull TextView timeEtaMap) {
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
  public static ItemInfoMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_info_marker, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPinInfo;
      ImageView ivPinInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPinInfo == null) {
        break missingId;
      }

      // No lookup here: ViewBindings.findChildViewById searches below rootView, not rootView
      // itself, so the root view is used directly. Because id is not updated, it still holds
      // ivPinInfo's id, which was found.
      LinearLayout llSnippet = (LinearLayout) rootView;

      // If this lookup fails, the error names timeEtaMap.
      id = R.id.timeEtaMap;
      TextView timeEtaMap = ViewBindings.findChildViewById(rootView, id);
      if (timeEtaMap == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails the earlier cast with ClassCastException, before
      // this line is reached.
      return new ItemInfoMarkerBinding((LinearLayout) rootView, ivPinInfo, llSnippet, timeEtaMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
