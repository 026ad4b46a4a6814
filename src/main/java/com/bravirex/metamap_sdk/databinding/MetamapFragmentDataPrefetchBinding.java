/*
 * Wraps the inflated data-prefetch layout in an object that holds typed references to its root and
 * its required children. Either inflate overload builds the view tree from
 * R.layout.metamap_fragment_data_prefetch and passes it to bind. bind looks up each child by id in
 * a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. When every child is found, bind calls the private constructor with all the references.
 * bind can also be called directly on a tree inflated elsewhere, but that tree's top element must
 * be a ConstraintLayout.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout;

public final class MetamapFragmentDataPrefetchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child found by id, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clDataPrefetchParentLayout;

  @NonNull
  public final TextView connectionSlowInfoTV;

  /**
   * Holds a nested binding over the included error layout rather than a plain View, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final MetamapErrorLayoutBinding errorComponent;

  @NonNull
  public final TextView loadingInfoTV;

  @NonNull
  public final ShimmerLayout primaryButtonShimmer;

  @NonNull
  public final ShimmerLayout subTitleShimmer;

  @NonNull
  public final ShimmerLayout termsFirstLineShimmer;

  @NonNull
  public final ShimmerLayout termsSecondLineShimmer;

  @NonNull
  public final ShimmerLayout titleShimmer;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling.
   */
  private MetamapFragmentDataPrefetchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDataPrefetchParentLayout,
      @NonNull TextView connectionSlowInfoTV, @NonNull MetamapErrorLayoutBinding errorComponent,
      @NonNull TextView loadingInfoTV, @NonNull ShimmerLayout primaryButtonShimmer,
      @NonNull ShimmerLayout subTitleShimmer, @NonNull ShimmerLayout termsFirstLineShimmer,
      @NonNull ShimmerLayout termsSecondLineShimmer, @NonNull ShimmerLayout titleShimmer) {
    this.rootView = rootView;
    this.clDataPrefetchParentLayout = clDataPrefetchParentLayout;
    this.connectionSlowInfoTV = connectionSlowInfoTV;
    this.errorComponent = errorComponent;
    this.loadingInfoTV = loadingInfoTV;
    this.primaryButtonShimmer = primaryButtonShimmer;
    this.subTitleShimmer = subTitleShimmer;
    this.termsFirstLineShimmer = termsFirstLineShimmer;
    this.termsSecondLineShimmer = termsSecondLineShimmer;
    this.titleShimmer = titleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDataPrefetchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDataPrefetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. When a parent is given it only supplies layout params, and the attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.metamap_fragment_data_prefetch, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDataPrefetchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, before any child is looked up.
      ConstraintLayout clDataPrefetchParentLayout = (ConstraintLayout) rootView;

      id = R.id.connectionSlowInfoTV;
      // findChildViewById searches below rootView, so an id set on the root itself would not match
      // here.
      TextView connectionSlowInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (connectionSlowInfoTV == null) {
        break missingId;
      }

      id = R.id.errorComponent;
      View errorComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorComponent == null) {
        break missingId;
      }
      // The included layout is bound here, before loadingInfoTV and the later ids are checked.
      MetamapErrorLayoutBinding binding_errorComponent = MetamapErrorLayoutBinding.bind(errorComponent);

      id = R.id.loadingInfoTV;
      TextView loadingInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfoTV == null) {
        break missingId;
      }

      id = R.id.primaryButtonShimmer;
      ShimmerLayout primaryButtonShimmer = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonShimmer == null) {
        break missingId;
      }

      id = R.id.subTitleShimmer;
      ShimmerLayout subTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (subTitleShimmer == null) {
        break missingId;
      }

      id = R.id.termsFirstLineShimmer;
      ShimmerLayout termsFirstLineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (termsFirstLineShimmer == null) {
        break missingId;
      }

      id = R.id.termsSecondLineShimmer;
      ShimmerLayout termsSecondLineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (termsSecondLineShimmer == null) {
        break missingId;
      }

      id = R.id.titleShimmer;
      ShimmerLayout titleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (titleShimmer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private root
      // field, which gives the same object as clDataPrefetchParentLayout.
      return new MetamapFragmentDataPrefetchBinding((ConstraintLayout) rootView,
          clDataPrefetchParentLayout, connectionSlowInfoTV, binding_errorComponent, loadingInfoTV,
          primaryButtonShimmer, subTitleShimmer, termsFirstLineShimmer, termsSecondLineShimmer,
          titleShimmer);
    }
    // Only reached through a break, so id holds the first missing view. For example, if
    // connectionSlowInfoTV and errorComponent are found but loadingInfoTV is not, getResourceName
    // yields a package:id/loadingInfoTV string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
