/*
 * Holds the wallet-history layout's root LinearLayout and its single RecyclerView, rcvWalletData.
 * inflate builds the tree from R.layout.activity_wallet_history, attaches it to the parent only on
 * request, and passes it to bind. bind resolves the list by id and throws if it is absent.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

@SuppressWarnings("unchecked")
public final class ActivityWalletHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvWalletData;

  private ActivityWalletHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvWalletData) {
    this.rootView = rootView;
    this.rcvWalletData = rcvWalletData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout root. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_wallet_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rcvWalletData;
      RecyclerView rcvWalletData = ViewBindings.findChildViewById(rootView, id);
      if (rcvWalletData == null) {
        break missingId;
      }

      return new ActivityWalletHistoryBinding((LinearLayout) rootView, rcvWalletData);
    }
    // Only reached when rcvWalletData is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
