/*
 * Wraps the activity_email_verification layout, whose root is a ConstraintLayout, in an object
 * with one final field for each of seven child views: a button, two images, three text views and a
 * RelativeLayout toolbar. The static inflate methods build the view tree and pass its root to
 * bind. bind performs all the lookups, and the private constructor only stores what bind has
 * already checked. getRoot returns that ConstraintLayout.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfrmation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView myFontTextViewMedium;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvEmailSend;

  @NonNull
  public final TextView tvSkip;

  private ActivityEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfrmation, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull TextView myFontTextViewMedium, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvEmailSend, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnConfrmation = btnConfrmation;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.myFontTextViewMedium = myFontTextViewMedium;
    this.rlToolbar = rlToolbar;
    this.tvEmailSend = tvEmailSend;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; a given parent only supplies layout params here, and
    // attaching is left to the following check.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this fixed order and stop at the first null; for example, with ivBack and
      // tvSkip both absent, only ivBack is reported.
      id = R.id.btnConfrmation;
      Button btnConfrmation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfrmation == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.myFontTextViewMedium;
      TextView myFontTextViewMedium = ViewBindings.findChildViewById(rootView, id);
      if (myFontTextViewMedium == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvEmailSend;
      TextView tvEmailSend = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSend == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // all seven children are present.
      return new ActivityEmailVerificationBinding((ConstraintLayout) rootView, btnConfrmation,
          ivBack, ivIcon, myFontTextViewMedium, rlToolbar, tvEmailSend, tvSkip);
    }
    // Reached only by a break, when id names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
