/*
 * Holds the views of the slide_superapp_wrapped_1 layout in one object, with a typed, final field
 * for each view so callers can reach them without repeated lookups. Both inflate overloads build
 * the view tree and then pass its root to bind. bind can also be called on a root that was
 * inflated elsewhere. bind resolves the children in a fixed order and builds an instance only when
 * every one exists; otherwise it throws, naming the first id it could not find.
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

public final class SlideSuperappWrapped1Binding implements ViewBinding {
  /**
   * This is the same object as clContent. It is kept private and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not look this up as a child: it is the root view itself, cast to ConstraintLayout.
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

  private SlideSuperappWrapped1Binding(@NonNull ConstraintLayout rootView,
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
  public static SlideSuperappWrapped1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideSuperappWrapped1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the root's layout params while
    // the layout's own root is still returned. With attach true the inflater would return parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.slide_superapp_wrapped_1, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideSuperappWrapped1Binding bind(@NonNull View rootView) {
    // This is set before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      // Throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      // The found view is cast to the variable's type, so a view with this id but of another class
      // fails with ClassCastException rather than yielding null.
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

      return new SlideSuperappWrapped1Binding((ConstraintLayout) rootView, clContent, ivIcon,
          rlContent, scrollView, wrappedDetail, wrappedDetail2, wrappedResume, wrappedTitle);
    }
    // Lookups stop at the first null, so only one id is reported. For example, if ivIcon and
    // rlContent exist but scrollView does not, id is R.id.scrollView and the message ends with its
    // resource name, of the form package:id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
