/*
 * Gives typed access to the views of the slide_superapp_wrapped_2 layout through one binding
 * object with final fields. A caller either inflates the layout through an inflate overload, which
 * always finishes in bind, or hands bind a root it already has. bind checks the required children
 * one after another and returns a binding only when none is missing. If a child is missing, it
 * raises an exception that names the missing id.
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

public final class SlideSuperappWrapped2Binding implements ViewBinding {
  /**
   * Refers to the same view as clContent and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root itself rather than from a child search, so it equals getRoot().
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

  private SlideSuperappWrapped2Binding(@NonNull ConstraintLayout rootView,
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
  public static SlideSuperappWrapped2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideSuperappWrapped2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout's root and not parent,
    // which is what bind expects. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.slide_superapp_wrapped_2, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideSuperappWrapped2Binding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; the code after the labelled block reads it to build the
    // message.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout makes this cast throw before any child is searched.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      // Returns null when no view under rootView has this id, which breaks out of the block.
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

      return new SlideSuperappWrapped2Binding((ConstraintLayout) rootView, clContent, ivIcon,
          rlContent, scrollView, wrappedDetail, wrappedDetail2, wrappedResume, wrappedTitle);
    }
    // Only the first failing lookup counts. For instance, if wrappedDetail is absent, every later
    // view goes unchecked and the name reported is the full resource name ending in
    // id/wrappedDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
