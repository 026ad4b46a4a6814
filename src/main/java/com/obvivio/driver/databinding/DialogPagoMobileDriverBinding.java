/*
 * Binds the dialog_pago_mobile_driver layout, whose root is a LinearLayout rather than a card,
 * with a toolbar, image and text views, and an invoice section typed only as View. Both inflate
 * methods inflate the layout and pass the root to bind; bind can also wrap a tree inflated
 * elsewhere. bind looks up each child in field order, and the first missing id ends it with a
 * NullPointerException naming that id. cvProductFilter holds the root itself, so it is the same
 * view getRoot returns.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogPagoMobileDriverBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind throws ClassCastException when the root has
   * another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  /**
   * Typed LinearLayout here because bind fills it from the LinearLayout root, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout cvProductFilter;

  @NonNull
  public final ImageView ivPos;

  @NonNull
  public final ImageView ivToolbarIcon;

  /**
   * Kept as a plain View, so any view type carrying this id is accepted; callers must cast it to
   * reach members beyond View.
   */
  @NonNull
  public final View llInvoiceInfo;

  /**
   * The androidx appcompat Toolbar; a view with this id of a different Toolbar class fails the
   * cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTripId;

  private DialogPagoMobileDriverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinue, @NonNull LinearLayout cvProductFilter,
      @NonNull ImageView ivPos, @NonNull ImageView ivToolbarIcon, @NonNull View llInvoiceInfo,
      @NonNull Toolbar toolbar, @NonNull TextView tvAmount, @NonNull TextView tvPos,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTripId) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvProductFilter = cvProductFilter;
    this.ivPos = ivPos;
    this.ivToolbarIcon = ivToolbarIcon;
    this.llInvoiceInfo = llInvoiceInfo;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvPos = tvPos;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTripId = tvTripId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPagoMobileDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPagoMobileDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the addView below attaches it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_pago_mobile_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPagoMobileDriverBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after an early break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root cast to LinearLayout; this runs after btnContinue is checked, so a missing
      // btnContinue is reported first.
      LinearLayout cvProductFilter = (LinearLayout) rootView;

      id = R.id.ivPos;
      ImageView ivPos = ViewBindings.findChildViewById(rootView, id);
      if (ivPos == null) {
        break missingId;
      }

      id = R.id.ivToolbarIcon;
      ImageView ivToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarIcon == null) {
        break missingId;
      }

      id = R.id.llInvoiceInfo;
      // Because the target type is View, this lookup fails only when the id is absent, never on
      // the type of the view.
      View llInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTripId;
      TextView tvTripId = ViewBindings.findChildViewById(rootView, id);
      if (tvTripId == null) {
        break missingId;
      }

      return new DialogPagoMobileDriverBinding((LinearLayout) rootView, btnContinue, cvProductFilter,
          ivPos, ivToolbarIcon, llInvoiceInfo, toolbar, tvAmount, tvPos, tvToolbarTitle, tvTripId);
    }
    // For example, if toolbar is missing while the four lookups before it succeed, id holds
    // R.id.toolbar and tvAmount, tvPos, tvToolbarTitle and tvTripId are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
