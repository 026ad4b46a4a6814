/*
 * Holds typed final references to the nine views of the dialog_first_referral_code layout under a
 * CardView root. The inflate overloads create the view tree and hand it to bind. bind finds each
 * view by id in declaration order and builds the binding only when none is missing; otherwise it
 * throws, naming the first absent id. The binding sets no text and handles no clicks, so callers
 * do that through the public fields.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class DialogFirstReferralCodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnShareReferralCode;

  /**
   * A ConstraintLayout inside the tree, separate from the CardView root, so it is looked up like
   * any other child.
   */
  @NonNull
  public final ConstraintLayout clReferralCode;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDescriptionReferralMessage;

  @NonNull
  public final TextView tvTitleReferral;

  @NonNull
  public final TextView tvUserReferralCode;

  @NonNull
  public final TextView tvWelcome;

  private DialogFirstReferralCodeBinding(@NonNull CardView rootView,
      @NonNull TextView btnShareReferralCode, @NonNull ConstraintLayout clReferralCode,
      @NonNull ImageView ivCopy, @NonNull ImageView ivGift, @NonNull TextView tvCopy,
      @NonNull TextView tvDescriptionReferralMessage, @NonNull TextView tvTitleReferral,
      @NonNull TextView tvUserReferralCode, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnShareReferralCode = btnShareReferralCode;
    this.clReferralCode = clReferralCode;
    this.ivCopy = ivCopy;
    this.ivGift = ivGift;
    this.tvCopy = tvCopy;
    this.tvDescriptionReferralMessage = tvDescriptionReferralMessage;
    this.tvTitleReferral = tvTitleReferral;
    this.tvUserReferralCode = tvUserReferralCode;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the root rather than parent, while parent, if given,
    // still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_first_referral_code, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstReferralCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.btnShareReferralCode;
      TextView btnShareReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareReferralCode == null) {
        break missingId;
      }

      id = R.id.clReferralCode;
      ConstraintLayout clReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (clReferralCode == null) {
        break missingId;
      }

      // A lookup that fails here cuts off the rest: if ivCopy is missing, ivGift through tvWelcome
      // are never searched, and id still holds R.id.ivCopy.
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDescriptionReferralMessage;
      TextView tvDescriptionReferralMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionReferralMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleReferral;
      TextView tvTitleReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReferral == null) {
        break missingId;
      }

      id = R.id.tvUserReferralCode;
      TextView tvUserReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserReferralCode == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the cast to CardView throws
      // ClassCastException if the layout's root element is another type.
      return new DialogFirstReferralCodeBinding((CardView) rootView, btnShareReferralCode,
          clReferralCode, ivCopy, ivGift, tvCopy, tvDescriptionReferralMessage, tvTitleReferral,
          tvUserReferralCode, tvWelcome);
    }
    // Resolves the last id tried, which is the one that failed, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
