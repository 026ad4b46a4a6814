/*
 * Holds typed references to a CoordinatorLayout-rooted layout with an app bar, a RecyclerView, a
 * watermark image and several nested layouts. inflate builds the tree and passes it to bind. bind
 * resolves each child by id and wraps each nested layout in its own binding. If a required view is
 * missing, binding stops with a NullPointerException naming the first absent id. The loading
 * spinner, search toolbar and plain toolbar are optional and stay null when absent.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranebex.ui.R;

public final class KusFragmentKbRootCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Non-null: bind throws before construction if the empty_search_view view is missing.
   */
  @NonNull
  public final KusViewEmptyKbBinding emptySearchView;

  @NonNull
  public final AppCompatImageView dranebexWatermark;

  /**
   * Optional: bind does not check this view, so callers must handle null.
   */
  @Nullable
  public final ProgressBar loadingSpinner;

  @NonNull
  public final KusViewNoNetworkBinding noNetworkView;

  /**
   * Required here, whereas the chat history binding treats the same offline_banner id as optional.
   */
  @NonNull
  public final KusViewOfflineBannerBinding offlineBanner;

  @NonNull
  public final RecyclerView rvKbCategories;

  /**
   * Created only when a search_toolbar view is present; otherwise it is null.
   */
  @Nullable
  public final KusAppbarKbBinding searchToolbar;

  @Nullable
  public final Toolbar toolbar;

  private KusFragmentKbRootCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull KusViewEmptyKbBinding emptySearchView,
      @NonNull AppCompatImageView dranebexWatermark, @Nullable ProgressBar loadingSpinner,
      @NonNull KusViewNoNetworkBinding noNetworkView,
      @NonNull KusViewOfflineBannerBinding offlineBanner,
      @NonNull RecyclerView rvKbCategories, @Nullable KusAppbarKbBinding searchToolbar,
      @Nullable Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptySearchView = emptySearchView;
    this.dranebexWatermark = dranebexWatermark;
    this.loadingSpinner = loadingSpinner;
    this.noNetworkView = noNetworkView;
    this.offlineBanner = offlineBanner;
    this.rvKbCategories = rvKbCategories;
    this.searchToolbar = searchToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusFragmentKbRootCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentKbRootCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params, then attached by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kus_fragment_kb_root_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusFragmentKbRootCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order. The first required one that returns null breaks out of the
    // block with id left at that view's resource id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.empty_search_view;
      View emptySearchView = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchView == null) {
        break missingId;
      }
      // The nested bind resolves the nested layout's own children and can throw for those.
      KusViewEmptyKbBinding binding_emptySearchView =
          KusViewEmptyKbBinding.bind(emptySearchView);

      id = R.id.dranebex_watermark;
      AppCompatImageView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
      if (dranebexWatermark == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      // No break on null, because the spinner is optional.
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);

      id = R.id.no_network_view;
      View noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }
      KusViewNoNetworkBinding binding_noNetworkView = KusViewNoNetworkBinding.bind(noNetworkView);

      id = R.id.offline_banner;
      View offlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (offlineBanner == null) {
        break missingId;
      }
      // Built only after offline_banner is known to exist, since the nested bind needs a non-null
      // view.
      KusViewOfflineBannerBinding binding_offlineBanner =
          KusViewOfflineBannerBinding.bind(offlineBanner);

      id = R.id.rv_kb_categories;
      RecyclerView rvKbCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvKbCategories == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      KusAppbarKbBinding binding_searchToolbar;
      // The nested binding is skipped when the view is absent, so the field becomes null instead
      // of binding failing.
      if (searchToolbar == null) {
        binding_searchToolbar = null;
      } else {
        binding_searchToolbar = KusAppbarKbBinding.bind(searchToolbar);
      }

      id = R.id.toolbar;
      // Optional toolbar: whether it is found or null, binding continues.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

      // At this point every required reference is non-null, because any null sent control past
      // this return.
      return new KusFragmentKbRootCategoryBinding((CoordinatorLayout) rootView, appbar,
          binding_emptySearchView, dranebexWatermark, loadingSpinner, binding_noNetworkView,
          binding_offlineBanner, rvKbCategories, binding_searchToolbar, toolbar);
    }
    // The message uses the full resource name of the id that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
