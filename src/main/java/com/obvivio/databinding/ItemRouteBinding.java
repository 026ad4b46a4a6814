/*
 * Holds references to the item_route layout: a ConstraintLayout root, two LinearLayouts, five
 * TextViews and a plain View. The root doubles as clContainerCard, so only the other eight views
 * are looked up by id. bind checks them in a fixed order and throws a NullPointerException naming
 * the first id not found. The inflate overloads create the tree and route it through bind.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(); it is set from the root itself rather than found by id.
   */
  @NonNull
  public final ConstraintLayout clContainerCard;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final LinearLayout llPrize;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvTimeArrive;

  @NonNull
  public final TextView tvTimePickup;

  @NonNull
  public final View vTranslucent;

  private ItemRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerCard, @NonNull LinearLayout containerInfo,
      @NonNull LinearLayout llPrize, @NonNull TextView tvNumber, @NonNull TextView tvPrize,
      @NonNull TextView tvRoute, @NonNull TextView tvTimeArrive, @NonNull TextView tvTimePickup,
      @NonNull View vTranslucent) {
    this.rootView = rootView;
    this.clContainerCard = clContainerCard;
    this.containerInfo = containerInfo;
    this.llPrize = llPrize;
    this.tvNumber = tvNumber;
    this.tvPrize = tvPrize;
    this.tvRoute = tvRoute;
    this.tvTimeArrive = tvTimeArrive;
    this.tvTimePickup = tvTimePickup;
    this.vTranslucent = vTranslucent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is not attached and its layout_ attributes are
    // not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteBinding bind(@NonNull View rootView) {
    // id stays unassigned until the first lookup. The read after the block still compiles because
    // every break comes after an assignment.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // here instead of the missing-view exception.
      ConstraintLayout clContainerCard = (ConstraintLayout) rootView;

      id = R.id.containerInfo;
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.llPrize;
      LinearLayout llPrize = ViewBindings.findChildViewById(rootView, id);
      if (llPrize == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvTimeArrive;
      TextView tvTimeArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeArrive == null) {
        break missingId;
      }

      id = R.id.tvTimePickup;
      TextView tvTimePickup = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePickup == null) {
        break missingId;
      }

      // vTranslucent is typed as a plain View, so a view of any class with this id passes; only
      // its presence is checked.
      id = R.id.vTranslucent;
      View vTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (vTranslucent == null) {
        break missingId;
      }

      return new ItemRouteBinding((ConstraintLayout) rootView, clContainerCard, containerInfo,
          llPrize, tvNumber, tvPrize, tvRoute, tvTimeArrive, tvTimePickup, vTranslucent);
    }
    // Example: if tvPrize is absent, id equals R.id.tvPrize at the break, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
