/*
 * Holds typed references to the views of the view_referral_capture layout, whose root is a
 * ConstraintLayout. The two inflate overloads inflate the layout detached, optionally add it to a
 * parent, then delegate to bind. bind resolves the seven child views in a fixed order and builds
 * the binding only if all are found. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ViewReferralCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackLottery;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final TextView textCodeReferralCapture;

  @NonNull
  public final TextView textDateCapture;

  @NonNull
  public final TextView textMessageCapture;

  @NonNull
  public final TextView textPrizeCapture;

  @NonNull
  public final TextView textViewMessageTwo;

  private ViewReferralCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackLottery, @NonNull ImageView ivLottery,
      @NonNull TextView textCodeReferralCapture, @NonNull TextView textDateCapture,
      @NonNull TextView textMessageCapture, @NonNull TextView textPrizeCapture,
      @NonNull TextView textViewMessageTwo) {
    this.rootView = rootView;
    this.ivBackLottery = ivBackLottery;
    this.ivLottery = ivLottery;
    this.textCodeReferralCapture = textCodeReferralCapture;
    this.textDateCapture = textDateCapture;
    this.textMessageCapture = textMessageCapture;
    this.textPrizeCapture = textPrizeCapture;
    this.textViewMessageTwo = textViewMessageTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReferralCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReferralCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so the returned root is always the layout's
    // own view. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_referral_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReferralCaptureBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.ivBackLottery;
      // The search covers only rootView's descendants; a null result means the id is absent from
      // this layout.
      ImageView ivBackLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLottery == null) {
        break missingId;
      }

      id = R.id.ivLottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      // The snake_case ids are mapped to camelCase fields; the lookup still uses the resource id
      // as written.
      id = R.id.text_code_referral_capture;
      TextView textCodeReferralCapture = ViewBindings.findChildViewById(rootView, id);
      if (textCodeReferralCapture == null) {
        break missingId;
      }

      id = R.id.text_date_capture;
      TextView textDateCapture = ViewBindings.findChildViewById(rootView, id);
      if (textDateCapture == null) {
        break missingId;
      }

      id = R.id.text_message_capture;
      TextView textMessageCapture = ViewBindings.findChildViewById(rootView, id);
      if (textMessageCapture == null) {
        break missingId;
      }

      id = R.id.text_prize_capture;
      TextView textPrizeCapture = ViewBindings.findChildViewById(rootView, id);
      if (textPrizeCapture == null) {
        break missingId;
      }

      id = R.id.textViewMessageTwo;
      TextView textViewMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageTwo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a missing child
      // is reported before a wrong root type.
      return new ViewReferralCaptureBinding((ConstraintLayout) rootView, ivBackLottery, ivLottery,
          textCodeReferralCapture, textDateCapture, textMessageCapture, textPrizeCapture,
          textViewMessageTwo);
    }
    // Turns the numeric id into a readable resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
