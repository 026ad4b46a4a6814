/*
 * Gives typed, final references to the views of the activity_referral_golden_ticket layout, so
 * callers need no id lookups of their own. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind resolves each required child by id in a fixed order and
 * wraps the container_view_capture subtree in a ViewReferralCaptureBinding. Only then does it call
 * the private constructor. An instance is tied to the one tree it was bound to, and a layout
 * lacking any of these ids fails inside bind with an exception naming the first absent id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ActivityReferralGoldenTicketBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to ConstraintLayout, and getRoot hands back
   * this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonShareIg;

  @NonNull
  public final ImageView buttonShareOther;

  @NonNull
  public final ImageView buttonShareText;

  @NonNull
  public final ConstraintLayout clButtonsGolden;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clInformationLottery;

  @NonNull
  public final ConstraintLayout clMasterView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds a nested binding, not a view; its own fields reach into the container_view_capture
   * subtree.
   */
  @NonNull
  public final ViewReferralCaptureBinding containerViewCapture;

  /**
   * This is a layout helper rather than visible content, but it is looked up like any other child,
   * so removing this id from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBackLottery;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final LinearLayout llPrize;

  @NonNull
  public final TextView textCodeReferral;

  @NonNull
  public final TextView textNumberTicket;

  @NonNull
  public final TextView textPrize;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView tvTickets;

  @NonNull
  public final View vDivider;

  /**
   * Stores the references without checking them; bind reaches this only after every lookup has
   * returned non-null.
   */
  private ActivityReferralGoldenTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonShareIg,
      @NonNull ImageView buttonShareOther, @NonNull ImageView buttonShareText,
      @NonNull ConstraintLayout clButtonsGolden, @NonNull ConstraintLayout clCode,
      @NonNull ConstraintLayout clInformationLottery, @NonNull ConstraintLayout clMasterView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ViewReferralCaptureBinding containerViewCapture, @NonNull Guideline guideline,
      @NonNull ImageView ivBackLottery, @NonNull ImageView ivLottery,
      @NonNull LinearLayout llPrize, @NonNull TextView textCodeReferral,
      @NonNull TextView textNumberTicket, @NonNull TextView textPrize,
      @NonNull TextView textViewMessage, @NonNull TextView tvTickets, @NonNull View vDivider) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonShareIg = buttonShareIg;
    this.buttonShareOther = buttonShareOther;
    this.buttonShareText = buttonShareText;
    this.clButtonsGolden = clButtonsGolden;
    this.clCode = clCode;
    this.clInformationLottery = clInformationLottery;
    this.clMasterView = clMasterView;
    this.constraintLayout = constraintLayout;
    this.containerViewCapture = containerViewCapture;
    this.guideline = guideline;
    this.ivBackLottery = ivBackLottery;
    this.ivLottery = ivLottery;
    this.llPrize = llPrize;
    this.textCodeReferral = textCodeReferral;
    this.textNumberTicket = textNumberTicket;
    this.textPrize = textPrize;
    this.textViewMessage = textViewMessage;
    this.tvTickets = tvTickets;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralGoldenTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralGoldenTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, while a non-null parent still
    // supplies its LayoutParams. Attaching through the inflater would return parent instead, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_referral_golden_ticket, parent, false);
    // Attachment happens here by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralGoldenTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id left on the view that
    // was not found; only a run with every view present reaches the return. Because lookups follow
    // this fixed order, when several ids are absent the first in the sequence is the one reported.
    missingId: {
      id = R.id.button_back;
      // findChildViewById searches the views beneath rootView and yields null when none carries
      // the id. Its generic result is cast to the declared type, so a view of another class with
      // this id raises ClassCastException.
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_share_ig;
      ImageView buttonShareIg = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareIg == null) {
        break missingId;
      }

      id = R.id.button_share_other;
      ImageView buttonShareOther = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareOther == null) {
        break missingId;
      }

      id = R.id.button_share_text;
      ImageView buttonShareText = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareText == null) {
        break missingId;
      }

      id = R.id.clButtonsGolden;
      ConstraintLayout clButtonsGolden = ViewBindings.findChildViewById(rootView, id);
      if (clButtonsGolden == null) {
        break missingId;
      }

      id = R.id.clCode;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.clInformationLottery;
      ConstraintLayout clInformationLottery = ViewBindings.findChildViewById(rootView, id);
      if (clInformationLottery == null) {
        break missingId;
      }

      id = R.id.clMasterView;
      ConstraintLayout clMasterView = ViewBindings.findChildViewById(rootView, id);
      if (clMasterView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container_view_capture;
      // Kept as a plain View because only the nested binding built from it is stored.
      View containerViewCapture = ViewBindings.findChildViewById(rootView, id);
      if (containerViewCapture == null) {
        break missingId;
      }
      // Runs before the lookups below, so whatever ViewReferralCaptureBinding.bind does with this
      // subtree happens before guideline and the later ids are checked.
      ViewReferralCaptureBinding binding_containerViewCapture = ViewReferralCaptureBinding.bind(containerViewCapture);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBackLottery;
      ImageView ivBackLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLottery == null) {
        break missingId;
      }

      id = R.id.ivLottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.llPrize;
      LinearLayout llPrize = ViewBindings.findChildViewById(rootView, id);
      if (llPrize == null) {
        break missingId;
      }

      id = R.id.text_code_referral;
      TextView textCodeReferral = ViewBindings.findChildViewById(rootView, id);
      if (textCodeReferral == null) {
        break missingId;
      }

      id = R.id.text_number_ticket;
      TextView textNumberTicket = ViewBindings.findChildViewById(rootView, id);
      if (textNumberTicket == null) {
        break missingId;
      }

      id = R.id.text_prize;
      TextView textPrize = ViewBindings.findChildViewById(rootView, id);
      if (textPrize == null) {
        break missingId;
      }

      id = R.id.textView_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.tvTickets;
      TextView tvTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvTickets == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here, even after all lookups succeeded.
      return new ActivityReferralGoldenTicketBinding((ConstraintLayout) rootView, buttonBack,
          buttonShareIg, buttonShareOther, buttonShareText, clButtonsGolden, clCode,
          clInformationLottery, clMasterView, constraintLayout, binding_containerViewCapture,
          guideline, ivBackLottery, ivLottery, llPrize, textCodeReferral, textNumberTicket,
          textPrize, textViewMessage, tvTickets, vDivider);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // names the view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
