/*
 * Holds typed references to the views of the fragment_invoice_driver layout: a LinearLayout root
 * with two RecyclerViews, a cash-pay CheckBox, several LinearLayout sections, and text and image
 * views. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each child by its R.id and
 * only then calls the private constructor. A missing child makes bind throw a NullPointerException
 * naming that id, so a built instance has every field set. The fields are public and final, so
 * callers read views directly instead of calling findViewById.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentInvoiceDriverBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final CheckBox cbCashPay;

  @NonNull
  public final ImageView ivCashPay;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llCheckCash;

  @NonNull
  public final LinearLayout llContentDeliveryDetailTurned;

  @NonNull
  public final LinearLayout llContentDistanceQuoted;

  @NonNull
  public final LinearLayout llContentHeader;

  @NonNull
  public final LinearLayout llInvoiceInfo;

  @NonNull
  public final RecyclerView rcvInvoice;

  @NonNull
  public final RecyclerView rcvInvoiceSub;

  @NonNull
  public final TextView tvCashPay;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvInfoAmountTurned;

  @NonNull
  public final TextView tvInvoiceDistance;

  @NonNull
  public final TextView tvInvoiceDistanceQuoted;

  @NonNull
  public final TextView tvInvoiceDistanceTitle;

  /**
   * Typed as the app's MyFontTextView, not TextView, so the layout's view with this id must be
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final MyFontTextView tvInvoiceMinFareApplied;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceTripTime;

  @NonNull
  public final TextView tvInvoiceTripType;

  @NonNull
  public final TextView tvPaymentWith;

  /**
   * Bound from R.id.view. The field name simply follows that id.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument arrives
   * as null.
   */
  private FragmentInvoiceDriverBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAccept,
      @NonNull CheckBox cbCashPay, @NonNull ImageView ivCashPay, @NonNull ImageView ivService,
      @NonNull LinearLayout llCheckCash, @NonNull LinearLayout llContentDeliveryDetailTurned,
      @NonNull LinearLayout llContentDistanceQuoted, @NonNull LinearLayout llContentHeader,
      @NonNull LinearLayout llInvoiceInfo, @NonNull RecyclerView rcvInvoice,
      @NonNull RecyclerView rcvInvoiceSub, @NonNull TextView tvCashPay, @NonNull TextView tvChange,
      @NonNull TextView tvInfoAmountTurned, @NonNull TextView tvInvoiceDistance,
      @NonNull TextView tvInvoiceDistanceQuoted, @NonNull TextView tvInvoiceDistanceTitle,
      @NonNull MyFontTextView tvInvoiceMinFareApplied, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvInvoiceTripTime, @NonNull TextView tvInvoiceTripType,
      @NonNull TextView tvPaymentWith, @NonNull View view) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cbCashPay = cbCashPay;
    this.ivCashPay = ivCashPay;
    this.ivService = ivService;
    this.llCheckCash = llCheckCash;
    this.llContentDeliveryDetailTurned = llContentDeliveryDetailTurned;
    this.llContentDistanceQuoted = llContentDistanceQuoted;
    this.llContentHeader = llContentHeader;
    this.llInvoiceInfo = llInvoiceInfo;
    this.rcvInvoice = rcvInvoice;
    this.rcvInvoiceSub = rcvInvoiceSub;
    this.tvCashPay = tvCashPay;
    this.tvChange = tvChange;
    this.tvInfoAmountTurned = tvInfoAmountTurned;
    this.tvInvoiceDistance = tvInvoiceDistance;
    this.tvInvoiceDistanceQuoted = tvInvoiceDistanceQuoted;
    this.tvInvoiceDistanceTitle = tvInvoiceDistanceTitle;
    this.tvInvoiceMinFareApplied = tvInvoiceMinFareApplied;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceTripTime = tvInvoiceTripTime;
    this.tvInvoiceTripType = tvInvoiceTripType;
    this.tvPaymentWith = tvPaymentWith;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invoice_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAccept;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null instead of throwing when no view has the id.
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cbCashPay;
      CheckBox cbCashPay = ViewBindings.findChildViewById(rootView, id);
      if (cbCashPay == null) {
        break missingId;
      }

      id = R.id.ivCashPay;
      ImageView ivCashPay = ViewBindings.findChildViewById(rootView, id);
      if (ivCashPay == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.llCheckCash;
      LinearLayout llCheckCash = ViewBindings.findChildViewById(rootView, id);
      if (llCheckCash == null) {
        break missingId;
      }

      id = R.id.llContentDeliveryDetailTurned;
      LinearLayout llContentDeliveryDetailTurned = ViewBindings.findChildViewById(rootView, id);
      if (llContentDeliveryDetailTurned == null) {
        break missingId;
      }

      id = R.id.llContentDistanceQuoted;
      LinearLayout llContentDistanceQuoted = ViewBindings.findChildViewById(rootView, id);
      if (llContentDistanceQuoted == null) {
        break missingId;
      }

      id = R.id.llContentHeader;
      LinearLayout llContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (llContentHeader == null) {
        break missingId;
      }

      id = R.id.llInvoiceInfo;
      LinearLayout llInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.rcvInvoice;
      RecyclerView rcvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rcvInvoice == null) {
        break missingId;
      }

      id = R.id.rcvInvoiceSub;
      RecyclerView rcvInvoiceSub = ViewBindings.findChildViewById(rootView, id);
      if (rcvInvoiceSub == null) {
        break missingId;
      }

      id = R.id.tvCashPay;
      TextView tvCashPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPay == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvInfoAmountTurned;
      TextView tvInfoAmountTurned = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAmountTurned == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDistance;
      TextView tvInvoiceDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDistance == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDistanceQuoted;
      TextView tvInvoiceDistanceQuoted = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDistanceQuoted == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDistanceTitle;
      TextView tvInvoiceDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tvInvoiceMinFareApplied;
      MyFontTextView tvInvoiceMinFareApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMinFareApplied == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumber;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTripTime;
      TextView tvInvoiceTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripTime == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTripType;
      TextView tvInvoiceTripType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripType == null) {
        break missingId;
      }

      id = R.id.tvPaymentWith;
      TextView tvPaymentWith = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentWith == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The cast requires the layout's
      // root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentInvoiceDriverBinding((LinearLayout) rootView, btnAccept, cbCashPay,
          ivCashPay, ivService, llCheckCash, llContentDeliveryDetailTurned, llContentDistanceQuoted,
          llContentHeader, llInvoiceInfo, rcvInvoice, rcvInvoiceSub, tvCashPay, tvChange,
          tvInfoAmountTurned, tvInvoiceDistance, tvInvoiceDistanceQuoted, tvInvoiceDistanceTitle,
          tvInvoiceMinFareApplied, tvInvoiceNumber, tvInvoiceTripTime, tvInvoiceTripType,
          tvPaymentWith, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to handle a layout
    // lacking a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
