/*
 * Turns the address-stop choose dialog layout into an object with one typed field per child view.
 * Both inflate methods inflate the layout and hand its root to bind, which callers may also call
 * directly on a root they inflated themselves. bind looks up eleven views by id and either builds
 * an instance holding all of them or throws, naming the first id it failed to find. An instance
 * holds only final references, so each field points at the same view for as long as the binding is
 * kept.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogAddressStopChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a root of another
   * type fails with a ClassCastException, but only after every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAddressConfirm;

  @NonNull
  public final ImageView buttonEditAction;

  @NonNull
  public final LinearLayout buttonPutLocationOnMap;

  @NonNull
  public final LinearLayout containerNotFoundAddress;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPinPickup;

  @NonNull
  public final ImageView ivSetOnLocationMap;

  @NonNull
  public final RecyclerView rvDestinationAddressChoose;

  @NonNull
  public final TextView tvSetOnLocationMap;

  @NonNull
  public final TextView tvTitle;

  private DialogAddressStopChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAddressConfirm, @NonNull ImageView buttonEditAction,
      @NonNull LinearLayout buttonPutLocationOnMap, @NonNull LinearLayout containerNotFoundAddress,
      @NonNull EditText editTextAddress, @NonNull ImageView ivBack, @NonNull ImageView ivPinPickup,
      @NonNull ImageView ivSetOnLocationMap, @NonNull RecyclerView rvDestinationAddressChoose,
      @NonNull TextView tvSetOnLocationMap, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonAddressConfirm = buttonAddressConfirm;
    this.buttonEditAction = buttonEditAction;
    this.buttonPutLocationOnMap = buttonPutLocationOnMap;
    this.containerNotFoundAddress = containerNotFoundAddress;
    this.editTextAddress = editTextAddress;
    this.ivBack = ivBack;
    this.ivPinPickup = ivPinPickup;
    this.ivSetOnLocationMap = ivSetOnLocationMap;
    this.rvDestinationAddressChoose = rvDestinationAddressChoose;
    this.tvSetOnLocationMap = tvSetOnLocationMap;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressStopChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes do not apply until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressStopChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params that fit the
    // parent without adding it; the add is done by hand below.
    View root = inflater.inflate(R.layout.dialog_address_stop_choose, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the views under rootView, not rootView itself, so rootView must be the layout's
   * root and not one of its children.
   */
  @NonNull
  public static DialogAddressStopChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below with id still set to the id that
    // failed; on success the method returns from inside, so the throw is reached only on a miss.
    missingId: {
      id = R.id.buttonAddressConfirm;
      TextView buttonAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddressConfirm == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss: if buttonAddressConfirm is found
      // but buttonEditAction is not, id is R.id.buttonEditAction at the break, and no later id is
      // checked or reported.
      id = R.id.buttonEditAction;
      ImageView buttonEditAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditAction == null) {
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

      id = R.id.editTextAddress;
      EditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPinPickup;
      ImageView ivPinPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPinPickup == null) {
        break missingId;
      }

      id = R.id.ivSetOnLocationMap;
      ImageView ivSetOnLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSetOnLocationMap == null) {
        break missingId;
      }

      id = R.id.rvDestinationAddressChoose;
      RecyclerView rvDestinationAddressChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvDestinationAddressChoose == null) {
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

      return new DialogAddressStopChooseBinding((ConstraintLayout) rootView, buttonAddressConfirm,
          buttonEditAction, buttonPutLocationOnMap, containerNotFoundAddress, editTextAddress,
          ivBack, ivPinPickup, ivSetOnLocationMap, rvDestinationAddressChoose, tvSetOnLocationMap,
          tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception, so no instance with a null field is ever
    // made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
