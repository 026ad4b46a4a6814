/*
 * Holds direct references to the views of the dialog_info_mandadito layout, whose root must be a
 * CardView. Both inflate overloads create the layout and hand its root to bind. bind looks up each
 * child by id and stops at the first one it cannot find, then throws with that id's resource name.
 * If every lookup succeeds, it builds the binding through the private constructor, so callers
 * never receive an instance with a missing view.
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

/**
 * Instances exist only through bind. Every public field is final and non-null, so the view
 * references cannot change after creation.
 */
public final class DialogInfoMandaditoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnSupport;

  /**
   * This is the same object as rootView: bind casts the root itself rather than looking up a child
   * id.
   */
  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final EditText etToken;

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
  public final TextView tvMandaditoInstructionPayment;

  @NonNull
  public final TextView tvOrderNumberDelivery;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references. All lookups and null checks have already happened in bind, which
   * is the only caller.
   */
  private DialogInfoMandaditoBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull Button btnSupport, @NonNull CardView cvProductFilter, @NonNull EditText etToken,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMandaditoInstructionPayment,
      @NonNull LinearLayout llContentInfoPayment, @NonNull LinearLayout llContentTokenInput,
      @NonNull LinearLayout llOrderDelivery, @NonNull TextView tvMandaditoInstructionPayment,
      @NonNull TextView tvOrderNumberDelivery, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnSupport = btnSupport;
    this.cvProductFilter = cvProductFilter;
    this.etToken = etToken;
    this.ivIcon = ivIcon;
    this.ivMandaditoInstructionPayment = ivMandaditoInstructionPayment;
    this.llContentInfoPayment = llContentInfoPayment;
    this.llContentTokenInput = llContentTokenInput;
    this.llOrderDelivery = llOrderDelivery;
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

  @NonNull
  public static DialogInfoMandaditoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root is inflated detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoMandaditoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching is done separately below. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_info_mandadito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is passed to bind whether or not it was attached, so both inflate overloads go
    // through the same lookups.
    return bind(root);
  }

  @NonNull
  public static DialogInfoMandaditoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block can report
    // which view was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path. The block is left
    // normally only by the return at its end.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      Button btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      // No lookup is done for this view, because it is the root itself. If the layout's root is
      // not a CardView, this cast throws ClassCastException before the remaining ids are checked.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.etToken;
      EditText etToken = ViewBindings.findChildViewById(rootView, id);
      if (etToken == null) {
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

      // The root is passed twice, once as rootView for getRoot and once as cvProductFilter.
      return new DialogInfoMandaditoBinding((CardView) rootView, btnAccept, btnSupport,
          cvProductFilter, etToken, ivIcon, ivMandaditoInstructionPayment, llContentInfoPayment,
          llContentTokenInput, llOrderDelivery, tvMandaditoInstructionPayment,
          tvOrderNumberDelivery, tvSubtitle, tvTitle);
    }
    // Turns the numeric id into its full resource name, such as package:id/entry, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
