/*
 * Holds typed references to the fourteen child views of the cash-payment dialog layout and to its
 * RelativeLayout root. Two inflate overloads build the view tree from that layout and pass the
 * root to bind, and bind can also be called on an existing tree. bind looks up each id in a fixed
 * order, stops at the first absent view and reports it in a NullPointerException, and builds the
 * binding only when all fourteen views are present. The fields are public and final, so callers
 * read the views directly after binding.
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

public final class DialogCashPaymentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its type must match the cast at the end of bind.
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
  public final ImageView ivCashBackInfo;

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
  public final TextView tvCashbackToWallet;

  @NonNull
  public final TextView tvTimerCash;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTripFare;

  /**
   * Private, so a binding exists only after bind has found all fourteen views.
   */
  private DialogCashPaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull CardView cvContent, @NonNull EditText etAmount, @NonNull ImageView ivCashBackInfo,
      @NonNull ImageView ivToolbarIcon, @NonNull LinearLayout llAmount, @NonNull Toolbar toolbar,
      @NonNull TextView tvAmountInvalid, @NonNull TextView tvAmountPay,
      @NonNull TextView tvCashbackToWallet, @NonNull TextView tvTimerCash,
      @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle, @NonNull TextView tvTripFare) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cvContent = cvContent;
    this.etAmount = etAmount;
    this.ivCashBackInfo = ivCashBackInfo;
    this.ivToolbarIcon = ivToolbarIcon;
    this.llAmount = llAmount;
    this.toolbar = toolbar;
    this.tvAmountInvalid = tvAmountInvalid;
    this.tvAmountPay = tvAmountPay;
    this.tvCashbackToWallet = tvCashbackToWallet;
    this.tvTimerCash = tvTimerCash;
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
  public static DialogCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root itself; with true it would
    // return the parent, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.dialog_cash_payment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashPaymentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Any break leaves the block with id set to the view that was not found, skipping the
    // constructor.
    missingId: {
      id = R.id.btnAccept;
      // The generic lookup result is cast to Button on assignment, so a view of another class
      // under this id gives ClassCastException instead of a break.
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

      id = R.id.ivCashBackInfo;
      // ivCashBackInfo and ivToolbarIcon share a type but are looked up separately, so each id
      // must exist in the layout.
      ImageView ivCashBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCashBackInfo == null) {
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

      id = R.id.tvCashbackToWallet;
      TextView tvCashbackToWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackToWallet == null) {
        break missingId;
      }

      id = R.id.tvTimerCash;
      TextView tvTimerCash = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerCash == null) {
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

      // The root is cast to RelativeLayout only after all lookups pass, so a wrong root type shows
      // up here as ClassCastException.
      return new DialogCashPaymentBinding((RelativeLayout) rootView, btnAccept, cvContent, etAmount,
          ivCashBackInfo, ivToolbarIcon, llAmount, toolbar, tvAmountInvalid, tvAmountPay,
          tvCashbackToWallet, tvTimerCash, tvTitle, tvToolbarTitle, tvTripFare);
    }
    // Reached only by break. For example, a layout that lacks tvCashbackToWallet passes the first
    // nine lookups, breaks at the tenth, and the exception message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
