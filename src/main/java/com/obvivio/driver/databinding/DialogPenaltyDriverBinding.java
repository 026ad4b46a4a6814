/*
 * Binds the dialog_penalty_driver layout: a CardView root holding one button and two text views.
 * inflate builds the view tree and hands it to bind, and bind checks each required child by ID
 * before creating an instance. Because the constructor is private, bind is the only way to get
 * one.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogPenaltyDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogPenaltyDriverBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull CardView cvProductFilter, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cvProductFilter = cvProductFilter;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPenaltyDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPenaltyDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes layout params. attachToParent true with a
    // null parent makes the addView call throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_penalty_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPenaltyDriverBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order btnAccept, tvSubtitle, tvTitle. id is set before each lookup, so
      // a break leaves it holding the ID that failed.
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // cvProductFilter and the value from getRoot are the same object. A root that is not a
      // CardView throws ClassCastException at this cast.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPenaltyDriverBinding((CardView) rootView, btnAccept, cvProductFilter,
          tvSubtitle, tvTitle);
    }
    // The exception names only the first missing view in lookup order. If tvSubtitle and tvTitle
    // are both absent, only tvSubtitle is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
