/*
 * Gives callers typed, non-null handles to the views of the top_sheet_drawer_menu layout, so they
 * need no findViewById calls of their own. Both inflate overloads turn the layout resource into a
 * view tree and pass its root to bind. bind searches that tree for each required ID in a fixed
 * order and only then calls the private constructor with every result. A binding therefore exists
 * only when all its views were found; if any one is missing, bind throws with that ID's resource
 * name. After construction the object holds only final references, and getRoot hands back the same
 * root that was bound.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance is tied to one view tree: its fields point into the hierarchy passed to bind and
 * are final, so every newly inflated copy of the layout needs its own binding.
 */
public final class TopSheetDrawerMenuBinding implements ViewBinding {
  /**
   * Backing field for getRoot, typed as ConstraintLayout because bind casts the root to that type;
   * that cast throws ClassCastException if the layout root is any other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnConfirmationEmail;

  @NonNull
  public final ConstraintLayout clBannerCross;

  @NonNull
  public final ConstraintLayout clBannerWrap;

  @NonNull
  public final ConstraintLayout clLevelOff;

  @NonNull
  public final ConstraintLayout clLevelOn;

  @NonNull
  public final LinearLayout containerBannerCrossSelling;

  @NonNull
  public final ImageView ivArrowCrossBanner;

  @NonNull
  public final ImageButton ivBackMenu;

  @NonNull
  public final ImageView ivBannerCross;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivEditSettings;

  @NonNull
  public final ImageView ivLevelUser;

  @NonNull
  public final ImageView ivNextLevelUser;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final ImageView ivRating;

  /**
   * Typed as the CircleImageView class from the de.hdodenhof library rather than ImageView, so
   * callers reach that subclass's API without casting; the view found under this ID must be of
   * that class or the assignment in bind fails.
   */
  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final ImageView ivUserTrips;

  /**
   * Not a descendant of the root but the root itself: bind fills it by casting rootView, so
   * llDrawer and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout llDrawer;

  @NonNull
  public final ConstraintLayout llUserName;

  @NonNull
  public final LinearLayout llWelcome;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RelativeLayout rlContentLevel;

  @NonNull
  public final RelativeLayout rlMenuTopBar;

  @NonNull
  public final ConstraintLayout rlProfile;

  @NonNull
  public final RelativeLayout rlTokensLoyalty;

  @NonNull
  public final TextView textConfirmEmail;

  @NonNull
  public final TextView tvBookings;

  @NonNull
  public final TextView tvDescriptionBannerCross;

  @NonNull
  public final TextView tvEarnPointsEveryTrip;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvFavourites;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinTheClub;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelExpectant;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPays;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingValue;

  @NonNull
  public final TextView tvReferrals;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSupports;

  @NonNull
  public final TextView tvSwitchModeApp;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvTitleBannerCross;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTrips;

  @NonNull
  public final TextView tvUserTripsValue;

  /**
   * Typed as plain View, so any view class placed under this ID satisfies bind; callers get only
   * the View API through it.
   */
  @NonNull
  public final View vLineDividerTopMenu;

