/*
 * Binds the trip history row layout, whose LinearLayout root holds a circular client photo and
 * five text views. bind looks up ivClientPhotoDialog, then assigns the root itself to llHistory,
 * then looks up the five text views in order; the first null lookup aborts with a
 * NullPointerException naming that id. The private constructor then receives the root twice, once
 * as rootView and once as llHistory. The inflate overloads only inflate the layout and delegate to
 * bind.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTripHistoryDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup's generic result is cast to CircleImageView, so a view of another class under this
   * id throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivClientPhotoDialog;

  /**
   * Same object as getRoot(), filled in bind from the root rather than by id.
   */
  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView tvCanceledBy;

  @NonNull
  public final TextView tvHistoryClientName;

  @NonNull
  public final TextView tvHistoryTripCost;

  @NonNull
  public final TextView tvHistoryTripTime;

  @NonNull
  public final TextView tvProviderEarning;

  private ItemTripHistoryDriverBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivClientPhotoDialog, @NonNull LinearLayout llHistory,
      @NonNull TextView tvCanceledBy, @NonNull TextView tvHistoryClientName,
      @NonNull TextView tvHistoryTripCost, @NonNull TextView tvHistoryTripTime,
      @NonNull TextView tvProviderEarning) {
    this.rootView = rootView;
    this.ivClientPhotoDialog = ivClientPhotoDialog;
    this.llHistory = llHistory;
    this.tvCanceledBy = tvCanceledBy;
    this.tvHistoryClientName = tvHistoryClientName;
    this.tvHistoryTripCost = tvHistoryTripCost;
    this.tvHistoryTripTime = tvHistoryTripTime;
    this.tvProviderEarning = tvProviderEarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripHistoryDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripHistoryDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trip_history_driver, parent, false);
    // attachToParent true with a null parent makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripHistoryDriverBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it at the failing view's id.
    int id;
    missingId: {
      id = R.id.ivClientPhotoDialog;
      CircleImageView ivClientPhotoDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivClientPhotoDialog == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, else ClassCastException; it runs
      // after ivClientPhotoDialog is found, so a missing photo view is reported first.
      LinearLayout llHistory = (LinearLayout) rootView;

      id = R.id.tvCanceledBy;
      TextView tvCanceledBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledBy == null) {
        break missingId;
      }

      id = R.id.tvHistoryClientName;
      TextView tvHistoryClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryClientName == null) {
        break missingId;
      }

      id = R.id.tvHistoryTripCost;
      TextView tvHistoryTripCost = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTripCost == null) {
        break missingId;
      }

      id = R.id.tvHistoryTripTime;
      TextView tvHistoryTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTripTime == null) {
        break missingId;
      }

      id = R.id.tvProviderEarning;
      TextView tvProviderEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderEarning == null) {
        break missingId;
      }

      return new ItemTripHistoryDriverBinding((LinearLayout) rootView, ivClientPhotoDialog,
          llHistory, tvCanceledBy, tvHistoryClientName, tvHistoryTripCost, tvHistoryTripTime,
          tvProviderEarning);
    }
    // For example, when tvProviderEarning alone is missing, every earlier lookup succeeds, id ends
    // as R.id.tvProviderEarning, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
