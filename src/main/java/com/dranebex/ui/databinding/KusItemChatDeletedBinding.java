/*
 * Gives typed access to the views of the kus_item_chat_deleted layout: a barrier, a guideline, two
 * side lines, the message text and a new-conversation button. The inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called on a view inflated elsewhere. bind
 * looks up every required id under the root in a fixed order. It builds the object only when all
 * are found, and otherwise throws naming the first id that is absent.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemChatDeletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnNewConversation;

  @NonNull
  public final Guideline chatEndImageGuideline;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView tvChatDeletedMessage;

  private KusItemChatDeletedBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnNewConversation, @NonNull Guideline chatEndImageGuideline,
      @NonNull View leftLine, @NonNull View rightLine, @NonNull TextView tvChatDeletedMessage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnNewConversation = btnNewConversation;
    this.chatEndImageGuideline = chatEndImageGuideline;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvChatDeletedMessage = tvChatDeletedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemChatDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemChatDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container without
    // attaching the root. Attachment happens below instead, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.kus_item_chat_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemChatDeletedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the view that was not found.
    // For example, with the barrier present and the button absent, id holds the button id when the
    // block exits.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_new_conversation;
      Button btnNewConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnNewConversation == null) {
        break missingId;
      }

      id = R.id.chat_end_image_guideline;
      Guideline chatEndImageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatEndImageGuideline == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tv_chat_deleted_message;
      TextView tvChatDeletedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatDeletedMessage == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new KusItemChatDeletedBinding((ConstraintLayout) rootView, barrier, btnNewConversation,
          chatEndImageGuideline, leftLine, rightLine, tvChatDeletedMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
