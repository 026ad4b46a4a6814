/*
 * Holds direct references to the views of the slide_rides_wrapped_1 layout, whose root
 * ConstraintLayout doubles as clContent. inflate builds the view tree and hands it to bind. bind
 * looks up each required child by id in a fixed order, then returns a binding with every reference
 * set or throws on the first one that is absent. The binding keeps no state beyond these final
 * view fields, so getRoot and the public fields can be read at any time after construction.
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

public final class SlideRidesWrapped1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat rlContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat wrappedContent;

  @NonNull
  public final AppCompatTextView wrappedDetail;

  @NonNull
  public final AppCompatTextView wrappedDetail2;

  @NonNull
  public final AppCompatTextView wrappedFooter;

  @NonNull
  public final AppCompatTextView wrappedResume;

  @NonNull
  public final AppCompatTextView wrappedTitle;

  private SlideRidesWrapped1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivIcon,
      @NonNull LinearLayoutCompat rlContent, @NonNull ScrollView scrollView,
      @NonNull LinearLayoutCompat wrappedContent, @NonNull AppCompatTextView wrappedDetail,
      @NonNull AppCompatTextView wrappedDetail2, @NonNull AppCompatTextView wrappedFooter,
      @NonNull AppCompatTextView wrappedResume, @NonNull AppCompatTextView wrappedTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.wrappedContent = wrappedContent;
    this.wrappedDetail = wrappedDetail;
    this.wrappedDetail2 = wrappedDetail2;
    this.wrappedFooter = wrappedFooter;
    this.wrappedResume = wrappedResume;
    this.wrappedTitle = wrappedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideRidesWrapped1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideRidesWrapped1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so root is the layout's own
    // root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.slide_rides_wrapped_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideRidesWrapped1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clContent, so no lookup is needed; a root of another type makes
      // this cast throw ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // id is set before each lookup so that, if the block is left early, it holds the id of the
      // view that was not found.
      id = R.id.ivIcon;
      // findChildViewById searches the children of rootView, not rootView itself.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        // Leaving the labelled block skips the remaining lookups and the constructor and falls
        // through to the exception below.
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

      id = R.id.wrappedContent;
      LinearLayoutCompat wrappedContent = ViewBindings.findChildViewById(rootView, id);
      if (wrappedContent == null) {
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

      id = R.id.wrappedFooter;
      AppCompatTextView wrappedFooter = ViewBindings.findChildViewById(rootView, id);
      if (wrappedFooter == null) {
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

      // Reached only when all nine lookups have found their view.
      return new SlideRidesWrapped1Binding((ConstraintLayout) rootView, clContent, ivIcon, rlContent,
          scrollView, wrappedContent, wrappedDetail, wrappedDetail2, wrappedFooter, wrappedResume,
          wrappedTitle);
    }
    // Turns the numeric id into its resource name so the message names the view, for example
    // "com.obvivio:id/ivIcon".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if wrappedDetail2 is absent but every earlier view is present, id holds
    // R.id.wrappedDetail2 and the message ends with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
