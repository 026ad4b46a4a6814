/*
 * Binds the location-fetching dialog layout to typed fields for its image, its progress bar and
 * its title text. The inflate overloads build the ConstraintLayout tree and defer to bind. Bind
 * requires all three children, throws for the first one absent, and only then casts the root for
 * the holder.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapLocationFetchingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocationFetch;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvTextTitle;

  private MetamapLocationFetchingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocationFetch, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.ivLocationFetch = ivLocationFetch;
    this.pbLoading = pbLoading;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapLocationFetchingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapLocationFetchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below rather than to the inflater, so a true attachToParent
    // must come with a non-null parent. Parent here only supplies layout params.
    View root = inflater.inflate(R.layout.metamap_location_fetching_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapLocationFetchingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivLocationFetch, then pbLoading, then tvTextTitle. If pbLoading is absent, id
    // stays R.id.pbLoading on the break, and tvTextTitle is not searched.
    missingId: {
      id = R.id.ivLocationFetch;
      ImageView ivLocationFetch = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationFetch == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups succeed. A root of another type
      // therefore surfaces as ClassCastException rather than as the missing-view error.
      return new MetamapLocationFetchingDialogBinding((ConstraintLayout) rootView, ivLocationFetch,
          pbLoading, tvTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
