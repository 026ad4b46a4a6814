/*
 * Wraps the view_on_boarding_four_driver layout: a ConstraintLayout root holding a LinearLayout
 * and three TextViews. Callers either inflate the layout through one of the inflate overloads or
 * hand an existing view to bind. Both paths end in bind, which looks up each required child by id
 * and fills the final public fields, so a returned binding never holds a null view. A layout
 * lacking any of the four ids makes bind throw instead of returning a partial binding.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class ViewOnBoardingFourDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textTitleOnBoarding;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private ViewOnBoardingFourDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textTitleOnBoarding,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.textTitleOnBoarding = textTitleOnBoarding;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnBoardingFourDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnBoardingFourDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps the returned value the inflated
    // root itself, while parent, if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.view_on_boarding_four_driver, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnBoardingFourDriverBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its resource id left in id.
    int id;
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textTitleOnBoarding;
      TextView textTitleOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (textTitleOnBoarding == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other view type fails here with a
      // ClassCastException.
      return new ViewOnBoardingFourDriverBinding((ConstraintLayout) rootView, linearLayout2,
          textTitleOnBoarding, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
