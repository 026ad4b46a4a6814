/*
 * Holds references to the views of the item_banner_clevertap layout, whose root is a CardView
 * containing two ImageViews. inflate builds the tree and passes it to bind. bind looks up both
 * images by id and, if either is absent, throws an error naming the first missing id.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemBannerClevertapBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView clBanner;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView ivCloseBanner;

  private ItemBannerClevertapBinding(@NonNull CardView rootView, @NonNull CardView clBanner,
      @NonNull ImageView imgBanner, @NonNull ImageView ivCloseBanner) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.imgBanner = imgBanner;
    this.ivCloseBanner = ivCloseBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerClevertapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerClevertapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. The addView below
    // attaches the view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_clevertap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerClevertapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clBanner, so clBanner and getRoot() return the same CardView. No
      // id is checked for it, and the cast throws ClassCastException if the root is some other
      // type.
      CardView clBanner = (CardView) rootView;

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.ivCloseBanner;
      ImageView ivCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBanner == null) {
        break missingId;
      }

      return new ItemBannerClevertapBinding((CardView) rootView, clBanner, imgBanner,
          ivCloseBanner);
    }
    // Reachable only through a break, with id holding the image id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
