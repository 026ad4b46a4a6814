/*
 * Wraps the layout R.layout.bottom_sheet_pooling_info in typed references to its ConstraintLayout
 * root and fourteen descendants. Among these are a ViewPager and a PageIndicatorView from the
 * com.rd library. inflate inflates detached and hands the root to bind. bind resolves each
 * descendant by id in alphabetical order and returns a complete instance, or throws naming the
 * first id it could not find. llBottomPoolingInfo is not looked up: it is the root itself, so it
 * and getRoot() return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.obvivio.R;

public final class BottomSheetPoolingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPoolingClose;

  @NonNull
  public final ImageView ivPoolingImage;

  /**
   * The same object as rootView; bind assigns both from one cast of the view it receives.
   */
  @NonNull
  public final ConstraintLayout llBottomPoolingInfo;

  @NonNull
  public final LinearLayout llPoolingButtons;

  @NonNull
  public final LinearLayout llPoolingContent;

  @NonNull
  public final LinearLayout llPoolingContentError;

  @NonNull
  public final LinearLayout llPoolingContentSlide;

  /**
   * Resolved through the same generic lookup as the platform widgets. If the view at this id is
   * not a PageIndicatorView or subclass, the assignment in bind fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final PageIndicatorView pivPoolingContent;

  @NonNull
  public final TextView tvPoolingChangeRoute;

  @NonNull
  public final TextView tvPoolingDescription;

  @NonNull
  public final TextView tvPoolingJoinClub;

  @NonNull
  public final TextView tvPoolingSubtitle;

  @NonNull
  public final TextView tvPoolingTitle;

  @NonNull
  public final TextView tvPoolingUnderstood;

  @NonNull
  public final ViewPager vpPoolingContent;

  /**
   * Private so that instances come only from bind; the argument order must match the constructor
   * call at the end of bind.
   */
  private BottomSheetPoolingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPoolingClose, @NonNull ImageView ivPoolingImage,
      @NonNull ConstraintLayout llBottomPoolingInfo, @NonNull LinearLayout llPoolingButtons,
      @NonNull LinearLayout llPoolingContent, @NonNull LinearLayout llPoolingContentError,
      @NonNull LinearLayout llPoolingContentSlide, @NonNull PageIndicatorView pivPoolingContent,
      @NonNull TextView tvPoolingChangeRoute, @NonNull TextView tvPoolingDescription,
      @NonNull TextView tvPoolingJoinClub, @NonNull TextView tvPoolingSubtitle,
      @NonNull TextView tvPoolingTitle, @NonNull TextView tvPoolingUnderstood,
      @NonNull ViewPager vpPoolingContent) {
    this.rootView = rootView;
    this.ivPoolingClose = ivPoolingClose;
    this.ivPoolingImage = ivPoolingImage;
    this.llBottomPoolingInfo = llBottomPoolingInfo;
    this.llPoolingButtons = llPoolingButtons;
    this.llPoolingContent = llPoolingContent;
    this.llPoolingContentError = llPoolingContentError;
    this.llPoolingContentSlide = llPoolingContentSlide;
    this.pivPoolingContent = pivPoolingContent;
    this.tvPoolingChangeRoute = tvPoolingChangeRoute;
    this.tvPoolingDescription = tvPoolingDescription;
    this.tvPoolingJoinClub = tvPoolingJoinClub;
    this.tvPoolingSubtitle = tvPoolingSubtitle;
    this.tvPoolingTitle = tvPoolingTitle;
    this.tvPoolingUnderstood = tvPoolingUnderstood;
    this.vpPoolingContent = vpPoolingContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment.
   */
  @NonNull
  public static BottomSheetPoolingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPoolingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_pooling_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root: both ConstraintLayout casts and every lookup are made
   * relative to it.
   */
  @NonNull
  public static BottomSheetPoolingInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups follow alphabetical field order; if ivPoolingClose and tvPoolingTitle are both
      // absent, the block breaks here and only ivPoolingClose is named.
      id = R.id.ivPoolingClose;
      ImageView ivPoolingClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPoolingClose == null) {
        break missingId;
      }

      id = R.id.ivPoolingImage;
      ImageView ivPoolingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPoolingImage == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only below the root. Only the two
      // ImageView lookups have run by this point, so a root of the wrong type is caught here with
      // ClassCastException only when those two views exist.
      ConstraintLayout llBottomPoolingInfo = (ConstraintLayout) rootView;

      id = R.id.llPoolingButtons;
      LinearLayout llPoolingButtons = ViewBindings.findChildViewById(rootView, id);
      if (llPoolingButtons == null) {
        break missingId;
      }

      // llPoolingContent and the two LinearLayouts after it are separate required views; the
      // failure of any one stops the search before the next.
      id = R.id.llPoolingContent;
      LinearLayout llPoolingContent = ViewBindings.findChildViewById(rootView, id);
      if (llPoolingContent == null) {
        break missingId;
      }

      id = R.id.llPoolingContentError;
      LinearLayout llPoolingContentError = ViewBindings.findChildViewById(rootView, id);
      if (llPoolingContentError == null) {
        break missingId;
      }

      id = R.id.llPoolingContentSlide;
      LinearLayout llPoolingContentSlide = ViewBindings.findChildViewById(rootView, id);
      if (llPoolingContentSlide == null) {
        break missingId;
      }

      id = R.id.pivPoolingContent;
      PageIndicatorView pivPoolingContent = ViewBindings.findChildViewById(rootView, id);
      if (pivPoolingContent == null) {
        break missingId;
      }

      id = R.id.tvPoolingChangeRoute;
      TextView tvPoolingChangeRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolingChangeRoute == null) {
        break missingId;
      }

      id = R.id.tvPoolingDescription;
      TextView tvPoolingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolingDescription == null) {
        break missingId;
      }

      id = R.id.tvPoolingJoinClub;
      TextView tvPoolingJoinClub = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolingJoinClub == null) {
        break missingId;
      }

      id = R.id.tvPoolingSubtitle;
      TextView tvPoolingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolingSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPoolingTitle;
      TextView tvPoolingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolingTitle == null) {
        break missingId;
      }

      id = R.id.tvPoolingUnderstood;
      TextView tvPoolingUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolingUnderstood == null) {
        break missingId;
      }

      id = R.id.vpPoolingContent;
      // Last lookup, and like the others it is typed by the assignment, so a view at this id that
      // is not a ViewPager throws ClassCastException instead of breaking out.
      ViewPager vpPoolingContent = ViewBindings.findChildViewById(rootView, id);
      if (vpPoolingContent == null) {
        break missingId;
      }

      return new BottomSheetPoolingInfoBinding((ConstraintLayout) rootView, ivPoolingClose,
          ivPoolingImage, llBottomPoolingInfo, llPoolingButtons, llPoolingContent,
          llPoolingContentError, llPoolingContentSlide, pivPoolingContent, tvPoolingChangeRoute,
          tvPoolingDescription, tvPoolingJoinClub, tvPoolingSubtitle, tvPoolingTitle,
          tvPoolingUnderstood, vpPoolingContent);
    }
    // id still holds the lookup that failed. For example, a missing pager produces a message
    // ending in package:id/vpPoolingContent, while none of the views found before it are
    // mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
