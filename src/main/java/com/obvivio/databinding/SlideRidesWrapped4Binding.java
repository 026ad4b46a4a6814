/*
 * Binds the thirteen views of the slide_rides_wrapped_4 layout, including the root, to final typed
 * fields that the screen's code reads directly. The inflate methods build the layout, can attach
 * it to a given parent, and then pass the root to bind. bind checks eleven child ids one after
 * another and stops at the first that is absent, throwing a NullPointerException with that id's
 * resource name. When bind succeeds, every field is set and none is null. rootView and clContent
 * hold the same root object.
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

public final class SlideRidesWrapped4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This points to the root itself, not to a nested layout, because it comes from casting the view
   * that was passed to bind.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final LinearLayoutCompat rlContent;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This field is typed as a plain TextView, so the lookup accepts any TextView subclass that has
   * this id.
   */
  @NonNull
  public final TextView tvYummyClub;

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

  /**
   * Private, so the only way in is through bind, which calls this constructor only after all
   * eleven lookups have returned a view.
   */
  private SlideRidesWrapped4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon2, @NonNull LinearLayoutCompat rlContent,
      @NonNull ScrollView scrollView, @NonNull TextView tvYummyClub,
      @NonNull LinearLayoutCompat wrappedContent, @NonNull AppCompatTextView wrappedDetail,
      @NonNull AppCompatTextView wrappedDetail2, @NonNull AppCompatTextView wrappedFooter,
      @NonNull AppCompatTextView wrappedResume, @NonNull AppCompatTextView wrappedTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.tvYummyClub = tvYummyClub;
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
  public static SlideRidesWrapped4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller has to add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideRidesWrapped4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, and attachment happens through
    // addView below. With attachToParent true and a null parent, that addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.slide_rides_wrapped_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideRidesWrapped4Binding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even if every child id exists.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    int id;
    // id is updated before each lookup, which is what lets the code after this block name the
    // missing view. The order decides which one is reported: if ivIcon2, tvYummyClub and
    // wrappedFooter are all absent, only ivIcon2 appears in the message.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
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

      id = R.id.tvYummyClub;
      // The assignment casts the found view to TextView, so a non-text view with this id throws
      // ClassCastException.
      TextView tvYummyClub = ViewBindings.findChildViewById(rootView, id);
      if (tvYummyClub == null) {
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

      // The root is cast again here only to match the constructor's parameter; it is the same
      // object as clContent.
      return new SlideRidesWrapped4Binding((ConstraintLayout) rootView, clContent, ivIcon, ivIcon2,
          rlContent, scrollView, tvYummyClub, wrappedContent, wrappedDetail, wrappedDetail2,
          wrappedFooter, wrappedResume, wrappedTitle);
    }
    // Reached only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
