/*
 * Binds item_subcategory, the largest layout here: a ConstraintLayout root that also serves as
 * clContainerCard, plus twenty-seven descendants found by ID and kept in public final fields.
 * inflate builds the layout from R.layout.item_subcategory and passes it to bind. bind can also
 * wrap a view that was inflated elsewhere. bind walks the IDs in a fixed order and stops at the
 * first one it cannot find, then reports only that ID in a NullPointerException. A returned
 * instance always holds every view. Several views come in base and Expand pairs, such as ivBag and
 * ivBagExpand, and each one of the pair is looked up and required on its own.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemSubcategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, so this view is
   * never reported as missing.
   */
  @NonNull
  public final ConstraintLayout clContainerCard;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final ImageView imSaturationService;

  @NonNull
  public final ImageView ivArrowToExpand;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final ImageView ivBagExpand;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUserExpand;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llDetailsExpand;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSaturationService;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager, so the caller must
   * configure both before items appear.
   */
  @NonNull
  public final RecyclerView rvSubServices;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrePromo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaturationService;

  @NonNull
  public final TextView tvShowServices;

  @NonNull
  public final TextView tvVehicleBags;

  @NonNull
  public final TextView tvVehicleBagsExpand;

  @NonNull
  public final TextView tvVehicleTypeFancy;

  @NonNull
  public final TextView tvVehicleUsers;

  @NonNull
  public final TextView tvVehicleUsersExpand;

  /**
   * Declared as a plain View, so the lookup accepts whatever widget carries this ID, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View vOriginalPrice;

  @NonNull
  public final View vTranslucent;

  /**
   * Private, so instances come only from bind, which passes each argument after checking it is
   * non-null.
   */
  private ItemSubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerCard, @NonNull LinearLayout containerInfo,
      @NonNull ImageView imSaturationService, @NonNull ImageView ivArrowToExpand,
      @NonNull ImageView ivBag, @NonNull ImageView ivBagExpand, @NonNull ImageView ivInfo,
      @NonNull ImageView ivUser, @NonNull ImageView ivUserExpand, @NonNull ImageView ivVehicle,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llDetailsExpand,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSaturationService,
      @NonNull RecyclerView rvSubServices, @NonNull TextView tvFrom,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrePromo, @NonNull TextView tvPrice,
      @NonNull TextView tvSaturationService, @NonNull TextView tvShowServices,
      @NonNull TextView tvVehicleBags, @NonNull TextView tvVehicleBagsExpand,
      @NonNull TextView tvVehicleTypeFancy, @NonNull TextView tvVehicleUsers,
      @NonNull TextView tvVehicleUsersExpand, @NonNull View vOriginalPrice,
      @NonNull View vTranslucent) {
    this.rootView = rootView;
    this.clContainerCard = clContainerCard;
    this.containerInfo = containerInfo;
    this.imSaturationService = imSaturationService;
    this.ivArrowToExpand = ivArrowToExpand;
    this.ivBag = ivBag;
    this.ivBagExpand = ivBagExpand;
    this.ivInfo = ivInfo;
    this.ivUser = ivUser;
    this.ivUserExpand = ivUserExpand;
    this.ivVehicle = ivVehicle;
    this.llDetails = llDetails;
    this.llDetailsExpand = llDetailsExpand;
    this.llPrice = llPrice;
    this.llSaturationService = llSaturationService;
    this.rvSubServices = rvSubServices;
    this.tvFrom = tvFrom;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrePromo = tvPrePromo;
    this.tvPrice = tvPrice;
    this.tvSaturationService = tvSaturationService;
    this.tvShowServices = tvShowServices;
    this.tvVehicleBags = tvVehicleBags;
    this.tvVehicleBagsExpand = tvVehicleBagsExpand;
    this.tvVehicleTypeFancy = tvVehicleTypeFancy;
    this.tvVehicleUsers = tvVehicleUsers;
    this.tvVehicleUsersExpand = tvVehicleUsersExpand;
    this.vOriginalPrice = vOriginalPrice;
    this.vTranslucent = vTranslucent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was inflated or passed to bind; it is also the object
    // stored in clContainerCard.
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root's layout_ attributes are not resolved against
    // a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and addView below does
    // the attaching; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is assigned before each search, so a break leaves it naming the first view that failed;
    // for example, if the first nineteen lookups succeed and tvShowServices is absent, the message
    // names tvShowServices and the seven later IDs are never searched, even if they are missing
    // too.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup,
      // instead of producing the missing-view message.
      ConstraintLayout clContainerCard = (ConstraintLayout) rootView;

      id = R.id.containerInfo;
      // The search result is cast to LinearLayout on assignment, so a view with this ID but a
      // different type throws ClassCastException rather than breaking out of the block.
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.imSaturationService;
      ImageView imSaturationService = ViewBindings.findChildViewById(rootView, id);
      if (imSaturationService == null) {
        break missingId;
      }

      id = R.id.ivArrowToExpand;
      ImageView ivArrowToExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowToExpand == null) {
        break missingId;
      }

      id = R.id.ivBag;
      ImageView ivBag = ViewBindings.findChildViewById(rootView, id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.ivBagExpand;
      // The Expand variants are checked separately from their base views, so a layout that has
      // ivBag but lacks ivBagExpand still fails here.
      ImageView ivBagExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivBagExpand == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivUserExpand;
      ImageView ivUserExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivUserExpand == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llDetailsExpand;
      LinearLayout llDetailsExpand = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsExpand == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSaturationService;
      LinearLayout llSaturationService = ViewBindings.findChildViewById(rootView, id);
      if (llSaturationService == null) {
        break missingId;
      }

      id = R.id.rvSubServices;
      // Must resolve to the androidx RecyclerView imported above; a view of another class with
      // this ID fails in the assignment cast.
      RecyclerView rvSubServices = ViewBindings.findChildViewById(rootView, id);
      if (rvSubServices == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrePromo;
      TextView tvPrePromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePromo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSaturationService;
      TextView tvSaturationService = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturationService == null) {
        break missingId;
      }

      id = R.id.tvShowServices;
      TextView tvShowServices = ViewBindings.findChildViewById(rootView, id);
      if (tvShowServices == null) {
        break missingId;
      }

      id = R.id.tvVehicleBags;
      TextView tvVehicleBags = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleBags == null) {
        break missingId;
      }

      id = R.id.tvVehicleBagsExpand;
      TextView tvVehicleBagsExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleBagsExpand == null) {
        break missingId;
      }

      id = R.id.tvVehicleTypeFancy;
      TextView tvVehicleTypeFancy = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTypeFancy == null) {
        break missingId;
      }

      id = R.id.tvVehicleUsers;
      TextView tvVehicleUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleUsers == null) {
        break missingId;
      }

      id = R.id.tvVehicleUsersExpand;
      TextView tvVehicleUsersExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleUsersExpand == null) {
        break missingId;
      }

      id = R.id.vOriginalPrice;
      // Assigned to a plain View, so any widget type with this ID passes, and only a null result
      // breaks out.
      View vOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (vOriginalPrice == null) {
        break missingId;
      }

      id = R.id.vTranslucent;
      View vTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (vTranslucent == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeeded; rootView and clContainerCard both
      // receive the same root object.
      return new ItemSubcategoryBinding((ConstraintLayout) rootView, clContainerCard, containerInfo,
          imSaturationService, ivArrowToExpand, ivBag, ivBagExpand, ivInfo, ivUser, ivUserExpand,
          ivVehicle, llDetails, llDetailsExpand, llPrice, llSaturationService, rvSubServices,
          tvFrom, tvOriginalPrice, tvPrePromo, tvPrice, tvSaturationService, tvShowServices,
          tvVehicleBags, tvVehicleBagsExpand, tvVehicleTypeFancy, tvVehicleUsers,
          tvVehicleUsersExpand, vOriginalPrice, vTranslucent);
    }
    // getResourceName turns the numeric ID left by the failed step into its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
