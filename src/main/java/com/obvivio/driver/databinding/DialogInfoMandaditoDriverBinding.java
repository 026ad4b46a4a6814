/*
 * Holds typed references to the views of the dialog_info_mandadito_driver layout, so callers read
 * fields instead of searching the view tree. Both inflate methods create the tree and hand it to
 * bind, and bind can also wrap a tree that was inflated elsewhere. bind looks up each required
 * child by id and builds the object through the private constructor. The root must be a CardView,
 * and it is exposed twice: through getRoot and as cvProductFilter. A missing child stops binding
 * with a NullPointerException that names the first absent id, so a returned instance has every
 * field set.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogInfoMandaditoDriverBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the CardView that getRoot returns; the same object is also
   * stored in cvProductFilter.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnSupport;

  /**
   * Not a child lookup: bind fills this with the root itself, so changes made through it apply to
   * the whole dialog card.
   */
  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final EditText etToken;

  @NonNull
  public final CircleImageView ivClientImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMandaditoInstructionPayment;

  @NonNull
  public final LinearLayout llContentInfoPayment;

  @NonNull
  public final LinearLayout llContentTokenInput;

  @NonNull
  public final LinearLayout llOrderDelivery;

  @NonNull
  public final LinearLayout llOrderDeliveryContent;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvMandaditoInstructionPayment;

  @NonNull
  public final TextView tvOrderNumberDelivery;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DialogInfoMandaditoDriverBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull Button btnSupport, @NonNull CardView cvProductFilter, @NonNull EditText etToken,
      @NonNull CircleImageView ivClientImage, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMandaditoInstructionPayment, @NonNull LinearLayout llContentInfoPayment,
      @NonNull LinearLayout llContentTokenInput, @NonNull LinearLayout llOrderDelivery,
      @NonNull LinearLayout llOrderDeliveryContent, @NonNull TextView tvClientName,
      @NonNull TextView tvMandaditoInstructionPayment, @NonNull TextView tvOrderNumberDelivery,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnSupport = btnSupport;
    this.cvProductFilter = cvProductFilter;
    this.etToken = etToken;
    this.ivClientImage = ivClientImage;
    this.ivIcon = ivIcon;
    this.ivMandaditoInstructionPayment = ivMandaditoInstructionPayment;
    this.llContentInfoPayment = llContentInfoPayment;
    this.llContentTokenInput = llContentTokenInput;
    this.llOrderDelivery = llOrderDelivery;
    this.llOrderDeliveryContent = llOrderDeliveryContent;
    this.tvClientName = tvClientName;
    this.tvMandaditoInstructionPayment = tvMandaditoInstructionPayment;
    this.tvOrderNumberDelivery = tvOrderNumberDelivery;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place getRoot() into a window or
   * container itself.
   */
  @NonNull
  public static DialogInfoMandaditoDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoMandaditoDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent can supply layout parameters
    // but the inflater does not add the view; the addView below does that before the tree is
    // bound.
    View root = inflater.inflate(R.layout.dialog_info_mandadito_driver, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoMandaditoDriverBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it still holds the
    // resource id that was not found.
    int id;
    // Each break skips the return and goes straight to the exception below; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.btnAccept;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // id.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      Button btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a CardView throws
      // ClassCastException here, after btnAccept and btnSupport have been checked but before the
      // later ids.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.etToken;
      EditText etToken = ViewBindings.findChildViewById(rootView, id);
      if (etToken == null) {
        break missingId;
      }

      id = R.id.ivClientImage;
      CircleImageView ivClientImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClientImage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMandaditoInstructionPayment;
      ImageView ivMandaditoInstructionPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivMandaditoInstructionPayment == null) {
        break missingId;
      }

      id = R.id.llContentInfoPayment;
      LinearLayout llContentInfoPayment = ViewBindings.findChildViewById(rootView, id);
      if (llContentInfoPayment == null) {
        break missingId;
      }

      id = R.id.llContentTokenInput;
      LinearLayout llContentTokenInput = ViewBindings.findChildViewById(rootView, id);
      if (llContentTokenInput == null) {
        break missingId;
      }

      id = R.id.llOrderDelivery;
      LinearLayout llOrderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDelivery == null) {
        break missingId;
      }

      id = R.id.llOrderDeliveryContent;
      LinearLayout llOrderDeliveryContent = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDeliveryContent == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvMandaditoInstructionPayment;
      TextView tvMandaditoInstructionPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvMandaditoInstructionPayment == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberDelivery;
      TextView tvOrderNumberDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberDelivery == null) {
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

      return new DialogInfoMandaditoDriverBinding((CardView) rootView, btnAccept, btnSupport,
          cvProductFilter, etToken, ivClientImage, ivIcon, ivMandaditoInstructionPayment,
          llContentInfoPayment, llContentTokenInput, llOrderDelivery, llOrderDeliveryContent,
          tvClientName, tvMandaditoInstructionPayment, tvOrderNumberDelivery, tvSubtitle, tvTitle);
    }
    // Lookups run in field order, so if both tvSubtitle and tvTitle are absent the message names
    // only tvSubtitle; getResourceName returns the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
