/*
 * Binds the views of the vehicle registration step layout to typed final fields, so a fragment can
 * reach them without looking them up again. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up each child by id and hands them all to the private constructor. Construction fails with
 * a NullPointerException naming the first id not found, so a binding either holds every listed
 * view or is never created. The root is cast to LinearLayout, so the layout's top element must be
 * one.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

/**
 * Final, with a private constructor, so instances come only from bind; the public fields are final
 * and set once, so they keep pointing at the views found when bind ran.
 */
public final class FragmentRegisterStepVehicleDriverBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ConstraintLayout clAttachDriverLicense;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final RadioGroup radioGroupAC;

  @NonNull
  public final RadioGroup radioGroupDoors;

  @NonNull
  public final RadioGroup radioGroupTintedWindows;

  @NonNull
  public final RadioGroup radioGroupVehicleRegister;

  @NonNull
  public final RadioButton rbVehicleCANo;

  @NonNull
  public final RadioButton rbVehicleCAYes;

  @NonNull
  public final RadioButton rbVehicleCompact;

  @NonNull
  public final RadioButton rbVehicleDoorNotApply;

  @NonNull
  public final RadioButton rbVehicleFourDoor;

  @NonNull
  public final RadioButton rbVehicleMini;

  @NonNull
  public final RadioButton rbVehicleMotto;

  @NonNull
  public final RadioButton rbVehicleSedan;

  @NonNull
  public final RadioButton rbVehicleSuv;

  @NonNull
  public final RadioButton rbVehicleTintedWindowsNo;

  @NonNull
  public final RadioButton rbVehicleTintedWindowsYes;

  @NonNull
  public final RadioButton rbVehicleTwoDoor;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TextView textPhoto;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Only stores references, with no null checks, because bind has already verified each view
   * before calling it. The parameter order must match the argument order in bind exactly: many
   * neighbouring parameters share a type, so a swap would still compile and silently bind the
   * wrong view to a field.
   */
  private FragmentRegisterStepVehicleDriverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinue, @NonNull ConstraintLayout clAttachDriverLicense,
      @NonNull ImageView ivAttach, @NonNull RadioGroup radioGroupAC,
      @NonNull RadioGroup radioGroupDoors, @NonNull RadioGroup radioGroupTintedWindows,
      @NonNull RadioGroup radioGroupVehicleRegister, @NonNull RadioButton rbVehicleCANo,
      @NonNull RadioButton rbVehicleCAYes, @NonNull RadioButton rbVehicleCompact,
      @NonNull RadioButton rbVehicleDoorNotApply, @NonNull RadioButton rbVehicleFourDoor,
      @NonNull RadioButton rbVehicleMini, @NonNull RadioButton rbVehicleMotto,
      @NonNull RadioButton rbVehicleSedan, @NonNull RadioButton rbVehicleSuv,
      @NonNull RadioButton rbVehicleTintedWindowsNo, @NonNull RadioButton rbVehicleTintedWindowsYes,
      @NonNull RadioButton rbVehicleTwoDoor, @NonNull Spinner spinnerYear,
      @NonNull TextView textPhoto, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clAttachDriverLicense = clAttachDriverLicense;
    this.ivAttach = ivAttach;
    this.radioGroupAC = radioGroupAC;
    this.radioGroupDoors = radioGroupDoors;
    this.radioGroupTintedWindows = radioGroupTintedWindows;
    this.radioGroupVehicleRegister = radioGroupVehicleRegister;
    this.rbVehicleCANo = rbVehicleCANo;
    this.rbVehicleCAYes = rbVehicleCAYes;
    this.rbVehicleCompact = rbVehicleCompact;
    this.rbVehicleDoorNotApply = rbVehicleDoorNotApply;
    this.rbVehicleFourDoor = rbVehicleFourDoor;
    this.rbVehicleMini = rbVehicleMini;
    this.rbVehicleMotto = rbVehicleMotto;
    this.rbVehicleSedan = rbVehicleSedan;
    this.rbVehicleSuv = rbVehicleSuv;
    this.rbVehicleTintedWindowsNo = rbVehicleTintedWindowsNo;
    this.rbVehicleTintedWindowsYes = rbVehicleTintedWindowsYes;
    this.rbVehicleTwoDoor = rbVehicleTwoDoor;
    this.spinnerYear = spinnerYear;
    this.textPhoto = textPhoto;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStepVehicleDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to be resolved
    // against; the caller is expected to place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStepVehicleDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and the attach is done by hand below, so
    // root is always the layout's own top view rather than the parent, which is what bind needs.
    // The parent is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_register_step_vehicle_driver, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so a caller asking to attach must
      // supply a non-null parent.
      parent.addView(root);
    }
    // Inflating and binding are separate steps, so a mismatch between layout and binding only
    // shows up here, after the views already exist.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStepVehicleDriverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block gives every failed lookup one exit to the error path after it, with id
    // still holding the id that failed; falling through to the return inside means every lookup
    // succeeded.
    missingId: {
      id = R.id.btnContinue;
      // The generic lookup takes its type from the assignment target, so a view that has this id
      // but a different class fails with a ClassCastException here, not with the missing-view
      // message.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Lookups run in field order, and that order decides which id is reported when several are
      // absent; for example, if both ivAttach and spinnerYear are missing, the message names
      // ivAttach.
      id = R.id.clAttachDriverLicense;
      ConstraintLayout clAttachDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (clAttachDriverLicense == null) {
        break missingId;
      }

      id = R.id.ivAttach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.radioGroupAC;
      RadioGroup radioGroupAC = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAC == null) {
        break missingId;
      }

      id = R.id.radioGroupDoors;
      RadioGroup radioGroupDoors = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDoors == null) {
        break missingId;
      }

      id = R.id.radioGroupTintedWindows;
      RadioGroup radioGroupTintedWindows = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTintedWindows == null) {
        break missingId;
      }

      id = R.id.radioGroupVehicleRegister;
      RadioGroup radioGroupVehicleRegister = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVehicleRegister == null) {
        break missingId;
      }

      id = R.id.rbVehicleCANo;
      RadioButton rbVehicleCANo = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleCANo == null) {
        break missingId;
      }

      id = R.id.rbVehicleCAYes;
      RadioButton rbVehicleCAYes = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleCAYes == null) {
        break missingId;
      }

      id = R.id.rbVehicleCompact;
      RadioButton rbVehicleCompact = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleCompact == null) {
        break missingId;
      }

      id = R.id.rbVehicleDoorNotApply;
      RadioButton rbVehicleDoorNotApply = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleDoorNotApply == null) {
        break missingId;
      }

      id = R.id.rbVehicleFourDoor;
      RadioButton rbVehicleFourDoor = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleFourDoor == null) {
        break missingId;
      }

      id = R.id.rbVehicleMini;
      RadioButton rbVehicleMini = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleMini == null) {
        break missingId;
      }

      id = R.id.rbVehicleMotto;
      RadioButton rbVehicleMotto = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleMotto == null) {
        break missingId;
      }

      id = R.id.rbVehicleSedan;
      RadioButton rbVehicleSedan = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleSedan == null) {
        break missingId;
      }

      id = R.id.rbVehicleSuv;
      RadioButton rbVehicleSuv = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleSuv == null) {
        break missingId;
      }

      id = R.id.rbVehicleTintedWindowsNo;
      RadioButton rbVehicleTintedWindowsNo = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleTintedWindowsNo == null) {
        break missingId;
      }

      id = R.id.rbVehicleTintedWindowsYes;
      RadioButton rbVehicleTintedWindowsYes = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleTintedWindowsYes == null) {
        break missingId;
      }

      id = R.id.rbVehicleTwoDoor;
      RadioButton rbVehicleTwoDoor = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleTwoDoor == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.textPhoto;
      TextView textPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textPhoto == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 26 child views are known to be non-null.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // throws ClassCastException here, only after all child lookups have passed.
      return new FragmentRegisterStepVehicleDriverBinding((LinearLayout) rootView, btnContinue,
          clAttachDriverLicense, ivAttach, radioGroupAC, radioGroupDoors, radioGroupTintedWindows,
          radioGroupVehicleRegister, rbVehicleCANo, rbVehicleCAYes, rbVehicleCompact,
          rbVehicleDoorNotApply, rbVehicleFourDoor, rbVehicleMini, rbVehicleMotto, rbVehicleSedan,
          rbVehicleSuv, rbVehicleTintedWindowsNo, rbVehicleTintedWindowsYes, rbVehicleTwoDoor,
          spinnerYear, textPhoto, textView3, textView4, textView5, textView6, textView7);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form for a readable message, and itself throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block, and the failure
    // surfaces on the first inflate of a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
