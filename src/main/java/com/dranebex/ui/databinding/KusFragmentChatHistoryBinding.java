/*
 * Holds typed references to the views of a layout whose root is a CoordinatorLayout. Either
 * inflate overload turns the layout resource into a view tree and passes it to bind. bind looks up
 * each child by id, wraps nested layouts in their own binding classes, and hands everything to the
 * private constructor. If a required view is missing, binding stops with a NullPointerException
 * that names the first missing id. The fields marked nullable may be absent from the inflated
 * tree, and they stay null.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranebex.ui.R;

public final class KusFragmentChatHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final Button btnNewConversation;

  /**
   * bind sets this to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout conversationListLayout;

  @NonNull
  public final SwipeRefreshLayout conversationListSwipeRefresh;

  /**
   * Nullable fields such as this one are filled only when the inflated tree contains the view, so
   * callers must check them for null before use.
   */
  @Nullable
  public final FrameLayout conversationOfflineBanner;

  /**
   * Binding for a nested layout; bind throws before construction if its view is missing, so this
   * is never null.
   */
  @NonNull
  public final KusViewEmptyChatHistoryBinding emptyChatView;

  @NonNull
  public final AppCompatImageView dranebexWatermark;

  @Nullable
  public final Toolbar landscapeToolbar;

  @Nullable
  public final ImageView min;

  /**
   * Nested binding that is created only when the motionToolbar view exists; otherwise it is null.
   */
  @Nullable
  public final KusAppbarConversationBinding motionToolbar;

  @NonNull
  public final KusViewNoNetworkBinding noNetworkView;

  @Nullable
  public final KusViewOfflineBannerBinding offlineBanner;

  @NonNull
  public final RecyclerView rvConversation;

  @Nullable
  public final TextView title;

  private KusFragmentChatHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout bottomView,
      @NonNull Button btnNewConversation, @NonNull CoordinatorLayout conversationListLayout,
      @NonNull SwipeRefreshLayout conversationListSwipeRefresh,
      @Nullable FrameLayout conversationOfflineBanner,
      @NonNull KusViewEmptyChatHistoryBinding emptyChatView,
      @NonNull AppCompatImageView dranebexWatermark, @Nullable Toolbar landscapeToolbar,
      @Nullable ImageView min, @Nullable KusAppbarConversationBinding motionToolbar,
      @NonNull KusViewNoNetworkBinding noNetworkView,
      @Nullable KusViewOfflineBannerBinding offlineBanner,
      @NonNull RecyclerView rvConversation, @Nullable TextView title) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomView = bottomView;
    this.btnNewConversation = btnNewConversation;
    this.conversationListLayout = conversationListLayout;
    this.conversationListSwipeRefresh = conversationListSwipeRefresh;
    this.conversationOfflineBanner = conversationOfflineBanner;
    this.emptyChatView = emptyChatView;
    this.dranebexWatermark = dranebexWatermark;
    this.landscapeToolbar = landscapeToolbar;
    this.min = min;
    this.motionToolbar = motionToolbar;
    this.noNetworkView = noNetworkView;
    this.offlineBanner = offlineBanner;
    this.rvConversation = rvConversation;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusFragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it. Attaching is left to
    // the next step, so the root reaches bind the same way in both cases.
    View root = inflater.inflate(R.layout.kus_fragment_chat_history, parent, false);
    if (attachToParent) {
      // This runs only when attaching is requested, and the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusFragmentChatHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed required lookup breaks out of this labeled block while id still holds the id
    // just tried, so the code after the block reports exactly that view. Example: if appbarLayout
    // is found but bottom_view is missing, id is R.id.bottom_view and the message names that
    // resource.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_new_conversation;
      Button btnNewConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnNewConversation == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as this field, and the cast throws
      // ClassCastException if the root is of another type.
      CoordinatorLayout conversationListLayout = (CoordinatorLayout) rootView;

      id = R.id.conversationListSwipeRefresh;
      SwipeRefreshLayout conversationListSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (conversationListSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.conversation_offline_banner;
      // Optional view: there is no null check, so a missing frame leaves the field null and
      // binding continues.
      FrameLayout conversationOfflineBanner = ViewBindings.findChildViewById(rootView, id);

      id = R.id.empty_chat_view;
      View emptyChatView = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatView == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for its own missing children.
      KusViewEmptyChatHistoryBinding binding_emptyChatView =
          KusViewEmptyChatHistoryBinding.bind(emptyChatView);

      id = R.id.dranebex_watermark;
      AppCompatImageView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
      if (dranebexWatermark == null) {
        break missingId;
      }

      id = R.id.landscapeToolbar;
      // Optional, like min and title below.
      Toolbar landscapeToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.min;
      ImageView min = ViewBindings.findChildViewById(rootView, id);

      id = R.id.motionToolbar;
      View motionToolbar = ViewBindings.findChildViewById(rootView, id);
      KusAppbarConversationBinding binding_motionToolbar;
      // The nested bind is skipped when the view is absent because it needs a non-null view, so
      // the field ends up null.
      if (motionToolbar == null) {
        binding_motionToolbar = null;
      } else {
        binding_motionToolbar = KusAppbarConversationBinding.bind(motionToolbar);
      }

      id = R.id.no_network_view;
      View noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }
      KusViewNoNetworkBinding binding_noNetworkView = KusViewNoNetworkBinding.bind(noNetworkView);

      id = R.id.offline_banner;
      View offlineBanner = ViewBindings.findChildViewById(rootView, id);
      KusViewOfflineBannerBinding binding_offlineBanner;
      if (offlineBanner == null) {
        binding_offlineBanner = null;
      } else {
        binding_offlineBanner = KusViewOfflineBannerBinding.bind(offlineBanner);
      }

      id = R.id.rv_conversation;
      RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvConversation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);

      // The root is cast again here for the private root field, and this refers to the same view
      // already stored as conversationListLayout.
      return new KusFragmentChatHistoryBinding((CoordinatorLayout) rootView, appbarLayout,
          bottomView, btnNewConversation, conversationListLayout, conversationListSwipeRefresh,
          conversationOfflineBanner, binding_emptyChatView, dranebexWatermark, landscapeToolbar,
          min, binding_motionToolbar, binding_noNetworkView, binding_offlineBanner, rvConversation,
          title);
    }
    // This is reached only through a break; getResourceName turns the int id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
