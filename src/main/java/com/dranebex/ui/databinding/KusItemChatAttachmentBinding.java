/*
 * Wraps the inflated chat attachment layout so code can reach it. inflate builds the view from the
 * layout and hands it to bind, which casts the root to a LinearLayout. The binding holds no other
 * views, and getRoot returns that same root on every call.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;

/**
 * Binding for kus_item_chat_attachment, the attachment block included in the self and other chat
 * message rows; it exposes only its LinearLayout root.
 */
public final class KusItemChatAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private KusItemChatAttachmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attaching, so the parent only supplies layout params;
    // the view is then added below at most once.
    View root = inflater.inflate(R.layout.kus_item_chat_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemChatAttachmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KusItemChatAttachmentBinding((LinearLayout) rootView);
  }
}
