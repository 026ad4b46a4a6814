/*
 * Binds the kus_appbar_conversation layout, rooted at a KusCollapsibleToolbar, to typed fields for
 * its avatar, minimize icon and text views. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order. It throws NullPointerException naming the first id it cannot
 * find. The root is exposed both through getRoot and through the motionLayout field.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusCollapsibleToolbar;

/**
 * View binding for the kus_appbar_conversation layout.
 */
public final class KusAppbarConversationBinding implements ViewBinding {
  @NonNull
  private final KusCollapsibleToolbar rootView;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final ImageView min;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final KusCollapsibleToolbar motionLayout;

  @NonNull
  public final KusAvatarView teamAvatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView waiting;

  private KusAppbarConversationBinding(@NonNull KusCollapsibleToolbar rootView,
      @NonNull TextView greeting, @NonNull ImageView min,
      @NonNull KusCollapsibleToolbar motionLayout, @NonNull KusAvatarView teamAvatar,
      @NonNull TextView title, @NonNull TextView waiting) {
    this.rootView = rootView;
    this.greeting = greeting;
    this.min = min;
    this.motionLayout = motionLayout;
    this.teamAvatar = teamAvatar;
    this.title = title;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public KusCollapsibleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static KusAppbarConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusAppbarConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the inflated root rather
    // than the parent. Callers passing attachToParent true must also pass a non-null parent, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.kus_appbar_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusAppbarConversationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the absent view. For example,
    // if greeting and min are found but teamAvatar is not, the message names teamAvatar.
    missingId: {
      id = R.id.greeting;
      TextView greeting = ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.min;
      ImageView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      // This assignment makes no lookup, so id keeps R.id.min until the teamAvatar step sets it
      // again.
      KusCollapsibleToolbar motionLayout = (KusCollapsibleToolbar) rootView;

      id = R.id.teamAvatar;
      KusAvatarView teamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teamAvatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waiting;
      TextView waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      // The cast requires the layout root to be a KusCollapsibleToolbar; any other root type
      // throws ClassCastException.
      return new KusAppbarConversationBinding((KusCollapsibleToolbar) rootView, greeting, min,
          motionLayout, teamAvatar, title, waiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
