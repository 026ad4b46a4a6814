/*
 * Wraps the kus_chat_input_bar_layout tree under a LinearLayout root. The tree holds a message
 * EditText, a FrameLayout send control, an attachment ImageView and a RecyclerView for attachment
 * thumbnails. inflate creates the tree and bind resolves the four children by id, so every field
 * is non-null once an instance exists. A layout that lacks any of them produces an exception
 * instead of a partial binding.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusChatInputBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button to send the chat message
   */
  @NonNull
  public final FrameLayout btnSendMessage;

  @NonNull
  public final EditText etTypeMessage;

  /**
   * Button to initiate a file attachment
   */
  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final RecyclerView rvThumbnailAttachment;

  private KusChatInputBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnSendMessage, @NonNull EditText etTypeMessage,
      @NonNull ImageView ivAttachment, @NonNull RecyclerView rvThumbnailAttachment) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.etTypeMessage = etTypeMessage;
    this.ivAttachment = ivAttachment;
    this.rvThumbnailAttachment = rvThumbnailAttachment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusChatInputBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusChatInputBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; attaching waits for the check below.
    View root = inflater.inflate(R.layout.kus_chat_input_bar_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusChatInputBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order: send control, text field, attachment icon, thumbnail list.
      id = R.id.btnSendMessage;
      FrameLayout btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.etTypeMessage;
      EditText etTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTypeMessage == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.rvThumbnailAttachment;
      RecyclerView rvThumbnailAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnailAttachment == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last check, made once every child is known to
      // exist.
      return new KusChatInputBarLayoutBinding((LinearLayout) rootView, btnSendMessage,
          etTypeMessage, ivAttachment, rvThumbnailAttachment);
    }
    // Example: if the layout has btnSendMessage and etTypeMessage but no ivAttachment, id is
    // R.id.ivAttachment here. rvThumbnailAttachment is never examined, so only one missing name is
    // ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
