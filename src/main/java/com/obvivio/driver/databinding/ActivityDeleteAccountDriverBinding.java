/*
 * Gives typed access to the four child views of the activity_delete_account_driver layout under a
 * RelativeLayout root. Both inflate variants build the view tree and delegate to bind. bind looks
 * up each child by id and either returns a complete binding or throws for the first id it cannot
 * find.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ActivityDeleteAccountDriverBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContentMessage;

  @NonNull
  public final TextView tvContinue;

  private ActivityDeleteAccountDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView svContent, @NonNull TextView tvCancel,
      @NonNull TextView tvContentMessage, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.svContent = svContent;
    this.tvCancel = tvCancel;
    this.tvContentMessage = tvContentMessage;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the check below, so root stays the inflated layout rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_delete_account_driver, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this call is made whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountDriverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // id tracks the current lookup. If svContent and tvCancel are present but tvContentMessage
      // is absent, the break leaves id at R.id.tvContentMessage, and that name goes into the
      // message.
      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContentMessage;
      TextView tvContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMessage == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // All four children were found; the cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityDeleteAccountDriverBinding((RelativeLayout) rootView, svContent, tvCancel,
          tvContentMessage, tvContinue);
    }
    // The failing id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
