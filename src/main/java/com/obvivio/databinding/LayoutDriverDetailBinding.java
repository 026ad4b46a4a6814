/*
 * Binds the views of the inflated layout_driver_detail layout to typed, final fields, so callers
 * reach each child view without their own lookups. Control runs one way: either inflate method
 * inflates the layout and hands its root to bind. bind looks up all 72 child ids in a fixed order
 * and passes the found views to the private constructor. Every view is required, so if any id is
 * absent, bind throws instead of returning a half-filled binding. An instance holds no state
 * beyond these references, which stay tied to the one view tree it was built from.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.components.adsCarousel.AdsCarousel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance belongs to a single inflated tree; inflating the layout again needs a new binding,
 * because the fields are final and cannot be pointed at new views.
 */
public final class LayoutDriverDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * CoordinatorLayout once every child lookup has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as the app's own AdsCarousel type, so bind's assignment adds a cast and the layout
   * must hold that exact class or a subclass under this id.
   */
  @NonNull
  public final AdsCarousel adsCarousel;

  @NonNull
  public final ImageView btnCallDriver;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ImageView btnWhatsapp;

  /**
   * A LinearLayout even though the neighbouring fields with the same prefix are ConstraintLayouts;
   * each field type follows the view class declared in the layout, so changing the XML class
   * changes this type and every caller that relies on it.
   */
  @NonNull
  public final LinearLayout clButtons;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final ConstraintLayout clInfoTimeWait;

  @NonNull
  public final ConstraintLayout clWhatsapp;

  /**
   * Both this field and clYummyClubSmall are CardViews, so callers can use card-specific calls
   * such as setting the card background colour on them.
   */
  @NonNull
  public final CardView clYummyClubLarge;

  @NonNull
  public final CardView clYummyClubSmall;

  @NonNull
  public final CardView cvAdsUnit;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final ImageView ivAddStopTrip;

  @NonNull
  public final ImageView ivAdsUnit;

  @NonNull
  public final ImageView ivCarsType;

  @NonNull
  public final ImageView ivDeleteTip;

  /**
   * CircleImageView comes from the de.hdodenhof library and extends ImageView, so anything that
   * takes an ImageView also accepts this field.
   */
  @NonNull
  public final CircleImageView ivDriverPhoto;

  @NonNull
  public final ImageView ivHaveMessage;

  @NonNull
  public final ImageView ivPayMethod;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivStopPin;

  @NonNull
  public final ImageView ivTripArrowUp;

  @NonNull
  public final ImageView ivYummyClub;

  @NonNull
  public final ImageView ivYummyClubLarge;

  @NonNull
  public final LinearLayout llAddStopTrip;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llCars;

  @NonNull
  public final LinearLayout llContentPayment;

  @NonNull
  public final LinearLayout llDriverDetail;

  /**
   * Typed as RelativeLayout, not LinearLayout; code that casts it to LinearLayout would fail at
   * run time.
   */
  @NonNull
  public final RelativeLayout llPaymentMethods;

  @NonNull
  public final LinearLayout llPoolingStatus;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RelativeLayout rlDriverInfo;

  @NonNull
  public final RelativeLayout rlStopInfo;

  /**
   * The only RecyclerView in the binding; nothing here sets an adapter or layout manager, so the
   * list shows nothing until other code supplies them.
   */
  @NonNull
  public final RecyclerView rvRoutesTrip;

  @NonNull
  public final TextView tvAddWalletNotAlternativePayment;

  @NonNull
  public final TextView tvAmountTip;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancelTrip;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvContactTrip;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvFinishLaWawa;

  @NonNull
  public final TextView tvJoinTo;

  @NonNull
  public final TextView tvJoinToLarge;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountBlock;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPlateNo;

  @NonNull
  public final TextView tvPoolingStatus;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRedeemDiscountsLarge;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvShareTrip;

  @NonNull
  public final TextView tvStopName;

  @NonNull
  public final TextView tvTimeEstimated;

  @NonNull
  public final TextView tvTitleDriverTimeWait;

  @NonNull
  public final TextView tvTitleStop;

  @NonNull
  public final TextView tvWawaStatus;

  @NonNull
  public final TextView tvWawaTime;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final TextView tvYummyClub;

  @NonNull
  public final TextView tvYummyClubLarge;

  /**
   * This field and the two after it are plain Views, so callers get only the base View API, such
   * as visibility and background, without a cast.
   */
  @NonNull
  public final View vBarTop;

  @NonNull
  public final View vDividerTrip;

  @NonNull
  public final View vDividerVertical;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type, so swapping two TextViews here or in the call inside bind would still compile but wire
   * the wrong views; the order must match on both sides.
   */
  private LayoutDriverDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AdsCarousel adsCarousel,
      @NonNull ImageView btnCallDriver, @NonNull ImageView btnChat, @NonNull ImageView btnWhatsapp,
      @NonNull LinearLayout clButtons, @NonNull ConstraintLayout clCall,
      @NonNull ConstraintLayout clChat, @NonNull ConstraintLayout clInfoTimeWait,
      @NonNull ConstraintLayout clWhatsapp, @NonNull CardView clYummyClubLarge,
      @NonNull CardView clYummyClubSmall, @NonNull CardView cvAdsUnit, @NonNull FrameLayout flChat,
      @NonNull ImageView ivAddStopTrip, @NonNull ImageView ivAdsUnit, @NonNull ImageView ivCarsType,
      @NonNull ImageView ivDeleteTip, @NonNull CircleImageView ivDriverPhoto,
      @NonNull ImageView ivHaveMessage, @NonNull ImageView ivPayMethod, @NonNull ImageView ivRanking,
      @NonNull ImageView ivStar, @NonNull ImageView ivStopPin, @NonNull ImageView ivTripArrowUp,
      @NonNull ImageView ivYummyClub, @NonNull ImageView ivYummyClubLarge,
      @NonNull LinearLayout llAddStopTrip, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llCars, @NonNull LinearLayout llContentPayment,
      @NonNull LinearLayout llDriverDetail, @NonNull RelativeLayout llPaymentMethods,
      @NonNull LinearLayout llPoolingStatus, @NonNull LinearLayout llTip,
      @NonNull RelativeLayout rlDriverInfo, @NonNull RelativeLayout rlStopInfo,
      @NonNull RecyclerView rvRoutesTrip, @NonNull TextView tvAddWalletNotAlternativePayment,
      @NonNull TextView tvAmountTip, @NonNull TextView tvBrand, @NonNull TextView tvCall,
      @NonNull TextView tvCancelTrip, @NonNull TextView tvChat, @NonNull TextView tvColor,
      @NonNull TextView tvContactTrip, @NonNull TextView tvDriverName,
      @NonNull TextView tvFinishLaWawa, @NonNull TextView tvJoinTo, @NonNull TextView tvJoinToLarge,
      @NonNull TextView tvModel, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayAmountBlock, @NonNull TextView tvPayMethod,
      @NonNull TextView tvPlateNo, @NonNull TextView tvPoolingStatus,
      @NonNull TextView tvRanking, @NonNull TextView tvRating,
      @NonNull TextView tvRedeemDiscountsLarge, @NonNull TextView tvRoute,
      @NonNull TextView tvShareTrip, @NonNull TextView tvStopName,
      @NonNull TextView tvTimeEstimated, @NonNull TextView tvTitleDriverTimeWait,
      @NonNull TextView tvTitleStop, @NonNull TextView tvWawaStatus,
      @NonNull TextView tvWawaTime, @NonNull TextView tvWhatsapp,
      @NonNull TextView tvYummyClub, @NonNull TextView tvYummyClubLarge, @NonNull View vBarTop,
      @NonNull View vDividerTrip, @NonNull View vDividerVertical) {
    // No null checks here because bind has already rejected every null lookup before calling this
    // constructor.
    this.rootView = rootView;
    this.adsCarousel = adsCarousel;
    this.btnCallDriver = btnCallDriver;
    this.btnChat = btnChat;
    this.btnWhatsapp = btnWhatsapp;
    this.clButtons = clButtons;
    this.clCall = clCall;
    this.clChat = clChat;
    this.clInfoTimeWait = clInfoTimeWait;
    this.clWhatsapp = clWhatsapp;
    this.clYummyClubLarge = clYummyClubLarge;
    this.clYummyClubSmall = clYummyClubSmall;
    this.cvAdsUnit = cvAdsUnit;
    this.flChat = flChat;
    this.ivAddStopTrip = ivAddStopTrip;
    this.ivAdsUnit = ivAdsUnit;
    this.ivCarsType = ivCarsType;
    this.ivDeleteTip = ivDeleteTip;
    this.ivDriverPhoto = ivDriverPhoto;
    this.ivHaveMessage = ivHaveMessage;
    this.ivPayMethod = ivPayMethod;
    this.ivRanking = ivRanking;
    this.ivStar = ivStar;
    this.ivStopPin = ivStopPin;
    this.ivTripArrowUp = ivTripArrowUp;
    this.ivYummyClub = ivYummyClub;
    this.ivYummyClubLarge = ivYummyClubLarge;
    this.llAddStopTrip = llAddStopTrip;
    this.llButtons = llButtons;
    this.llCars = llCars;
    this.llContentPayment = llContentPayment;
    this.llDriverDetail = llDriverDetail;
    this.llPaymentMethods = llPaymentMethods;
    this.llPoolingStatus = llPoolingStatus;
    this.llTip = llTip;
    this.rlDriverInfo = rlDriverInfo;
    this.rlStopInfo = rlStopInfo;
    this.rvRoutesTrip = rvRoutesTrip;
    this.tvAddWalletNotAlternativePayment = tvAddWalletNotAlternativePayment;
    this.tvAmountTip = tvAmountTip;
    this.tvBrand = tvBrand;
    this.tvCall = tvCall;
    this.tvCancelTrip = tvCancelTrip;
    this.tvChat = tvChat;
    this.tvColor = tvColor;
    this.tvContactTrip = tvContactTrip;
    this.tvDriverName = tvDriverName;
    this.tvFinishLaWawa = tvFinishLaWawa;
    this.tvJoinTo = tvJoinTo;
    this.tvJoinToLarge = tvJoinToLarge;
    this.tvModel = tvModel;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountBlock = tvPayAmountBlock;
    this.tvPayMethod = tvPayMethod;
    this.tvPlateNo = tvPlateNo;
    this.tvPoolingStatus = tvPoolingStatus;
    this.tvRanking = tvRanking;
    this.tvRating = tvRating;
    this.tvRedeemDiscountsLarge = tvRedeemDiscountsLarge;
    this.tvRoute = tvRoute;
    this.tvShareTrip = tvShareTrip;
    this.tvStopName = tvStopName;
    this.tvTimeEstimated = tvTimeEstimated;
    this.tvTitleDriverTimeWait = tvTitleDriverTimeWait;
    this.tvTitleStop = tvTitleStop;
    this.tvWawaStatus = tvWawaStatus;
    this.tvWawaTime = tvWawaTime;
    this.tvWhatsapp = tvWhatsapp;
    this.tvYummyClub = tvYummyClub;
    this.tvYummyClubLarge = tvYummyClubLarge;
    this.vBarTop = vBarTop;
    this.vDividerTrip = vDividerTrip;
    this.vDividerVertical = vDividerVertical;
  }

  /**
   * The covariant return type hands callers a CoordinatorLayout directly, ready to pass to
   * setContentView or to add to a container, with no cast needed.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container; the caller must
    // attach it and set its size itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root and not the parent. The
    // parent is still passed so the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.layout_driver_detail, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws a
    // NullPointerException before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated tree is checked exactly like a tree
    // passed to bind directly.
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere, as long as that tree was built from this
   * layout; the result wraps the same view objects and does not copy them.
   */
  @NonNull
  public static LayoutDriverDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. id is
    // assigned before the first possible break, so the compiler sees it as definitely assigned at
    // the code after the block. The success path returns inside the block, so that code runs only
    // after a break.
    missingId: {
      id = R.id.adsCarousel;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of the wrong class under this id throws a ClassCastException here instead of
      // returning null.
      AdsCarousel adsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (adsCarousel == null) {
        break missingId;
      }

      id = R.id.btnCallDriver;
      ImageView btnCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnCallDriver == null) {
        break missingId;
      }

      // Worked case: if both btnChat and tvRoute are missing, adsCarousel and btnCallDriver are
      // found, id becomes R.id.btnChat, this lookup returns null and the break leaves id there.
      // tvRoute is never checked, and the error names btnChat only.
      id = R.id.btnChat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      ImageView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.clButtons;
      LinearLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.clCall;
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.clChat;
      ConstraintLayout clChat = ViewBindings.findChildViewById(rootView, id);
      if (clChat == null) {
        break missingId;
      }

      id = R.id.clInfoTimeWait;
      ConstraintLayout clInfoTimeWait = ViewBindings.findChildViewById(rootView, id);
      if (clInfoTimeWait == null) {
        break missingId;
      }

      id = R.id.clWhatsapp;
      ConstraintLayout clWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (clWhatsapp == null) {
        break missingId;
      }

      id = R.id.clYummyClubLarge;
      CardView clYummyClubLarge = ViewBindings.findChildViewById(rootView, id);
      if (clYummyClubLarge == null) {
        break missingId;
      }

      id = R.id.clYummyClubSmall;
      CardView clYummyClubSmall = ViewBindings.findChildViewById(rootView, id);
      if (clYummyClubSmall == null) {
        break missingId;
      }

      id = R.id.cvAdsUnit;
      CardView cvAdsUnit = ViewBindings.findChildViewById(rootView, id);
      if (cvAdsUnit == null) {
        break missingId;
      }

      id = R.id.flChat;
      FrameLayout flChat = ViewBindings.findChildViewById(rootView, id);
      if (flChat == null) {
        break missingId;
      }

      id = R.id.ivAddStopTrip;
      ImageView ivAddStopTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivAddStopTrip == null) {
        break missingId;
      }

      id = R.id.ivAdsUnit;
      ImageView ivAdsUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivAdsUnit == null) {
        break missingId;
      }

      id = R.id.ivCarsType;
      ImageView ivCarsType = ViewBindings.findChildViewById(rootView, id);
      if (ivCarsType == null) {
        break missingId;
      }

      id = R.id.ivDeleteTip;
      ImageView ivDeleteTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTip == null) {
        break missingId;
      }

      id = R.id.ivDriverPhoto;
      // Needs the library's CircleImageView class under this id; a plain ImageView in the layout
      // would fail the cast, not the null check.
      CircleImageView ivDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhoto == null) {
        break missingId;
      }

      id = R.id.ivHaveMessage;
      ImageView ivHaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveMessage == null) {
        break missingId;
      }

      id = R.id.ivPayMethod;
      ImageView ivPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMethod == null) {
        break missingId;
      }

      id = R.id.ivRanking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivStopPin;
      ImageView ivStopPin = ViewBindings.findChildViewById(rootView, id);
      if (ivStopPin == null) {
        break missingId;
      }

      id = R.id.ivTripArrowUp;
      ImageView ivTripArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTripArrowUp == null) {
        break missingId;
      }

      id = R.id.ivYummyClub;
      ImageView ivYummyClub = ViewBindings.findChildViewById(rootView, id);
      if (ivYummyClub == null) {
        break missingId;
      }

      id = R.id.ivYummyClubLarge;
      ImageView ivYummyClubLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivYummyClubLarge == null) {
        break missingId;
      }

      // Every lookup is required and none is optional, so a layout variant for some configuration
      // that leaves out any one of these ids makes bind throw on that configuration.
      id = R.id.llAddStopTrip;
      LinearLayout llAddStopTrip = ViewBindings.findChildViewById(rootView, id);
      if (llAddStopTrip == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llCars;
      LinearLayout llCars = ViewBindings.findChildViewById(rootView, id);
      if (llCars == null) {
        break missingId;
      }

      id = R.id.llContentPayment;
      LinearLayout llContentPayment = ViewBindings.findChildViewById(rootView, id);
      if (llContentPayment == null) {
        break missingId;
      }

      id = R.id.llDriverDetail;
      LinearLayout llDriverDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDriverDetail == null) {
        break missingId;
      }

      id = R.id.llPaymentMethods;
      // The cast target is RelativeLayout, matching the field; the check sees only whether the
      // view exists, while its class is enforced by the cast.
      RelativeLayout llPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethods == null) {
        break missingId;
      }

      id = R.id.llPoolingStatus;
      LinearLayout llPoolingStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPoolingStatus == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rlDriverInfo;
      RelativeLayout rlDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverInfo == null) {
        break missingId;
      }

      id = R.id.rlStopInfo;
      RelativeLayout rlStopInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlStopInfo == null) {
        break missingId;
      }

      id = R.id.rvRoutesTrip;
      RecyclerView rvRoutesTrip = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutesTrip == null) {
        break missingId;
      }

      // Each lookup searches the tree beneath rootView on its own, so one bind does 72 separate
      // searches. That cost is paid once per bind and is not suited to calling in a tight loop.
      id = R.id.tvAddWalletNotAlternativePayment;
      TextView tvAddWalletNotAlternativePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWalletNotAlternativePayment == null) {
        break missingId;
      }

      id = R.id.tvAmountTip;
      TextView tvAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTip == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvCancelTrip;
      TextView tvCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTrip == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvContactTrip;
      TextView tvContactTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTrip == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvFinishLaWawa;
      TextView tvFinishLaWawa = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishLaWawa == null) {
        break missingId;
      }

      id = R.id.tvJoinTo;
      TextView tvJoinTo = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTo == null) {
        break missingId;
      }

      id = R.id.tvJoinToLarge;
      TextView tvJoinToLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinToLarge == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayAmountBlock;
      TextView tvPayAmountBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmountBlock == null) {
        break missingId;
      }

      id = R.id.tvPayMethod;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tvPlateNo;
      TextView tvPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNo == null) {
        break missingId;
      }

      id = R.id.tvPoolingStatus;
      TextView tvPoolingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolingStatus == null) {
        break missingId;
      }

      // Lookups keep the same order as the constructor parameters, which fixes which id gets
      // reported when several are missing at once.
      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRedeemDiscountsLarge;
      TextView tvRedeemDiscountsLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemDiscountsLarge == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvShareTrip;
      TextView tvShareTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTrip == null) {
        break missingId;
      }

      id = R.id.tvStopName;
      TextView tvStopName = ViewBindings.findChildViewById(rootView, id);
      if (tvStopName == null) {
        break missingId;
      }

      id = R.id.tvTimeEstimated;
      TextView tvTimeEstimated = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEstimated == null) {
        break missingId;
      }

      id = R.id.tvTitleDriverTimeWait;
      TextView tvTitleDriverTimeWait = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDriverTimeWait == null) {
        break missingId;
      }

      id = R.id.tvTitleStop;
      TextView tvTitleStop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStop == null) {
        break missingId;
      }

      id = R.id.tvWawaStatus;
      TextView tvWawaStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWawaStatus == null) {
        break missingId;
      }

      id = R.id.tvWawaTime;
      TextView tvWawaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWawaTime == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvYummyClub;
      TextView tvYummyClub = ViewBindings.findChildViewById(rootView, id);
      if (tvYummyClub == null) {
        break missingId;
      }

      id = R.id.tvYummyClubLarge;
      TextView tvYummyClubLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvYummyClubLarge == null) {
        break missingId;
      }

      id = R.id.vBarTop;
      // Declared as plain View, so the cast on this assignment always succeeds; only the null
      // check can fail for this id and the two after it.
      View vBarTop = ViewBindings.findChildViewById(rootView, id);
      if (vBarTop == null) {
        break missingId;
      }

      id = R.id.vDividerTrip;
      View vDividerTrip = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTrip == null) {
        break missingId;
      }

      // The last required id; reaching past this check means all 72 child views were found.
      id = R.id.vDividerVertical;
      View vDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (vDividerVertical == null) {
        break missingId;
      }

      // rootView is cast only after all child lookups succeed, so a root of the wrong class throws
      // a ClassCastException here and not the missing-view error below.
      return new LayoutDriverDetailBinding((CoordinatorLayout) rootView, adsCarousel, btnCallDriver,
          btnChat, btnWhatsapp, clButtons, clCall, clChat, clInfoTimeWait, clWhatsapp,
          clYummyClubLarge, clYummyClubSmall, cvAdsUnit, flChat, ivAddStopTrip, ivAdsUnit,
          ivCarsType, ivDeleteTip, ivDriverPhoto, ivHaveMessage, ivPayMethod, ivRanking, ivStar,
          ivStopPin, ivTripArrowUp, ivYummyClub, ivYummyClubLarge, llAddStopTrip, llButtons, llCars,
          llContentPayment, llDriverDetail, llPaymentMethods, llPoolingStatus, llTip, rlDriverInfo,
          rlStopInfo, rvRoutesTrip, tvAddWalletNotAlternativePayment, tvAmountTip, tvBrand, tvCall,
          tvCancelTrip, tvChat, tvColor, tvContactTrip, tvDriverName, tvFinishLaWawa, tvJoinTo,
          tvJoinToLarge, tvModel, tvPayAmount, tvPayAmountBlock, tvPayMethod, tvPlateNo,
          tvPoolingStatus, tvRanking, tvRating, tvRedeemDiscountsLarge, tvRoute, tvShareTrip,
          tvStopName, tvTimeEstimated, tvTitleDriverTimeWait, tvTitleStop, tvWawaStatus, tvWawaTime,
          tvWhatsapp, tvYummyClub, tvYummyClubLarge, vBarTop, vDividerTrip, vDividerVertical);
    }
    // id still holds the first missing view's id. getResourceName turns it into the readable
    // package:id/name form, for example ending in id/btnChat for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and any inflate that called it, so no binding exists
    // for a tree missing a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
