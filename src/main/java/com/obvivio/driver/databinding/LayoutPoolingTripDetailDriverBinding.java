/*
 * Holds typed references to the child views of the pooling trip detail layout so callers can reach
 * them without repeated id lookups. The two inflate methods turn the layout resource into a view
 * tree and hand it to bind, which is the one place instances are created. bind looks up each
 * required child by id in a fixed order, checks each for null, and passes them all to the private
 * constructor. The outer ConstraintLayout serves both as getRoot() and as llPoolingTripDetails,
 * and one included layout is exposed as its own nested binding rather than as a View. If any
 * required child is absent, bind throws a NullPointerException naming the first missing id instead
 * of returning a partly filled object, and the final references never change after construction.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutPoolingTripDetailDriverBinding implements ViewBinding {
  /**
   * This is the top-level view of the tree; bind casts the view it receives to ConstraintLayout,
   * so a layout whose root has another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared class must match, or be a superclass of, the class the layout uses for
   * that id, because bind assigns the lookup result to a local of this type and the cast happens
   * at that assignment; this one is an ImageView, so only ImageView methods apply without a
   * further cast.
   */
  @NonNull
  public final ImageView btnCallCustomer;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final TextView btnHelpDranebex;

  @NonNull
  public final ImageView btnMandaditoInfo;

  /**
   * With btnSecondTokenSupport, this is one of only two fields typed Button; the other
   * btn-prefixed fields are ImageView or TextView, so Button behaviour and styling apply only to
   * these two.
   */
  @NonNull
  public final Button btnSecondTokenAccept;

  @NonNull
  public final Button btnSecondTokenSupport;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final TextView btnStatusDetail;

  /**
   * Declared as a LinearLayout, so changing the class in the layout without changing this type
   * makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout clContainerHeader;

  @NonNull
  public final ConstraintLayout clTripDetails;

  /**
   * This is the only text-input view in this binding; nothing here attaches listeners or filters
   * to it, so reading and validating its text is left to callers.
   */
  @NonNull
  public final EditText etSecondToken;

  @NonNull
  public final ImageView ivButtonSupport;

  @NonNull
  public final ImageView ivCancelButton;

  @NonNull
  public final ImageView ivCancelTrip;

  @NonNull
  public final ImageView ivCloseDetails;

  @NonNull
  public final ImageView ivHaveMessage;

  @NonNull
  public final ImageView ivMandaditoMenu;

  @NonNull
  public final ImageView ivOpenDetails;

  @NonNull
  public final ImageView ivPinPooling;

  @NonNull
  public final ImageView ivRating;

  /**
   * A CircleImageView rather than a plain ImageView, so it exposes that library's shape and border
   * settings; ivUserImage is the only other field of this type.
   */
  @NonNull
  public final CircleImageView ivSecondTokenClientImage;

  @NonNull
  public final ImageView ivTier;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTripDelivery;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final ImageView ivUserInfo;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final ImageView ivUserVerify;

  @NonNull
  public final ImageView ivYorFavouriteForUser;

  /**
   * Unlike the other fields, this is a binding object and not a View: bind wraps the child found
   * under R.id.layoutMandaditoFlow with LayoutMandaditoFlowDriverBinding.bind, so the included
   * layout's own children are reached through this field.
   */
  @NonNull
  public final LayoutMandaditoFlowDriverBinding layoutMandaditoFlow;

  @NonNull
  public final LinearLayout llContentBottom;

  @NonNull
  public final LinearLayout llContentCancelTrip;

  @NonNull
  public final ConstraintLayout llContentDetailsTrip;

  @NonNull
  public final ConstraintLayout llContentSecondTokenFarmatodo;

  @NonNull
  public final LinearLayout llContentShowMap;

  @NonNull
  public final LinearLayout llContentSupport;

  @NonNull
  public final LinearLayout llContentTokenInfo;

  @NonNull
  public final LinearLayout llContentUserVerify;

  @NonNull
  public final LinearLayout llHeaderBottomSheet;

  @NonNull
  public final LinearLayout llOpenDetails;

  @NonNull
  public final LinearLayout llOrderDelivery;

  /**
   * Refers to the same object as rootView and getRoot(), not to a child; bind fills it by casting
   * the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout llPoolingTripDetails;

  @NonNull
  public final LinearLayout llSecondTokenContentTokenInput;

  @NonNull
  public final LinearLayout llSecondTokenDeliveryContent;

  @NonNull
  public final LinearLayout llSecondTokenOrderDelivery;

  @NonNull
  public final LinearLayout llSecondTokenOrderDeliveryContent;

  @NonNull
  public final LinearLayout llTokenContent;

  @NonNull
  public final LinearLayout llTokenContentMain;

  @NonNull
  public final LinearLayout llTripDelivery;

  @NonNull
  public final LinearLayout llTripNumber;

  @NonNull
  public final LinearLayout llUpDateStatus;

  /**
   * Neither RecyclerView gets an adapter or a layout manager in this class; the binding only holds
   * the references, so callers set both.
   */
  @NonNull
  public final RecyclerView rvRoutesTripDetails;

  @NonNull
  public final RecyclerView rvUsersTripDetails;

  @NonNull
  public final TextView tvDistanceAndTimeArrival;

  @NonNull
  public final TextView tvHelpDranebex;

  @NonNull
  public final TextView tvOpenDetails;

  @NonNull
  public final TextView tvOrderNumberDelivery;

  @NonNull
  public final TextView tvRatting;

  @NonNull
  public final TextView tvRentalTrip;

  @NonNull
  public final TextView tvSearchStatus;

  @NonNull
  public final TextView tvSeconTokenInputMessage;

  @NonNull
  public final TextView tvSecondTokenClientName;

  @NonNull
  public final TextView tvSecondTokenNumberDelivery;

  @NonNull
  public final TextView tvSecondTokenOrderNumberDelivery;

  @NonNull
  public final TextView tvSecondTokenTextInfo1;

  @NonNull
  public final TextView tvSecondTokenTextInfo2;

  @NonNull
  public final TextView tvTier;

  @NonNull
  public final TextView tvTimeDurationTrip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final TextView tvTokenDescription;

  @NonNull
  public final TextView tvTokenInfo;

  @NonNull
  public final TextView tvTokenTitle;

  @NonNull
  public final TextView tvTripDelivery;

  @NonNull
  public final TextView tvTripDirection;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserVerify;

  /**
   * Held as a plain View, so only View methods such as setVisibility apply, and bind accepts any
   * view class under this id.
   */
  @NonNull
  public final View vDividerStops;

  @NonNull
  public final View vWhiteAlphaBottom;

  /**
   * Stores every reference already checked by bind and does nothing else. The parameter order must
   * stay in step with the argument list in bind's return statement, because many adjacent
   * parameters share a type, so a swap would still compile yet wire the wrong view to a field.
   */
  private LayoutPoolingTripDetailDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCallCustomer, @NonNull ImageView btnChat,
      @NonNull TextView btnHelpDranebex, @NonNull ImageView btnMandaditoInfo,
      @NonNull Button btnSecondTokenAccept, @NonNull Button btnSecondTokenSupport,
      @NonNull TextView btnStatus, @NonNull TextView btnStatusDetail,
      @NonNull LinearLayout clContainerHeader, @NonNull ConstraintLayout clTripDetails,
      @NonNull EditText etSecondToken, @NonNull ImageView ivButtonSupport,
      @NonNull ImageView ivCancelButton, @NonNull ImageView ivCancelTrip,
      @NonNull ImageView ivCloseDetails, @NonNull ImageView ivHaveMessage,
      @NonNull ImageView ivMandaditoMenu, @NonNull ImageView ivOpenDetails,
      @NonNull ImageView ivPinPooling, @NonNull ImageView ivRating,
      @NonNull CircleImageView ivSecondTokenClientImage, @NonNull ImageView ivTier,
      @NonNull ImageView ivTip, @NonNull ImageView ivTripDelivery,
      @NonNull CircleImageView ivUserImage, @NonNull ImageView ivUserInfo,
      @NonNull ImageView ivUserProfile, @NonNull ImageView ivUserVerify,
      @NonNull ImageView ivYorFavouriteForUser, @NonNull LayoutMandaditoFlowDriverBinding layoutMandaditoFlow,
      @NonNull LinearLayout llContentBottom, @NonNull LinearLayout llContentCancelTrip,
      @NonNull ConstraintLayout llContentDetailsTrip,
      @NonNull ConstraintLayout llContentSecondTokenFarmatodo,
      @NonNull LinearLayout llContentShowMap, @NonNull LinearLayout llContentSupport,
      @NonNull LinearLayout llContentTokenInfo, @NonNull LinearLayout llContentUserVerify,
      @NonNull LinearLayout llHeaderBottomSheet, @NonNull LinearLayout llOpenDetails,
      @NonNull LinearLayout llOrderDelivery, @NonNull ConstraintLayout llPoolingTripDetails,
      @NonNull LinearLayout llSecondTokenContentTokenInput,
      @NonNull LinearLayout llSecondTokenDeliveryContent,
      @NonNull LinearLayout llSecondTokenOrderDelivery,
      @NonNull LinearLayout llSecondTokenOrderDeliveryContent,
      @NonNull LinearLayout llTokenContent, @NonNull LinearLayout llTokenContentMain,
      @NonNull LinearLayout llTripDelivery, @NonNull LinearLayout llTripNumber,
      @NonNull LinearLayout llUpDateStatus, @NonNull RecyclerView rvRoutesTripDetails,
      @NonNull RecyclerView rvUsersTripDetails, @NonNull TextView tvDistanceAndTimeArrival,
      @NonNull TextView tvHelpDranebex, @NonNull TextView tvOpenDetails,
      @NonNull TextView tvOrderNumberDelivery, @NonNull TextView tvRatting,
      @NonNull TextView tvRentalTrip, @NonNull TextView tvSearchStatus,
      @NonNull TextView tvSeconTokenInputMessage, @NonNull TextView tvSecondTokenClientName,
      @NonNull TextView tvSecondTokenNumberDelivery,
      @NonNull TextView tvSecondTokenOrderNumberDelivery,
      @NonNull TextView tvSecondTokenTextInfo1, @NonNull TextView tvSecondTokenTextInfo2,
      @NonNull TextView tvTier, @NonNull TextView tvTimeDurationTrip, @NonNull TextView tvTip,
      @NonNull TextView tvToken, @NonNull TextView tvTokenDescription,
      @NonNull TextView tvTokenInfo, @NonNull TextView tvTokenTitle,
      @NonNull TextView tvTripDelivery, @NonNull TextView tvTripDirection,
      @NonNull TextView tvUserName, @NonNull TextView tvUserVerify, @NonNull View vDividerStops,
      @NonNull View vWhiteAlphaBottom) {
    this.rootView = rootView;
    this.btnCallCustomer = btnCallCustomer;
    this.btnChat = btnChat;
    this.btnHelpDranebex = btnHelpDranebex;
    this.btnMandaditoInfo = btnMandaditoInfo;
    this.btnSecondTokenAccept = btnSecondTokenAccept;
    this.btnSecondTokenSupport = btnSecondTokenSupport;
    this.btnStatus = btnStatus;
    this.btnStatusDetail = btnStatusDetail;
    this.clContainerHeader = clContainerHeader;
    this.clTripDetails = clTripDetails;
    this.etSecondToken = etSecondToken;
    this.ivButtonSupport = ivButtonSupport;
    this.ivCancelButton = ivCancelButton;
    this.ivCancelTrip = ivCancelTrip;
    this.ivCloseDetails = ivCloseDetails;
    this.ivHaveMessage = ivHaveMessage;
    this.ivMandaditoMenu = ivMandaditoMenu;
    this.ivOpenDetails = ivOpenDetails;
    this.ivPinPooling = ivPinPooling;
    this.ivRating = ivRating;
    this.ivSecondTokenClientImage = ivSecondTokenClientImage;
    this.ivTier = ivTier;
    this.ivTip = ivTip;
    this.ivTripDelivery = ivTripDelivery;
    this.ivUserImage = ivUserImage;
    this.ivUserInfo = ivUserInfo;
    this.ivUserProfile = ivUserProfile;
    this.ivUserVerify = ivUserVerify;
    this.ivYorFavouriteForUser = ivYorFavouriteForUser;
    this.layoutMandaditoFlow = layoutMandaditoFlow;
    this.llContentBottom = llContentBottom;
    this.llContentCancelTrip = llContentCancelTrip;
    this.llContentDetailsTrip = llContentDetailsTrip;
    this.llContentSecondTokenFarmatodo = llContentSecondTokenFarmatodo;
    this.llContentShowMap = llContentShowMap;
    this.llContentSupport = llContentSupport;
    this.llContentTokenInfo = llContentTokenInfo;
    this.llContentUserVerify = llContentUserVerify;
    this.llHeaderBottomSheet = llHeaderBottomSheet;
    this.llOpenDetails = llOpenDetails;
    this.llOrderDelivery = llOrderDelivery;
    this.llPoolingTripDetails = llPoolingTripDetails;
    this.llSecondTokenContentTokenInput = llSecondTokenContentTokenInput;
    this.llSecondTokenDeliveryContent = llSecondTokenDeliveryContent;
    this.llSecondTokenOrderDelivery = llSecondTokenOrderDelivery;
    this.llSecondTokenOrderDeliveryContent = llSecondTokenOrderDeliveryContent;
    this.llTokenContent = llTokenContent;
    this.llTokenContentMain = llTokenContentMain;
    this.llTripDelivery = llTripDelivery;
    this.llTripNumber = llTripNumber;
    this.llUpDateStatus = llUpDateStatus;
    this.rvRoutesTripDetails = rvRoutesTripDetails;
    this.rvUsersTripDetails = rvUsersTripDetails;
    this.tvDistanceAndTimeArrival = tvDistanceAndTimeArrival;
    this.tvHelpDranebex = tvHelpDranebex;
    this.tvOpenDetails = tvOpenDetails;
    this.tvOrderNumberDelivery = tvOrderNumberDelivery;
    this.tvRatting = tvRatting;
    this.tvRentalTrip = tvRentalTrip;
    this.tvSearchStatus = tvSearchStatus;
    this.tvSeconTokenInputMessage = tvSeconTokenInputMessage;
    this.tvSecondTokenClientName = tvSecondTokenClientName;
    this.tvSecondTokenNumberDelivery = tvSecondTokenNumberDelivery;
    this.tvSecondTokenOrderNumberDelivery = tvSecondTokenOrderNumberDelivery;
    this.tvSecondTokenTextInfo1 = tvSecondTokenTextInfo1;
    this.tvSecondTokenTextInfo2 = tvSecondTokenTextInfo2;
    this.tvTier = tvTier;
    this.tvTimeDurationTrip = tvTimeDurationTrip;
    this.tvTip = tvTip;
    this.tvToken = tvToken;
    this.tvTokenDescription = tvTokenDescription;
    this.tvTokenInfo = tvTokenInfo;
    this.tvTokenTitle = tvTokenTitle;
    this.tvTripDelivery = tvTripDelivery;
    this.tvTripDirection = tvTripDirection;
    this.tvUserName = tvUserName;
    this.tvUserVerify = tvUserVerify;
    this.vDividerStops = vDividerStops;
    this.vWhiteAlphaBottom = vWhiteAlphaBottom;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, which Java allows as a
   * covariant override; this is the view a caller adds to a screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout_ attributes
   * get no layout params from a parent, and the caller must attach the returned root somewhere
   * itself.
   */
  @NonNull
  public static LayoutPoolingTripDetailDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree and binds it in one call; when attachToParent is true, parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static LayoutPoolingTripDetailDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attaching is wanted. A non-null parent
    // still lets LayoutInflater build layout params for the root from its layout_ attributes. The
    // call then returns the inflated root itself, rather than the parent it would return when
    // attaching, and that root is what bind needs.
    View root = inflater.inflate(R.layout.layout_pooling_trip_detail_driver, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the layout params set during
      // inflation.
      parent.addView(root);
    }
    // All lookups happen in bind, so a missing view shows up as its NullPointerException, and by
    // then the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts a view tree from any source, such as one inflated elsewhere, provided its root is a
   * ConstraintLayout holding every id looked up below; lookups run in field order and stop at the
   * first absent one.
   */
  @NonNull
  public static LayoutPoolingTripDetailDriverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed check jump past the constructor call to the error code
    // with a single break, instead of nesting checks or repeating the throw; control never falls
    // off the end of the block normally, because its last statement returns.
    missingId: {
      // id is written before every lookup, so at a break it still holds the id that failed: if the
      // first six views are found and btnStatus is absent, the break after the seventh lookup
      // leaves id equal to R.id.btnStatus, and the message names that entry.
      id = R.id.btnCallCustomer;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and its generic result is cast to the local's type, so a view of an incompatible
      // class fails here with ClassCastException rather than yielding null; when an id occurs more
      // than once, the first match in child order is taken.
      ImageView btnCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCustomer == null) {
        break missingId;
      }

      id = R.id.btnChat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnHelpDranebex;
      TextView btnHelpDranebex = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpDranebex == null) {
        break missingId;
      }

      id = R.id.btnMandaditoInfo;
      ImageView btnMandaditoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMandaditoInfo == null) {
        break missingId;
      }

      id = R.id.btnSecondTokenAccept;
      Button btnSecondTokenAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondTokenAccept == null) {
        break missingId;
      }

      id = R.id.btnSecondTokenSupport;
      Button btnSecondTokenSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondTokenSupport == null) {
        break missingId;
      }

      id = R.id.btnStatus;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.btnStatusDetail;
      TextView btnStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusDetail == null) {
        break missingId;
      }

      id = R.id.clContainerHeader;
      LinearLayout clContainerHeader = ViewBindings.findChildViewById(rootView, id);
      if (clContainerHeader == null) {
        break missingId;
      }

      id = R.id.clTripDetails;
      ConstraintLayout clTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (clTripDetails == null) {
        break missingId;
      }

      id = R.id.etSecondToken;
      EditText etSecondToken = ViewBindings.findChildViewById(rootView, id);
      if (etSecondToken == null) {
        break missingId;
      }

      id = R.id.ivButtonSupport;
      ImageView ivButtonSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonSupport == null) {
        break missingId;
      }

      id = R.id.ivCancelButton;
      ImageView ivCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelButton == null) {
        break missingId;
      }

      id = R.id.ivCancelTrip;
      ImageView ivCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelTrip == null) {
        break missingId;
      }

      id = R.id.ivCloseDetails;
      ImageView ivCloseDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDetails == null) {
        break missingId;
      }

      id = R.id.ivHaveMessage;
      ImageView ivHaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveMessage == null) {
        break missingId;
      }

      id = R.id.ivMandaditoMenu;
      ImageView ivMandaditoMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMandaditoMenu == null) {
        break missingId;
      }

      id = R.id.ivOpenDetails;
      ImageView ivOpenDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDetails == null) {
        break missingId;
      }

      id = R.id.ivPinPooling;
      ImageView ivPinPooling = ViewBindings.findChildViewById(rootView, id);
      if (ivPinPooling == null) {
        break missingId;
      }

      id = R.id.ivRating;
      ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.ivSecondTokenClientImage;
      CircleImageView ivSecondTokenClientImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTokenClientImage == null) {
        break missingId;
      }

      id = R.id.ivTier;
      ImageView ivTier = ViewBindings.findChildViewById(rootView, id);
      if (ivTier == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ivTripDelivery;
      ImageView ivTripDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivTripDelivery == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ivUserInfo;
      ImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      ImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.ivUserVerify;
      ImageView ivUserVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerify == null) {
        break missingId;
      }

      id = R.id.ivYorFavouriteForUser;
      ImageView ivYorFavouriteForUser = ViewBindings.findChildViewById(rootView, id);
      if (ivYorFavouriteForUser == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View, because only its presence is checked at
      // this step; the view is then passed to the nested binding's bind on the next line.
      id = R.id.layoutMandaditoFlow;
      View layoutMandaditoFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutMandaditoFlow == null) {
        break missingId;
      }
      // Binding the included tree right away means every instance of this class carries a ready
      // nested binding; anything that nested bind throws propagates out of this method unchanged,
      // since nothing here catches it.
      LayoutMandaditoFlowDriverBinding binding_layoutMandaditoFlow = LayoutMandaditoFlowDriverBinding.bind(layoutMandaditoFlow);

      id = R.id.llContentBottom;
      LinearLayout llContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (llContentBottom == null) {
        break missingId;
      }

      id = R.id.llContentCancelTrip;
      LinearLayout llContentCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (llContentCancelTrip == null) {
        break missingId;
      }

      id = R.id.llContentDetailsTrip;
      ConstraintLayout llContentDetailsTrip = ViewBindings.findChildViewById(rootView, id);
      if (llContentDetailsTrip == null) {
        break missingId;
      }

      id = R.id.llContentSecondTokenFarmatodo;
      ConstraintLayout llContentSecondTokenFarmatodo = ViewBindings.findChildViewById(rootView, id);
      if (llContentSecondTokenFarmatodo == null) {
        break missingId;
      }

      id = R.id.llContentShowMap;
      LinearLayout llContentShowMap = ViewBindings.findChildViewById(rootView, id);
      if (llContentShowMap == null) {
        break missingId;
      }

      id = R.id.llContentSupport;
      LinearLayout llContentSupport = ViewBindings.findChildViewById(rootView, id);
      if (llContentSupport == null) {
        break missingId;
      }

      id = R.id.llContentTokenInfo;
      LinearLayout llContentTokenInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContentTokenInfo == null) {
        break missingId;
      }

      id = R.id.llContentUserVerify;
      LinearLayout llContentUserVerify = ViewBindings.findChildViewById(rootView, id);
      if (llContentUserVerify == null) {
        break missingId;
      }

      id = R.id.llHeaderBottomSheet;
      LinearLayout llHeaderBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderBottomSheet == null) {
        break missingId;
      }

      id = R.id.llOpenDetails;
      LinearLayout llOpenDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOpenDetails == null) {
        break missingId;
      }

      id = R.id.llOrderDelivery;
      LinearLayout llOrderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDelivery == null) {
        break missingId;
      }

      // No lookup or null check happens here, because this role is filled by the root itself. The
      // cast throws ClassCastException if the root is not a ConstraintLayout, before any later
      // lookup runs. id keeps its previous value, R.id.llOrderDelivery, but no break can happen on
      // this line.
      ConstraintLayout llPoolingTripDetails = (ConstraintLayout) rootView;

      id = R.id.llSecondTokenContentTokenInput;
      LinearLayout llSecondTokenContentTokenInput = ViewBindings.findChildViewById(rootView, id);
      if (llSecondTokenContentTokenInput == null) {
        break missingId;
      }

      id = R.id.llSecondTokenDeliveryContent;
      LinearLayout llSecondTokenDeliveryContent = ViewBindings.findChildViewById(rootView, id);
      if (llSecondTokenDeliveryContent == null) {
        break missingId;
      }

      id = R.id.llSecondTokenOrderDelivery;
      LinearLayout llSecondTokenOrderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llSecondTokenOrderDelivery == null) {
        break missingId;
      }

      id = R.id.llSecondTokenOrderDeliveryContent;
      LinearLayout llSecondTokenOrderDeliveryContent = ViewBindings.findChildViewById(rootView, id);
      if (llSecondTokenOrderDeliveryContent == null) {
        break missingId;
      }

      id = R.id.llTokenContent;
      LinearLayout llTokenContent = ViewBindings.findChildViewById(rootView, id);
      if (llTokenContent == null) {
        break missingId;
      }

      id = R.id.llTokenContentMain;
      LinearLayout llTokenContentMain = ViewBindings.findChildViewById(rootView, id);
      if (llTokenContentMain == null) {
        break missingId;
      }

      id = R.id.llTripDelivery;
      LinearLayout llTripDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llTripDelivery == null) {
        break missingId;
      }

      id = R.id.llTripNumber;
      LinearLayout llTripNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTripNumber == null) {
        break missingId;
      }

      id = R.id.llUpDateStatus;
      LinearLayout llUpDateStatus = ViewBindings.findChildViewById(rootView, id);
      if (llUpDateStatus == null) {
        break missingId;
      }

      // From here on, the lookups follow the same pattern, and their order only decides which id
      // is reported when several are missing at once.
      id = R.id.rvRoutesTripDetails;
      RecyclerView rvRoutesTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutesTripDetails == null) {
        break missingId;
      }

      id = R.id.rvUsersTripDetails;
      RecyclerView rvUsersTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvUsersTripDetails == null) {
        break missingId;
      }

      id = R.id.tvDistanceAndTimeArrival;
      TextView tvDistanceAndTimeArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceAndTimeArrival == null) {
        break missingId;
      }

      id = R.id.tvHelpDranebex;
      TextView tvHelpDranebex = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDranebex == null) {
        break missingId;
      }

      id = R.id.tvOpenDetails;
      TextView tvOpenDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberDelivery;
      TextView tvOrderNumberDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberDelivery == null) {
        break missingId;
      }

      id = R.id.tvRatting;
      TextView tvRatting = ViewBindings.findChildViewById(rootView, id);
      if (tvRatting == null) {
        break missingId;
      }

      id = R.id.tvRentalTrip;
      TextView tvRentalTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalTrip == null) {
        break missingId;
      }

      id = R.id.tvSearchStatus;
      TextView tvSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStatus == null) {
        break missingId;
      }

      id = R.id.tvSeconTokenInputMessage;
      TextView tvSeconTokenInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconTokenInputMessage == null) {
        break missingId;
      }

      id = R.id.tvSecondTokenClientName;
      TextView tvSecondTokenClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTokenClientName == null) {
        break missingId;
      }

      id = R.id.tvSecondTokenNumberDelivery;
      TextView tvSecondTokenNumberDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTokenNumberDelivery == null) {
        break missingId;
      }

      id = R.id.tvSecondTokenOrderNumberDelivery;
      TextView tvSecondTokenOrderNumberDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTokenOrderNumberDelivery == null) {
        break missingId;
      }

      id = R.id.tvSecondTokenTextInfo1;
      TextView tvSecondTokenTextInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTokenTextInfo1 == null) {
        break missingId;
      }

      id = R.id.tvSecondTokenTextInfo2;
      TextView tvSecondTokenTextInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTokenTextInfo2 == null) {
        break missingId;
      }

      id = R.id.tvTier;
      TextView tvTier = ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      id = R.id.tvTimeDurationTrip;
      TextView tvTimeDurationTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDurationTrip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      id = R.id.tvTokenDescription;
      TextView tvTokenDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenDescription == null) {
        break missingId;
      }

      id = R.id.tvTokenInfo;
      TextView tvTokenInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenInfo == null) {
        break missingId;
      }

      id = R.id.tvTokenTitle;
      TextView tvTokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenTitle == null) {
        break missingId;
      }

      id = R.id.tvTripDelivery;
      TextView tvTripDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDelivery == null) {
        break missingId;
      }

      id = R.id.tvTripDirection;
      TextView tvTripDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDirection == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserVerify;
      TextView tvUserVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVerify == null) {
        break missingId;
      }

      // Lookups into a plain View local accept any view class, so this one and vWhiteAlphaBottom
      // can fail only by absence, never by cast.
      id = R.id.vDividerStops;
      View vDividerStops = ViewBindings.findChildViewById(rootView, id);
      if (vDividerStops == null) {
        break missingId;
      }

      // This is the last required check; once it passes, every local passed to the constructor
      // below is non-null.
      id = R.id.vWhiteAlphaBottom;
      View vWhiteAlphaBottom = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteAlphaBottom == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, but it is the same object already cast
      // for llPoolingTripDetails, so this cast cannot fail once that one passed; the arguments
      // must follow the constructor's parameter order exactly.
      return new LayoutPoolingTripDetailDriverBinding((ConstraintLayout) rootView, btnCallCustomer,
          btnChat, btnHelpDranebex, btnMandaditoInfo, btnSecondTokenAccept, btnSecondTokenSupport,
          btnStatus, btnStatusDetail, clContainerHeader, clTripDetails, etSecondToken,
          ivButtonSupport, ivCancelButton, ivCancelTrip, ivCloseDetails, ivHaveMessage,
          ivMandaditoMenu, ivOpenDetails, ivPinPooling, ivRating, ivSecondTokenClientImage, ivTier,
          ivTip, ivTripDelivery, ivUserImage, ivUserInfo, ivUserProfile, ivUserVerify,
          ivYorFavouriteForUser, binding_layoutMandaditoFlow, llContentBottom, llContentCancelTrip,
          llContentDetailsTrip, llContentSecondTokenFarmatodo, llContentShowMap, llContentSupport,
          llContentTokenInfo, llContentUserVerify, llHeaderBottomSheet, llOpenDetails,
          llOrderDelivery, llPoolingTripDetails, llSecondTokenContentTokenInput,
          llSecondTokenDeliveryContent, llSecondTokenOrderDelivery,
          llSecondTokenOrderDeliveryContent, llTokenContent, llTokenContentMain, llTripDelivery,
          llTripNumber, llUpDateStatus, rvRoutesTripDetails, rvUsersTripDetails,
          tvDistanceAndTimeArrival, tvHelpDranebex, tvOpenDetails, tvOrderNumberDelivery, tvRatting,
          tvRentalTrip, tvSearchStatus, tvSeconTokenInputMessage, tvSecondTokenClientName,
          tvSecondTokenNumberDelivery, tvSecondTokenOrderNumberDelivery, tvSecondTokenTextInfo1,
          tvSecondTokenTextInfo2, tvTier, tvTimeDurationTrip, tvTip, tvToken, tvTokenDescription,
          tvTokenInfo, tvTokenTitle, tvTripDelivery, tvTripDirection, tvUserName, tvUserVerify,
          vDividerStops, vWhiteAlphaBottom);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, such as com.obvivio.driver:id/btnStatus, which says more in a crash
    // report than the raw integer does.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with missing
    // views, so the layout and the fields here have to change together.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
