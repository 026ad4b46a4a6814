/*
 * Turns the address-stop modify dialog layout into an object with typed fields for ten of its
 * child views, two of them lists. Either inflate method inflates the layout and passes the root to
 * bind; bind can also be called on a root that was inflated elsewhere. bind resolves every id in
 * turn and builds the instance only when all ten are found; otherwise it throws, naming the one
 * missing id. The fields are final and set once, so a binding always refers to the views of the
 * root it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogAddressStopModifyBinding implements ViewBinding {
  /**
   * The same view bind was given, cast to ConstraintLayout once every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAddressConfirm;

  @NonNull
  public final LinearLayout buttonPutLocationOnMap;

  @NonNull
  public final LinearLayout containerNotFoundAddress;

  @NonNull
  public final LinearLayout containerSuggestAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetOnLocationMap;

  /**
   * One of two separate lists in this layout; each has its own id and its own field, so swapping
   * the ids in the layout would swap which list each field refers to.
   */
  @NonNull
  public final RecyclerView recyclerSuggestAddress;

  @NonNull
  public final RecyclerView rvDestinationAddressModify;

  @NonNull
  public final TextView tvSetOnLocationMap;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind with every argument already checked as non-null.
   */
  private DialogAddressStopModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAddressConfirm, @NonNull LinearLayout buttonPutLocationOnMap,
      @NonNull LinearLayout containerNotFoundAddress, @NonNull LinearLayout containerSuggestAddress,
      @NonNull ImageView ivBack, @NonNull ImageView ivSetOnLocationMap,
      @NonNull RecyclerView recyclerSuggestAddress,
      @NonNull RecyclerView rvDestinationAddressModify, @NonNull TextView tvSetOnLocationMap,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonAddressConfirm = buttonAddressConfirm;
    this.buttonPutLocationOnMap = buttonPutLocationOnMap;
    this.containerNotFoundAddress = containerNotFoundAddress;
    this.containerSuggestAddress = containerSuggestAddress;
    this.ivBack = ivBack;
    this.ivSetOnLocationMap = ivSetOnLocationMap;
    this.recyclerSuggestAddress = recyclerSuggestAddress;
    this.rvDestinationAddressModify = rvDestinationAddressModify;
    this.tvSetOnLocationMap = tvSetOnLocationMap;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressStopModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is attached nowhere and is ready to be
    // set as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressStopModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the inflater uses parent only to size the root's layout
    // params, and attaching is decided by the check below.
    View root = inflater.inflate(R.layout.dialog_address_stop_modify, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root; the search covers its descendants and skips rootView
   * itself.
   */
  @NonNull
  public static DialogAddressStopModifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Holds the ten lookups; the first one that finds nothing breaks straight to the throw after
    // this block, with id naming the view that was not found.
    missingId: {
      id = R.id.buttonAddressConfirm;
      TextView buttonAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddressConfirm == null) {
        break missingId;
      }

      id = R.id.buttonPutLocationOnMap;
      LinearLayout buttonPutLocationOnMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonPutLocationOnMap == null) {
        break missingId;
      }

      id = R.id.containerNotFoundAddress;
      LinearLayout containerNotFoundAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerNotFoundAddress == null) {
        break missingId;
      }

      // Example: if containerNotFoundAddress is found but containerSuggestAddress is not, the
      // break happens here with id set to R.id.containerSuggestAddress, and the lists after it are
      // never looked up.
      id = R.id.containerSuggestAddress;
      LinearLayout containerSuggestAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerSuggestAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSetOnLocationMap;
      ImageView ivSetOnLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSetOnLocationMap == null) {
        break missingId;
      }

      id = R.id.recyclerSuggestAddress;
      RecyclerView recyclerSuggestAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggestAddress == null) {
        break missingId;
      }

      id = R.id.rvDestinationAddressModify;
      RecyclerView rvDestinationAddressModify = ViewBindings.findChildViewById(rootView, id);
      if (rvDestinationAddressModify == null) {
        break missingId;
      }

      id = R.id.tvSetOnLocationMap;
      TextView tvSetOnLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (tvSetOnLocationMap == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so no constructor argument is null.
      return new DialogAddressStopModifyBinding((ConstraintLayout) rootView, buttonAddressConfirm,
          buttonPutLocationOnMap, containerNotFoundAddress, containerSuggestAddress, ivBack,
          ivSetOnLocationMap, recyclerSuggestAddress, rvDestinationAddressModify,
          tvSetOnLocationMap, tvTitle);
    }
    // The id is kept as an int until now, and only on failure is it turned into its resource name,
    // such as package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails loudly instead of returning a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
