/*
 * Binds the activity_onboarding_driver layout, whose root is a ConstraintLayout. Its children are
 * a ViewPager, a PageIndicatorView, a TextView and two ImageViews. inflate builds the tree, and
 * bind resolves the five children in field order, throwing on the first missing id. The pager and
 * the indicator are separate fields, and nothing in this class links them to each other.
 */
package com.obvivio.driver.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.obvivio.driver.R;

public final class ActivityOnboardingDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView buttonFinish;

  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonPreview;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * This is the androidx ViewPager, not ViewPager2, so any adapter for it must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewpagerOnBoarding;

  private ActivityOnboardingDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonFinish, @NonNull ImageView buttonNext,
      @NonNull ImageView buttonPreview, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ViewPager viewpagerOnBoarding) {
    this.rootView = rootView;
    this.buttonFinish = buttonFinish;
    this.buttonNext = buttonNext;
    this.buttonPreview = buttonPreview;
    this.pageIndicatorView = pageIndicatorView;
    this.viewpagerOnBoarding = viewpagerOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the root ConstraintLayout is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingDriverBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the message. If buttonNext and viewpagerOnBoarding are both missing, id
    // holds R.id.buttonNext when the break fires.
    missingId: {
      id = R.id.buttonFinish;
      TextView buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      ImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPreview;
      ImageView buttonPreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreview == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewpagerOnBoarding;
      ViewPager viewpagerOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerOnBoarding == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five children are found.
      return new ActivityOnboardingDriverBinding((ConstraintLayout) rootView, buttonFinish,
          buttonNext, buttonPreview, pageIndicatorView, viewpagerOnBoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so code that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
