/*
 * Holds typed references to the views of the activity_chat layout: a LinearLayout root, an image
 * view, a send button, two inner LinearLayouts, a message input and a RecyclerView. Callers get an
 * instance from inflate, which builds the layout and hands its root to bind, or from bind called
 * directly on a view that already exists. bind resolves every required child before the private
 * constructor runs, so a returned binding never holds a null field. A layout that lacks any of the
 * six ids fails with an exception instead of producing a partial binding.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontButton;
import com.obvivio.ui.view.components.view.MyFontEdittextView;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addMessageImageView;

  @NonNull
  public final MyFontButton btnSend;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final MyFontEdittextView messageEditText;

  @NonNull
  public final RecyclerView rcvChat;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView addMessageImageView,
      @NonNull MyFontButton btnSend, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llChat, @NonNull MyFontEdittextView messageEditText,
      @NonNull RecyclerView rcvChat) {
    this.rootView = rootView;
    this.addMessageImageView = addMessageImageView;
    this.btnSend = btnSend;
    this.linearLayout = linearLayout;
    this.llChat = llChat;
    this.messageEditText = messageEditText;
    this.rcvChat = rcvChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the call returns the inflated root rather
    // than the parent. A non-null parent still supplies the root's layout params, and any
    // attaching happens in the check that follows.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addMessageImageView;
      ImageView addMessageImageView = ViewBindings.findChildViewById(rootView, id);
      if (addMessageImageView == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MyFontButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      MyFontEdittextView messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.rcvChat;
      RecyclerView rcvChat = ViewBindings.findChildViewById(rootView, id);
      if (rcvChat == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChatBinding((LinearLayout) rootView, addMessageImageView, btnSend,
          linearLayout, llChat, messageEditText, rcvChat);
    }
    // id still holds the lookup that failed; for example, a missing btnSend produces a name such
    // as com.obvivio:id/btnSend in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
