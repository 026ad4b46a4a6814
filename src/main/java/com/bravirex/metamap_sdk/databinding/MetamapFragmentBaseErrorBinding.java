/*
 * Binds the base error screen, a ConstraintLayout root that wraps one error panel. bind locates
 * the errorComponent view by id and passes it to MetamapErrorLayoutBinding.bind, which resolves
 * the panel's button, image and two texts. A missing view at either level ends in a
 * NullPointerException that names it.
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

public final class MetamapFragmentBaseErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBaseErrorParentLayout;

  @NonNull
  public final MetamapErrorLayoutBinding errorComponent;

  private MetamapFragmentBaseErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBaseErrorParentLayout,
      @NonNull MetamapErrorLayoutBinding errorComponent) {
    this.rootView = rootView;
    this.clBaseErrorParentLayout = clBaseErrorParentLayout;
    this.errorComponent = errorComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.metamap_fragment_base_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentBaseErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clBaseErrorParentLayout = (ConstraintLayout) rootView;

      id = R.id.errorComponent;
      // Found as a plain View because the nested binding, not this class, types and checks its
      // children.
      View errorComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorComponent == null) {
        break missingId;
      }
      // Any failure inside the panel throws from the nested bind with the inner view's id, never
      // from the throw at the end of this method.
      MetamapErrorLayoutBinding binding_errorComponent = MetamapErrorLayoutBinding.bind(errorComponent);

      return new MetamapFragmentBaseErrorBinding((ConstraintLayout) rootView,
          clBaseErrorParentLayout, binding_errorComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
