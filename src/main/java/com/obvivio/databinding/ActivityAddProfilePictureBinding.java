/*
 * Binds the add-profile-picture screen: a RelativeLayout root holding twelve named child views.
 * Among them are a floating next button, back and support icons, a circular picture, a content
 * column, three relative containers and four text views. inflate creates the tree and defers to
 * bind, which searches the twelve ids in field order. bind either builds one binding holding them
 * all or throws for the first id not present.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout: <code>activity_add_profile_picture.xml</code>
 */
public final class ActivityAddProfilePictureBinding implements ViewBinding {
  /**
   * Private so that the root is reached only through getRoot, whose override narrows the return
   * type to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final FloatingActionButton btnNext;

  public final ImageView ivBack;

  public final CircleImageView ivPrimary;

  public final ImageView ivSupport;

  public final LinearLayout llContent;

  public final RelativeLayout rlAddPicture;

  public final RelativeLayout rlSupport;

  public final RelativeLayout rlToolbar;

  public final TextView tvAddProfileDescription;

  public final TextView tvOtpHint;

  public final TextView tvSkip;

  public final TextView tvSupport;

  /**
   * The constructor is private, so instances come only from bind after every argument has been
   * checked non-null.
   */
  private ActivityAddProfilePictureBinding(RelativeLayout rootView,
      FloatingActionButton btnNext, ImageView ivBack,
      CircleImageView ivPrimary, ImageView ivSupport,
      LinearLayout llContent, RelativeLayout rlAddPicture,
      RelativeLayout rlSupport, RelativeLayout rlToolbar,
      TextView tvAddProfileDescription, TextView tvOtpHint, TextView tvSkip,
      TextView tvSupport) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.ivPrimary = ivPrimary;
    this.ivSupport = ivSupport;
    this.llContent = llContent;
    this.rlAddPicture = rlAddPicture;
    this.rlSupport = rlSupport;
    this.rlToolbar = rlToolbar;
    this.tvAddProfileDescription = tvAddProfileDescription;
    this.tvOtpHint = tvOtpHint;
    this.tvSkip = tvSkip;
    this.tvSupport = tvSupport;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAddProfilePictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters during inflation even though attaching is done afterwards
   * by addView. Passing attachToParent true requires a non-null parent.
   */
  public static ActivityAddProfilePictureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from btnNext first to tvSupport last, so when several views are
   * missing only the earliest one is reported.
   */
  public static ActivityAddProfilePictureBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      FloatingActionButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The found view is assigned straight to CircleImageView, so a view with this id but of
      // another type fails with ClassCastException.
      id = R.id.ivPrimary;
      CircleImageView ivPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimary == null) {
        break missingId;
      }

      id = R.id.ivSupport;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlAddPicture;
      RelativeLayout rlAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPicture == null) {
        break missingId;
      }

      id = R.id.rlSupport;
      RelativeLayout rlSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvAddProfileDescription;
      TextView tvAddProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProfileDescription == null) {
        break missingId;
      }

      id = R.id.tvOtpHint;
      TextView tvOtpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpHint == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost element to be a RelativeLayout.
      return new ActivityAddProfilePictureBinding((RelativeLayout) rootView, btnNext, ivBack,
          ivPrimary, ivSupport, llContent, rlAddPicture, rlSupport, rlToolbar,
          tvAddProfileDescription, tvOtpHint, tvSkip, tvSupport);
    }
    // For a missing skip text the name reads like com.obvivio:id/tvSkip, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException surfaces from inflate or bind. A layout that drops a required view
    // therefore fails when the screen is created, not at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
