/*
 * Binds the IP-country-restricted layout, whose root ConstraintLayout contains one included error
 * component. bind resolves that component by id and wraps it in its own MetamapErrorLayoutBinding,
 * so callers reach the nested views through errorComponent. The inflate overloads inflate the
 * layout and then call bind.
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

public final class MetamapFragmentIpCountryRestrictedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBaseErrorParentLayout;

  @NonNull
  public final MetamapErrorLayoutBinding errorComponent;

  private MetamapFragmentIpCountryRestrictedBinding(@NonNull ConstraintLayout rootView,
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
  public static MetamapFragmentIpCountryRestrictedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentIpCountryRestrictedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater only borrows the parent's layout params. Attaching is left to the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.metamap_fragment_ip_country_restricted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentIpCountryRestrictedBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type fails with ClassCastException
    // even when the error component is present.
    ConstraintLayout clBaseErrorParentLayout = (ConstraintLayout) rootView;

    View errorComponent;
    int id;
    missingId: {
      id = R.id.errorComponent;
      errorComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorComponent == null) {
        break missingId;
      }
      // The included view is bound by its own binding class, so any missing child inside it is
      // reported by that bind call, not by this method.
      MetamapErrorLayoutBinding binding_errorComponent = MetamapErrorLayoutBinding.bind(errorComponent);

      return new MetamapFragmentIpCountryRestrictedBinding((ConstraintLayout) rootView,
          clBaseErrorParentLayout, binding_errorComponent);
    }
    // Only one id is checked, so this message can only name the error component.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
