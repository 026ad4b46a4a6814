/*
 * Holds typed references to the card-entry screen's root layout, its cardholder-name field and its
 * multiline card widget. inflate builds the view tree and passes it to bind, which looks up both
 * children by id in order. bind either returns a binding or throws naming the first id that was
 * not found.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.view.CardMultilineWidget;
import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontEdittextView;

/**
 * A view binding class for the layout: <code>activity_add_card.xml</code>
 */
public final class ActivityAddCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MyFontEdittextView etCardHolderName;

  public final CardMultilineWidget stripeCard;

  private ActivityAddCardBinding(LinearLayout rootView,
      MyFontEdittextView etCardHolderName, CardMultilineWidget stripeCard) {
    this.rootView = rootView;
    this.etCardHolderName = etCardHolderName;
    this.stripeCard = stripeCard;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so the parent still supplies layout
    // parameters. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddCardBinding bind(View rootView) {
    int id;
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

      return new ActivityAddCardBinding((LinearLayout) rootView, etCardHolderName, stripeCard);
    }
    // id still holds the lookup that failed, so the message names that view, for example the card
    // widget when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
