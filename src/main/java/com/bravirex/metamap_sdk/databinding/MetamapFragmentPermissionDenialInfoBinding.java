/*
 * Binds the layout R.layout.metamap_fragment_permission_denial_info to typed view fields. Either
 * inflate overload builds the view tree and hands its root to bind. bind finds one button, one
 * image and two text views by id, then passes them with the root to the private constructor. So a
 * binding only exists once every required child has been found, and getRoot returns the tree those
 * fields point into.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentPermissionDenialInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout, so a root of any other type
   * fails there with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * Same object as rootView, because bind assigns the cast root to both, so no id lookup backs
   * this field.
   */
  @NonNull
  public final ConstraintLayout clPermissionDenialParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentPermissionDenialInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clPermissionDenialParentLayout, @NonNull ImageView ivMain,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clPermissionDenialParentLayout = clPermissionDenialParentLayout;
    this.ivMain = ivMain;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentPermissionDenialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; callers that have one should
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentPermissionDenialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so parent only supplies layout params here and bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.metamap_fragment_permission_denial_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentPermissionDenialInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run btnActionPrimary, ivMain, tvSubtitle, tvTitle; when several children are absent
    // only the first in this order is reported.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The root cast comes after the button lookup, so a missing button is reported before a
      // wrong root type is noticed.
      ConstraintLayout clPermissionDenialParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentPermissionDenialInfoBinding((ConstraintLayout) rootView,
          btnActionPrimary, clPermissionDenialParentLayout, ivMain, tvSubtitle, tvTitle);
    }
    // For a missing tvTitle, id still holds R.id.tvTitle and getResourceName returns a name of the
    // form package:id/tvTitle, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
