/*
 * Gives typed access to the views of the kus_item_chat_event layout, using the same ids and field
 * names as the ended-chat binding: a guideline, two side lines and a message text held in
 * tvChatEndedMessage. inflate creates the layout and passes its root to bind. bind resolves each
 * id beneath the root and builds the object only when all four views are present.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemChatEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline chatEndImageGuideline;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  /**
   * This field is looked up by the tv_chat_ended_message id in this layout too.
   */
  @NonNull
  public final TextView tvChatEndedMessage;

  private KusItemChatEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline chatEndImageGuideline, @NonNull View leftLine, @NonNull View rightLine,
      @NonNull TextView tvChatEndedMessage) {
    this.rootView = rootView;
    this.chatEndImageGuideline = chatEndImageGuideline;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvChatEndedMessage = tvChatEndedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemChatEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemChatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_item_chat_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemChatEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id at the view that failed. For instance, if only the right line is absent,
    // the first two checks pass and the exception names right_line.
    missingId: {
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

      id = R.id.tv_chat_ended_message;
      TextView tvChatEndedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatEndedMessage == null) {
        break missingId;
      }

      return new KusItemChatEventBinding((ConstraintLayout) rootView, chatEndImageGuideline,
          leftLine, rightLine, tvChatEndedMessage);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
