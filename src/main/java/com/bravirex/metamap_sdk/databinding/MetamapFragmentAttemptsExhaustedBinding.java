/*
 * Binds the attempts-exhausted screen, a ConstraintLayout root that holds one embedded error
 * panel. bind first finds the errorComponent view by id, then hands it to
 * MetamapErrorLayoutBinding.bind, which checks that panel's own four children. Either level can
 * throw a NullPointerException naming the view that is missing.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentAttemptsExhaustedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than finding this as a child.
   */
  @NonNull
  public final ConstraintLayout clAttemptExhaustedParentLayout;

  /**
   * Holder for the nested panel, filled by MetamapErrorLayoutBinding.bind rather than a direct
   * view reference.
   */
  @NonNull
  public final MetamapErrorLayoutBinding errorComponent;

  private MetamapFragmentAttemptsExhaustedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAttemptExhaustedParentLayout,
      @NonNull MetamapErrorLayoutBinding errorComponent) {
    this.rootView = rootView;
    this.clAttemptExhaustedParentLayout = clAttemptExhaustedParentLayout;
    this.errorComponent = errorComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentAttemptsExhaustedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentAttemptsExhaustedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_attempts_exhausted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentAttemptsExhaustedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a non-ConstraintLayout root throws ClassCastException even if
      // errorComponent exists.
      ConstraintLayout clAttemptExhaustedParentLayout = (ConstraintLayout) rootView;

      id = R.id.errorComponent;
      View errorComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorComponent == null) {
        break missingId;
      }
      // The nested bind raises its own NullPointerException for a missing inner view such as
      // tvErrorTitle, and ClassCastException if the panel's root is not a ConstraintLayout.
      MetamapErrorLayoutBinding binding_errorComponent = MetamapErrorLayoutBinding.bind(errorComponent);

      return new MetamapFragmentAttemptsExhaustedBinding((ConstraintLayout) rootView,
          clAttemptExhaustedParentLayout, binding_errorComponent);
    }
    // Reached only when errorComponent itself is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
