/*
 * Gives typed access to the kus_item_self_chat_message layout, a ConstraintLayout holding message,
 * timestamp and error texts, two barriers, a guideline, a spacer view and an included attachment
 * layout. The inflate overloads inflate the layout and then call bind. bind resolves each child in
 * a fixed order, wraps the included attachment in its own KusItemChatAttachmentBinding, and throws
 * on the first id it cannot resolve. Every field is final and set only in the private constructor,
 * so a binding stays tied to the tree it was built from.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemSelfChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the nested binding produced from the include, not the included view, so its
   * inner views are reached through that binding's fields.
   */
  @NonNull
  public final KusItemChatAttachmentBinding attachmentLayout;

  @NonNull
  public final Barrier chatBarrier;

  @NonNull
  public final Guideline chatStartGuideline;

  @NonNull
  public final Barrier endBarrier;

  /**
   * endMargin is looked up and stored as a plain View, so any view class under end_margin
   * satisfies bind.
   */
  @NonNull
  public final View endMargin;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTimestamp;

  private KusItemSelfChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull KusItemChatAttachmentBinding attachmentLayout, @NonNull Barrier chatBarrier,
      @NonNull Guideline chatStartGuideline, @NonNull Barrier endBarrier, @NonNull View endMargin,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvMessage, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.chatBarrier = chatBarrier;
    this.chatStartGuideline = chatStartGuideline;
    this.endBarrier = endBarrier;
    this.endMargin = endMargin;
    this.tvErrorMessage = tvErrorMessage;
    this.tvMessage = tvMessage;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemSelfChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemSelfChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent only when attachToParent is true.
    // Requesting an attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.kus_item_self_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemSelfChatMessageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the exception can name it.
    int id;
    // Unlike the other ids, attachmentLayout is resolved first here. A missing include is
    // therefore reported before any barrier or text view is checked. For example, with the include
    // absent and tv_message also absent, the message names only attachmentLayout.
    missingId: {
      id = R.id.attachmentLayout;
      View attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately after the include is found. An exception from it
      // propagates straight out of this method, and the remaining six lookups never run.
      KusItemChatAttachmentBinding binding_attachmentLayout = KusItemChatAttachmentBinding.bind(attachmentLayout);

      id = R.id.chat_barrier;
      Barrier chatBarrier = ViewBindings.findChildViewById(rootView, id);
      if (chatBarrier == null) {
        break missingId;
      }

      id = R.id.chat_start_guideline;
      Guideline chatStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatStartGuideline == null) {
        break missingId;
      }

      id = R.id.end_barrier;
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.end_margin;
      View endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children resolve, so a wrong
      // root type appears as a ClassCastException rather than the missing-view message.
      return new KusItemSelfChatMessageBinding((ConstraintLayout) rootView, binding_attachmentLayout,
          chatBarrier, chatStartGuideline, endBarrier, endMargin, tvErrorMessage, tvMessage,
          tvTimestamp);
    }
    // This is reached only by a break, with id holding the first id that had no matching child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