  private TopSheetDrawerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnConfirmationEmail, @NonNull ConstraintLayout clBannerCross,
      @NonNull ConstraintLayout clBannerWrap, @NonNull ConstraintLayout clLevelOff,
      @NonNull ConstraintLayout clLevelOn, @NonNull LinearLayout containerBannerCrossSelling,
      @NonNull ImageView ivArrowCrossBanner, @NonNull ImageButton ivBackMenu,
      @NonNull ImageView ivBannerCross, @NonNull ImageView ivEditProfile,
      @NonNull ImageView ivEditSettings, @NonNull ImageView ivLevelUser,
      @NonNull ImageView ivNextLevelUser, @NonNull ImageView ivPoints, @NonNull ImageView ivRating,
      @NonNull CircleImageView ivUserProfile, @NonNull ImageView ivUserTrips,
      @NonNull ConstraintLayout llDrawer, @NonNull ConstraintLayout llUserName,
      @NonNull LinearLayout llWelcome, @NonNull ProgressBar pbLevel,
      @NonNull RelativeLayout rlContentLevel, @NonNull RelativeLayout rlMenuTopBar,
      @NonNull ConstraintLayout rlProfile, @NonNull RelativeLayout rlTokensLoyalty,
      @NonNull TextView textConfirmEmail, @NonNull TextView tvBookings,
      @NonNull TextView tvDescriptionBannerCross, @NonNull TextView tvEarnPointsEveryTrip,
      @NonNull TextView tvFaq, @NonNull TextView tvFavourites, @NonNull TextView tvHistory,
      @NonNull TextView tvJoin, @NonNull TextView tvJoinTheClub, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelExpectant, @NonNull TextView tvLogout, @NonNull TextView tvPays,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsValue, @NonNull TextView tvRating,
      @NonNull TextView tvRatingValue, @NonNull TextView tvReferrals, @NonNull TextView tvSettings,
      @NonNull TextView tvSupports, @NonNull TextView tvSwitchModeApp,
      @NonNull TextView tvTermsConditions, @NonNull TextView tvTitleBannerCross,
      @NonNull TextView tvUserName, @NonNull TextView tvUserTrips,
      @NonNull TextView tvUserTripsValue, @NonNull View vLineDividerTopMenu) {
    this.rootView = rootView;
    this.btnConfirmationEmail = btnConfirmationEmail;
    this.clBannerCross = clBannerCross;
    this.clBannerWrap = clBannerWrap;
    this.clLevelOff = clLevelOff;
    this.clLevelOn = clLevelOn;
    this.containerBannerCrossSelling = containerBannerCrossSelling;
    this.ivArrowCrossBanner = ivArrowCrossBanner;
    this.ivBackMenu = ivBackMenu;
    this.ivBannerCross = ivBannerCross;
    this.ivEditProfile = ivEditProfile;
    this.ivEditSettings = ivEditSettings;
    this.ivLevelUser = ivLevelUser;
    this.ivNextLevelUser = ivNextLevelUser;
    this.ivPoints = ivPoints;
    this.ivRating = ivRating;
    this.ivUserProfile = ivUserProfile;
    this.ivUserTrips = ivUserTrips;
    this.llDrawer = llDrawer;
    this.llUserName = llUserName;
    this.llWelcome = llWelcome;
    this.pbLevel = pbLevel;
    this.rlContentLevel = rlContentLevel;
    this.rlMenuTopBar = rlMenuTopBar;
    this.rlProfile = rlProfile;
    this.rlTokensLoyalty = rlTokensLoyalty;
    this.textConfirmEmail = textConfirmEmail;
    this.tvBookings = tvBookings;
    this.tvDescriptionBannerCross = tvDescriptionBannerCross;
    this.tvEarnPointsEveryTrip = tvEarnPointsEveryTrip;
    this.tvFaq = tvFaq;
    this.tvFavourites = tvFavourites;
    this.tvHistory = tvHistory;
    this.tvJoin = tvJoin;
    this.tvJoinTheClub = tvJoinTheClub;
    this.tvLevel = tvLevel;
    this.tvLevelExpectant = tvLevelExpectant;
    this.tvLogout = tvLogout;
    this.tvPays = tvPays;
    this.tvPoints = tvPoints;
    this.tvPointsValue = tvPointsValue;
    this.tvRating = tvRating;
    this.tvRatingValue = tvRatingValue;
    this.tvReferrals = tvReferrals;
    this.tvSettings = tvSettings;
    this.tvSupports = tvSupports;
    this.tvSwitchModeApp = tvSwitchModeApp;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTitleBannerCross = tvTitleBannerCross;
    this.tvUserName = tvUserName;
    this.tvUserTrips = tvUserTrips;
    this.tvUserTripsValue = tvUserTripsValue;
    this.vLineDividerTopMenu = vLineDividerTopMenu;
  }

  /**
   * Satisfies the ViewBinding contract by returning the top view of the bound tree, the one a
   * caller adds to the screen; it is the same object as llDrawer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; because no parent is given, the root's layout_
   * attributes are not turned into LayoutParams, and the caller supplies them when adding the root
   * to a container.
   */
  @NonNull
  public static TopSheetDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true the root is handed
   * straight to parent.addView.
   */
  @NonNull
  public static TopSheetDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when parent is given: with true the inflater would
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view; the parent still lets the inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.top_sheet_drawer_menu, parent, false);
    // Attaching is done by hand after inflation, appending the root as the last child of parent
    // with the LayoutParams the inflater built for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that already holds this layout's tree, such as one inflated elsewhere, and
   * resolves every required view beneath it without inflating anything. The root must be a
   * ConstraintLayout and each ID must exist below it with a compatible class; otherwise an
   * exception is thrown and no binding is returned.
   */
  @NonNull
  public static TopSheetDrawerMenuBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is set before each lookup so that, when a break
    // leaves the block, it still names the view that was not found.
    int id;
    // Labelled block used as a single exit for every failed lookup: a null result breaks out to
    // the error code after the block, while success returns from inside it, so the code after the
    // block runs only on failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only the earliest missing ID
      // is reported even when several are absent. For example, if btnConfirmationEmail is found
      // but clBannerCross is not, the second check breaks with id equal to R.id.clBannerCross.
      id = R.id.btnConfirmationEmail;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none carries the ID; its generic result is cast to the declared type, so a view of the
      // wrong class throws ClassCastException here before the null check is reached.
      LinearLayout btnConfirmationEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmationEmail == null) {
        break missingId;
      }

      id = R.id.clBannerCross;
      ConstraintLayout clBannerCross = ViewBindings.findChildViewById(rootView, id);
      if (clBannerCross == null) {
        break missingId;
      }

      id = R.id.clBannerWrap;
      ConstraintLayout clBannerWrap = ViewBindings.findChildViewById(rootView, id);
      if (clBannerWrap == null) {
        break missingId;
      }

      id = R.id.clLevelOff;
      ConstraintLayout clLevelOff = ViewBindings.findChildViewById(rootView, id);
      if (clLevelOff == null) {
        break missingId;
      }

      id = R.id.clLevelOn;
      ConstraintLayout clLevelOn = ViewBindings.findChildViewById(rootView, id);
      if (clLevelOn == null) {
        break missingId;
      }

      id = R.id.containerBannerCrossSelling;
      LinearLayout containerBannerCrossSelling = ViewBindings.findChildViewById(rootView, id);
      if (containerBannerCrossSelling == null) {
        break missingId;
      }

      id = R.id.ivArrowCrossBanner;
      ImageView ivArrowCrossBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCrossBanner == null) {
        break missingId;
      }

      id = R.id.ivBackMenu;
      ImageButton ivBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMenu == null) {
        break missingId;
      }

      id = R.id.ivBannerCross;
      ImageView ivBannerCross = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerCross == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.ivEditSettings;
      ImageView ivEditSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSettings == null) {
        break missingId;
      }

      id = R.id.ivLevelUser;
      ImageView ivLevelUser = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelUser == null) {
        break missingId;
      }

      id = R.id.ivNextLevelUser;
      ImageView ivNextLevelUser = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLevelUser == null) {
        break missingId;
      }

      id = R.id.ivPoints;
      ImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.ivRating;
      ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      CircleImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.ivUserTrips;
      ImageView ivUserTrips = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTrips == null) {
        break missingId;
      }

      // No lookup and no break for this field: findChildViewById searches only below rootView and
      // could not match the root's own ID, so the root is taken directly by cast instead.
      ConstraintLayout llDrawer = (ConstraintLayout) rootView;

      id = R.id.llUserName;
      ConstraintLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.llWelcome;
      LinearLayout llWelcome = ViewBindings.findChildViewById(rootView, id);
      if (llWelcome == null) {
        break missingId;
      }

      id = R.id.pbLevel;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.rlContentLevel;
      RelativeLayout rlContentLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlContentLevel == null) {
        break missingId;
      }

      id = R.id.rlMenuTopBar;
      RelativeLayout rlMenuTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuTopBar == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      ConstraintLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rlTokensLoyalty;
      RelativeLayout rlTokensLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (rlTokensLoyalty == null) {
        break missingId;
      }

      id = R.id.textConfirmEmail;
      TextView textConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tvBookings;
      TextView tvBookings = ViewBindings.findChildViewById(rootView, id);
      if (tvBookings == null) {
        break missingId;
      }

      id = R.id.tvDescriptionBannerCross;
      TextView tvDescriptionBannerCross = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBannerCross == null) {
        break missingId;
      }

      id = R.id.tvEarnPointsEveryTrip;
      TextView tvEarnPointsEveryTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPointsEveryTrip == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvFavourites;
      TextView tvFavourites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourites == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvJoinTheClub;
      TextView tvJoinTheClub = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTheClub == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelExpectant;
      TextView tvLevelExpectant = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelExpectant == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvPays;
      TextView tvPays = ViewBindings.findChildViewById(rootView, id);
      if (tvPays == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsValue;
      TextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValue == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRatingValue;
      TextView tvRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingValue == null) {
        break missingId;
      }

      id = R.id.tvReferrals;
      TextView tvReferrals = ViewBindings.findChildViewById(rootView, id);
      if (tvReferrals == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvSupports;
      TextView tvSupports = ViewBindings.findChildViewById(rootView, id);
      if (tvSupports == null) {
        break missingId;
      }

      id = R.id.tvSwitchModeApp;
      TextView tvSwitchModeApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchModeApp == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tvTitleBannerCross;
      TextView tvTitleBannerCross = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBannerCross == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserTrips;
      TextView tvUserTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTrips == null) {
        break missingId;
      }

      id = R.id.tvUserTripsValue;
      TextView tvUserTripsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTripsValue == null) {
        break missingId;
      }

      id = R.id.vLineDividerTopMenu;
      // Because the declared type is View, this last lookup can fail only through a missing ID,
      // never through a class mismatch.
      View vLineDividerTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (vLineDividerTopMenu == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the private rootView
      // field, which therefore refers to the same object as llDrawer.
      return new TopSheetDrawerMenuBinding((ConstraintLayout) rootView, btnConfirmationEmail,
          clBannerCross, clBannerWrap, clLevelOff, clLevelOn, containerBannerCrossSelling,
          ivArrowCrossBanner, ivBackMenu, ivBannerCross, ivEditProfile, ivEditSettings, ivLevelUser,
          ivNextLevelUser, ivPoints, ivRating, ivUserProfile, ivUserTrips, llDrawer, llUserName,
          llWelcome, pbLevel, rlContentLevel, rlMenuTopBar, rlProfile, rlTokensLoyalty,
          textConfirmEmail, tvBookings, tvDescriptionBannerCross, tvEarnPointsEveryTrip, tvFaq,
          tvFavourites, tvHistory, tvJoin, tvJoinTheClub, tvLevel, tvLevelExpectant, tvLogout,
          tvPays, tvPoints, tvPointsValue, tvRating, tvRatingValue, tvReferrals, tvSettings,
          tvSupports, tvSwitchModeApp, tvTermsConditions, tvTitleBannerCross, tvUserName,
          tvUserTrips, tvUserTripsValue, vLineDividerTopMenu);
    }
    // Runs only after a break; getResourceName turns the stored numeric ID into its full
    // package:type/entry name, so the message names the layout ID rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch by type must catch that class; the
    // message is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
