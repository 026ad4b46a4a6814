/*
 * Wraps one inflated bottom_sheet_vehicle layout and exposes its views as typed, non-null fields,
 * so callers skip repeated id lookups. Control enters through either inflate overload, which
 * inflates the layout and hands the root to bind, or goes straight to bind when the caller already
 * holds an inflated root. bind looks up every required view by id in a fixed order and stops at
 * the first one that is absent, reporting its id in a NullPointerException. Only when all are
 * present does it call the private constructor. Two entries, iBottomOffer and iBottomSearchTrip,
 * are nested bindings built from included sub-layouts rather than plain views.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.obvivio.R;
import com.obvivio.utils.NestScrollCancelable;

/**
 * Implements ViewBinding, so getRoot gives the outermost view. Every other field is a public final
 * reference set once in the constructor, so a binding stays tied to the one view tree it was built
 * from, and a new tree needs a new bind call.
 */
public final class BottomSheetVehicleBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind fills it by casting the root passed in, so
   * that root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmScheduleWawa;

  /**
   * Typed as TextView, not Button, so callers get only TextView methods here even though the name
   * starts with btn.
   */
  @NonNull
  public final TextView btnRideNow;

  @NonNull
  public final ConstraintLayout clServiceType;

  @NonNull
  public final CoordinatorLayout colService;

  @NonNull
  public final ConstraintLayout containerHeaderBSVehicles;

  @NonNull
  public final ConstraintLayout containerHeaderWawa;

  @NonNull
  public final LinearLayout containerListRoutWawa;

  @NonNull
  public final LinearLayout containerListService;

  @NonNull
  public final CoordinatorLayout coordinatorWawa;

  /**
   * Date-and-time picker widget from the imported library. bind only finds it, and nothing in this
   * class configures it.
   */
  @NonNull
  public final SingleDateAndTimePicker dtPickerArriveOn;

  @NonNull
  public final SingleDateAndTimePicker dtPickerDepartureOn;

  /**
   * Not a view but a nested binding. bind finds the included layout's root by id and passes it to
   * BottomSheetOfferBinding.bind, so callers reach that sub-layout's views through this object.
   */
  @NonNull
  public final BottomSheetOfferBinding iBottomOffer;

  /**
   * Nested binding for a second included layout, built the same way as iBottomOffer.
   */
  @NonNull
  public final BottomSheetSearchTripBinding iBottomSearchTrip;

  @NonNull
  public final ImageView ivArriveOn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackWawa;

  @NonNull
  public final ImageView ivDepartureNow;

  @NonNull
  public final ImageView ivDepartureOn;

  @NonNull
  public final ImageView ivIconPaymentMethod;

  @NonNull
  public final ImageView ivLaWawaLocation;

  @NonNull
  public final ImageView ivNextArrow;

  @NonNull
  public final ImageView ivServiceType;

  @NonNull
  public final ImageView ivTargetDirection;

  @NonNull
  public final ImageView ivTargetDirectionWawa;

  @NonNull
  public final LinearLayout llBottomWawa;

  @NonNull
  public final LinearLayout llModeLaWawa;

  @NonNull
  public final LinearLayout llRideView;

  @NonNull
  public final LinearLayout llSearchingLaWawa;

  @NonNull
  public final LinearLayout llTripPayment;

  /**
   * Uses the project's own NestScrollCancelable type, so the view under this id must be of that
   * class.
   */
  @NonNull
  public final NestScrollCancelable nestScrollVehicle;

  @NonNull
  public final NestedScrollView nestedScrollWawa;

  @NonNull
  public final RecyclerView rcvMapVehicleTag;

  @NonNull
  public final RecyclerView rcvMapVehicleType;

  @NonNull
  public final RelativeLayout rlArriveOn;

  @NonNull
  public final ConstraintLayout rlBottomMethodPay;

  @NonNull
  public final RelativeLayout rlDepartureNow;

  @NonNull
  public final RelativeLayout rlDepartureOn;

  @NonNull
  public final LinearLayout rlPaymentMethod;

  /**
   * Points to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child. getRoot() and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rlRequestView;

  @NonNull
  public final TextView rlRideLater;

  @NonNull
  public final RelativeLayout rlRideNow;

  @NonNull
  public final LinearLayout rlServices;

  @NonNull
  public final RelativeLayout rlTextCountPassengers;

  @NonNull
  public final LinearLayout rlWawa;

  @NonNull
  public final RecyclerView rvRoutesLaWaWa;

  @NonNull
  public final TextView tvArriveOn;

  @NonNull
  public final TextView tvCancelLaWawaLocation;

  @NonNull
  public final TextView tvDepartureNow;

  @NonNull
  public final TextView tvDepartureOn;

  @NonNull
  public final TextView tvFareTotal;

  @NonNull
  public final TextView tvLaWawaLocation;

  @NonNull
  public final TextView tvMakeOffer;

  @NonNull
  public final TextView tvNegativeWallet;

  @NonNull
  public final TextView tvPayMethodText;

  @NonNull
  public final TextView tvPaymentMethods;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvServiceTypeAmount;

  @NonNull
  public final TextView tvServiceTypeOriginalAmount;

  @NonNull
  public final TextView tvTextCountPassengers;

  @NonNull
  public final TextView tvTextCountPassengersPooling;

  /**
   * This field and those after it are plain View references. Callers can change visibility, size
   * or listeners, but get no widget-specific methods without casting.
   */
  @NonNull
  public final View vBar;

  @NonNull
  public final View vLineSeparator;

  @NonNull
  public final View vServiceTypeOriginalAmount;

  @NonNull
  public final View vShadowServiceType;

  @NonNull
  public final View vTrackingMove;

  @NonNull
  public final View vTrackingMovePaymentMethods;

  @NonNull
  public final View vTrackingMoveWawa;

  @NonNull
  public final View vTrackingMoveWawaStatic;

  /**
   * Private, so an instance can only be obtained through bind, directly or via inflate. The
   * parameters run in the same order as the fields. The call at the end of bind must pass its
   * arguments in that same order, because many neighbours share a type and a swap would still
   * compile.
   */
  private BottomSheetVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmScheduleWawa, @NonNull TextView btnRideNow,
      @NonNull ConstraintLayout clServiceType, @NonNull CoordinatorLayout colService,
      @NonNull ConstraintLayout containerHeaderBSVehicles,
      @NonNull ConstraintLayout containerHeaderWawa, @NonNull LinearLayout containerListRoutWawa,
      @NonNull LinearLayout containerListService, @NonNull CoordinatorLayout coordinatorWawa,
      @NonNull SingleDateAndTimePicker dtPickerArriveOn,
      @NonNull SingleDateAndTimePicker dtPickerDepartureOn, @NonNull BottomSheetOfferBinding iBottomOffer,
      @NonNull BottomSheetSearchTripBinding iBottomSearchTrip, @NonNull ImageView ivArriveOn,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackWawa, @NonNull ImageView ivDepartureNow,
      @NonNull ImageView ivDepartureOn, @NonNull ImageView ivIconPaymentMethod,
      @NonNull ImageView ivLaWawaLocation, @NonNull ImageView ivNextArrow,
      @NonNull ImageView ivServiceType, @NonNull ImageView ivTargetDirection,
      @NonNull ImageView ivTargetDirectionWawa, @NonNull LinearLayout llBottomWawa,
      @NonNull LinearLayout llModeLaWawa, @NonNull LinearLayout llRideView,
      @NonNull LinearLayout llSearchingLaWawa, @NonNull LinearLayout llTripPayment,
      @NonNull NestScrollCancelable nestScrollVehicle, @NonNull NestedScrollView nestedScrollWawa,
      @NonNull RecyclerView rcvMapVehicleTag, @NonNull RecyclerView rcvMapVehicleType,
      @NonNull RelativeLayout rlArriveOn, @NonNull ConstraintLayout rlBottomMethodPay,
      @NonNull RelativeLayout rlDepartureNow, @NonNull RelativeLayout rlDepartureOn,
      @NonNull LinearLayout rlPaymentMethod, @NonNull ConstraintLayout rlRequestView,
      @NonNull TextView rlRideLater, @NonNull RelativeLayout rlRideNow,
      @NonNull LinearLayout rlServices, @NonNull RelativeLayout rlTextCountPassengers,
      @NonNull LinearLayout rlWawa, @NonNull RecyclerView rvRoutesLaWaWa,
      @NonNull TextView tvArriveOn, @NonNull TextView tvCancelLaWawaLocation,
      @NonNull TextView tvDepartureNow, @NonNull TextView tvDepartureOn,
      @NonNull TextView tvFareTotal, @NonNull TextView tvLaWawaLocation,
      @NonNull TextView tvMakeOffer, @NonNull TextView tvNegativeWallet,
      @NonNull TextView tvPayMethodText, @NonNull TextView tvPaymentMethods,
      @NonNull TextView tvServiceType, @NonNull TextView tvServiceTypeAmount,
      @NonNull TextView tvServiceTypeOriginalAmount, @NonNull TextView tvTextCountPassengers,
      @NonNull TextView tvTextCountPassengersPooling, @NonNull View vBar,
      @NonNull View vLineSeparator, @NonNull View vServiceTypeOriginalAmount,
      @NonNull View vShadowServiceType, @NonNull View vTrackingMove,
      @NonNull View vTrackingMovePaymentMethods, @NonNull View vTrackingMoveWawa,
      @NonNull View vTrackingMoveWawaStatic) {
    // Plain stores with no checks. The @NonNull promise on each field rests entirely on bind
    // having rejected any null lookup first.
    this.rootView = rootView;
    this.btnConfirmScheduleWawa = btnConfirmScheduleWawa;
    this.btnRideNow = btnRideNow;
    this.clServiceType = clServiceType;
    this.colService = colService;
    this.containerHeaderBSVehicles = containerHeaderBSVehicles;
    this.containerHeaderWawa = containerHeaderWawa;
    this.containerListRoutWawa = containerListRoutWawa;
    this.containerListService = containerListService;
    this.coordinatorWawa = coordinatorWawa;
    this.dtPickerArriveOn = dtPickerArriveOn;
    this.dtPickerDepartureOn = dtPickerDepartureOn;
    this.iBottomOffer = iBottomOffer;
    this.iBottomSearchTrip = iBottomSearchTrip;
    this.ivArriveOn = ivArriveOn;
    this.ivBack = ivBack;
    this.ivBackWawa = ivBackWawa;
    this.ivDepartureNow = ivDepartureNow;
    this.ivDepartureOn = ivDepartureOn;
    this.ivIconPaymentMethod = ivIconPaymentMethod;
    this.ivLaWawaLocation = ivLaWawaLocation;
    this.ivNextArrow = ivNextArrow;
    this.ivServiceType = ivServiceType;
    this.ivTargetDirection = ivTargetDirection;
    this.ivTargetDirectionWawa = ivTargetDirectionWawa;
    this.llBottomWawa = llBottomWawa;
    this.llModeLaWawa = llModeLaWawa;
    this.llRideView = llRideView;
    this.llSearchingLaWawa = llSearchingLaWawa;
    this.llTripPayment = llTripPayment;
    this.nestScrollVehicle = nestScrollVehicle;
    this.nestedScrollWawa = nestedScrollWawa;
    this.rcvMapVehicleTag = rcvMapVehicleTag;
    this.rcvMapVehicleType = rcvMapVehicleType;
    this.rlArriveOn = rlArriveOn;
    this.rlBottomMethodPay = rlBottomMethodPay;
    this.rlDepartureNow = rlDepartureNow;
    this.rlDepartureOn = rlDepartureOn;
    this.rlPaymentMethod = rlPaymentMethod;
    this.rlRequestView = rlRequestView;
    this.rlRideLater = rlRideLater;
    this.rlRideNow = rlRideNow;
    this.rlServices = rlServices;
    this.rlTextCountPassengers = rlTextCountPassengers;
    this.rlWawa = rlWawa;
    this.rvRoutesLaWaWa = rvRoutesLaWaWa;
    this.tvArriveOn = tvArriveOn;
    this.tvCancelLaWawaLocation = tvCancelLaWawaLocation;
    this.tvDepartureNow = tvDepartureNow;
    this.tvDepartureOn = tvDepartureOn;
    this.tvFareTotal = tvFareTotal;
    this.tvLaWawaLocation = tvLaWawaLocation;
    this.tvMakeOffer = tvMakeOffer;
    this.tvNegativeWallet = tvNegativeWallet;
    this.tvPayMethodText = tvPayMethodText;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeAmount = tvServiceTypeAmount;
    this.tvServiceTypeOriginalAmount = tvServiceTypeOriginalAmount;
    this.tvTextCountPassengers = tvTextCountPassengers;
    this.tvTextCountPassengersPooling = tvTextCountPassengersPooling;
    this.vBar = vBar;
    this.vLineSeparator = vLineSeparator;
    this.vServiceTypeOriginalAmount = vServiceTypeOriginalAmount;
    this.vShadowServiceType = vShadowServiceType;
    this.vTrackingMove = vTrackingMove;
    this.vTrackingMovePaymentMethods = vTrackingMovePaymentMethods;
    this.vTrackingMoveWawa = vTrackingMoveWawa;
    this.vTrackingMoveWawaStatic = vTrackingMoveWawaStatic;
  }

  /**
   * Returns the ConstraintLayout that bind received, the view a caller attaches or uses as its
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes from the XML are not
   * resolved against any container. The caller must attach getRoot() itself.
   */
  @NonNull
  public static BottomSheetVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException after inflation has already run.
   */
  @NonNull
  public static BottomSheetVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. This keeps the returned view
    // as the layout's own root rather than parent, which is what bind needs to cast to
    // ConstraintLayout. Passing parent still lets the inflater build layout parameters of the
    // parent's type.
    View root = inflater.inflate(R.layout.bottom_sheet_vehicle, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so if bind then throws for a missing view, the root stays in
      // parent.
      parent.addView(root);
    }
    // Every path out of inflate goes through bind, so both overloads get the same missing-view
    // checks.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree and inflates nothing itself. Each required id is searched
   * below rootView, and the first miss ends the search and throws. So at most one missing id is
   * reported per call, even if several are absent.
   */
  @NonNull
  public static BottomSheetVehicleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break. Each step writes
    // its id here before searching, which lets the code after the block name the view that was
    // missing.
    int id;
    // Labeled block used as a single failure exit. Any failed lookup breaks out here, skips the
    // remaining lookups and the return, and falls through to the exception.
    missingId: {
      // Lookup order follows field order. Example: if the layout lacked both ivBack and vBar,
      // ivBack is reached first, id stays R.id.ivBack at the break, and the error names only
      // ivBack.
      id = R.id.btnConfirmScheduleWawa;
      // findChildViewById searches the children of rootView and returns null when nothing matches.
      // Its generic result is checked against the local's declared type on assignment, so a view
      // that exists but has another class throws ClassCastException here instead.
      Button btnConfirmScheduleWawa = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmScheduleWawa == null) {
        break missingId;
      }

      id = R.id.btnRideNow;
      TextView btnRideNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRideNow == null) {
        break missingId;
      }

      id = R.id.clServiceType;
      ConstraintLayout clServiceType = ViewBindings.findChildViewById(rootView, id);
      if (clServiceType == null) {
        break missingId;
      }

      id = R.id.colService;
      CoordinatorLayout colService = ViewBindings.findChildViewById(rootView, id);
      if (colService == null) {
        break missingId;
      }

      id = R.id.containerHeaderBSVehicles;
      ConstraintLayout containerHeaderBSVehicles = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderBSVehicles == null) {
        break missingId;
      }

      id = R.id.containerHeaderWawa;
      ConstraintLayout containerHeaderWawa = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderWawa == null) {
        break missingId;
      }

      id = R.id.containerListRoutWawa;
      LinearLayout containerListRoutWawa = ViewBindings.findChildViewById(rootView, id);
      if (containerListRoutWawa == null) {
        break missingId;
      }

      id = R.id.containerListService;
      LinearLayout containerListService = ViewBindings.findChildViewById(rootView, id);
      if (containerListService == null) {
        break missingId;
      }

      id = R.id.coordinatorWawa;
      CoordinatorLayout coordinatorWawa = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorWawa == null) {
        break missingId;
      }

      id = R.id.dtPickerArriveOn;
      SingleDateAndTimePicker dtPickerArriveOn = ViewBindings.findChildViewById(rootView, id);
      if (dtPickerArriveOn == null) {
        break missingId;
      }

      id = R.id.dtPickerDepartureOn;
      SingleDateAndTimePicker dtPickerDepartureOn = ViewBindings.findChildViewById(rootView, id);
      if (dtPickerDepartureOn == null) {
        break missingId;
      }

      id = R.id.iBottomOffer;
      // Fetched as a plain View, because this step only checks that the id exists. The typed
      // wrapping happens in the next step.
      View iBottomOffer = ViewBindings.findChildViewById(rootView, id);
      if (iBottomOffer == null) {
        break missingId;
      }
      // The included layout's own bind runs here, before the lookups below. The 1 suffix only
      // keeps this local distinct from the View of the same name.
      BottomSheetOfferBinding iBottomOffer1 = BottomSheetOfferBinding.bind(iBottomOffer);

      id = R.id.iBottomSearchTrip;
      View iBottomSearchTrip = ViewBindings.findChildViewById(rootView, id);
      if (iBottomSearchTrip == null) {
        break missingId;
      }
      // Same two-step pattern as iBottomOffer: confirm the include's root exists, then wrap it
      // with its own binding class.
      BottomSheetSearchTripBinding iBottomSearchTrip1 = BottomSheetSearchTripBinding.bind(iBottomSearchTrip);

      // From here on, the steps differ only in id and declared type. Adding a view means adding
      // one such step, a field and a constructor parameter, all in matching positions.
      id = R.id.ivArriveOn;
      ImageView ivArriveOn = ViewBindings.findChildViewById(rootView, id);
      if (ivArriveOn == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackWawa;
      ImageView ivBackWawa = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWawa == null) {
        break missingId;
      }

      id = R.id.ivDepartureNow;
      ImageView ivDepartureNow = ViewBindings.findChildViewById(rootView, id);
      if (ivDepartureNow == null) {
        break missingId;
      }

      id = R.id.ivDepartureOn;
      ImageView ivDepartureOn = ViewBindings.findChildViewById(rootView, id);
      if (ivDepartureOn == null) {
        break missingId;
      }

      id = R.id.ivIconPaymentMethod;
      ImageView ivIconPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ivLaWawaLocation;
      ImageView ivLaWawaLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLaWawaLocation == null) {
        break missingId;
      }

      id = R.id.ivNextArrow;
      ImageView ivNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNextArrow == null) {
        break missingId;
      }

      id = R.id.ivServiceType;
      ImageView ivServiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceType == null) {
        break missingId;
      }

      id = R.id.ivTargetDirection;
      ImageView ivTargetDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetDirection == null) {
        break missingId;
      }

      id = R.id.ivTargetDirectionWawa;
      ImageView ivTargetDirectionWawa = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetDirectionWawa == null) {
        break missingId;
      }

      id = R.id.llBottomWawa;
      LinearLayout llBottomWawa = ViewBindings.findChildViewById(rootView, id);
      if (llBottomWawa == null) {
        break missingId;
      }

      id = R.id.llModeLaWawa;
      LinearLayout llModeLaWawa = ViewBindings.findChildViewById(rootView, id);
      if (llModeLaWawa == null) {
        break missingId;
      }

      id = R.id.llRideView;
      LinearLayout llRideView = ViewBindings.findChildViewById(rootView, id);
      if (llRideView == null) {
        break missingId;
      }

      id = R.id.llSearchingLaWawa;
      LinearLayout llSearchingLaWawa = ViewBindings.findChildViewById(rootView, id);
      if (llSearchingLaWawa == null) {
        break missingId;
      }

      id = R.id.llTripPayment;
      LinearLayout llTripPayment = ViewBindings.findChildViewById(rootView, id);
      if (llTripPayment == null) {
        break missingId;
      }

      // The view under this id must be a NestScrollCancelable. A plain NestedScrollView here would
      // fail the type check, while nestedScrollWawa below accepts one.
      id = R.id.nestScrollVehicle;
      NestScrollCancelable nestScrollVehicle = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollVehicle == null) {
        break missingId;
      }

      id = R.id.nestedScrollWawa;
      NestedScrollView nestedScrollWawa = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollWawa == null) {
        break missingId;
      }

      // Only the RecyclerView widgets are fetched. No adapter is attached here, so what these
      // lists show is left to code outside this class.
      id = R.id.rcvMapVehicleTag;
      RecyclerView rcvMapVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (rcvMapVehicleTag == null) {
        break missingId;
      }

      id = R.id.rcvMapVehicleType;
      RecyclerView rcvMapVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (rcvMapVehicleType == null) {
        break missingId;
      }

      id = R.id.rlArriveOn;
      RelativeLayout rlArriveOn = ViewBindings.findChildViewById(rootView, id);
      if (rlArriveOn == null) {
        break missingId;
      }

      id = R.id.rlBottomMethodPay;
      ConstraintLayout rlBottomMethodPay = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomMethodPay == null) {
        break missingId;
      }

      id = R.id.rlDepartureNow;
      RelativeLayout rlDepartureNow = ViewBindings.findChildViewById(rootView, id);
      if (rlDepartureNow == null) {
        break missingId;
      }

      id = R.id.rlDepartureOn;
      RelativeLayout rlDepartureOn = ViewBindings.findChildViewById(rootView, id);
      if (rlDepartureOn == null) {
        break missingId;
      }

      id = R.id.rlPaymentMethod;
      LinearLayout rlPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentMethod == null) {
        break missingId;
      }

      // No search and no null check: the root itself serves as this field, since a search of its
      // children would not match the root. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rlRequestView = (ConstraintLayout) rootView;

      // Declared as TextView. The rl prefix on this and several neighbouring fields does not match
      // their declared types, and bind checks only the declared type.
      id = R.id.rlRideLater;
      TextView rlRideLater = ViewBindings.findChildViewById(rootView, id);
      if (rlRideLater == null) {
        break missingId;
      }

      id = R.id.rlRideNow;
      RelativeLayout rlRideNow = ViewBindings.findChildViewById(rootView, id);
      if (rlRideNow == null) {
        break missingId;
      }

      id = R.id.rlServices;
      LinearLayout rlServices = ViewBindings.findChildViewById(rootView, id);
      if (rlServices == null) {
        break missingId;
      }

      id = R.id.rlTextCountPassengers;
      RelativeLayout rlTextCountPassengers = ViewBindings.findChildViewById(rootView, id);
      if (rlTextCountPassengers == null) {
        break missingId;
      }

      id = R.id.rlWawa;
      LinearLayout rlWawa = ViewBindings.findChildViewById(rootView, id);
      if (rlWawa == null) {
        break missingId;
      }

      id = R.id.rvRoutesLaWaWa;
      RecyclerView rvRoutesLaWaWa = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutesLaWaWa == null) {
        break missingId;
      }

      // The text views from here on are only fetched, not set, so each keeps whatever text the
      // layout gives it.
      id = R.id.tvArriveOn;
      TextView tvArriveOn = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveOn == null) {
        break missingId;
      }

      id = R.id.tvCancelLaWawaLocation;
      TextView tvCancelLaWawaLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLaWawaLocation == null) {
        break missingId;
      }

      id = R.id.tvDepartureNow;
      TextView tvDepartureNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureNow == null) {
        break missingId;
      }

      id = R.id.tvDepartureOn;
      TextView tvDepartureOn = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureOn == null) {
        break missingId;
      }

      id = R.id.tvFareTotal;
      TextView tvFareTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTotal == null) {
        break missingId;
      }

      id = R.id.tvLaWawaLocation;
      TextView tvLaWawaLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLaWawaLocation == null) {
        break missingId;
      }

      id = R.id.tvMakeOffer;
      TextView tvMakeOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeOffer == null) {
        break missingId;
      }

      id = R.id.tvNegativeWallet;
      TextView tvNegativeWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeWallet == null) {
        break missingId;
      }

      id = R.id.tvPayMethodText;
      TextView tvPayMethodText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethodText == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethods;
      TextView tvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tvServiceTypeAmount;
      TextView tvServiceTypeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTypeAmount == null) {
        break missingId;
      }

      id = R.id.tvServiceTypeOriginalAmount;
      TextView tvServiceTypeOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTypeOriginalAmount == null) {
        break missingId;
      }

      id = R.id.tvTextCountPassengers;
      TextView tvTextCountPassengers = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCountPassengers == null) {
        break missingId;
      }

      id = R.id.tvTextCountPassengersPooling;
      TextView tvTextCountPassengersPooling = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCountPassengersPooling == null) {
        break missingId;
      }

      // Plain View entries only need to exist, because any view class passes the type check.
      id = R.id.vBar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      id = R.id.vLineSeparator;
      View vLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vLineSeparator == null) {
        break missingId;
      }

      id = R.id.vServiceTypeOriginalAmount;
      View vServiceTypeOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (vServiceTypeOriginalAmount == null) {
        break missingId;
      }

      id = R.id.vShadowServiceType;
      View vShadowServiceType = ViewBindings.findChildViewById(rootView, id);
      if (vShadowServiceType == null) {
        break missingId;
      }

      id = R.id.vTrackingMove;
      View vTrackingMove = ViewBindings.findChildViewById(rootView, id);
      if (vTrackingMove == null) {
        break missingId;
      }

      id = R.id.vTrackingMovePaymentMethods;
      View vTrackingMovePaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (vTrackingMovePaymentMethods == null) {
        break missingId;
      }

      id = R.id.vTrackingMoveWawa;
      View vTrackingMoveWawa = ViewBindings.findChildViewById(rootView, id);
      if (vTrackingMoveWawa == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id was found, so no constructor
      // argument can be null.
      id = R.id.vTrackingMoveWawaStatic;
      View vTrackingMoveWawaStatic = ViewBindings.findChildViewById(rootView, id);
      if (vTrackingMoveWawaStatic == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, and rlRequestView is that same root, so
      // the binding holds it under two fields. The arguments must keep the constructor's parameter
      // order.
      return new BottomSheetVehicleBinding((ConstraintLayout) rootView, btnConfirmScheduleWawa,
          btnRideNow, clServiceType, colService, containerHeaderBSVehicles, containerHeaderWawa,
          containerListRoutWawa, containerListService, coordinatorWawa, dtPickerArriveOn,
          dtPickerDepartureOn, iBottomOffer1, iBottomSearchTrip1, ivArriveOn, ivBack, ivBackWawa,
          ivDepartureNow, ivDepartureOn, ivIconPaymentMethod, ivLaWawaLocation, ivNextArrow,
          ivServiceType, ivTargetDirection, ivTargetDirectionWawa, llBottomWawa, llModeLaWawa,
          llRideView, llSearchingLaWawa, llTripPayment, nestScrollVehicle, nestedScrollWawa,
          rcvMapVehicleTag, rcvMapVehicleType, rlArriveOn, rlBottomMethodPay, rlDepartureNow,
          rlDepartureOn, rlPaymentMethod, rlRequestView, rlRideLater, rlRideNow, rlServices,
          rlTextCountPassengers, rlWawa, rvRoutesLaWaWa, tvArriveOn, tvCancelLaWawaLocation,
          tvDepartureNow, tvDepartureOn, tvFareTotal, tvLaWawaLocation, tvMakeOffer,
          tvNegativeWallet, tvPayMethodText, tvPaymentMethods, tvServiceType, tvServiceTypeAmount,
          tvServiceTypeOriginalAmount, tvTextCountPassengers, tvTextCountPassengersPooling, vBar,
          vLineSeparator, vServiceTypeOriginalAmount, vShadowServiceType, vTrackingMove,
          vTrackingMovePaymentMethods, vTrackingMoveWawa, vTrackingMoveWawaStatic);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into a readable name of the form package:id/entry, for example one ending in
    // id/tvFareTotal if tvFareTotal was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and both inflate overloads never get a
    // partly filled binding. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
