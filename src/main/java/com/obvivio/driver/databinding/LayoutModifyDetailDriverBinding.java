/*
 * Binds a layout whose root is a LinearLayout to typed fields. Two image views, a ProgressBar, a
 * RecyclerView and five TextViews are found by id, and llRequestModifyDetail is the root itself.
 * The inflate overloads create the view and pass it to bind. bind fills the fields in a fixed
 * order and throws, naming the first id it cannot find; otherwise it calls the private
 * constructor.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class LayoutModifyDetailDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAccept;

  @NonNull
  public final ImageView btnReject;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot always refer
   * to the same object.
   */
  @NonNull
  public final LinearLayout llRequestModifyDetail;

  @NonNull
  public final ProgressBar pbReject;

  @NonNull
  public final RecyclerView rvRoutesModify;

  @NonNull
  public final TextView tvDistanceRequest;

  @NonNull
  public final TextView tvDistanceValueRequest;

  @NonNull
  public final TextView tvEarningsRequest;

  @NonNull
  public final TextView tvEarningsValueRequest;

  @NonNull
  public final TextView tvUserNameModify;

  private LayoutModifyDetailDriverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAccept, @NonNull ImageView btnReject,
      @NonNull LinearLayout llRequestModifyDetail, @NonNull ProgressBar pbReject,
      @NonNull RecyclerView rvRoutesModify, @NonNull TextView tvDistanceRequest,
      @NonNull TextView tvDistanceValueRequest, @NonNull TextView tvEarningsRequest,
      @NonNull TextView tvEarningsValueRequest, @NonNull TextView tvUserNameModify) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.llRequestModifyDetail = llRequestModifyDetail;
    this.pbReject = pbReject;
    this.rvRoutesModify = rvRoutesModify;
    this.tvDistanceRequest = tvDistanceRequest;
    this.tvDistanceValueRequest = tvDistanceValueRequest;
    this.tvEarningsRequest = tvEarningsRequest;
    this.tvEarningsValueRequest = tvEarningsValueRequest;
    this.tvUserNameModify = tvUserNameModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyDetailDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyDetailDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater. parent still supplies the
    // root's layout params, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_modify_detail_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyDetailDriverBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block before the return, so control reaches the throw below with
    // id set to the lookup that returned null.
    missingId: {
      id = R.id.btnAccept;
      ImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      ImageView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      // This cast sets no id. A root that is not a LinearLayout throws ClassCastException here,
      // before pbReject is looked up, rather than the missing-view error.
      LinearLayout llRequestModifyDetail = (LinearLayout) rootView;

      // Example: with btnAccept and btnReject found but no pbReject, id becomes R.id.pbReject, the
      // break fires, and the message names pbReject. The six lookups after it are skipped.
      id = R.id.pbReject;
      ProgressBar pbReject = ViewBindings.findChildViewById(rootView, id);
      if (pbReject == null) {
        break missingId;
      }

      id = R.id.rvRoutesModify;
      RecyclerView rvRoutesModify = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutesModify == null) {
        break missingId;
      }

      id = R.id.tvDistanceRequest;
      TextView tvDistanceRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceRequest == null) {
        break missingId;
      }

      id = R.id.tvDistanceValueRequest;
      TextView tvDistanceValueRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValueRequest == null) {
        break missingId;
      }

      id = R.id.tvEarningsRequest;
      TextView tvEarningsRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsRequest == null) {
        break missingId;
      }

      id = R.id.tvEarningsValueRequest;
      // Each assignment from the generic findChildViewById casts to the declared type, so a view
      // of another type under this id throws ClassCastException.
      TextView tvEarningsValueRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsValueRequest == null) {
        break missingId;
      }

      id = R.id.tvUserNameModify;
      TextView tvUserNameModify = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameModify == null) {
        break missingId;
      }

      // rootView and llRequestModifyDetail are passed as the same object, cast a second time here.
      return new LayoutModifyDetailDriverBinding((LinearLayout) rootView, btnAccept, btnReject,
          llRequestModifyDetail, pbReject, rvRoutesModify, tvDistanceRequest,
          tvDistanceValueRequest, tvEarningsRequest, tvEarningsValueRequest, tvUserNameModify);
    }
    // Reached only through a break. getResourceName turns the numeric id into the package:id/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
