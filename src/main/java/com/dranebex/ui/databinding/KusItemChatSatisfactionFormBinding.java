/*
 * Gives typed access to the views of the kus_item_chat_satisfaction_form layout: an agent avatar,
 * a change-feedback button, two guidelines, a divider, an inner satisfaction layout, several text
 * labels and a nested rating section. inflate creates the layout and passes its root to bind. bind
 * looks up twelve ids under the root in order. The rating section is itself wrapped by
 * KusItemSatisfactionRatingBinding.bind, so ratingLayout is a binding object rather than a view.
 * The form object is built only after every lookup succeeds; otherwise a NullPointerException
 * names the first id not found.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

public final class KusItemChatSatisfactionFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KusAvatarView agentAvatar;

  @NonNull
  public final Button btnChangeFeedback;

  @NonNull
  public final Guideline chatEndGuideline;

  @NonNull
  public final Guideline chatStartGuideline;

  @NonNull
  public final View divider;

  /**
   * Holds the nested binding for the included rating subtree, so its views are reached through
   * this object rather than by lookups on the form root.
   */
  @NonNull
  public final KusItemSatisfactionRatingBinding ratingLayout;

  /**
   * This is a ConstraintLayout found by id below the root, separate from the rootView that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout satisfactionLayout;

  @NonNull
  public final TextView tvHighLabel;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLowLabel;

  @NonNull
  public final TextView tvRatingPrompt;

  @NonNull
  public final TextView tvTimestamp;

  private KusItemChatSatisfactionFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull KusAvatarView agentAvatar, @NonNull Button btnChangeFeedback,
      @NonNull Guideline chatEndGuideline, @NonNull Guideline chatStartGuideline,
      @NonNull View divider, @NonNull KusItemSatisfactionRatingBinding ratingLayout,
      @NonNull ConstraintLayout satisfactionLayout, @NonNull TextView tvHighLabel,
      @NonNull TextView tvIntroduction, @NonNull TextView tvLowLabel,
      @NonNull TextView tvRatingPrompt, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.agentAvatar = agentAvatar;
    this.btnChangeFeedback = btnChangeFeedback;
    this.chatEndGuideline = chatEndGuideline;
    this.chatStartGuideline = chatStartGuideline;
    this.divider = divider;
    this.ratingLayout = ratingLayout;
    this.satisfactionLayout = satisfactionLayout;
    this.tvHighLabel = tvHighLabel;
    this.tvIntroduction = tvIntroduction;
    this.tvLowLabel = tvLowLabel;
    this.tvRatingPrompt = tvRatingPrompt;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemChatSatisfactionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemChatSatisfactionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens in the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kus_item_chat_satisfaction_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemChatSatisfactionFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break carries the id that was missing. For
    // example, if the divider alone is absent, the four earlier checks pass and the message names
    // divider.
    missingId: {
      id = R.id.agent_avatar;
      KusAvatarView agentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (agentAvatar == null) {
        break missingId;
      }

      id = R.id.btn_change_feedback;
      Button btnChangeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeFeedback == null) {
        break missingId;
      }

      id = R.id.chat_end_guideline;
      Guideline chatEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatEndGuideline == null) {
        break missingId;
      }

      id = R.id.chat_start_guideline;
      Guideline chatStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatStartGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Unlike the others, this id is in camel case, so it must match the include's id in the
      // layout exactly.
      id = R.id.ratingLayout;
      View ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found and before satisfaction_layout is
      // checked. Any exception it raises for its own views therefore surfaces before the remaining
      // form ids are examined.
      KusItemSatisfactionRatingBinding binding_ratingLayout = KusItemSatisfactionRatingBinding.bind(ratingLayout);

      id = R.id.satisfaction_layout;
      ConstraintLayout satisfactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionLayout == null) {
        break missingId;
      }

      id = R.id.tv_high_label;
      TextView tvHighLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLabel == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_low_label;
      TextView tvLowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLowLabel == null) {
        break missingId;
      }

      id = R.id.tv_rating_prompt;
      TextView tvRatingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingPrompt == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and the nested binding is passed in place of
      // the raw ratingLayout view.
      return new KusItemChatSatisfactionFormBinding((ConstraintLayout) rootView, agentAvatar,
          btnChangeFeedback, chatEndGuideline, chatStartGuideline, divider, binding_ratingLayout,
          satisfactionLayout, tvHighLabel, tvIntroduction, tvLowLabel, tvRatingPrompt,
          tvTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
