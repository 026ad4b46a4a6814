/*
 * Provides final, typed references to the views of the slide_superapp_wrapped_4 layout. Both
 * inflate overloads feed the inflated root into bind, which also accepts a root inflated by the
 * caller. bind looks up eight required children in a fixed sequence. It returns a binding only if
 * all are present; otherwise it throws, naming the first absent id.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class SlideSuperappWrapped4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up as a child: bind stores the root itself here after casting it to
   * ConstraintLayout.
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
   * Typed as a plain TextView, unlike the AppCompatTextView fields, so any TextView subclass with
   * this id is accepted.
   */
  @NonNull
  public final TextView tvYummyRegister;

  @NonNull
  public final AppCompatTextView wrappedDetail;

  @NonNull
  public final AppCompatTextView wrappedDetail2;

  @NonNull
  public final AppCompatTextView wrappedResume;

  @NonNull
  public final AppCompatTextView wrappedTitle;

  private SlideSuperappWrapped4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivIcon,
      @NonNull LinearLayoutCompat rlContent, @NonNull ScrollView scrollView,
      @NonNull TextView tvYummyRegister, @NonNull AppCompatTextView wrappedDetail,
      @NonNull AppCompatTextView wrappedDetail2, @NonNull AppCompatTextView wrappedResume,
      @NonNull AppCompatTextView wrappedTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.tvYummyRegister = tvYummyRegister;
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
  public static SlideSuperappWrapped4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideSuperappWrapped4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the layout root as the return value; passing parent still lets it
    // supply layout params.
    View root = inflater.inflate(R.layout.slide_superapp_wrapped_4, parent, false);
    // Requires a non-null parent, because addView is called on it when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideSuperappWrapped4Binding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      // Throws ClassCastException when the root is not a ConstraintLayout, before any child lookup
      // runs.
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

      id = R.id.tvYummyRegister;
      // Any TextView type passes this cast, while the AppCompatTextView lookups below need that
      // class or a subclass.
      TextView tvYummyRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvYummyRegister == null) {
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

      return new SlideSuperappWrapped4Binding((ConstraintLayout) rootView, clContent, ivIcon,
          rlContent, scrollView, tvYummyRegister, wrappedDetail, wrappedDetail2, wrappedResume,
          wrappedTitle);
    }
    // Only the first null is reported. For example, if tvYummyRegister is missing, the four text
    // views after it are never searched and the message ends with the resource name
    // id/tvYummyRegister.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
