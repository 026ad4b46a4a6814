/*
 * Exposes the booking list screen's views to code under a LinearLayout root: an ongoing-trip card
 * with its title, address and status texts, the bookings list and an empty-list text. inflate
 * creates the layout and passes it to bind. bind locates the six children by id, one after
 * another, and returns the binding only when all six exist.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontTextView;
import com.obvivio.ui.view.components.view.MyTitleFontTextView;

/**
 * A view binding class for the layout: <code>activity_booking.xml</code>
 */
public final class ActivityBookingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast rather than copied.
   */
  private final LinearLayout rootView;

  /**
   * The six public view fields are final and set once in the constructor, so they keep pointing at
   * the views found by bind.
   */
  public final CardView cvOngoingTrip;

  public final RecyclerView rcvBooking;

  public final MyTitleFontTextView tvNoItemBooking;

  public final MyFontTextView tvOngoingTrip;

  public final MyFontTextView tvOngoingTripAddress;

  public final MyFontTextView tvOngoingTripStatus;

  private ActivityBookingBinding(LinearLayout rootView, CardView cvOngoingTrip,
      RecyclerView rcvBooking, MyTitleFontTextView tvNoItemBooking,
      MyFontTextView tvOngoingTrip, MyFontTextView tvOngoingTripAddress,
      MyFontTextView tvOngoingTripStatus) {
    this.rootView = rootView;
    this.cvOngoingTrip = cvOngoingTrip;
    this.rcvBooking = rcvBooking;
    this.tvNoItemBooking = tvNoItemBooking;
    this.tvOngoingTrip = tvOngoingTrip;
    this.tvOngoingTripAddress = tvOngoingTripAddress;
    this.tvOngoingTripStatus = tvOngoingTripStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBookingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only informs inflation. With true, the new root is added
   * as the parent's last child, and parent must not be null.
   */
  public static ActivityBookingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvOngoingTripAddress is absent, the card, list, empty text and trip title are
   * found first. The break then leaves id at R.id.tvOngoingTripAddress, and the status text is
   * never looked up.
   */
  public static ActivityBookingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cvOngoingTrip;
      CardView cvOngoingTrip = ViewBindings.findChildViewById(rootView, id);
      if (cvOngoingTrip == null) {
        break missingId;
      }

      id = R.id.rcvBooking;
      RecyclerView rcvBooking = ViewBindings.findChildViewById(rootView, id);
      if (rcvBooking == null) {
        break missingId;
      }

      id = R.id.tvNoItemBooking;
      MyTitleFontTextView tvNoItemBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItemBooking == null) {
        break missingId;
      }

      id = R.id.tvOngoingTrip;
      MyFontTextView tvOngoingTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingTrip == null) {
        break missingId;
      }

      id = R.id.tvOngoingTripAddress;
      MyFontTextView tvOngoingTripAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingTripAddress == null) {
        break missingId;
      }

      id = R.id.tvOngoingTripStatus;
      MyFontTextView tvOngoingTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingTripStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast requires a LinearLayout as the
      // layout's outer element.
      return new ActivityBookingBinding((LinearLayout) rootView, cvOngoingTrip, rcvBooking,
          tvNoItemBooking, tvOngoingTrip, tvOngoingTripAddress, tvOngoingTripStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
