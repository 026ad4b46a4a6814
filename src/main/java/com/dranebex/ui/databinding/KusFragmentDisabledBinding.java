/*
 * Holds typed references to a CoordinatorLayout-rooted layout that contains two nested sub-layouts
 * and a toolbar. inflate builds the tree from the layout resource, and bind resolves every child
 * by id and wraps each nested layout in its own binding. All three views are required, so if any
 * one is missing, bind throws a NullPointerException that names its id.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusFragmentDisabledBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final KusViewChatDisabledBinding chatDisabled;

  @NonNull
  public final KusViewNoNetworkBinding noNetworkView;

  @NonNull
  public final Toolbar toolbar;

  private KusFragmentDisabledBinding(@NonNull CoordinatorLayout rootView,
      @NonNull KusViewChatDisabledBinding chatDisabled,
      @NonNull KusViewNoNetworkBinding noNetworkView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chatDisabled = chatDisabled;
    this.noNetworkView = noNetworkView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusFragmentDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params; attaching happens below,
    // and only when requested.
    View root = inflater.inflate(R.layout.kus_fragment_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusFragmentDisabledBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view that was not
    // found, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.chat_disabled;
      View chatDisabled = ViewBindings.findChildViewById(rootView, id);
      if (chatDisabled == null) {
        break missingId;
      }
      // Each nested layout is wrapped in its own binding, which resolves its children in turn and
      // may throw for them.
      KusViewChatDisabledBinding binding_chatDisabled = KusViewChatDisabledBinding.bind(chatDisabled);

      id = R.id.no_network_view;
      View noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }
      KusViewNoNetworkBinding binding_noNetworkView = KusViewNoNetworkBinding.bind(noNetworkView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast requires the layout root to be a CoordinatorLayout.
      return new KusFragmentDisabledBinding((CoordinatorLayout) rootView, binding_chatDisabled,
          binding_noNetworkView, toolbar);
    }
    // Reached only by a break; the exception message carries the resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
