/*
 * Binds the seven views of the slide_rides_wrapped_3 layout, including the root, to final typed
 * fields. inflate builds the layout, attaches it to the parent if asked, and then hands off to
 * bind. bind checks five child ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. clContent and rootView refer to the same root object.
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

public final class SlideRidesWrapped3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is an alias of rootView, taken from the cast in bind, and not a child looked up by id.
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
  public final LinearLayoutCompat wrappedContent;

  @NonNull
  public final AppCompatTextView wrappedDetail;

  private SlideRidesWrapped3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivIcon,
      @NonNull LinearLayoutCompat rlContent, @NonNull ScrollView scrollView,
      @NonNull LinearLayoutCompat wrappedContent, @NonNull AppCompatTextView wrappedDetail) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.wrappedContent = wrappedContent;
    this.wrappedDetail = wrappedDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideRidesWrapped3Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment, so the result is a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideRidesWrapped3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params while the inflater leaves the root unattached, so
    // the addView below is the only point of attachment. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.slide_rides_wrapped_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideRidesWrapped3Binding bind(@NonNull View rootView) {
    // A root of any other class fails here with ClassCastException.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    int id;
    // Lookups run in the order written, so only the first missing id is reported. If both
    // wrappedContent and wrappedDetail are absent, the error names wrappedContent.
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

      id = R.id.wrappedContent;
      // The result is cast to LinearLayoutCompat at this assignment. A view with this id but of
      // another class throws ClassCastException instead of reaching the missing-id path.
      LinearLayoutCompat wrappedContent = ViewBindings.findChildViewById(rootView, id);
      if (wrappedContent == null) {
        break missingId;
      }

      id = R.id.wrappedDetail;
      AppCompatTextView wrappedDetail = ViewBindings.findChildViewById(rootView, id);
      if (wrappedDetail == null) {
        break missingId;
      }

      return new SlideRidesWrapped3Binding((ConstraintLayout) rootView, clContent, ivIcon,
          rlContent, scrollView, wrappedContent, wrappedDetail);
    }
    // Runs only after a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
