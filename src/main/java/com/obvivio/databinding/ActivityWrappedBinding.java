/*
 * Binds the wrapped screen's layout. Its root ConstraintLayout holds two TabLayouts, two
 * ViewPager2 pagers, several ImageViews, four LinearLayoutCompat containers and one text view.
 * inflate builds the tree from R.layout.activity_wrapped, optionally attaches it, and hands the
 * root to bind. bind checks seventeen children by id in a fixed order and builds the binding only
 * if all are found. The first absent one ends the checks and is reported by resource name. Unlike
 * every other field, clContent is not looked up: it is the root view itself.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obvivio.R;

@SuppressWarnings("unchecked")
public final class ActivityWrappedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as AppCompatImageView, so the layout must provide that class or a subclass at this
   * id. A plain ImageView would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivInstagram;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLogoRides;

  @NonNull
  public final AppCompatImageView ivLogoSuperApp;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayoutCompat llActions;

  @NonNull
  public final LinearLayoutCompat llSelectApp;

  @NonNull
  public final LinearLayoutCompat llSelectRides;

  @NonNull
  public final LinearLayoutCompat llSelectSuperApp;

  @NonNull
  public final TabLayout tlRides;

  @NonNull
  public final TabLayout tlSuperApp;

  @NonNull
  public final AppCompatTextView tvWrappedShared;

  @NonNull
  public final ViewPager2 vpRides;

  @NonNull
  public final ViewPager2 vpSuperApp;

  private ActivityWrappedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivInstagram,
      @NonNull ImageView ivLogo, @NonNull AppCompatImageView ivLogoRides,
      @NonNull AppCompatImageView ivLogoSuperApp, @NonNull AppCompatImageView ivShare,
      @NonNull ImageView ivSound, @NonNull LinearLayoutCompat llActions,
      @NonNull LinearLayoutCompat llSelectApp, @NonNull LinearLayoutCompat llSelectRides,
      @NonNull LinearLayoutCompat llSelectSuperApp, @NonNull TabLayout tlRides,
      @NonNull TabLayout tlSuperApp, @NonNull AppCompatTextView tvWrappedShared,
      @NonNull ViewPager2 vpRides, @NonNull ViewPager2 vpSuperApp) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivInstagram = ivInstagram;
    this.ivLogo = ivLogo;
    this.ivLogoRides = ivLogoRides;
    this.ivLogoSuperApp = ivLogoSuperApp;
    this.ivShare = ivShare;
    this.ivSound = ivSound;
    this.llActions = llActions;
    this.llSelectApp = llSelectApp;
    this.llSelectRides = llSelectRides;
    this.llSelectSuperApp = llSelectSuperApp;
    this.tlRides = tlRides;
    this.tlSuperApp = tlSuperApp;
    this.tvWrappedShared = tvWrappedShared;
    this.vpRides = vpRides;
    this.vpSuperApp = vpSuperApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrappedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrappedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root, which
    // bind casts to ConstraintLayout. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_wrapped, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent with a true flag throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrappedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // clContent is taken from the root by a cast instead of an id lookup. It can never be the
      // missing view, and a root that is not a ConstraintLayout throws ClassCastException before
      // any child is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Lookup order matters only for the error. With both ivClose and vpSuperApp absent, the
      // message names ivClose and nothing further is searched.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      AppCompatImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoRides;
      AppCompatImageView ivLogoRides = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoRides == null) {
        break missingId;
      }

      id = R.id.ivLogoSuperApp;
      AppCompatImageView ivLogoSuperApp = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSuperApp == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayoutCompat llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llSelectApp;
      LinearLayoutCompat llSelectApp = ViewBindings.findChildViewById(rootView, id);
      if (llSelectApp == null) {
        break missingId;
      }

      id = R.id.llSelectRides;
      LinearLayoutCompat llSelectRides = ViewBindings.findChildViewById(rootView, id);
      if (llSelectRides == null) {
        break missingId;
      }

      id = R.id.llSelectSuperApp;
      LinearLayoutCompat llSelectSuperApp = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSuperApp == null) {
        break missingId;
      }

      id = R.id.tlRides;
      // TabLayout comes from the Material library. The id must be on a TabLayout or a subclass, or
      // the cast at this assignment fails.
      TabLayout tlRides = ViewBindings.findChildViewById(rootView, id);
      if (tlRides == null) {
        break missingId;
      }

      id = R.id.tlSuperApp;
      TabLayout tlSuperApp = ViewBindings.findChildViewById(rootView, id);
      if (tlSuperApp == null) {
        break missingId;
      }

      id = R.id.tvWrappedShared;
      AppCompatTextView tvWrappedShared = ViewBindings.findChildViewById(rootView, id);
      if (tvWrappedShared == null) {
        break missingId;
      }

      id = R.id.vpRides;
      // vpRides and vpSuperApp are resolved independently. Neither is given an adapter here, so
      // callers set that up after binding.
      ViewPager2 vpRides = ViewBindings.findChildViewById(rootView, id);
      if (vpRides == null) {
        break missingId;
      }

      id = R.id.vpSuperApp;
      ViewPager2 vpSuperApp = ViewBindings.findChildViewById(rootView, id);
      if (vpSuperApp == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, so rootView and clContent refer to the
      // same object.
      return new ActivityWrappedBinding((ConstraintLayout) rootView, clContent, ivClose, ivDownload,
          ivInstagram, ivLogo, ivLogoRides, ivLogoSuperApp, ivShare, ivSound, llActions, llSelectApp,
          llSelectRides, llSelectSuperApp, tlRides, tlSuperApp, tvWrappedShared, vpRides, vpSuperApp);
    }
    // id still holds the value that failed, because each step assigns it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
