/*
 * Binds R.layout.layout_verify_identity_two_driver to an object holding its root ConstraintLayout
 * and seven named child views. inflate builds the tree, optionally adds it to a parent, and then
 * calls bind. bind resolves each child by ID in a fixed order and constructs the binding only when
 * all seven were found; otherwise it throws. The references are final and never change after
 * construction.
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

public final class LayoutVerifyIdentityTwoDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final LinearLayout containerInfoDni;

  @NonNull
  public final LinearLayout containerTakeBack;

  @NonNull
  public final LinearLayout containerTakePicture;

  @NonNull
  public final ImageView imagePictureCamera;

  @NonNull
  public final ConstraintLayout imgTakePicture;

  @NonNull
  public final LinearLayout lnInfoDni;

  private LayoutVerifyIdentityTwoDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUpload, @NonNull LinearLayout containerInfoDni,
      @NonNull LinearLayout containerTakeBack, @NonNull LinearLayout containerTakePicture,
      @NonNull ImageView imagePictureCamera, @NonNull ConstraintLayout imgTakePicture,
      @NonNull LinearLayout lnInfoDni) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.containerInfoDni = containerInfoDni;
    this.containerTakeBack = containerTakeBack;
    this.containerTakePicture = containerTakePicture;
    this.imagePictureCamera = imagePictureCamera;
    this.imgTakePicture = imgTakePicture;
    this.lnInfoDni = lnInfoDni;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyIdentityTwoDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyIdentityTwoDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root itself for bind, while
    // parent still supplies LayoutParams. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_verify_identity_two_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyIdentityTwoDriverBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still identifies the view that
    // could not be found.
    int id;
    missingId: {
      id = R.id.btnUpload;
      TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.containerInfoDni;
      LinearLayout containerInfoDni = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoDni == null) {
        break missingId;
      }

      id = R.id.containerTakeBack;
      LinearLayout containerTakeBack = ViewBindings.findChildViewById(rootView, id);
      if (containerTakeBack == null) {
        break missingId;
      }

      id = R.id.containerTakePicture;
      LinearLayout containerTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (containerTakePicture == null) {
        break missingId;
      }

      id = R.id.imagePictureCamera;
      ImageView imagePictureCamera = ViewBindings.findChildViewById(rootView, id);
      if (imagePictureCamera == null) {
        break missingId;
      }

      id = R.id.imgTakePicture;
      // The declared type must match the layout element's type; findChildViewById is generic, so a
      // mismatch throws ClassCastException at this assignment.
      ConstraintLayout imgTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgTakePicture == null) {
        break missingId;
      }

      id = R.id.lnInfoDni;
      LinearLayout lnInfoDni = ViewBindings.findChildViewById(rootView, id);
      if (lnInfoDni == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast to ConstraintLayout, so
      // the inflated root must be of that type.
      return new LayoutVerifyIdentityTwoDriverBinding((ConstraintLayout) rootView, btnUpload,
          containerInfoDni, containerTakeBack, containerTakePicture, imagePictureCamera,
          imgTakePicture, lnInfoDni);
    }
    // A null result from any lookup ends here, with the missing ID's resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
