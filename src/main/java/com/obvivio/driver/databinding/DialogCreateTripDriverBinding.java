/*
 * Collects the views of the dialog_create_trip_driver layout into one object, with a final field
 * for each required child, typed as the layout declares it. Callers either use inflate, which
 * builds the view tree and passes its root to bind, or call bind on a tree they already inflated.
 * bind looks up each child in a fixed order and calls the private constructor only when every
 * lookup succeeded, so a returned binding never has a null field. If a child is absent, bind stops
 * at the first one and throws a NullPointerException that names it.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontAutocompleteView;
import com.obvivio.driver.components.MyFontEdittextView;
import com.obvivio.driver.components.MyFontTextView;

public final class DialogCreateTripDriverBinding implements ViewBinding {
  /**
   * The layout root. bind passes this same object into cvProductFilter as well, so both fields
   * refer to one CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontAutocompleteView actvCreateDesAddress;

  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final MyFontEdittextView edtCreateEmail;

  @NonNull
  public final MyFontEdittextView edtCreateFirstName;

  @NonNull
  public final MyFontEdittextView edtCreateLastName;

  @NonNull
  public final MyFontEdittextView edtCreatePhone;

  @NonNull
  public final MyFontEdittextView edtCreatePhoneCode;

  @NonNull
  public final ImageView ivClearTextDestAddress;

  @NonNull
  public final ImageView ivCloseTripDialog;

  @NonNull
  public final LinearLayout llDest;

  @NonNull
  public final LinearLayout llRideNow;

  @NonNull
  public final MyFontTextView tvCreateSrcAddress;

  @NonNull
  public final MyFontTextView tvFareEst;

  /**
   * Private so that bind is the only way to create an instance, which keeps the guarantee that
   * every field is non-null.
   */
  private DialogCreateTripDriverBinding(@NonNull CardView rootView,
      @NonNull MyFontAutocompleteView actvCreateDesAddress, @NonNull CardView cvProductFilter,
      @NonNull MyFontEdittextView edtCreateEmail, @NonNull MyFontEdittextView edtCreateFirstName,
      @NonNull MyFontEdittextView edtCreateLastName, @NonNull MyFontEdittextView edtCreatePhone,
      @NonNull MyFontEdittextView edtCreatePhoneCode, @NonNull ImageView ivClearTextDestAddress,
      @NonNull ImageView ivCloseTripDialog, @NonNull LinearLayout llDest,
      @NonNull LinearLayout llRideNow, @NonNull MyFontTextView tvCreateSrcAddress,
      @NonNull MyFontTextView tvFareEst) {
    this.rootView = rootView;
    this.actvCreateDesAddress = actvCreateDesAddress;
    this.cvProductFilter = cvProductFilter;
    this.edtCreateEmail = edtCreateEmail;
    this.edtCreateFirstName = edtCreateFirstName;
    this.edtCreateLastName = edtCreateLastName;
    this.edtCreatePhone = edtCreatePhone;
    this.edtCreatePhoneCode = edtCreatePhoneCode;
    this.ivClearTextDestAddress = ivClearTextDestAddress;
    this.ivCloseTripDialog = ivCloseTripDialog;
    this.llDest = llDest;
    this.llRideNow = llRideNow;
    this.tvCreateSrcAddress = tvCreateSrcAddress;
    this.tvFareEst = tvFareEst;
  }

  /**
   * Narrows ViewBinding.getRoot to CardView, so callers can use card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent to take layout params from and
   * is left unattached.
   */
  @NonNull
  public static DialogCreateTripDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateTripDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout's own root and not the parent.
    // A given parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_create_trip_driver, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    // The root is attached before bind runs, so if a lookup then fails, the root has already been
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateTripDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order, so when several views are absent, only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.actvCreateDesAddress;
      MyFontAutocompleteView actvCreateDesAddress = ViewBindings.findChildViewById(rootView, id);
      // Example: if actvCreateDesAddress is absent, id already holds R.id.actvCreateDesAddress,
      // and the break skips all eleven later lookups.
      if (actvCreateDesAddress == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than searched for. No id is assigned
      // here, so id keeps R.id.actvCreateDesAddress until the next lookup. A root that is not a
      // CardView throws ClassCastException here, before any later child is checked.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.edtCreateEmail;
      MyFontEdittextView edtCreateEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtCreateEmail == null) {
        break missingId;
      }

      id = R.id.edtCreateFirstName;
      MyFontEdittextView edtCreateFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtCreateFirstName == null) {
        break missingId;
      }

      id = R.id.edtCreateLastName;
      MyFontEdittextView edtCreateLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtCreateLastName == null) {
        break missingId;
      }

      id = R.id.edtCreatePhone;
      MyFontEdittextView edtCreatePhone = ViewBindings.findChildViewById(rootView, id);
      if (edtCreatePhone == null) {
        break missingId;
      }

      id = R.id.edtCreatePhoneCode;
      MyFontEdittextView edtCreatePhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCreatePhoneCode == null) {
        break missingId;
      }

      id = R.id.ivClearTextDestAddress;
      ImageView ivClearTextDestAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearTextDestAddress == null) {
        break missingId;
      }

      id = R.id.ivCloseTripDialog;
      ImageView ivCloseTripDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTripDialog == null) {
        break missingId;
      }

      id = R.id.llDest;
      LinearLayout llDest = ViewBindings.findChildViewById(rootView, id);
      if (llDest == null) {
        break missingId;
      }

      id = R.id.llRideNow;
      LinearLayout llRideNow = ViewBindings.findChildViewById(rootView, id);
      if (llRideNow == null) {
        break missingId;
      }

      id = R.id.tvCreateSrcAddress;
      MyFontTextView tvCreateSrcAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateSrcAddress == null) {
        break missingId;
      }

      id = R.id.tvFareEst;
      MyFontTextView tvFareEst = ViewBindings.findChildViewById(rootView, id);
      if (tvFareEst == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The root is cast again for the
      // rootView parameter, so it and cvProductFilter are the same instance.
      return new DialogCreateTripDriverBinding((CardView) rootView, actvCreateDesAddress,
          cvProductFilter, edtCreateEmail, edtCreateFirstName, edtCreateLastName, edtCreatePhone,
          edtCreatePhoneCode, ivClearTextDestAddress, ivCloseTripDialog, llDest, llRideNow,
          tvCreateSrcAddress, tvFareEst);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/entry name,
    // so a missing tvFareEst produces a message ending in id/tvFareEst. The label and this local
    // share the name missingId without clashing, because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
