/*
 * Binds the card root of dialog_destination_stop_deleted_driver to eight required children: one
 * TextView named as an accept button, two images, a LinearLayout and four TextViews for titles and
 * addresses. inflate builds the tree and passes its root to bind. bind checks each child in order;
 * it constructs the binding only when all eight are found and otherwise throws with the resource
 * name of the first missing one. After construction every field is final and non-null, so callers
 * never need null checks on these views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogDestinationStopDeletedDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ImageView ivArrowStopRequest;

  @NonNull
  public final ImageView ivStopMap;

  /**
   * The two address TextViews are found by their own ids from the root, not through this layout.
   * bind needs only that each id exists somewhere under the root, not that they sit inside this
   * container.
   */
  @NonNull
  public final LinearLayout llChainingCancelled;

  @NonNull
  public final TextView tvDestinationAddressChainingCancelled;

  @NonNull
  public final TextView tvPickupAddressChainingCancelled;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogDestinationStopDeletedDriverBinding(@NonNull CardView rootView,
      @NonNull TextView btnAccept, @NonNull ImageView ivArrowStopRequest,
      @NonNull ImageView ivStopMap, @NonNull LinearLayout llChainingCancelled,
      @NonNull TextView tvDestinationAddressChainingCancelled,
      @NonNull TextView tvPickupAddressChainingCancelled, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ivArrowStopRequest = ivArrowStopRequest;
    this.ivStopMap = ivStopMap;
    this.llChainingCancelled = llChainingCancelled;
    this.tvDestinationAddressChainingCancelled = tvDestinationAddressChainingCancelled;
    this.tvPickupAddressChainingCancelled = tvPickupAddressChainingCancelled;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDestinationStopDeletedDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDestinationStopDeletedDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout root rather than the parent, while a non-null
    // parent still supplies layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_destination_stop_deleted_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so a missing child found by bind throws after the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static DialogDestinationStopDeletedDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Ids are tried in this fixed order. If ivStopMap and tvSubtitle are both absent, the error
    // names ivStopMap, because the block exits before tvSubtitle is looked up.
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.ivArrowStopRequest;
      ImageView ivArrowStopRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowStopRequest == null) {
        break missingId;
      }

      id = R.id.ivStopMap;
      ImageView ivStopMap = ViewBindings.findChildViewById(rootView, id);
      if (ivStopMap == null) {
        break missingId;
      }

      id = R.id.llChainingCancelled;
      LinearLayout llChainingCancelled = ViewBindings.findChildViewById(rootView, id);
      if (llChainingCancelled == null) {
        break missingId;
      }

      id = R.id.tvDestinationAddressChainingCancelled;
      // A found view of a different type than TextView throws ClassCastException at this
      // assignment instead of reaching the missing-view path.
      TextView tvDestinationAddressChainingCancelled = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAddressChainingCancelled == null) {
        break missingId;
      }

      id = R.id.tvPickupAddressChainingCancelled;
      TextView tvPickupAddressChainingCancelled = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAddressChainingCancelled == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups passed. The root becomes the rootView field through a
      // cast that throws ClassCastException if it is not a CardView.
      return new DialogDestinationStopDeletedDriverBinding((CardView) rootView, btnAccept,
          ivArrowStopRequest, ivStopMap, llChainingCancelled, tvDestinationAddressChainingCancelled,
          tvPickupAddressChainingCancelled, tvSubtitle, tvTitle);
    }
    // Example: with only tvTitle missing, id holds R.id.tvTitle, and the message ends with its
    // id/tvTitle entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
