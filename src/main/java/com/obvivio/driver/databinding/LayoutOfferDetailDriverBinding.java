/*
 * Wraps the view tree of the layout_offer_detail_driver resource and exposes its child views as
 * typed, non-null fields, so callers skip repeated id lookups. Callers reach it through one of the
 * inflate methods, which inflate the resource and then hand the root to bind. They can also call
 * bind directly on a view tree they already hold. bind resolves every child by id before the
 * private constructor runs, so a binding object is only built when all of its views are present.
 * If any is missing, no object is returned and a NullPointerException names the first absent id.
 * The instance holds no other state and does nothing beyond these lookups.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.triggertrap.seekarc.SeekArc;
import com.obvivio.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references only: after construction it never listens to, changes or re-queries the views.
 * A caller that replaces views in the tree must call bind again to see the new ones.
 */
public final class LayoutOfferDetailDriverBinding implements ViewBinding {
  /**
   * The inflated root, typed as LinearLayout because bind casts the root to that class. It is the
   * same object as llOfferDetail and is what getRoot returns for attaching to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOffer;

  @NonNull
  public final EditText etValueOffer;

  @NonNull
  public final ImageView ivArrowStopOffer;

  @NonNull
  public final ImageView ivHideAddresses;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRatingOffer;

  @NonNull
  public final ImageView ivShowAddressesOffer;

  @NonNull
  public final ImageView ivShowDetailsHide;

  @NonNull
  public final ImageView ivShowDetailsShow;

  @NonNull
  public final ImageView ivTierOffer;

  @NonNull
  public final ImageView ivTipOffer;

  /**
   * Typed as the circle-cropping CircleImageView from the hdodenhof library, so the layout element
   * with this id must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserImageOffer;

  @NonNull
  public final ImageView ivYorFavouriteForUserOffer;

  @NonNull
  public final LinearLayout llAddressesOffer;

  @NonNull
  public final LinearLayout llContentDetailsOffer;

  @NonNull
  public final LinearLayout llContentOfferOffer;

  @NonNull
  public final LinearLayout llContentWaitOffer;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView always
   * point to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llOfferDetail;

  @NonNull
  public final LinearLayout llTripNumberOffer;

  @NonNull
  public final LinearLayout llYourLocationOffer;

  /**
   * Both RecyclerView fields are bound only as views; adapters and layout managers are left for
   * the caller to set.
   */
  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvRoutesOffer;

  /**
   * Typed as SeekArc from the triggertrap library; as with the other fields, the view under this
   * id must be of this class for bind to succeed.
   */
  @NonNull
  public final SeekArc saProgress;

  @NonNull
  public final TextView tvDistanceOffer;

  @NonNull
  public final TextView tvDistanceValueOffer;

  @NonNull
  public final TextView tvEarningsOffer;

  @NonNull
  public final TextView tvEarningsValueOffer;

  @NonNull
  public final TextView tvErrorOffer;

  @NonNull
  public final TextView tvMapDestinationAddressOffer;

  @NonNull
  public final TextView tvMapPickupAddressOffer;

  @NonNull
  public final TextView tvMinusOffer;

  @NonNull
  public final TextView tvNormalOffer;

  @NonNull
  public final TextView tvNormalValueOffer;

  @NonNull
  public final TextView tvPlusOffer;

  @NonNull
  public final TextView tvRatingOffer;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTierOffer;

  @NonNull
  public final TextView tvTipOffer;

  @NonNull
  public final TextView tvUserNameOffer;

