/*
 * Holds direct references to every view of the invoice card layout, found once by id, so callers
 * read fields instead of searching the view tree. inflate creates the layout and passes its root
 * to bind. bind looks up each required child in turn and either builds the holder from all of them
 * or throws, naming the first id it could not find. The root must be a CardView, and it doubles as
 * cvDialog. Nothing here rebinds or observes data: every field is final and is set once by the
 * private constructor.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class FragmentInvoiceBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final CardView cvDialog;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTrip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView rcvInvoices;

  @NonNull
  public final RecyclerView rcvInvoicesSub;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvInvoiceDistance;

  @NonNull
  public final TextView tvInvoiceMinFareApplied;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceTripTime;

  @NonNull
  public final TextView tvInvoiceTripType;

  @NonNull
  public final TextView tvTripService;

  @NonNull
  public final View view;

  /**
   * Private, so instances only come from bind, which has already checked that every view argument
   * is non-null.
   */
  private FragmentInvoiceBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull Button btnAccept, @NonNull CardView cvDialog, @NonNull ImageView ivDistance,
      @NonNull ImageView ivTime, @NonNull ImageView ivTrip, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llInfo, @NonNull RecyclerView rcvInvoices,
      @NonNull RecyclerView rcvInvoicesSub, @NonNull TextView tvChange,
      @NonNull TextView tvInvoiceDistance, @NonNull TextView tvInvoiceMinFareApplied,
      @NonNull TextView tvInvoiceNumber, @NonNull TextView tvInvoiceTripTime,
      @NonNull TextView tvInvoiceTripType, @NonNull TextView tvTripService, @NonNull View view) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cvDialog = cvDialog;
    this.ivDistance = ivDistance;
    this.ivTime = ivTime;
    this.ivTrip = ivTrip;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.rcvInvoices = rcvInvoices;
    this.rcvInvoicesSub = rcvInvoicesSub;
    this.tvChange = tvChange;
    this.tvInvoiceDistance = tvInvoiceDistance;
    this.tvInvoiceMinFareApplied = tvInvoiceMinFareApplied;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceTripTime = tvInvoiceTripTime;
    this.tvInvoiceTripType = tvInvoiceTripType;
    this.tvTripService = tvTripService;
    this.view = view;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    // Returns the CardView root that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the parent only
    // supplies layout params during inflation; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the id that failed, and
    // the code after the block turns that id into the error message.
    missingId: {
      id = R.id.btnAccept;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // The card is not looked up: the root is cast directly, so a root of any other type fails
      // here with a ClassCastException.
      CardView cvDialog = (CardView) rootView;

      id = R.id.ivDistance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivTrip;
      ImageView ivTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivTrip == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rcvInvoices;
      RecyclerView rcvInvoices = ViewBindings.findChildViewById(rootView, id);
      if (rcvInvoices == null) {
        break missingId;
      }

      id = R.id.rcvInvoicesSub;
      RecyclerView rcvInvoicesSub = ViewBindings.findChildViewById(rootView, id);
      if (rcvInvoicesSub == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDistance;
      TextView tvInvoiceDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDistance == null) {
        break missingId;
      }

      id = R.id.tvInvoiceMinFareApplied;
      TextView tvInvoiceMinFareApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMinFareApplied == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumber;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTripTime;
      TextView tvInvoiceTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripTime == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTripType;
      TextView tvInvoiceTripType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripType == null) {
        break missingId;
      }

      id = R.id.tvTripService;
      TextView tvTripService = ViewBindings.findChildViewById(rootView, id);
      if (tvTripService == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is passed twice, as rootView and
      // as cvDialog.
      return new FragmentInvoiceBinding((CardView) rootView, btnAccept, cvDialog, ivDistance,
          ivTime, ivTrip, llContent, llInfo, rcvInvoices, rcvInvoicesSub, tvChange,
          tvInvoiceDistance, tvInvoiceMinFareApplied, tvInvoiceNumber, tvInvoiceTripTime,
          tvInvoiceTripType, tvTripService, view);
    }
    // Example: if the layout lacked ivTime, id still holds R.id.ivTime here, and the message
    // carries its full resource name ending in id/ivTime; lookups after the first failure are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked and happens at bind time, so no holder is ever returned with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
