/*
 * Holds typed references to the views of the activity_show_referral_driver layout, so callers can
 * use them without repeated lookups. Callers get an instance in one of two ways: the inflate
 * methods inflate the layout and pass its root to bind, or callers call bind on a tree already
 * inflated from that layout. bind resolves every child by id. It either returns a binding whose
 * fields are all non-null or throws, so no partly filled instance can exist. The fields are final
 * and are set once in the private constructor, and getRoot returns the top ConstraintLayout for
 * the caller to attach.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.obvivio.driver.R;

public final class ActivityShowReferralDriverBinding implements ViewBinding {
  /**
   * The top view of the bound tree. It is the view that was passed to bind, cast to
   * ConstraintLayout, and every public field below is a descendant found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReferralContent;

  /**
   * Each field ending in 2 is looked up under its own id, separate from the unnumbered field of
   * the same type, so each pair refers to two distinct views in the layout.
   */
  @NonNull
  public final ConstraintLayout clReferralContent2;

  @NonNull
  public final ConstraintLayout clSelectCar;

  @NonNull
  public final ConstraintLayout clSelectMoto;

  @NonNull
  public final ImageView ivReferralCopy;

  @NonNull
  public final ImageView ivReferralCopySuccess;

  @NonNull
  public final ImageView ivReferralShared;

  @NonNull
  public final ImageView ivReferralStateSelected;

  @NonNull
  public final ImageView ivReferralStateSelected2;

  @NonNull
  public final ImageView ivReferralTypeVehicle;

  @NonNull
  public final ImageView ivReferralTypeVehicle2;

  @NonNull
  public final LinearLayout llContentReferral;

  @NonNull
  public final ConstraintLayout llContentReferralShared;

  /**
   * A spinner widget from the powerspinner library. Like every field here it is only a reference,
   * and bind sets no items or listeners on it.
   */
  @NonNull
  public final PowerSpinnerView psvSelectCity;

  @NonNull
  public final NestedScrollView svContentReferral;

  @NonNull
  public final TextView tvReferralDescription;

  @NonNull
  public final TextView tvReferralEarning;

  @NonNull
  public final TextView tvReferralEarning2;

  @NonNull
  public final TextView tvReferralEarningSymbol;

  @NonNull
  public final TextView tvReferralEarningSymbol2;

  @NonNull
  public final TextView tvReferralEarningValue;

  @NonNull
  public final TextView tvReferralEarningValue2;

  @NonNull
  public final TextView tvReferralSelectTypeVehicle;

  @NonNull
  public final TextView tvReferralSelectTypeVehicle2;

  @NonNull
  public final TextView tvReferralSharedTitle;

  @NonNull
  public final TextView tvReferralSharedValue;

  @NonNull
  public final TextView tvReferralTypeCarSelected;

  /**
   * Both separator fields are typed as plain View, so any view class under these ids passes the
   * lookup. Only their presence is checked.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator2;

  /**
   * Private, and called only from bind after every lookup has succeeded, so each field of any
   * instance refers to a view that exists in the tree. The arguments follow the alphabetical order
   * of the field names.
   */
  private ActivityShowReferralDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReferralContent, @NonNull ConstraintLayout clReferralContent2,
      @NonNull ConstraintLayout clSelectCar, @NonNull ConstraintLayout clSelectMoto,
      @NonNull ImageView ivReferralCopy, @NonNull ImageView ivReferralCopySuccess,
      @NonNull ImageView ivReferralShared, @NonNull ImageView ivReferralStateSelected,
      @NonNull ImageView ivReferralStateSelected2, @NonNull ImageView ivReferralTypeVehicle,
      @NonNull ImageView ivReferralTypeVehicle2, @NonNull LinearLayout llContentReferral,
      @NonNull ConstraintLayout llContentReferralShared, @NonNull PowerSpinnerView psvSelectCity,
      @NonNull NestedScrollView svContentReferral, @NonNull TextView tvReferralDescription,
      @NonNull TextView tvReferralEarning, @NonNull TextView tvReferralEarning2,
      @NonNull TextView tvReferralEarningSymbol, @NonNull TextView tvReferralEarningSymbol2,
      @NonNull TextView tvReferralEarningValue, @NonNull TextView tvReferralEarningValue2,
      @NonNull TextView tvReferralSelectTypeVehicle, @NonNull TextView tvReferralSelectTypeVehicle2,
      @NonNull TextView tvReferralSharedTitle, @NonNull TextView tvReferralSharedValue,
      @NonNull TextView tvReferralTypeCarSelected, @NonNull View viewSeparator,
      @NonNull View viewSeparator2) {
    this.rootView = rootView;
    this.clReferralContent = clReferralContent;
    this.clReferralContent2 = clReferralContent2;
    this.clSelectCar = clSelectCar;
    this.clSelectMoto = clSelectMoto;
    this.ivReferralCopy = ivReferralCopy;
    this.ivReferralCopySuccess = ivReferralCopySuccess;
    this.ivReferralShared = ivReferralShared;
    this.ivReferralStateSelected = ivReferralStateSelected;
    this.ivReferralStateSelected2 = ivReferralStateSelected2;
    this.ivReferralTypeVehicle = ivReferralTypeVehicle;
    this.ivReferralTypeVehicle2 = ivReferralTypeVehicle2;
    this.llContentReferral = llContentReferral;
    this.llContentReferralShared = llContentReferralShared;
    this.psvSelectCity = psvSelectCity;
    this.svContentReferral = svContentReferral;
    this.tvReferralDescription = tvReferralDescription;
    this.tvReferralEarning = tvReferralEarning;
    this.tvReferralEarning2 = tvReferralEarning2;
    this.tvReferralEarningSymbol = tvReferralEarningSymbol;
    this.tvReferralEarningSymbol2 = tvReferralEarningSymbol2;
    this.tvReferralEarningValue = tvReferralEarningValue;
    this.tvReferralEarningValue2 = tvReferralEarningValue2;
    this.tvReferralSelectTypeVehicle = tvReferralSelectTypeVehicle;
    this.tvReferralSelectTypeVehicle2 = tvReferralSelectTypeVehicle2;
    this.tvReferralSharedTitle = tvReferralSharedTitle;
    this.tvReferralSharedValue = tvReferralSharedValue;
    this.tvReferralTypeCarSelected = tvReferralTypeCarSelected;
    this.viewSeparator = viewSeparator;
    this.viewSeparator2 = viewSeparator2;
  }

  /**
   * Returns the same view that was passed to bind. For an instance made by inflate, this is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * attach it, for example with setContentView.
   */
  @NonNull
  public static ActivityShowReferralDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowReferralDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets LayoutInflater build layout params for the root
    // from parent. Attachment is left to the next step, which runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_show_referral_driver, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Lookups run in field-name order and stop at the first absent id. For example, if both
   * ivReferralCopy and tvReferralDescription are missing, only ivReferralCopy is reported: it is
   * checked fifth, and the break skips everything after it.
   */
  @NonNull
  public static ActivityShowReferralDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block with id still holding the id whose lookup failed.
    // Control cannot fall off the end, because the block finishes with a return.
    missingId: {
      id = R.id.clReferralContent;
      // findChildViewById is generic, so the type check happens at this assignment. A view that
      // has this id but is of another class makes bind throw ClassCastException instead of taking
      // the missing-id path.
      ConstraintLayout clReferralContent = ViewBindings.findChildViewById(rootView, id);
      if (clReferralContent == null) {
        break missingId;
      }

      id = R.id.clReferralContent2;
      ConstraintLayout clReferralContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clReferralContent2 == null) {
        break missingId;
      }

      id = R.id.clSelectCar;
      ConstraintLayout clSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (clSelectCar == null) {
        break missingId;
      }

      id = R.id.clSelectMoto;
      ConstraintLayout clSelectMoto = ViewBindings.findChildViewById(rootView, id);
      if (clSelectMoto == null) {
        break missingId;
      }

      id = R.id.ivReferralCopy;
      ImageView ivReferralCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralCopy == null) {
        break missingId;
      }

      id = R.id.ivReferralCopySuccess;
      ImageView ivReferralCopySuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralCopySuccess == null) {
        break missingId;
      }

      id = R.id.ivReferralShared;
      ImageView ivReferralShared = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralShared == null) {
        break missingId;
      }

      id = R.id.ivReferralStateSelected;
      ImageView ivReferralStateSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralStateSelected == null) {
        break missingId;
      }

      id = R.id.ivReferralStateSelected2;
      ImageView ivReferralStateSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralStateSelected2 == null) {
        break missingId;
      }

      id = R.id.ivReferralTypeVehicle;
      ImageView ivReferralTypeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralTypeVehicle == null) {
        break missingId;
      }

      id = R.id.ivReferralTypeVehicle2;
      ImageView ivReferralTypeVehicle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralTypeVehicle2 == null) {
        break missingId;
      }

      id = R.id.llContentReferral;
      LinearLayout llContentReferral = ViewBindings.findChildViewById(rootView, id);
      if (llContentReferral == null) {
        break missingId;
      }

      id = R.id.llContentReferralShared;
      ConstraintLayout llContentReferralShared = ViewBindings.findChildViewById(rootView, id);
      if (llContentReferralShared == null) {
        break missingId;
      }

      id = R.id.psvSelectCity;
      PowerSpinnerView psvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (psvSelectCity == null) {
        break missingId;
      }

      id = R.id.svContentReferral;
      NestedScrollView svContentReferral = ViewBindings.findChildViewById(rootView, id);
      if (svContentReferral == null) {
        break missingId;
      }

      id = R.id.tvReferralDescription;
      TextView tvReferralDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDescription == null) {
        break missingId;
      }

      id = R.id.tvReferralEarning;
      TextView tvReferralEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralEarning == null) {
        break missingId;
      }

      id = R.id.tvReferralEarning2;
      TextView tvReferralEarning2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralEarning2 == null) {
        break missingId;
      }

      id = R.id.tvReferralEarningSymbol;
      TextView tvReferralEarningSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralEarningSymbol == null) {
        break missingId;
      }

      id = R.id.tvReferralEarningSymbol2;
      TextView tvReferralEarningSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralEarningSymbol2 == null) {
        break missingId;
      }

      id = R.id.tvReferralEarningValue;
      TextView tvReferralEarningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralEarningValue == null) {
        break missingId;
      }

      id = R.id.tvReferralEarningValue2;
      TextView tvReferralEarningValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralEarningValue2 == null) {
        break missingId;
      }

      id = R.id.tvReferralSelectTypeVehicle;
      TextView tvReferralSelectTypeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralSelectTypeVehicle == null) {
        break missingId;
      }

      id = R.id.tvReferralSelectTypeVehicle2;
      TextView tvReferralSelectTypeVehicle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralSelectTypeVehicle2 == null) {
        break missingId;
      }

      id = R.id.tvReferralSharedTitle;
      TextView tvReferralSharedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralSharedTitle == null) {
        break missingId;
      }

      id = R.id.tvReferralSharedValue;
      TextView tvReferralSharedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralSharedValue == null) {
        break missingId;
      }

      id = R.id.tvReferralTypeCarSelected;
      TextView tvReferralTypeCarSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralTypeCarSelected == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // This is the last of 29 checks, so reaching the return below means every child was found.
      id = R.id.viewSeparator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      // The root is cast without a check. Given a view that is not a ConstraintLayout, bind throws
      // ClassCastException even when all children are present.
      return new ActivityShowReferralDriverBinding((ConstraintLayout) rootView, clReferralContent,
          clReferralContent2, clSelectCar, clSelectMoto, ivReferralCopy, ivReferralCopySuccess,
          ivReferralShared, ivReferralStateSelected, ivReferralStateSelected2, ivReferralTypeVehicle,
          ivReferralTypeVehicle2, llContentReferral, llContentReferralShared, psvSelectCity,
          svContentReferral, tvReferralDescription, tvReferralEarning, tvReferralEarning2,
          tvReferralEarningSymbol, tvReferralEarningSymbol2, tvReferralEarningValue,
          tvReferralEarningValue2, tvReferralSelectTypeVehicle, tvReferralSelectTypeVehicle2,
          tvReferralSharedTitle, tvReferralSharedValue, tvReferralTypeCarSelected, viewSeparator,
          viewSeparator2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's NonNull contract: callers never receive a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
