/*
 * Holds typed references to the root LinearLayout, the card holder name field and the Stripe card
 * widget of activity_add_card_driver. Callers either inflate the layout, which hands the new root
 * to bind, or call bind on a view tree they already have. bind looks up both children and only
 * then builds the object through the private constructor, so every instance has all its views
 * present.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.view.CardMultilineWidget;
import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontEdittextView;

public final class ActivityAddCardDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFontEdittextView etCardHolderName;

  @NonNull
  public final CardMultilineWidget stripeCard;

  private ActivityAddCardDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MyFontEdittextView etCardHolderName, @NonNull CardMultilineWidget stripeCard) {
    this.rootView = rootView;
    this.etCardHolderName = etCardHolderName;
    this.stripeCard = stripeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // suited to that parent without adding it. Attaching is done by addView only when asked.
    View root = inflater.inflate(R.layout.activity_add_card_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.etCardHolderName;
      MyFontEdittextView etCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etCardHolderName == null) {
        break missingId;
      }

      id = R.id.stripeCard;
      CardMultilineWidget stripeCard = ViewBindings.findChildViewById(rootView, id);
      if (stripeCard == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a layout whose top view is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityAddCardDriverBinding((LinearLayout) rootView, etCardHolderName, stripeCard);
    }
    // The resource name, for example "com.obvivio.driver:id/stripeCard", makes the failure
    // readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
