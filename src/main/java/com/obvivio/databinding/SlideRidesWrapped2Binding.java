/*
 * Holds typed references to the views of the slide_rides_wrapped_2 layout, so callers reach them
 * without looking them up again. Callers get an instance from one of the inflate methods, which
 * build the layout and pass its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up each required child id in a fixed order and fails with a
 * NullPointerException naming the first id it cannot find. The root is stored twice, as rootView
 * for getRoot and as clContent.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class SlideRidesWrapped2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a separate child, because bind casts the root itself
   * into it.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat rlContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView wrappedDetail;

  @NonNull
  public final AppCompatTextView wrappedDetail2;

  @NonNull
  public final AppCompatTextView wrappedResume;

  @NonNull
  public final AppCompatTextView wrappedTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; no field
   * is ever null.
   */
  private SlideRidesWrapped2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivIcon,
      @NonNull LinearLayoutCompat rlContent, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView wrappedDetail, @NonNull AppCompatTextView wrappedDetail2,
      @NonNull AppCompatTextView wrappedResume, @NonNull AppCompatTextView wrappedTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.wrappedDetail = wrappedDetail;
    this.wrappedDetail2 = wrappedDetail2;
    this.wrappedResume = wrappedResume;
    this.wrappedTitle = wrappedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideRidesWrapped2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideRidesWrapped2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. False stops
    // the inflater from attaching the root, and the addView below does that instead. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.slide_rides_wrapped_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideRidesWrapped2Binding bind(@NonNull View rootView) {
    // If the root is not a ConstraintLayout, this throws ClassCastException before any id is
    // checked.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding the first
    // missing one. If both ivIcon and wrappedTitle are missing, the message names ivIcon.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlContent;
      LinearLayoutCompat rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.wrappedDetail;
      AppCompatTextView wrappedDetail = ViewBindings.findChildViewById(rootView, id);
      if (wrappedDetail == null) {
        break missingId;
      }

      id = R.id.wrappedDetail2;
      AppCompatTextView wrappedDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (wrappedDetail2 == null) {
        break missingId;
      }

      id = R.id.wrappedResume;
      AppCompatTextView wrappedResume = ViewBindings.findChildViewById(rootView, id);
      if (wrappedResume == null) {
        break missingId;
      }

      id = R.id.wrappedTitle;
      AppCompatTextView wrappedTitle = ViewBindings.findChildViewById(rootView, id);
      if (wrappedTitle == null) {
        break missingId;
      }

      return new SlideRidesWrapped2Binding((ConstraintLayout) rootView, clContent, ivIcon, rlContent,
          scrollView, wrappedDetail, wrappedDetail2, wrappedResume, wrappedTitle);
    }
    // Reached only through a break. It turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
