/*
 * Binds the bottom_no_connection layout, whose root is a RelativeLayout, to an object exposing
 * nine child views as public final fields. The inflate overloads create the view tree and hand it
 * to bind. bind looks up every child by id in a fixed order and constructs the holder only if none
 * is missing. The first absent id ends binding with a NullPointerException that carries that id's
 * resource name, so no partly filled instance can exist.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomNoConnectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Unlike the other layouts' bindings, no public
   * field aliases it, because bind looks up only child views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTripYuri;

  @NonNull
  public final ImageView ivNoConnection;

  @NonNull
  public final ImageView ivWhatsAppYuri;

  @NonNull
  public final TextView tvCheckInternetSettings;

  @NonNull
  public final TextView tvDescriptionNoConnection;

  @NonNull
  public final TextView tvReconnect;

  @NonNull
  public final TextView tvReconnectYuri;

  @NonNull
  public final TextView tvTitleNoConnection;

  @NonNull
  public final TextView tvTripYuri;

  private BottomNoConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTripYuri, @NonNull ImageView ivNoConnection,
      @NonNull ImageView ivWhatsAppYuri, @NonNull TextView tvCheckInternetSettings,
      @NonNull TextView tvDescriptionNoConnection, @NonNull TextView tvReconnect,
      @NonNull TextView tvReconnectYuri, @NonNull TextView tvTitleNoConnection,
      @NonNull TextView tvTripYuri) {
    this.rootView = rootView;
    this.clTripYuri = clTripYuri;
    this.ivNoConnection = ivNoConnection;
    this.ivWhatsAppYuri = ivWhatsAppYuri;
    this.tvCheckInternetSettings = tvCheckInternetSettings;
    this.tvDescriptionNoConnection = tvDescriptionNoConnection;
    this.tvReconnect = tvReconnect;
    this.tvReconnectYuri = tvReconnectYuri;
    this.tvTitleNoConnection = tvTitleNoConnection;
    this.tvTripYuri = tvTripYuri;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The add
    // happens below, under the caller's flag.
    View root = inflater.inflate(R.layout.bottom_no_connection, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNoConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A lookup that returns null breaks out of this block to the shared throw. Success leaves
    // through the return inside.
    missingId: {
      id = R.id.clTripYuri;
      // The result is assigned as a ConstraintLayout. A view with this id but another class throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clTripYuri = ViewBindings.findChildViewById(rootView, id);
      if (clTripYuri == null) {
        break missingId;
      }

      id = R.id.ivNoConnection;
      ImageView ivNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivNoConnection == null) {
        break missingId;
      }

      id = R.id.ivWhatsAppYuri;
      ImageView ivWhatsAppYuri = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsAppYuri == null) {
        break missingId;
      }

      id = R.id.tvCheckInternetSettings;
      TextView tvCheckInternetSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInternetSettings == null) {
        break missingId;
      }

      id = R.id.tvDescriptionNoConnection;
      TextView tvDescriptionNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionNoConnection == null) {
        break missingId;
      }

      id = R.id.tvReconnect;
      TextView tvReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnect == null) {
        break missingId;
      }

      id = R.id.tvReconnectYuri;
      TextView tvReconnectYuri = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnectYuri == null) {
        break missingId;
      }

      id = R.id.tvTitleNoConnection;
      TextView tvTitleNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoConnection == null) {
        break missingId;
      }

      id = R.id.tvTripYuri;
      TextView tvTripYuri = ViewBindings.findChildViewById(rootView, id);
      if (tvTripYuri == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass. A root that is not a RelativeLayout
      // therefore fails here, and only if the children were all found.
      return new BottomNoConnectionBinding((RelativeLayout) rootView, clTripYuri, ivNoConnection,
          ivWhatsAppYuri, tvCheckInternetSettings, tvDescriptionNoConnection, tvReconnect,
          tvReconnectYuri, tvTitleNoConnection, tvTripYuri);
    }
    // Example: without tvReconnect, the five lookups before it succeed and id is left at
    // R.id.tvReconnect. The exception text then ends with a name like package:id/tvReconnect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
