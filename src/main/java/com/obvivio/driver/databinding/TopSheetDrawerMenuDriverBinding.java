/*
 * Holds typed references to the views of the drawer menu layout, rooted at a ConstraintLayout. The
 * inflate overloads produce the layout detached and pass it to bind. bind looks up each child by
 * ID in the order the fields are declared and returns a binding only when every lookup succeeds.
 * The constructor is private, so instances come only through bind. The first missing ID stops the
 * lookup and raises a NullPointerException that names it.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TopSheetDrawerMenuDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, so the view with this ID must be an ImageButton or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageButton ivBackMenuDrawer;

  @NonNull
  public final ImageView ivBackgroundTier;

  @NonNull
  public final ImageView ivEditSettings;

  @NonNull
  public final ImageView ivRankingUser;

  /**
   * CircleImageView comes from the circleimageview library, so the layout must use that class, or
   * a subclass, under this ID.
   */
  @NonNull
  public final CircleImageView ivUserProfile;

  /**
   * This refers to the root itself, so llDrawer and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llDrawer;

  @NonNull
  public final LinearLayout llRatingTier;

  @NonNull
  public final LinearLayout llTrierInfo;

  @NonNull
  public final RelativeLayout rlMenuTopBar;

  @NonNull
  public final TextView tvBenefitTier;

  @NonNull
  public final TextView tvCourses;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvHelloUser;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPays;

  @NonNull
  public final TextView tvPhoneUser;

  @NonNull
  public final TextView tvRankingUser;

  @NonNull
  public final TextView tvRankingUserDanger;

  @NonNull
  public final TextView tvRatingUser;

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
  public final TextView tvTierRanking;

  @NonNull
  public final TextView tvTripsMonth;

  @NonNull
  public final TextView tvTripsUser;

  /**
   * vRankingUserDanger and viewCoursesSeparator are plain View fields, so any view class under
   * these IDs is accepted.
   */
  @NonNull
  public final View vRankingUserDanger;

  @NonNull
  public final View viewCoursesSeparator;

  /**
   * Only bind calls this, and it passes the root twice, once as rootView and once as llDrawer.
   */
  private TopSheetDrawerMenuDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivBackMenuDrawer, @NonNull ImageView ivBackgroundTier,
      @NonNull ImageView ivEditSettings, @NonNull ImageView ivRankingUser,
      @NonNull CircleImageView ivUserProfile, @NonNull ConstraintLayout llDrawer,
      @NonNull LinearLayout llRatingTier, @NonNull LinearLayout llTrierInfo,
      @NonNull RelativeLayout rlMenuTopBar, @NonNull TextView tvBenefitTier,
      @NonNull TextView tvCourses, @NonNull TextView tvDocument, @NonNull TextView tvEarn,
      @NonNull TextView tvFaq, @NonNull TextView tvHelloUser, @NonNull TextView tvHistory,
      @NonNull TextView tvLogout, @NonNull TextView tvPays, @NonNull TextView tvPhoneUser,
      @NonNull TextView tvRankingUser, @NonNull TextView tvRankingUserDanger,
      @NonNull TextView tvRatingUser, @NonNull TextView tvReferrals, @NonNull TextView tvSettings,
      @NonNull TextView tvSupports, @NonNull TextView tvSwitchModeApp,
      @NonNull TextView tvTermsConditions, @NonNull TextView tvTierRanking,
      @NonNull TextView tvTripsMonth, @NonNull TextView tvTripsUser,
      @NonNull View vRankingUserDanger, @NonNull View viewCoursesSeparator) {
    // These are assignments only; all checks on the views happen in bind before this runs.
    this.rootView = rootView;
    this.ivBackMenuDrawer = ivBackMenuDrawer;
    this.ivBackgroundTier = ivBackgroundTier;
    this.ivEditSettings = ivEditSettings;
    this.ivRankingUser = ivRankingUser;
    this.ivUserProfile = ivUserProfile;
    this.llDrawer = llDrawer;
    this.llRatingTier = llRatingTier;
    this.llTrierInfo = llTrierInfo;
    this.rlMenuTopBar = rlMenuTopBar;
    this.tvBenefitTier = tvBenefitTier;
    this.tvCourses = tvCourses;
    this.tvDocument = tvDocument;
    this.tvEarn = tvEarn;
    this.tvFaq = tvFaq;
    this.tvHelloUser = tvHelloUser;
    this.tvHistory = tvHistory;
    this.tvLogout = tvLogout;
    this.tvPays = tvPays;
    this.tvPhoneUser = tvPhoneUser;
    this.tvRankingUser = tvRankingUser;
    this.tvRankingUserDanger = tvRankingUserDanger;
    this.tvRatingUser = tvRatingUser;
    this.tvReferrals = tvReferrals;
    this.tvSettings = tvSettings;
    this.tvSupports = tvSupports;
    this.tvSwitchModeApp = tvSwitchModeApp;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTierRanking = tvTierRanking;
    this.tvTripsMonth = tvTripsMonth;
    this.tvTripsUser = tvTripsUser;
    this.vRankingUserDanger = vRankingUserDanger;
    this.viewCoursesSeparator = viewCoursesSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSheetDrawerMenuDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any parent;
    // use the three-argument overload when they are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSheetDrawerMenuDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes root the ConstraintLayout itself. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.top_sheet_drawer_menu_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSheetDrawerMenuDriverBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break out of this block leaves it naming the
    // first view that was not found. If both tvFaq and tvLogout were absent, only tvFaq would be
    // reported, because it is checked earlier.
    missingId: {
      id = R.id.ivBackMenuDrawer;
      // If a view with this ID exists but is of another class, the assignment throws
      // ClassCastException instead of the missing-view error.
      ImageButton ivBackMenuDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMenuDrawer == null) {
        break missingId;
      }

      id = R.id.ivBackgroundTier;
      ImageView ivBackgroundTier = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundTier == null) {
        break missingId;
      }

      id = R.id.ivEditSettings;
      ImageView ivEditSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSettings == null) {
        break missingId;
      }

      id = R.id.ivRankingUser;
      ImageView ivRankingUser = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingUser == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      CircleImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      // The root has no lookup. A rootView that is not a ConstraintLayout fails this cast, but
      // only after the five image lookups above have succeeded.
      ConstraintLayout llDrawer = (ConstraintLayout) rootView;

      // Reordering these blocks changes which ID is reported first when several are missing, but
      // not which layouts are accepted.
      id = R.id.llRatingTier;
      LinearLayout llRatingTier = ViewBindings.findChildViewById(rootView, id);
      if (llRatingTier == null) {
        break missingId;
      }

      id = R.id.llTrierInfo;
      LinearLayout llTrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTrierInfo == null) {
        break missingId;
      }

      id = R.id.rlMenuTopBar;
      RelativeLayout rlMenuTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuTopBar == null) {
        break missingId;
      }

      // The TextView lookups from here on accept any TextView subclass, so custom text views under
      // these IDs still bind.
      id = R.id.tvBenefitTier;
      TextView tvBenefitTier = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTier == null) {
        break missingId;
      }

      id = R.id.tvCourses;
      TextView tvCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvCourses == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvEarn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvHelloUser;
      TextView tvHelloUser = ViewBindings.findChildViewById(rootView, id);
      if (tvHelloUser == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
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

      id = R.id.tvPhoneUser;
      TextView tvPhoneUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneUser == null) {
        break missingId;
      }

      id = R.id.tvRankingUser;
      TextView tvRankingUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingUser == null) {
        break missingId;
      }

      id = R.id.tvRankingUserDanger;
      TextView tvRankingUserDanger = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingUserDanger == null) {
        break missingId;
      }

      id = R.id.tvRatingUser;
      TextView tvRatingUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingUser == null) {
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

      id = R.id.tvTierRanking;
      TextView tvTierRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvTierRanking == null) {
        break missingId;
      }

      id = R.id.tvTripsMonth;
      TextView tvTripsMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTripsMonth == null) {
        break missingId;
      }

      id = R.id.tvTripsUser;
      TextView tvTripsUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTripsUser == null) {
        break missingId;
      }

      // The variable is a plain View, so this check tests only presence, not type.
      id = R.id.vRankingUserDanger;
      View vRankingUserDanger = ViewBindings.findChildViewById(rootView, id);
      if (vRankingUserDanger == null) {
        break missingId;
      }

      id = R.id.viewCoursesSeparator;
      View viewCoursesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCoursesSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order, because many neighbouring parameters share the TextView type and a swap
      // would still compile.
      return new TopSheetDrawerMenuDriverBinding((ConstraintLayout) rootView, ivBackMenuDrawer,
          ivBackgroundTier, ivEditSettings, ivRankingUser, ivUserProfile, llDrawer, llRatingTier,
          llTrierInfo, rlMenuTopBar, tvBenefitTier, tvCourses, tvDocument, tvEarn, tvFaq,
          tvHelloUser, tvHistory, tvLogout, tvPays, tvPhoneUser, tvRankingUser,
          tvRankingUserDanger, tvRatingUser, tvReferrals, tvSettings, tvSupports, tvSwitchModeApp,
          tvTermsConditions, tvTierRanking, tvTripsMonth, tvTripsUser, vRankingUserDanger,
          viewCoursesSeparator);
    }
    // getResourceName gives the package:type/entry form. For example, a layout lacking tvPays
    // yields a message ending in id/tvPays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
