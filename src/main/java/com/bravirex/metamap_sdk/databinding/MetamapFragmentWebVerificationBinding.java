/*
 * Binds the web verification layout, whose root ConstraintLayout holds a progress bar and a
 * WebView, into an object with final typed fields. inflate builds the tree and calls bind. bind
 * casts the root, finds the two children and constructs the instance, throwing if either child id
 * is absent.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentWebVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout clWebVerificationParentLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final WebView wvWebVerification;

  private MetamapFragmentWebVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWebVerificationParentLayout, @NonNull ProgressBar pbProgress,
      @NonNull WebView wvWebVerification) {
    this.rootView = rootView;
    this.clWebVerificationParentLayout = clWebVerificationParentLayout;
    this.pbProgress = pbProgress;
    this.wvWebVerification = wvWebVerification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentWebVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentWebVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only supplying layout params. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.metamap_fragment_web_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentWebVerificationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // The cast happens before any id is set, so a root that isn't a ConstraintLayout throws
      // ClassCastException and the missing-view path below never runs.
      ConstraintLayout clWebVerificationParentLayout = (ConstraintLayout) rootView;

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.wvWebVerification;
      WebView wvWebVerification = ViewBindings.findChildViewById(rootView, id);
      if (wvWebVerification == null) {
        break missingId;
      }

      return new MetamapFragmentWebVerificationBinding((ConstraintLayout) rootView,
          clWebVerificationParentLayout, pbProgress, wvWebVerification);
    }
    // id holds whichever of pbProgress or wvWebVerification failed; pbProgress is checked first,
    // so it is the one reported when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
