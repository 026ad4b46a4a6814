/*
 * Holds typed references to the views of the bottom_sheet_address layout, so callers can reach
 * them without repeated id lookups. The inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind resolves each child by id in a fixed order and passes
 * all of them to the private constructor. bind is the only path to the constructor, so every
 * instance has all of its fields set to non-null views. A layout lacking any of the ids makes bind
 * throw rather than return a partly filled binding.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class and all its
 * fields are final, so a binding never changes which views it points to once built.
 */
public final class BottomSheetAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as bottomSheetAddress, because
   * bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomSheetAddress;

  @NonNull
  public final TextView buttonAddressNext;

  @NonNull
  public final LinearLayout buttonPutLocationOnMap;

  @NonNull
  public final ConstraintLayout clBottomOptions;

  @NonNull
  public final CoordinatorLayout colAddress;

  @NonNull
  public final LinearLayout containerAddress;

  @NonNull
  public final LinearLayout containerBodyAddress;

  @NonNull
  public final LinearLayout containerButtonAddress;

  @NonNull
  public final ConstraintLayout containerHeaderBSAddress;

  @NonNull
  public final ConstraintLayout containerWhereToGo;

  @NonNull
  public final LinearLayoutCompat contentExchangeRate;

  @NonNull
  public final AppCompatTextView exchangeRateBs;

  @NonNull
  public final AppCompatTextView exchangeRateDollar;

  @NonNull
  public final AppCompatTextView exchangeTitle;

  @NonNull
  public final ImageView ivBackNoLogin;

  @NonNull
  public final ImageView ivPinPickupOnly;

  @NonNull
  public final ImageView ivSetOnLocationMap;

  @NonNull
  public final ImageView ivTargetLocation;

  @NonNull
  public final ImageView ivYummyClub;

  @NonNull
  public final ImageView ivYummyDelivery;

  /**
   * Both RecyclerViews are plain references. Nothing here sets an adapter or layout manager on
   * them, so callers must do that before lists show anything.
   */
  @NonNull
  public final RecyclerView rvDestinationAddress;

  @NonNull
  public final RecyclerView rvEditAddress;

  @NonNull
  public final TextView tvJoinFree;

  @NonNull
  public final TextView tvSetOnLocationMap;

  @NonNull
  public final TextView tvYummyClub;

  @NonNull
  public final TextView tvYummyDelivery;

  /**
   * Typed as plain View, so any view class at these ids is accepted. Callers needing a subtype
   * must cast it themselves.
   */
  @NonNull
  public final View vLineSeparator;

  @NonNull
  public final View vTrackingAddress;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument without checks
   * of its own and relies on bind to have already rejected missing views.
   */
  private BottomSheetAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetAddress, @NonNull TextView buttonAddressNext,
      @NonNull LinearLayout buttonPutLocationOnMap, @NonNull ConstraintLayout clBottomOptions,
      @NonNull CoordinatorLayout colAddress, @NonNull LinearLayout containerAddress,
      @NonNull LinearLayout containerBodyAddress, @NonNull LinearLayout containerButtonAddress,
      @NonNull ConstraintLayout containerHeaderBSAddress,
      @NonNull ConstraintLayout containerWhereToGo,
      @NonNull LinearLayoutCompat contentExchangeRate, @NonNull AppCompatTextView exchangeRateBs,
      @NonNull AppCompatTextView exchangeRateDollar, @NonNull AppCompatTextView exchangeTitle,
      @NonNull ImageView ivBackNoLogin, @NonNull ImageView ivPinPickupOnly,
      @NonNull ImageView ivSetOnLocationMap, @NonNull ImageView ivTargetLocation,
      @NonNull ImageView ivYummyClub, @NonNull ImageView ivYummyDelivery,
      @NonNull RecyclerView rvDestinationAddress, @NonNull RecyclerView rvEditAddress,
      @NonNull TextView tvJoinFree, @NonNull TextView tvSetOnLocationMap,
      @NonNull TextView tvYummyClub, @NonNull TextView tvYummyDelivery,
      @NonNull View vLineSeparator, @NonNull View vTrackingAddress) {
    this.rootView = rootView;
    this.bottomSheetAddress = bottomSheetAddress;
    this.buttonAddressNext = buttonAddressNext;
    this.buttonPutLocationOnMap = buttonPutLocationOnMap;
    this.clBottomOptions = clBottomOptions;
    this.colAddress = colAddress;
    this.containerAddress = containerAddress;
    this.containerBodyAddress = containerBodyAddress;
    this.containerButtonAddress = containerButtonAddress;
    this.containerHeaderBSAddress = containerHeaderBSAddress;
    this.containerWhereToGo = containerWhereToGo;
    this.contentExchangeRate = contentExchangeRate;
    this.exchangeRateBs = exchangeRateBs;
    this.exchangeRateDollar = exchangeRateDollar;
    this.exchangeTitle = exchangeTitle;
    this.ivBackNoLogin = ivBackNoLogin;
    this.ivPinPickupOnly = ivPinPickupOnly;
    this.ivSetOnLocationMap = ivSetOnLocationMap;
    this.ivTargetLocation = ivTargetLocation;
    this.ivYummyClub = ivYummyClub;
    this.ivYummyDelivery = ivYummyDelivery;
    this.rvDestinationAddress = rvDestinationAddress;
    this.rvEditAddress = rvEditAddress;
    this.tvJoinFree = tvJoinFree;
    this.tvSetOnLocationMap = tvSetOnLocationMap;
    this.tvYummyClub = tvYummyClub;
    this.tvYummyDelivery = tvYummyDelivery;
    this.vLineSeparator = vLineSeparator;
    this.vTrackingAddress = vTrackingAddress;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout through a covariant
   * override, so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not resolved against any
   * container. The view is left detached for the caller to add.
   */
  @NonNull
  public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still given to inflate with attach set to false, so the layout attributes
   * produce LayoutParams suited to it. The view is then added by hand only on request. With
   * attachToParent true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so an attached view whose ids are incomplete stays inside parent
    // even though this method then throws.
    return bind(root);
  }

  /**
   * Accepts a view inflated from bottom_sheet_address. The root must be a ConstraintLayout, or the
   * first cast throws ClassCastException before any id is checked.
   */
  @NonNull
  public static BottomSheetAddressBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing aborts with its id.
    int id;
    // The labeled block gives every failed lookup one shared exit: break jumps to the error code
    // after the block, with id still holding the id that failed. Example: if buttonAddressNext is
    // found but buttonPutLocationOnMap is not, id equals R.id.buttonPutLocationOnMap when the
    // block exits.
    missingId: {
      ConstraintLayout bottomSheetAddress = (ConstraintLayout) rootView;

      id = R.id.buttonAddressNext;
      // findChildViewById infers its result type from the variable. A view that has this id but
      // belongs to another class therefore fails with ClassCastException at this assignment, not
      // with the missing-view error below.
      TextView buttonAddressNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddressNext == null) {
        break missingId;
      }

      id = R.id.buttonPutLocationOnMap;
      LinearLayout buttonPutLocationOnMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonPutLocationOnMap == null) {
        break missingId;
      }

      id = R.id.clBottomOptions;
      ConstraintLayout clBottomOptions = ViewBindings.findChildViewById(rootView, id);
      if (clBottomOptions == null) {
        break missingId;
      }

      id = R.id.colAddress;
      CoordinatorLayout colAddress = ViewBindings.findChildViewById(rootView, id);
      if (colAddress == null) {
        break missingId;
      }

      id = R.id.containerAddress;
      LinearLayout containerAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerAddress == null) {
        break missingId;
      }

      id = R.id.containerBodyAddress;
      LinearLayout containerBodyAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerBodyAddress == null) {
        break missingId;
      }

      id = R.id.containerButtonAddress;
      LinearLayout containerButtonAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonAddress == null) {
        break missingId;
      }

      id = R.id.containerHeaderBSAddress;
      ConstraintLayout containerHeaderBSAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderBSAddress == null) {
        break missingId;
      }

      id = R.id.containerWhereToGo;
      ConstraintLayout containerWhereToGo = ViewBindings.findChildViewById(rootView, id);
      if (containerWhereToGo == null) {
        break missingId;
      }

      id = R.id.contentExchangeRate;
      LinearLayoutCompat contentExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (contentExchangeRate == null) {
        break missingId;
      }

      id = R.id.exchangeRateBs;
      AppCompatTextView exchangeRateBs = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateBs == null) {
        break missingId;
      }

      id = R.id.exchangeRateDollar;
      AppCompatTextView exchangeRateDollar = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateDollar == null) {
        break missingId;
      }

      id = R.id.exchangeTitle;
      AppCompatTextView exchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTitle == null) {
        break missingId;
      }

      id = R.id.ivBackNoLogin;
      ImageView ivBackNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNoLogin == null) {
        break missingId;
      }

      id = R.id.ivPinPickupOnly;
      ImageView ivPinPickupOnly = ViewBindings.findChildViewById(rootView, id);
      if (ivPinPickupOnly == null) {
        break missingId;
      }

      id = R.id.ivSetOnLocationMap;
      ImageView ivSetOnLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (ivSetOnLocationMap == null) {
        break missingId;
      }

      id = R.id.ivTargetLocation;
      ImageView ivTargetLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetLocation == null) {
        break missingId;
      }

      id = R.id.ivYummyClub;
      ImageView ivYummyClub = ViewBindings.findChildViewById(rootView, id);
      if (ivYummyClub == null) {
        break missingId;
      }

      id = R.id.ivYummyDelivery;
      ImageView ivYummyDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivYummyDelivery == null) {
        break missingId;
      }

      id = R.id.rvDestinationAddress;
      RecyclerView rvDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvDestinationAddress == null) {
        break missingId;
      }

      id = R.id.rvEditAddress;
      RecyclerView rvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvEditAddress == null) {
        break missingId;
      }

      id = R.id.tvJoinFree;
      TextView tvJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFree == null) {
        break missingId;
      }

      id = R.id.tvSetOnLocationMap;
      TextView tvSetOnLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (tvSetOnLocationMap == null) {
        break missingId;
      }

      id = R.id.tvYummyClub;
      TextView tvYummyClub = ViewBindings.findChildViewById(rootView, id);
      if (tvYummyClub == null) {
        break missingId;
      }

      id = R.id.tvYummyDelivery;
      TextView tvYummyDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvYummyDelivery == null) {
        break missingId;
      }

      id = R.id.vLineSeparator;
      View vLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vLineSeparator == null) {
        break missingId;
      }

      id = R.id.vTrackingAddress;
      View vTrackingAddress = ViewBindings.findChildViewById(rootView, id);
      if (vTrackingAddress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private root
      // field, so the root field and bottomSheetAddress point to the same view.
      return new BottomSheetAddressBinding((ConstraintLayout) rootView, bottomSheetAddress,
          buttonAddressNext, buttonPutLocationOnMap, clBottomOptions, colAddress, containerAddress,
          containerBodyAddress, containerButtonAddress, containerHeaderBSAddress,
          containerWhereToGo, contentExchangeRate, exchangeRateBs, exchangeRateDollar,
          exchangeTitle, ivBackNoLogin, ivPinPickupOnly, ivSetOnLocationMap, ivTargetLocation,
          ivYummyClub, ivYummyDelivery, rvDestinationAddress, rvEditAddress, tvJoinFree,
          tvSetOnLocationMap, tvYummyClub, tvYummyDelivery, vLineSeparator, vTrackingAddress);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a raw number. It throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, not later at first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
