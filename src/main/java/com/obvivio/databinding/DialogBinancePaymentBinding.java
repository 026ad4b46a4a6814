/*
 * Holds typed references to the views of the Binance payment dialog layout, whose root is a
 * RelativeLayout. Callers get an instance from one of the two inflate methods, which inflate the
 * layout and pass the root to bind, or they call bind directly on a view tree they already have.
 * bind looks up all twelve child views by id in a fixed order and builds the object only after
 * every lookup succeeds, so each public field is set and non-null once construction returns. A
 * missing view stops binding with a NullPointerException that names its resource id.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogBinancePaymentBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot; its RelativeLayout type has to match the
   * cast applied at the end of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountInvalid;

  @NonNull
  public final TextView tvAmountPay;

  @NonNull
  public final TextView tvTimerBinance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTripFare;

  /**
   * Private, so an instance can only come from bind, and only after all twelve lookups have
   * returned a view.
   */
  private DialogBinancePaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull CardView cvContent, @NonNull EditText etAmount, @NonNull ImageView ivToolbarIcon,
      @NonNull LinearLayout llAmount, @NonNull Toolbar toolbar, @NonNull TextView tvAmountInvalid,
      @NonNull TextView tvAmountPay, @NonNull TextView tvTimerBinance, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTripFare) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cvContent = cvContent;
    this.etAmount = etAmount;
    this.ivToolbarIcon = ivToolbarIcon;
    this.llAmount = llAmount;
    this.toolbar = toolbar;
    this.tvAmountInvalid = tvAmountInvalid;
    this.tvAmountPay = tvAmountPay;
    this.tvTimerBinance = tvTimerBinance;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTripFare = tvTripFare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root itself while the
    // parent, if given, still supplies layout parameters; with true, inflate would return the
    // parent and bind would search and cast the wrong node.
    View root = inflater.inflate(R.layout.dialog_binance_payment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinancePaymentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Any break leaves this block with id still holding the id that failed, which skips the
    // constructor call and goes straight to the error path.
    missingId: {
      id = R.id.btnAccept;
      // The generic lookup result is cast to Button on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the break.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cvContent;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivToolbarIcon;
      ImageView ivToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarIcon == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmountInvalid;
      TextView tvAmountInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInvalid == null) {
        break missingId;
      }

      id = R.id.tvAmountPay;
      TextView tvAmountPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPay == null) {
        break missingId;
      }

      id = R.id.tvTimerBinance;
      TextView tvTimerBinance = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerBinance == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTripFare;
      TextView tvTripFare = ViewBindings.findChildViewById(rootView, id);
      if (tvTripFare == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails with
      // ClassCastException after all twelve lookups have passed.
      return new DialogBinancePaymentBinding((RelativeLayout) rootView, btnAccept, cvContent,
          etAmount, ivToolbarIcon, llAmount, toolbar, tvAmountInvalid, tvAmountPay, tvTimerBinance,
          tvTitle, tvToolbarTitle, tvTripFare);
    }
    // Reached only by break. getResourceName turns the failing id into its package:type/entry
    // name. If both etAmount and toolbar were absent, only etAmount would be reported, because it
    // is checked third and toolbar sixth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
