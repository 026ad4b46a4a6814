/*
 * Binds the activity_payment_method layout, a LinearLayout root with a single RecyclerView, into
 * an object holding both references. The inflate overloads inflate the layout and pass the result
 * to bind. If the rvPayments id is missing, bind throws rather than return a binding with a null
 * list.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ActivityPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPayments;

  private ActivityPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPayments) {
    this.rootView = rootView;
    this.rvPayments = rvPayments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached afterwards only when asked; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.rvPayments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      // Reached only after rvPayments is found; the LinearLayout cast throws ClassCastException
      // for any other root type.
      return new ActivityPaymentMethodBinding((LinearLayout) rootView, rvPayments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
