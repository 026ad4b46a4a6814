package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

/**
 * ======================================================================
 * Objects of this class are used to handle binding for the
 * activity_wallet_history_driver layout file. A resource ID binding is generated for every ID within
 * this layout.
 *
 * This layout contains the following IDs:
 *   <ol>
 *     <li>R.id.rcvWalletData</li>
 *   </ol>
 * ======================================================================
 */
public final class ActivityWalletHistoryDriverBinding implements ViewBinding {
  /**
   * Only one child view is bound, so the layout's other views are reached only through this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvWalletData;

  private ActivityWalletHistoryDriverBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWalletHistoryDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletHistoryDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only on request, keeping the parent's
    // layout params either way.
    View root = inflater.inflate(R.layout.activity_wallet_history_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletHistoryDriverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // With a single required view, binding fails only when rcvWalletData is absent.
    missingId: {
      id = R.id.rcvWalletData;
      RecyclerView rcvWalletData = ViewBindings.findChildViewById(rootView, id);
      if (rcvWalletData == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityWalletHistoryDriverBinding((LinearLayout) rootView, rcvWalletData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
