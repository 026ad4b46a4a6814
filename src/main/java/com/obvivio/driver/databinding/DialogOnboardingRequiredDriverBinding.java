/*
 * Binds the dialog_onboarding_required_driver layout: a CardView root with an accept button, a
 * close image, an icon, a title and a subtitle. Both inflate methods end in bind, which looks up
 * each child in field order. bind throws a NullPointerException naming the first missing id, so a
 * returned instance has all six views set. cvProductFilter is the root itself, the same object
 * getRoot returns.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogOnboardingRequiredDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAcceptOnBoarding;

  /**
   * Filled by bind from the root view, not from an id lookup.
   */
  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final ImageView ivCloseOnBoarding;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every view has been found, so every field is non-null.
   */
  private DialogOnboardingRequiredDriverBinding(@NonNull CardView rootView,
      @NonNull Button btnAcceptOnBoarding, @NonNull CardView cvProductFilter,
      @NonNull ImageView ivCloseOnBoarding, @NonNull ImageView ivIcon, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAcceptOnBoarding = btnAcceptOnBoarding;
    this.cvProductFilter = cvProductFilter;
    this.ivCloseOnBoarding = ivCloseOnBoarding;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnboardingRequiredDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingRequiredDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does so only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_onboarding_required_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingRequiredDriverBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id naming the failed lookup and skips the constructor call.
    missingId: {
      id = R.id.btnAcceptOnBoarding;
      Button btnAcceptOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptOnBoarding == null) {
        break missingId;
      }

      // Cast from the root; this runs after btnAcceptOnBoarding is checked, so a missing button is
      // reported before a wrong root type.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.ivCloseOnBoarding;
      ImageView ivCloseOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOnBoarding == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOnboardingRequiredDriverBinding((CardView) rootView, btnAcceptOnBoarding,
          cvProductFilter, ivCloseOnBoarding, ivIcon, tvSubtitle, tvTitle);
    }
    // With both ivIcon and tvTitle missing, the message names ivIcon, the earlier of the two in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
