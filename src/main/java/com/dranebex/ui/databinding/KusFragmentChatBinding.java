/*
 * Binds kus_fragment_chat, a ConstraintLayout screen. It combines an app bar, a
 * SwipeRefreshLayout, a chat RecyclerView, a KusChatInputView, a new-conversation button, an
 * offline banner and image, a watermark and a scroll button. bind resolves twelve ids in order and
 * stops at the first one that is absent. Two of them, chat_app_bar and offline_banner, are passed
 * to their own binding classes' bind. The resulting nested bindings, not raw views, are stored, so
 * their inner views are reached through those objects.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranebex.ui.R;
import com.dranebex.ui.ui.chat.input.KusChatInputView;

public final class KusFragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Button to begin a new conversation
   */
  @NonNull
  public final Button btnNewConversation;

  /**
   * A nested binding for the view found under chat_app_bar; its inner views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final KusAppbarChatBinding chatAppBar;

  /**
   * Pull to refresh the chat conversation
   */
  @NonNull
  public final SwipeRefreshLayout chatSwiperefresh;

  @NonNull
  public final KusChatInputView inputView;

  @NonNull
  public final AppBarLayout kusChatAppBarLayout;

  @NonNull
  public final AppCompatImageView dranebexWatermark;

  @NonNull
  public final FrameLayout newConversationBtnLayout;

  /**
   * Like chatAppBar, this holds a nested binding built from the offline_banner view, not the view
   * itself.
   */
  @NonNull
  public final KusViewOfflineBannerBinding offlineBanner;

  @NonNull
  public final ImageView offlineImage;

  /**
   * List of chat messages
   */
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView scrollButton;

  private KusFragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnNewConversation, @NonNull KusAppbarChatBinding chatAppBar,
      @NonNull SwipeRefreshLayout chatSwiperefresh, @NonNull KusChatInputView inputView,
      @NonNull AppBarLayout kusChatAppBarLayout, @NonNull AppCompatImageView dranebexWatermark,
      @NonNull FrameLayout newConversationBtnLayout,
      @NonNull KusViewOfflineBannerBinding offlineBanner, @NonNull ImageView offlineImage,
      @NonNull RecyclerView rvChat, @NonNull TextView scrollButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnNewConversation = btnNewConversation;
    this.chatAppBar = chatAppBar;
    this.chatSwiperefresh = chatSwiperefresh;
    this.inputView = inputView;
    this.kusChatAppBarLayout = kusChatAppBarLayout;
    this.dranebexWatermark = dranebexWatermark;
    this.newConversationBtnLayout = newConversationBtnLayout;
    this.offlineBanner = offlineBanner;
    this.offlineImage = offlineImage;
    this.rvChat = rvChat;
    this.scrollButton = scrollButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params while leaving attachment
    // to the explicit addView.
    View root = inflater.inflate(R.layout.kus_fragment_chat, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusFragmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.chat_app_bar;
      // Looked up as a plain View because only the included layout's own binding needs its
      // concrete type.
      View chatAppBar = ViewBindings.findChildViewById(rootView, id);
      if (chatAppBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces ahead of
      // this layout's later missing-id checks.
      KusAppbarChatBinding binding_chatAppBar = KusAppbarChatBinding.bind(chatAppBar);

      id = R.id.chat_swiperefresh;
      SwipeRefreshLayout chatSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (chatSwiperefresh == null) {
        break missingId;
      }

      id = R.id.input_view;
      // Each lookup's result is cast to the declared type, so a view under this id that is not a
      // KusChatInputView fails with ClassCastException.
      KusChatInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.kus_chat_app_bar_layout;
      AppBarLayout kusChatAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (kusChatAppBarLayout == null) {
        break missingId;
      }

      id = R.id.dranebex_watermark;
      AppCompatImageView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
      if (dranebexWatermark == null) {
        break missingId;
      }

      id = R.id.new_conversation_btn_layout;
      FrameLayout newConversationBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (newConversationBtnLayout == null) {
        break missingId;
      }

      id = R.id.offline_banner;
      View offlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (offlineBanner == null) {
        break missingId;
      }
      // The view found under offline_banner is handed to KusViewOfflineBannerBinding.bind, and the
      // resulting binding is what the field keeps.
      KusViewOfflineBannerBinding binding_offlineBanner = KusViewOfflineBannerBinding.bind(offlineBanner);

      id = R.id.offline_image;
      ImageView offlineImage = ViewBindings.findChildViewById(rootView, id);
      if (offlineImage == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.scrollButton;
      TextView scrollButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollButton == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order; the root
      // must be a ConstraintLayout for the cast to succeed.
      return new KusFragmentChatBinding((ConstraintLayout) rootView, barrier, btnNewConversation,
          binding_chatAppBar, chatSwiperefresh, inputView, kusChatAppBarLayout, dranebexWatermark,
          newConversationBtnLayout, binding_offlineBanner, offlineImage, rvChat, scrollButton);
    }
    // Example: if everything up to offline_banner is found but offline_image is missing, id holds
    // R.id.offline_image. rv_chat and scrollButton are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
