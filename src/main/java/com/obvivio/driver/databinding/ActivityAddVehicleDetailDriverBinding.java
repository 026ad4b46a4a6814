/*
 * Binds activity_add_vehicle_detail_driver: three check boxes, four MyFontEdittextView fields, an
 * image, a LinearLayout container, a RecyclerView and a year spinner, all under a root
 * LinearLayout. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * each id in turn and calls the private constructor only after that, so a built binding never has
 * a null field. If any id is missing, bind throws NullPointerException naming that id instead of
 * returning.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontEdittextView;

public final class ActivityAddVehicleDetailDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBabySeat;

  @NonNull
  public final CheckBox cbHandicap;

  @NonNull
  public final CheckBox cbHotspot;

  @NonNull
  public final MyFontEdittextView edtVehicleColor;

  @NonNull
  public final MyFontEdittextView edtVehicleModel;

  @NonNull
  public final MyFontEdittextView edtVehicleName;

  @NonNull
  public final MyFontEdittextView edtVehiclePlateNo;

  @NonNull
  public final ImageView ivAddVehicleTypeImage;

  @NonNull
  public final LinearLayout llVehicleDocument;

  @NonNull
  public final RecyclerView rcvVehicleDocument;

  @NonNull
  public final AppCompatSpinner spinnerYear;

  private ActivityAddVehicleDetailDriverBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBabySeat, @NonNull CheckBox cbHandicap, @NonNull CheckBox cbHotspot,
      @NonNull MyFontEdittextView edtVehicleColor, @NonNull MyFontEdittextView edtVehicleModel,
      @NonNull MyFontEdittextView edtVehicleName, @NonNull MyFontEdittextView edtVehiclePlateNo,
      @NonNull ImageView ivAddVehicleTypeImage, @NonNull LinearLayout llVehicleDocument,
      @NonNull RecyclerView rcvVehicleDocument, @NonNull AppCompatSpinner spinnerYear) {
    this.rootView = rootView;
    this.cbBabySeat = cbBabySeat;
    this.cbHandicap = cbHandicap;
    this.cbHotspot = cbHotspot;
    this.edtVehicleColor = edtVehicleColor;
    this.edtVehicleModel = edtVehicleModel;
    this.edtVehicleName = edtVehicleName;
    this.edtVehiclePlateNo = edtVehiclePlateNo;
    this.ivAddVehicleTypeImage = ivAddVehicleTypeImage;
    this.llVehicleDocument = llVehicleDocument;
    this.rcvVehicleDocument = rcvVehicleDocument;
    this.spinnerYear = spinnerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVehicleDetailDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent-specific layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVehicleDetailDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent, when present, only lets the inflater create
    // fitting layout params for the root.
    View root = inflater.inflate(R.layout.activity_add_vehicle_detail_driver, parent, false);
    // When asked, addView appends the root as the parent's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVehicleDetailDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order and stop at the first miss. If both edtVehicleName and
    // spinnerYear are absent, the break after edtVehicleName leaves id at that value, and only
    // that id is named in the exception.
    missingId: {
      id = R.id.cbBabySeat;
      // findChildViewById is generic, so the result is cast to CheckBox on assignment. An id that
      // points at a view of another class throws ClassCastException here rather than returning
      // null.
      CheckBox cbBabySeat = ViewBindings.findChildViewById(rootView, id);
      if (cbBabySeat == null) {
        break missingId;
      }

      id = R.id.cbHandicap;
      CheckBox cbHandicap = ViewBindings.findChildViewById(rootView, id);
      if (cbHandicap == null) {
        break missingId;
      }

      id = R.id.cbHotspot;
      CheckBox cbHotspot = ViewBindings.findChildViewById(rootView, id);
      if (cbHotspot == null) {
        break missingId;
      }

      id = R.id.edtVehicleColor;
      MyFontEdittextView edtVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleColor == null) {
        break missingId;
      }

      id = R.id.edtVehicleModel;
      MyFontEdittextView edtVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleModel == null) {
        break missingId;
      }

      id = R.id.edtVehicleName;
      MyFontEdittextView edtVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleName == null) {
        break missingId;
      }

      id = R.id.edtVehiclePlateNo;
      MyFontEdittextView edtVehiclePlateNo = ViewBindings.findChildViewById(rootView, id);
      if (edtVehiclePlateNo == null) {
        break missingId;
      }

      id = R.id.ivAddVehicleTypeImage;
      ImageView ivAddVehicleTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVehicleTypeImage == null) {
        break missingId;
      }

      id = R.id.llVehicleDocument;
      LinearLayout llVehicleDocument = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleDocument == null) {
        break missingId;
      }

      id = R.id.rcvVehicleDocument;
      RecyclerView rcvVehicleDocument = ViewBindings.findChildViewById(rootView, id);
      if (rcvVehicleDocument == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      AppCompatSpinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast, so a root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivityAddVehicleDetailDriverBinding((LinearLayout) rootView, cbBabySeat,
          cbHandicap, cbHotspot, edtVehicleColor, edtVehicleModel, edtVehicleName,
          edtVehiclePlateNo, ivAddVehicleTypeImage, llVehicleDocument, rcvVehicleDocument,
          spinnerYear);
    }
    // getResourceName uses the resources of rootView's context to turn the id kept from the failed
    // lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
