/*
 * Binds the item_booking_trip layout, a LinearLayout holding four text views, to typed fields so
 * callers skip repeated view lookups. Both inflate overloads build the view tree and pass it to
 * bind, which finds each child by ID and calls the private constructor. bind can also be used on a
 * view tree inflated elsewhere. The instance keeps no state beyond these final references.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemBookingTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBookingAddress;

  @NonNull
  public final TextView tvBookingAddressTwo;

  @NonNull
  public final TextView tvBookingDate;

  @NonNull
  public final TextView tvBookingTime;

  private ItemBookingTripBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBookingAddress,
      @NonNull TextView tvBookingAddressTwo, @NonNull TextView tvBookingDate,
      @NonNull TextView tvBookingTime) {
    this.rootView = rootView;
    this.tvBookingAddress = tvBookingAddress;
    this.tvBookingAddressTwo = tvBookingAddressTwo;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingTime = tvBookingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root's
    // layout attributes, while the add itself is done here. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_booking_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingTripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view. For example, if tvBookingDate is absent, both address views are found and the
    // exception names tvBookingDate.
    missingId: {
      id = R.id.tvBookingAddress;
      TextView tvBookingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingAddress == null) {
        break missingId;
      }

      id = R.id.tvBookingAddressTwo;
      TextView tvBookingAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingAddressTwo == null) {
        break missingId;
      }

      id = R.id.tvBookingDate;
      TextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = R.id.tvBookingTime;
      TextView tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemBookingTripBinding((LinearLayout) rootView, tvBookingAddress,
          tvBookingAddressTwo, tvBookingDate, tvBookingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
