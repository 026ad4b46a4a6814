/*
 * Wraps the activity_payment layout, rooted in a RelativeLayout, in an object that exposes
 * seventeen typed child views: buttons, a ConstraintLayout, LinearLayout containers, images, a
 * RecyclerView, plain text views, and MyFontEdittextView and MyFontTextView fields. Every instance
 * comes from bind, called either directly on an existing view or through the inflate overloads,
 * which inflate activity_payment first. bind checks the seventeen ids one at a time, in the same
 * order as the fields, and builds the object only when all of them are found, so no field is ever
 * null. A missing view ends the call with an exception that names it.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontEdittextView;
import com.obvivio.ui.view.components.view.MyFontTextView;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddMoney;

  @NonNull
  public final Button btnSkipPayment;

  @NonNull
  public final ConstraintLayout cReload;

  /**
   * cvCards is a LinearLayout, so without a cast only LinearLayout and View methods are available
   * on it.
   */
  @NonNull
  public final LinearLayout cvCards;

  @NonNull
  public final MyFontEdittextView etWalletAmount;

  @NonNull
  public final ImageView ivArrowRefresh;

  @NonNull
  public final ImageView ivBackgroundRound;

  @NonNull
  public final LinearLayout llAddButton;

  @NonNull
  public final LinearLayout llPayIcons;

  /**
   * This is only the RecyclerView; the adapter and layout manager it needs to show rows are not
   * set in this class.
   */
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvMessagePays;

  @NonNull
  public final TextView tvNoItem;

  @NonNull
  public final TextView tvToPrice;

  /**
   * tvWalletAmount and tvWalletCurrency use MyFontTextView while the other text fields are plain
   * TextView, and etWalletAmount likewise uses MyFontEdittextView.
   */
  @NonNull
  public final MyFontTextView tvWalletAmount;

  @NonNull
  public final MyFontTextView tvWalletCurrency;

  /**
   * Private, so the only way in is bind, which has null-checked all seventeen views before passing
   * them.
   */
  private ActivityPaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddMoney,
      @NonNull Button btnSkipPayment, @NonNull ConstraintLayout cReload,
      @NonNull LinearLayout cvCards, @NonNull MyFontEdittextView etWalletAmount,
      @NonNull ImageView ivArrowRefresh, @NonNull ImageView ivBackgroundRound,
      @NonNull LinearLayout llAddButton, @NonNull LinearLayout llPayIcons,
      @NonNull RecyclerView rvCards, @NonNull TextView tvAddCard, @NonNull TextView tvCard,
      @NonNull TextView tvMessagePays, @NonNull TextView tvNoItem, @NonNull TextView tvToPrice,
      @NonNull MyFontTextView tvWalletAmount, @NonNull MyFontTextView tvWalletCurrency) {
    this.rootView = rootView;
    this.btnAddMoney = btnAddMoney;
    this.btnSkipPayment = btnSkipPayment;
    this.cReload = cReload;
    this.cvCards = cvCards;
    this.etWalletAmount = etWalletAmount;
    this.ivArrowRefresh = ivArrowRefresh;
    this.ivBackgroundRound = ivBackgroundRound;
    this.llAddButton = llAddButton;
    this.llPayIcons = llPayIcons;
    this.rvCards = rvCards;
    this.tvAddCard = tvAddCard;
    this.tvCard = tvCard;
    this.tvMessagePays = tvMessagePays;
    this.tvNoItem = tvNoItem;
    this.tvToPrice = tvToPrice;
    this.tvWalletAmount = tvWalletAmount;
    this.tvWalletCurrency = tvWalletCurrency;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; without a parent, the inflater cannot turn
    // the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which is the view bind
    // expects, and parent only supplies layout params. When attachToParent is true, addView then
    // adds root, and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still names the view that was not
      // found. For example, if cReload is absent, id is R.id.cReload and the later lookups never
      // run.
      id = R.id.btnAddMoney;
      Button btnAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoney == null) {
        break missingId;
      }

      id = R.id.btnSkipPayment;
      Button btnSkipPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipPayment == null) {
        break missingId;
      }

      id = R.id.cReload;
      ConstraintLayout cReload = ViewBindings.findChildViewById(rootView, id);
      if (cReload == null) {
        break missingId;
      }

      id = R.id.cvCards;
      LinearLayout cvCards = ViewBindings.findChildViewById(rootView, id);
      if (cvCards == null) {
        break missingId;
      }

      id = R.id.etWalletAmount;
      MyFontEdittextView etWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWalletAmount == null) {
        break missingId;
      }

      id = R.id.ivArrowRefresh;
      ImageView ivArrowRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRefresh == null) {
        break missingId;
      }

      id = R.id.ivBackgroundRound;
      ImageView ivBackgroundRound = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundRound == null) {
        break missingId;
      }

      id = R.id.llAddButton;
      LinearLayout llAddButton = ViewBindings.findChildViewById(rootView, id);
      if (llAddButton == null) {
        break missingId;
      }

      id = R.id.llPayIcons;
      LinearLayout llPayIcons = ViewBindings.findChildViewById(rootView, id);
      if (llPayIcons == null) {
        break missingId;
      }

      id = R.id.rvCards;
      // ViewBindings.findChildViewById searches below rootView, so it finds a RecyclerView nested
      // at any depth under the root.
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tvAddCard;
      TextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvMessagePays;
      TextView tvMessagePays = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagePays == null) {
        break missingId;
      }

      id = R.id.tvNoItem;
      TextView tvNoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItem == null) {
        break missingId;
      }

      id = R.id.tvToPrice;
      TextView tvToPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvToPrice == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      MyFontTextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      id = R.id.tvWalletCurrency;
      MyFontTextView tvWalletCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCurrency == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the passed view is of another
      // type, even when all ids were found.
      return new ActivityPaymentBinding((RelativeLayout) rootView, btnAddMoney, btnSkipPayment,
          cReload, cvCards, etWalletAmount, ivArrowRefresh, ivBackgroundRound, llAddButton,
          llPayIcons, rvCards, tvAddCard, tvCard, tvMessagePays, tvNoItem, tvToPrice, tvWalletAmount,
          tvWalletCurrency);
    }
    // Reached only through a break. getResourceName turns the int id into its name, such as
    // com.obvivio:id/cReload, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