  @NonNull
  public final VideoView vvCar;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   * It stores each argument into the field of the same name without validating it.
   */
  private LayoutOfferDetailDriverBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOffer,
      @NonNull EditText etValueOffer, @NonNull ImageView ivArrowStopOffer,
      @NonNull ImageView ivHideAddresses, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRatingOffer, @NonNull ImageView ivShowAddressesOffer,
      @NonNull ImageView ivShowDetailsHide, @NonNull ImageView ivShowDetailsShow,
      @NonNull ImageView ivTierOffer, @NonNull ImageView ivTipOffer,
      @NonNull CircleImageView ivUserImageOffer, @NonNull ImageView ivYorFavouriteForUserOffer,
      @NonNull LinearLayout llAddressesOffer, @NonNull LinearLayout llContentDetailsOffer,
      @NonNull LinearLayout llContentOfferOffer, @NonNull LinearLayout llContentWaitOffer,
      @NonNull LinearLayout llOfferDetail, @NonNull LinearLayout llTripNumberOffer,
      @NonNull LinearLayout llYourLocationOffer, @NonNull RecyclerView rvDetails,
      @NonNull RecyclerView rvRoutesOffer, @NonNull SeekArc saProgress,
      @NonNull TextView tvDistanceOffer, @NonNull TextView tvDistanceValueOffer,
      @NonNull TextView tvEarningsOffer, @NonNull TextView tvEarningsValueOffer,
      @NonNull TextView tvErrorOffer, @NonNull TextView tvMapDestinationAddressOffer,
      @NonNull TextView tvMapPickupAddressOffer, @NonNull TextView tvMinusOffer,
      @NonNull TextView tvNormalOffer, @NonNull TextView tvNormalValueOffer,
      @NonNull TextView tvPlusOffer, @NonNull TextView tvRatingOffer, @NonNull TextView tvText,
      @NonNull TextView tvTierOffer, @NonNull TextView tvTipOffer,
      @NonNull TextView tvUserNameOffer, @NonNull VideoView vvCar) {
    this.rootView = rootView;
    this.btnOffer = btnOffer;
    this.etValueOffer = etValueOffer;
    this.ivArrowStopOffer = ivArrowStopOffer;
    this.ivHideAddresses = ivHideAddresses;
    this.ivIcon = ivIcon;
    this.ivRatingOffer = ivRatingOffer;
    this.ivShowAddressesOffer = ivShowAddressesOffer;
    this.ivShowDetailsHide = ivShowDetailsHide;
    this.ivShowDetailsShow = ivShowDetailsShow;
    this.ivTierOffer = ivTierOffer;
    this.ivTipOffer = ivTipOffer;
    this.ivUserImageOffer = ivUserImageOffer;
    this.ivYorFavouriteForUserOffer = ivYorFavouriteForUserOffer;
    this.llAddressesOffer = llAddressesOffer;
    this.llContentDetailsOffer = llContentDetailsOffer;
    this.llContentOfferOffer = llContentOfferOffer;
    this.llContentWaitOffer = llContentWaitOffer;
    this.llOfferDetail = llOfferDetail;
    this.llTripNumberOffer = llTripNumberOffer;
    this.llYourLocationOffer = llYourLocationOffer;
    this.rvDetails = rvDetails;
    this.rvRoutesOffer = rvRoutesOffer;
    this.saProgress = saProgress;
    this.tvDistanceOffer = tvDistanceOffer;
    this.tvDistanceValueOffer = tvDistanceValueOffer;
    this.tvEarningsOffer = tvEarningsOffer;
    this.tvEarningsValueOffer = tvEarningsValueOffer;
    this.tvErrorOffer = tvErrorOffer;
    this.tvMapDestinationAddressOffer = tvMapDestinationAddressOffer;
    this.tvMapPickupAddressOffer = tvMapPickupAddressOffer;
    this.tvMinusOffer = tvMinusOffer;
    this.tvNormalOffer = tvNormalOffer;
    this.tvNormalValueOffer = tvNormalValueOffer;
    this.tvPlusOffer = tvPlusOffer;
    this.tvRatingOffer = tvRatingOffer;
    this.tvText = tvText;
    this.tvTierOffer = tvTierOffer;
    this.tvTipOffer = tvTipOffer;
    this.tvUserNameOffer = tvUserNameOffer;
    this.vvCar = vvCar;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
   * root class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. The caller must
   * attach it, for example with setContentView or addView, before it is shown.
   */
  @NonNull
  public static LayoutOfferDetailDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater.inflate but always gives false for its attach flag. This lets
   * the root pick up layout params created by parent while leaving the attaching to this method,
   * which calls addView only when attachToParent is true. If attachToParent is true and parent is
   * null, addView throws a NullPointerException, so parent is required in that case.
   */
  @NonNull
  public static LayoutOfferDetailDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_offer_detail_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child id throws only after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding the expected ids, including one
   * inflated elsewhere. Lookups run in field order and stop at the first absent id.
   */
  @NonNull
  public static LayoutOfferDetailDriverBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null. The code after the block turns that id into a resource name for the error
    // message.
    int id;
    // The labeled block is a single exit for failure: each failed lookup breaks out of it, and the
    // only normal way to leave is the return at its end. Reaching the statements after the block
    // therefore means a view was missing.
    missingId: {
      id = R.id.btnOffer;
      // findChildViewById is generic in the returned view type, so its result is cast to the
      // declared variable type. A view with the right id but an incompatible class raises
      // ClassCastException at this point rather than a missing-id error. When no child carries the
      // id, it returns null.
      TextView btnOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnOffer == null) {
        break missingId;
      }

      id = R.id.etValueOffer;
      EditText etValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (etValueOffer == null) {
        break missingId;
      }

      id = R.id.ivArrowStopOffer;
      ImageView ivArrowStopOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowStopOffer == null) {
        break missingId;
      }

      id = R.id.ivHideAddresses;
      ImageView ivHideAddresses = ViewBindings.findChildViewById(rootView, id);
      if (ivHideAddresses == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRatingOffer;
      ImageView ivRatingOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingOffer == null) {
        break missingId;
      }

      id = R.id.ivShowAddressesOffer;
      ImageView ivShowAddressesOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAddressesOffer == null) {
        break missingId;
      }

      id = R.id.ivShowDetailsHide;
      ImageView ivShowDetailsHide = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetailsHide == null) {
        break missingId;
      }

      id = R.id.ivShowDetailsShow;
      ImageView ivShowDetailsShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetailsShow == null) {
        break missingId;
      }

      id = R.id.ivTierOffer;
      ImageView ivTierOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivTierOffer == null) {
        break missingId;
      }

      id = R.id.ivTipOffer;
      ImageView ivTipOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivTipOffer == null) {
        break missingId;
      }

      id = R.id.ivUserImageOffer;
      CircleImageView ivUserImageOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageOffer == null) {
        break missingId;
      }

      id = R.id.ivYorFavouriteForUserOffer;
      ImageView ivYorFavouriteForUserOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivYorFavouriteForUserOffer == null) {
        break missingId;
      }

      id = R.id.llAddressesOffer;
      LinearLayout llAddressesOffer = ViewBindings.findChildViewById(rootView, id);
      if (llAddressesOffer == null) {
        break missingId;
      }

      id = R.id.llContentDetailsOffer;
      LinearLayout llContentDetailsOffer = ViewBindings.findChildViewById(rootView, id);
      if (llContentDetailsOffer == null) {
        break missingId;
      }

      id = R.id.llContentOfferOffer;
      LinearLayout llContentOfferOffer = ViewBindings.findChildViewById(rootView, id);
      if (llContentOfferOffer == null) {
        break missingId;
      }

      id = R.id.llContentWaitOffer;
      LinearLayout llContentWaitOffer = ViewBindings.findChildViewById(rootView, id);
      if (llContentWaitOffer == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is cast. A root that is not a
      // LinearLayout fails at this line with ClassCastException, after the earlier ids have
      // already been found.
      LinearLayout llOfferDetail = (LinearLayout) rootView;

      id = R.id.llTripNumberOffer;
      LinearLayout llTripNumberOffer = ViewBindings.findChildViewById(rootView, id);
      if (llTripNumberOffer == null) {
        break missingId;
      }

      id = R.id.llYourLocationOffer;
      LinearLayout llYourLocationOffer = ViewBindings.findChildViewById(rootView, id);
      if (llYourLocationOffer == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.rvRoutesOffer;
      RecyclerView rvRoutesOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutesOffer == null) {
        break missingId;
      }

      id = R.id.saProgress;
      SeekArc saProgress = ViewBindings.findChildViewById(rootView, id);
      if (saProgress == null) {
        break missingId;
      }

      id = R.id.tvDistanceOffer;
      TextView tvDistanceOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceOffer == null) {
        break missingId;
      }

      id = R.id.tvDistanceValueOffer;
      TextView tvDistanceValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValueOffer == null) {
        break missingId;
      }

      id = R.id.tvEarningsOffer;
      TextView tvEarningsOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsOffer == null) {
        break missingId;
      }

      id = R.id.tvEarningsValueOffer;
      TextView tvEarningsValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsValueOffer == null) {
        break missingId;
      }

      id = R.id.tvErrorOffer;
      TextView tvErrorOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOffer == null) {
        break missingId;
      }

      id = R.id.tvMapDestinationAddressOffer;
      TextView tvMapDestinationAddressOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvMapDestinationAddressOffer == null) {
        break missingId;
      }

      id = R.id.tvMapPickupAddressOffer;
      TextView tvMapPickupAddressOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvMapPickupAddressOffer == null) {
        break missingId;
      }

      id = R.id.tvMinusOffer;
      TextView tvMinusOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusOffer == null) {
        break missingId;
      }

      id = R.id.tvNormalOffer;
      TextView tvNormalOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalOffer == null) {
        break missingId;
      }

      id = R.id.tvNormalValueOffer;
      TextView tvNormalValueOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalValueOffer == null) {
        break missingId;
      }

      id = R.id.tvPlusOffer;
      TextView tvPlusOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusOffer == null) {
        break missingId;
      }

      id = R.id.tvRatingOffer;
      TextView tvRatingOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingOffer == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTierOffer;
      TextView tvTierOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvTierOffer == null) {
        break missingId;
      }

      id = R.id.tvTipOffer;
      TextView tvTipOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOffer == null) {
        break missingId;
      }

      id = R.id.tvUserNameOffer;
      TextView tvUserNameOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameOffer == null) {
        break missingId;
      }

      // Last lookup. The order of these checks decides which id is reported when several are
      // absent: with both tvText and vvCar missing, the message names tvText because its check
      // runs first.
      id = R.id.vvCar;
      VideoView vvCar = ViewBindings.findChildViewById(rootView, id);
      if (vvCar == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // parameter, which cannot fail here because the same cast already passed for llOfferDetail.
      return new LayoutOfferDetailDriverBinding((LinearLayout) rootView, btnOffer, etValueOffer,
          ivArrowStopOffer, ivHideAddresses, ivIcon, ivRatingOffer, ivShowAddressesOffer,
          ivShowDetailsHide, ivShowDetailsShow, ivTierOffer, ivTipOffer, ivUserImageOffer,
          ivYorFavouriteForUserOffer, llAddressesOffer, llContentDetailsOffer, llContentOfferOffer,
          llContentWaitOffer, llOfferDetail, llTripNumberOffer, llYourLocationOffer, rvDetails,
          rvRoutesOffer, saProgress, tvDistanceOffer, tvDistanceValueOffer, tvEarningsOffer,
          tvEarningsValueOffer, tvErrorOffer, tvMapDestinationAddressOffer, tvMapPickupAddressOffer,
          tvMinusOffer, tvNormalOffer, tvNormalValueOffer, tvPlusOffer, tvRatingOffer, tvText,
          tvTierOffer, tvTipOffer, tvUserNameOffer, vvCar);
    }
    // getResourceName turns the numeric id back into its full name in the form package:type/entry.
    // A missing tvTipOffer, for example, is reported by that resource name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object, so the
    // @NonNull return contract holds on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
