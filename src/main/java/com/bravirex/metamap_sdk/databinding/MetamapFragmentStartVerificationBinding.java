/*
 * Binds the start-verification screen's views: a primary icon button, a step list, a container and
 * three text views. They are exposed as final fields on one immutable object. Each inflate
 * overload inflates the layout without attaching it, attaches it by hand if asked, then hands the
 * root to bind. bind resolves the children one by one and either returns a complete instance or
 * throws, naming the first id it could not find. The root view doubles as
 * clStartVerificationParentLayout, so it must be a ConstraintLayout.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentStartVerificationBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same instance as clStartVerificationParentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final ConstraintLayout clStartVerificationParentLayout;

  @NonNull
  public final LinearLayout llStartVerificationMeritContainer;

  @NonNull
  public final RecyclerView rvVerificationStep;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTermAndCondition;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so every field is set to a view that was found.
   */
  private MetamapFragmentStartVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clStartVerificationParentLayout,
      @NonNull LinearLayout llStartVerificationMeritContainer,
      @NonNull RecyclerView rvVerificationStep, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTermAndCondition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clStartVerificationParentLayout = clStartVerificationParentLayout;
    this.llStartVerificationMeritContainer = llStartVerificationMeritContainer;
    this.rvVerificationStep = rvVerificationStep;
    this.tvSubTitle = tvSubTitle;
    this.tvTermAndCondition = tvTermAndCondition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for placing the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the root instead of parent; parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.metamap_fragment_start_verification, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one here makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentStartVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check skips the rest and falls through to the throw below. For example, if
    // only tvTermAndCondition is missing, the button, container, list and subtitle are found
    // first, and the message then names tvTermAndCondition.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Runs after the button lookup, so a missing button is reported before a wrong root type
      // could raise ClassCastException.
      ConstraintLayout clStartVerificationParentLayout = (ConstraintLayout) rootView;

      id = R.id.llStartVerificationMeritContainer;
      LinearLayout llStartVerificationMeritContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStartVerificationMeritContainer == null) {
        break missingId;
      }

      id = R.id.rvVerificationStep;
      RecyclerView rvVerificationStep = ViewBindings.findChildViewById(rootView, id);
      if (rvVerificationStep == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here, and the same object is passed twice: once as the root and
      // once as clStartVerificationParentLayout.
      return new MetamapFragmentStartVerificationBinding((ConstraintLayout) rootView,
          btnActionPrimary, clStartVerificationParentLayout, llStartVerificationMeritContainer,
          rvVerificationStep, tvSubTitle, tvTermAndCondition, tvTitle);
    }
    // Converts the id of the failed lookup into a readable resource name such as
    // package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
