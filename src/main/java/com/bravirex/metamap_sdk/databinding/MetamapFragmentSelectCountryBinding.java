/*
 * Binds the layout R.layout.metamap_fragment_select_country to typed fields for a button, an
 * image, a progress bar, three text views and an UnderlineTextView. Both inflate overloads create
 * the tree and hand its root to bind. bind checks each child by id in order and throws a
 * NullPointerException naming the first that is absent. The private constructor stores the views
 * once, so fields never change after bind returns.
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
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class MetamapFragmentSelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * Not resolved by id; it is the root itself.
   */
  @NonNull
  public final ConstraintLayout clSelectCountryParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCountryRegion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as UnderlineTextView, so the view under utvSkip must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Private, so bind is the only entry point and every argument has already been null-checked.
   */
  private MetamapFragmentSelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clSelectCountryParentLayout, @NonNull ImageView ivMain,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvCountryName,
      @NonNull TextView tvCountryRegion, @NonNull TextView tvTitle,
      @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSelectCountryParentLayout = clSelectCountryParentLayout;
    this.ivMain = ivMain;
    this.pbProgress = pbProgress;
    this.tvCountryName = tvCountryName;
    this.tvCountryRegion = tvCountryRegion;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.metamap_fragment_select_country, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectCountryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookup order is btnActionPrimary, ivMain, pbProgress, tvCountryName, tvCountryRegion,
    // tvTitle, utvSkip; when several are missing only the earliest is reported.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Cast after the button lookup, so a missing button is reported before a wrong root type.
      ConstraintLayout clSelectCountryParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvCountryRegion;
      TextView tvCountryRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      // The last lookup; if the id exists but the view's class is incompatible, the failure is a
      // ClassCastException rather than the missing-view message.
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // Seven children plus the root twice give the nine constructor arguments.
      return new MetamapFragmentSelectCountryBinding((ConstraintLayout) rootView, btnActionPrimary,
          clSelectCountryParentLayout, ivMain, pbProgress, tvCountryName, tvCountryRegion, tvTitle,
          utvSkip);
    }
    // If pbProgress is absent, id is R.id.pbProgress and the message ends with a name of the form
    // package:id/pbProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
