/*
 * Binds the twelve child views of the layout item_mandadito_user_detail_driver to final fields.
 * inflate builds the tree from that layout and passes its root to bind, which looks up each child
 * by ID in a fixed order and builds the binding through the private constructor only when all are
 * found. On the first missing child, bind throws with that ID's resource name. Callers then use
 * the fields to fill in text and images and hook up the buttons, and use getRoot to place the
 * tree.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind creates instances, and only after all twelve lookups succeeded, so every public field
 * refers to a real view in the bound tree.
 */
public final class ItemMandaditoUserDetailDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button fields are plain ImageViews; no click listener is set here, so callers must add one
   * after binding.
   */
  @NonNull
  public final ImageView btnMandaditoUserCallCustomer;

  @NonNull
  public final ImageView btnMandaditoUserChat;

  @NonNull
  public final FrameLayout flContentChat;

  /**
   * Typed as the de.hdodenhof CircleImageView class; if the layout holds a different view class at
   * this ID, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivMandaditoUser;

  @NonNull
  public final ImageView ivMandaditoUserHaveMessage;

  @NonNull
  public final ImageView ivTripDelivery;

  @NonNull
  public final LinearLayout llContentComunication;

  @NonNull
  public final LinearLayout llMandaditoStoreOrderDelivery;

  @NonNull
  public final LinearLayout llTripDelivery;

  @NonNull
  public final TextView tvMandaditoStoreOrderNumberDelivery;

  @NonNull
  public final TextView tvMandaditoUserName;

  @NonNull
  public final TextView tvTripDelivery;

  /**
   * Stores each argument as given, with no checks; bind is responsible for ensuring none is null.
   */
  private ItemMandaditoUserDetailDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMandaditoUserCallCustomer, @NonNull ImageView btnMandaditoUserChat,
      @NonNull FrameLayout flContentChat, @NonNull CircleImageView ivMandaditoUser,
      @NonNull ImageView ivMandaditoUserHaveMessage, @NonNull ImageView ivTripDelivery,
      @NonNull LinearLayout llContentComunication,
      @NonNull LinearLayout llMandaditoStoreOrderDelivery, @NonNull LinearLayout llTripDelivery,
      @NonNull TextView tvMandaditoStoreOrderNumberDelivery, @NonNull TextView tvMandaditoUserName,
      @NonNull TextView tvTripDelivery) {
    this.rootView = rootView;
    this.btnMandaditoUserCallCustomer = btnMandaditoUserCallCustomer;
    this.btnMandaditoUserChat = btnMandaditoUserChat;
    this.flContentChat = flContentChat;
    this.ivMandaditoUser = ivMandaditoUser;
    this.ivMandaditoUserHaveMessage = ivMandaditoUserHaveMessage;
    this.ivTripDelivery = ivTripDelivery;
    this.llContentComunication = llContentComunication;
    this.llMandaditoStoreOrderDelivery = llMandaditoStoreOrderDelivery;
    this.llTripDelivery = llTripDelivery;
    this.tvMandaditoStoreOrderNumberDelivery = tvMandaditoStoreOrderNumberDelivery;
    this.tvMandaditoUserName = tvMandaditoUserName;
    this.tvTripDelivery = tvTripDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is the node to add to a container when inflation did
    // not attach it.
    return rootView;
  }

  @NonNull
  public static ItemMandaditoUserDetailDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to be resolved
    // against and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMandaditoUserDetailDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; parent serves
    // only to create fitting layout params.
    View root = inflater.inflate(R.layout.item_mandadito_user_detail_driver, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only once the root may already be
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ItemMandaditoUserDetailDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // Every break leaves this block with id still set to the lookup that failed; only full success
    // returns from inside it.
    missingId: {
      id = R.id.btnMandaditoUserCallCustomer;
      ImageView btnMandaditoUserCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnMandaditoUserCallCustomer == null) {
        break missingId;
      }

      id = R.id.btnMandaditoUserChat;
      ImageView btnMandaditoUserChat = ViewBindings.findChildViewById(rootView, id);
      if (btnMandaditoUserChat == null) {
        break missingId;
      }

      // Example: if flContentChat is absent, the two button lookups succeed, id becomes
      // R.id.flContentChat, and the break skips the remaining nine lookups to reach the throw.
      id = R.id.flContentChat;
      FrameLayout flContentChat = ViewBindings.findChildViewById(rootView, id);
      if (flContentChat == null) {
        break missingId;
      }

      id = R.id.ivMandaditoUser;
      CircleImageView ivMandaditoUser = ViewBindings.findChildViewById(rootView, id);
      if (ivMandaditoUser == null) {
        break missingId;
      }

      id = R.id.ivMandaditoUserHaveMessage;
      ImageView ivMandaditoUserHaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMandaditoUserHaveMessage == null) {
        break missingId;
      }

      id = R.id.ivTripDelivery;
      ImageView ivTripDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivTripDelivery == null) {
        break missingId;
      }

      id = R.id.llContentComunication;
      LinearLayout llContentComunication = ViewBindings.findChildViewById(rootView, id);
      if (llContentComunication == null) {
        break missingId;
      }

      id = R.id.llMandaditoStoreOrderDelivery;
      LinearLayout llMandaditoStoreOrderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llMandaditoStoreOrderDelivery == null) {
        break missingId;
      }

      id = R.id.llTripDelivery;
      LinearLayout llTripDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llTripDelivery == null) {
        break missingId;
      }

      id = R.id.tvMandaditoStoreOrderNumberDelivery;
      TextView tvMandaditoStoreOrderNumberDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvMandaditoStoreOrderNumberDelivery == null) {
        break missingId;
      }

      id = R.id.tvMandaditoUserName;
      TextView tvMandaditoUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMandaditoUserName == null) {
        break missingId;
      }

      id = R.id.tvTripDelivery;
      TextView tvTripDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDelivery == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; another root type fails
      // here with ClassCastException even though all lookups passed.
      return new ItemMandaditoUserDetailDriverBinding((LinearLayout) rootView,
          btnMandaditoUserCallCustomer, btnMandaditoUserChat, flContentChat, ivMandaditoUser,
          ivMandaditoUserHaveMessage, ivTripDelivery, llContentComunication,
          llMandaditoStoreOrderDelivery, llTripDelivery, tvMandaditoStoreOrderNumberDelivery,
          tvMandaditoUserName, tvTripDelivery);
    }
    // getResourceName maps the failed int ID back to its resource name for the message, and throws
    // Resources.NotFoundException if that ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so bind never returns null and callers must catch it
    // to survive an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
