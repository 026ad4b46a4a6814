/*
 * Holds typed references to the views of the activity_chat_driver layout, so callers can reach
 * them without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods, or pass an already inflated view to bind. Both paths end in bind, which
 * resolves all six child views by id and hands them to the private constructor. If any child is
 * absent, bind throws instead of returning a partly filled object, so every public field of a
 * returned binding is non-null.
 */
package com.obvivio.driver.databinding;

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

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontButton;
import com.obvivio.driver.components.MyFontEdittextView;

public final class ActivityChatDriverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is LinearLayout because bind casts the
   * given root view to that class.
   */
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

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaching it is null.
   */
  private ActivityChatDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addMessageImageView, @NonNull MyFontButton btnSend,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llChat,
      @NonNull MyFontEdittextView messageEditText, @NonNull RecyclerView rcvChat) {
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
  public static ActivityChatDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attaching is
    // left false here and done below, so root is the inflated layout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_chat_driver, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a non-null parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDriverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, if addMessageImageView is found but btnSend is not, the message below
      // names btnSend.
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

      // The cast requires the root view to be a LinearLayout; any other root class fails here with
      // a ClassCastException, even when all children were found.
      return new ActivityChatDriverBinding((LinearLayout) rootView, addMessageImageView, btnSend,
          linearLayout, llChat, messageEditText, rcvChat);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
