/*
 * Binds the slide_superapp_wrapped_3 layout to a set of final, typed view fields. This layout has
 * fewer text views than the first two slides and adds a wrappedContent container. The inflate
 * overloads create the views and delegate to bind. bind finds the five required children in order
 * and either returns a complete binding or throws, naming the first id it could not find.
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

public final class SlideSuperappWrapped3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view cast to ConstraintLayout, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat rlContent;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A LinearLayoutCompat container that bind requires, looked up like the other children.
   */
  @NonNull
  public final LinearLayoutCompat wrappedContent;

  @NonNull
  public final AppCompatTextView wrappedDetail;

  private SlideSuperappWrapped3Binding(@NonNull ConstraintLayout rootView,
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
  public static SlideSuperappWrapped3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideSuperappWrapped3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so that the returned view is this layout's own
    // root. With attaching, the inflater would return parent.
    View root = inflater.inflate(R.layout.slide_superapp_wrapped_3, parent, false);
    // Calling with attachToParent true and a null parent would fail on addView, so a parent is
    // needed in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideSuperappWrapped3Binding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so a break leaves the failing id behind for the error
    // message.
    int id;
    missingId: {
      // Fails with ClassCastException unless the root is a ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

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
      // The lookup result is cast to LinearLayoutCompat, so a view with this id of another type
      // throws instead of producing null.
      LinearLayoutCompat wrappedContent = ViewBindings.findChildViewById(rootView, id);
      if (wrappedContent == null) {
        break missingId;
      }

      id = R.id.wrappedDetail;
      AppCompatTextView wrappedDetail = ViewBindings.findChildViewById(rootView, id);
      if (wrappedDetail == null) {
        break missingId;
      }

      return new SlideSuperappWrapped3Binding((ConstraintLayout) rootView, clContent, ivIcon,
          rlContent, scrollView, wrappedContent, wrappedDetail);
    }
    // With five lookups in order, a missing wrappedContent stops the search before wrappedDetail
    // is checked. The message then carries the resource name ending in id/wrappedContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
