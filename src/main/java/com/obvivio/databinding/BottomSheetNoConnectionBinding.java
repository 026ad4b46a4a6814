/*
 * Wraps the layout R.layout.bottom_sheet_no_connection in typed references to its RelativeLayout
 * root and nine descendant views, so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind, and the constructor is private, so bind is the only place an instance is
 * built. bind resolves each descendant by id in a fixed order. It either returns an object whose
 * fields are all set or throws, so callers never see a field left null.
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

public final class BottomSheetNoConnectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. The final call in bind casts the view it was given to RelativeLayout, so
   * a layout whose root has any other type fails with ClassCastException after all lookups pass.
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

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; the argument order must match the call at the end of bind.
   */
  private BottomSheetNoConnectionBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Delegates with no parent and no attachment, so the root's layout parameters are not generated
   * from any container.
   */
  @NonNull
  public static BottomSheetNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate with true would return
    // the parent rather than the layout root, and bind needs the root itself; the parent here only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.bottom_sheet_no_connection, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root, because every lookup below searches beneath it.
   */
  @NonNull
  public static BottomSheetNoConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the view it was
    // seeking; success leaves the block only through its return.
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself.
      id = R.id.clTripYuri;
      ConstraintLayout clTripYuri = ViewBindings.findChildViewById(rootView, id);
      if (clTripYuri == null) {
        break missingId;
      }

      // Lookups run in field-name order, so if both ivNoConnection and tvReconnect are absent the
      // break happens here and only ivNoConnection is reported; tvReconnect is never searched.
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

      return new BottomSheetNoConnectionBinding((RelativeLayout) rootView, clTripYuri,
          ivNoConnection, ivWhatsAppYuri, tvCheckInternetSettings, tvDescriptionNoConnection,
          tvReconnect, tvReconnectYuri, tvTitleNoConnection, tvTripYuri);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/ivNoConnection for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
