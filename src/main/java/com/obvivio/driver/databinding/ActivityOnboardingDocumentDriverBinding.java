/*
 * Binds the activity_onboarding_document_driver layout: a LinearLayout root with a MetamapButton
 * and a RecyclerView, both required. inflate hands the new tree to bind. bind resolves the two
 * children by id in that order and throws if either is missing.
 */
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

import com.bravirex.metamap_sdk.MetamapButton;
import com.obvivio.driver.R;

public final class ActivityOnboardingDocumentDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MetamapButton metaMapButton;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; whoever uses the binding has
   * to supply them.
   */
  @NonNull
  public final RecyclerView rcvDocumentList;

  private ActivityOnboardingDocumentDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MetamapButton metaMapButton, @NonNull RecyclerView rcvDocumentList) {
    this.rootView = rootView;
    this.metaMapButton = metaMapButton;
    this.rcvDocumentList = rcvDocumentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingDocumentDriverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingDocumentDriverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added by hand when attachToParent is true. Passing true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_onboarding_document_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingDocumentDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // metaMapButton is checked first, so when both children are absent the error names
      // metaMapButton.
      id = R.id.metaMapButton;
      MetamapButton metaMapButton = ViewBindings.findChildViewById(rootView, id);
      if (metaMapButton == null) {
        break missingId;
      }

      id = R.id.rcvDocumentList;
      RecyclerView rcvDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDocumentList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException here.
      return new ActivityOnboardingDocumentDriverBinding((LinearLayout) rootView, metaMapButton,
          rcvDocumentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
