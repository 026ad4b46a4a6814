/*
 * Binds the layout R.layout.metamap_fragment_rationale to typed fields for two buttons, an image
 * and four text views. inflate builds the tree without attaching it, optionally adds it to a
 * parent, and hands the root to bind. bind resolves the children by id one at a time and exits to
 * a single NullPointerException naming the first missing id. Only when all are present does the
 * private constructor run, with the root doubling as clRationaleScreenParent.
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

public final class MetamapFragmentRationaleBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, so any other root class fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapIconButton btnActionSecondary;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clRationaleScreenParent;

  @NonNull
  public final ImageView ivMessageImage;

  /**
   * Typed and looked up as TextView, so a layout placing an ImageView under this id would fail the
   * lookup's assignment rather than bind.
   */
  @NonNull
  public final TextView ivMessageSubtitle;

  @NonNull
  public final TextView ivMessageTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, after every lookup returned a view, so no field is ever
   * null.
   */
  private MetamapFragmentRationaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull MetamapIconButton btnActionSecondary,
      @NonNull ConstraintLayout clRationaleScreenParent, @NonNull ImageView ivMessageImage,
      @NonNull TextView ivMessageSubtitle, @NonNull TextView ivMessageTitle,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.clRationaleScreenParent = clRationaleScreenParent;
    this.ivMessageImage = ivMessageImage;
    this.ivMessageSubtitle = ivMessageSubtitle;
    this.ivMessageTitle = ivMessageTitle;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are inferred for the root; the three-argument overload
    // lets a container supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the returned view is always the layout root that
    // bind expects, even when parent is given.
    View root = inflater.inflate(R.layout.metamap_fragment_rationale, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentRationaleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookup order is btnActionPrimary, btnActionSecondary, ivMessageImage, ivMessageSubtitle,
    // ivMessageTitle, tvMessage, tvTitle; with several children missing, only the earliest in this
    // order is named.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.btnActionSecondary;
      MetamapIconButton btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      // Cast runs after both button lookups, so a missing button outranks a wrong root type.
      ConstraintLayout clRationaleScreenParent = (ConstraintLayout) rootView;

      id = R.id.ivMessageImage;
      ImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.ivMessageSubtitle;
      TextView ivMessageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSubtitle == null) {
        break missingId;
      }

      id = R.id.ivMessageTitle;
      TextView ivMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Seven looked-up children plus the root twice make up the nine constructor arguments.
      return new MetamapFragmentRationaleBinding((ConstraintLayout) rootView, btnActionPrimary,
          btnActionSecondary, clRationaleScreenParent, ivMessageImage, ivMessageSubtitle,
          ivMessageTitle, tvMessage, tvTitle);
    }
    // A missing tvMessage leaves id as R.id.tvMessage, giving a message ending in its full
    // resource name, of the form package:id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
