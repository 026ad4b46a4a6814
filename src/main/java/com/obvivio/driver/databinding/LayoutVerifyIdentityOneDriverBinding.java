/*
 * Wraps one inflated identity-verification layout in an object that holds typed references to its
 * root ConstraintLayout and 18 child views. Both inflate overloads build the view tree from
 * R.layout.layout_verify_identity_one_driver and pass its root to bind. bind can also be called
 * directly on a tree inflated elsewhere. It looks up every child by ID in a fixed order and hands
 * them, with the root, to the private constructor. Every reference is final and set once, so a
 * binding always points at the views it was built with.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class LayoutVerifyIdentityOneDriverBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnDni;

  @NonNull
  public final ConstraintLayout btnFacial;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final ImageView imgDni;

  @NonNull
  public final ImageView imgDniUser;

  @NonNull
  public final ImageView imgFaceId;

  @NonNull
  public final ImageView imgFaceIdUser;

  @NonNull
  public final LinearLayout lnContainerDni;

  @NonNull
  public final ConstraintLayout lnContainerDniMore;

  @NonNull
  public final ConstraintLayout lnContainerFaceId;

  @NonNull
  public final ConstraintLayout lnContainerFaceIdMore;

  @NonNull
  public final TextView textChangeDni;

  @NonNull
  public final TextView textChangeFaceId;

  @NonNull
  public final TextView textDniUserKb;

  @NonNull
  public final TextView textFaceIdUserKb;

  @NonNull
  public final TextView tvDni;

  @NonNull
  public final TextView tvFaceId;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found; the constructor only stores references.
   */
  private LayoutVerifyIdentityOneDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDni, @NonNull ConstraintLayout btnFacial,
      @NonNull TextView btnVerify, @NonNull ImageView imgDni, @NonNull ImageView imgDniUser,
      @NonNull ImageView imgFaceId, @NonNull ImageView imgFaceIdUser,
      @NonNull LinearLayout lnContainerDni, @NonNull ConstraintLayout lnContainerDniMore,
      @NonNull ConstraintLayout lnContainerFaceId, @NonNull ConstraintLayout lnContainerFaceIdMore,
      @NonNull TextView textChangeDni, @NonNull TextView textChangeFaceId,
      @NonNull TextView textDniUserKb, @NonNull TextView textFaceIdUserKb, @NonNull TextView tvDni,
      @NonNull TextView tvFaceId, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnDni = btnDni;
    this.btnFacial = btnFacial;
    this.btnVerify = btnVerify;
    this.imgDni = imgDni;
    this.imgDniUser = imgDniUser;
    this.imgFaceId = imgFaceId;
    this.imgFaceIdUser = imgFaceIdUser;
    this.lnContainerDni = lnContainerDni;
    this.lnContainerDniMore = lnContainerDniMore;
    this.lnContainerFaceId = lnContainerFaceId;
    this.lnContainerFaceIdMore = lnContainerFaceIdMore;
    this.textChangeDni = textChangeDni;
    this.textChangeFaceId = textChangeFaceId;
    this.textDniUserKb = textDniUserKb;
    this.textFaceIdUserKb = textFaceIdUserKb;
    this.tvDni = tvDni;
    this.tvFaceId = tvFaceId;
    this.tvMessage = tvMessage;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout as a covariant override, so callers
   * get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no LayoutParams from a
   * container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutVerifyIdentityOneDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyIdentityOneDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false so the inflater returns the layout's own root rather than the parent, which is
    // what bind needs, and attaching is done by addView below. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_verify_identity_one_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyIdentityOneDriverBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so when a lookup fails
    // and control breaks out, it still holds the ID that was missing.
    int id;
    // Each break skips the return and falls through to the exception after the block. Lookups run
    // in field order, so only the first missing view is reported. ViewBindings.findChildViewById
    // searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.btnDni;
      ConstraintLayout btnDni = ViewBindings.findChildViewById(rootView, id);
      if (btnDni == null) {
        break missingId;
      }

      id = R.id.btnFacial;
      ConstraintLayout btnFacial = ViewBindings.findChildViewById(rootView, id);
      if (btnFacial == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.imgDni;
      ImageView imgDni = ViewBindings.findChildViewById(rootView, id);
      if (imgDni == null) {
        break missingId;
      }

      id = R.id.imgDniUser;
      ImageView imgDniUser = ViewBindings.findChildViewById(rootView, id);
      if (imgDniUser == null) {
        break missingId;
      }

      id = R.id.imgFaceId;
      ImageView imgFaceId = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceId == null) {
        break missingId;
      }

      id = R.id.imgFaceIdUser;
      ImageView imgFaceIdUser = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceIdUser == null) {
        break missingId;
      }

      id = R.id.lnContainerDni;
      LinearLayout lnContainerDni = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerDni == null) {
        break missingId;
      }

      id = R.id.lnContainerDniMore;
      ConstraintLayout lnContainerDniMore = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerDniMore == null) {
        break missingId;
      }

      id = R.id.lnContainerFaceId;
      ConstraintLayout lnContainerFaceId = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerFaceId == null) {
        break missingId;
      }

      id = R.id.lnContainerFaceIdMore;
      ConstraintLayout lnContainerFaceIdMore = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerFaceIdMore == null) {
        break missingId;
      }

      id = R.id.textChangeDni;
      TextView textChangeDni = ViewBindings.findChildViewById(rootView, id);
      if (textChangeDni == null) {
        break missingId;
      }

      id = R.id.textChangeFaceId;
      TextView textChangeFaceId = ViewBindings.findChildViewById(rootView, id);
      if (textChangeFaceId == null) {
        break missingId;
      }

      id = R.id.textDniUserKb;
      TextView textDniUserKb = ViewBindings.findChildViewById(rootView, id);
      if (textDniUserKb == null) {
        break missingId;
      }

      id = R.id.textFaceIdUserKb;
      TextView textFaceIdUserKb = ViewBindings.findChildViewById(rootView, id);
      if (textFaceIdUserKb == null) {
        break missingId;
      }

      id = R.id.tvDni;
      TextView tvDni = ViewBindings.findChildViewById(rootView, id);
      if (tvDni == null) {
        break missingId;
      }

      id = R.id.tvFaceId;
      TextView tvFaceId = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceId == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null. The cast requires the root element to
      // be a ConstraintLayout; any other root type throws ClassCastException here even though
      // every child was found.
      return new LayoutVerifyIdentityOneDriverBinding((ConstraintLayout) rootView, btnDni, btnFacial,
          btnVerify, imgDni, imgDniUser, imgFaceId, imgFaceIdUser, lnContainerDni,
          lnContainerDniMore, lnContainerFaceId, lnContainerFaceIdMore, textChangeDni,
          textChangeFaceId, textDniUserKb, textFaceIdUserKb, tvDni, tvFaceId, tvMessage);
    }
    // getResourceName turns the numeric ID into its full name, for example
    // com.obvivio.driver:id/btnDni, so the message names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
