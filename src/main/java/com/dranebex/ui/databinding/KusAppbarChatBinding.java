/*
 * Binds the kus_appbar_chat layout, rooted at a Toolbar, to typed fields for its child views. Both
 * inflate overloads end in bind, which resolves every child in a fixed order. It throws
 * NullPointerException naming the first id it cannot find, so a binding only exists when all views
 * are present. The root Toolbar is reachable twice, through getRoot and through the public
 * chatToolbar field.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

/**
 * View binding for the kus_appbar_chat layout.
 */
public final class KusAppbarChatBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * A layout helper rather than a visible widget, but bind still requires it and fails if the id
   * is absent.
   */
  @NonNull
  public final Barrier btnBarrier;

  @NonNull
  public final ImageView chatMin;

  @NonNull
  public final KusAvatarView chatTeamAvatar;

  @NonNull
  public final TextView chatTitle;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final Toolbar chatToolbar;

  @NonNull
  public final TextView chatWaiting;

  @NonNull
  public final ConstraintLayout collapsedToolbar;

  @NonNull
  public final ImageView endChat;

  private KusAppbarChatBinding(@NonNull Toolbar rootView, @NonNull Barrier btnBarrier,
      @NonNull ImageView chatMin, @NonNull KusAvatarView chatTeamAvatar,
      @NonNull TextView chatTitle, @NonNull Toolbar chatToolbar, @NonNull TextView chatWaiting,
      @NonNull ConstraintLayout collapsedToolbar, @NonNull ImageView endChat) {
    this.rootView = rootView;
    this.btnBarrier = btnBarrier;
    this.chatMin = chatMin;
    this.chatTeamAvatar = chatTeamAvatar;
    this.chatTitle = chatTitle;
    this.chatToolbar = chatToolbar;
    this.chatWaiting = chatWaiting;
    this.collapsedToolbar = collapsedToolbar;
    this.endChat = endChat;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static KusAppbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusAppbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the inflated root, since
    // LayoutInflater would otherwise return the parent. Callers passing attachToParent true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.kus_appbar_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusAppbarChatBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was missing.
    // For example, if chat_teamAvatar is absent, the lookups for btn_barrier and chat_min have
    // already succeeded, and the message names chat_teamAvatar.
    missingId: {
      id = R.id.btn_barrier;
      Barrier btnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (btnBarrier == null) {
        break missingId;
      }

      id = R.id.chat_min;
      ImageView chatMin = ViewBindings.findChildViewById(rootView, id);
      if (chatMin == null) {
        break missingId;
      }

      id = R.id.chat_teamAvatar;
      KusAvatarView chatTeamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatTeamAvatar == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.chat_title. Each later step sets its own id
      // before it can break.
      Toolbar chatToolbar = (Toolbar) rootView;

      id = R.id.chat_waiting;
      TextView chatWaiting = ViewBindings.findChildViewById(rootView, id);
      if (chatWaiting == null) {
        break missingId;
      }

      id = R.id.collapsed_toolbar;
      ConstraintLayout collapsedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsedToolbar == null) {
        break missingId;
      }

      id = R.id.end_chat;
      ImageView endChat = ViewBindings.findChildViewById(rootView, id);
      if (endChat == null) {
        break missingId;
      }

      // The cast requires the layout root to be a Toolbar; any other root type throws
      // ClassCastException.
      return new KusAppbarChatBinding((Toolbar) rootView, btnBarrier, chatMin, chatTeamAvatar,
          chatTitle, chatToolbar, chatWaiting, collapsedToolbar, endChat);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
