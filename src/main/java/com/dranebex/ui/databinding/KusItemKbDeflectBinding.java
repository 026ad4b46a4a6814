/*
 * Gives typed access to the seven child views of the kus_item_kb_deflect layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and a view that is already inflated can
 * also be passed to bind directly. bind looks up each child id in a fixed order and builds the
 * instance only when every lookup succeeds, so an existing binding never holds a null view
 * reference.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

public final class KusItemKbDeflectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KusAvatarView agentAvatar;

  @NonNull
  public final Guideline chatEndGuideline;

  @NonNull
  public final Guideline chatStartGuideline;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final TextView tvFollowup;

  /**
   * Despite its tv prefix, this view is looked up and stored as a LinearLayout, so it cannot be
   * used as a TextView.
   */
  @NonNull
  public final LinearLayout tvKbArticles;

  @NonNull
  public final TextView tvMessage;

  private KusItemKbDeflectBinding(@NonNull ConstraintLayout rootView,
      @NonNull KusAvatarView agentAvatar, @NonNull Guideline chatEndGuideline,
      @NonNull Guideline chatStartGuideline, @NonNull RecyclerView rvArticles,
      @NonNull TextView tvFollowup, @NonNull LinearLayout tvKbArticles,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.agentAvatar = agentAvatar;
    this.chatEndGuideline = chatEndGuideline;
    this.chatStartGuideline = chatStartGuideline;
    this.rvArticles = rvArticles;
    this.tvFollowup = tvFollowup;
    this.tvKbArticles = tvKbArticles;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemKbDeflectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters. The root is then added by hand when attachToParent is true, which requires a
   * non-null parent because addView is called on it directly.
   */
  @NonNull
  public static KusItemKbDeflectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_item_kb_deflect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemKbDeflectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the exception can name it.
    int id;
    // id is reassigned before each lookup, so it still holds the failing id when a break happens.
    // For example, if agent_avatar is found but chat_end_guideline is not, the exception names
    // chat_end_guideline and the later ids are never checked.
    missingId: {
      id = R.id.agent_avatar;
      KusAvatarView agentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (agentAvatar == null) {
        break missingId;
      }

      id = R.id.chat_end_guideline;
      Guideline chatEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatEndGuideline == null) {
        break missingId;
      }

      id = R.id.chat_start_guideline;
      Guideline chatStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatStartGuideline == null) {
        break missingId;
      }

      id = R.id.rv_articles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.tv_followup;
      TextView tvFollowup = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowup == null) {
        break missingId;
      }

      id = R.id.tv_kb_articles;
      LinearLayout tvKbArticles = ViewBindings.findChildViewById(rootView, id);
      if (tvKbArticles == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even after every child was found.
      return new KusItemKbDeflectBinding((ConstraintLayout) rootView, agentAvatar, chatEndGuideline,
          chatStartGuideline, rvArticles, tvFollowup, tvKbArticles, tvMessage);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
