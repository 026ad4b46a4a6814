/*
 * Binds the dialog_rental_packages_driver layout: a CardView root holding a button and five text
 * views, all of the app's own font widget types. inflate creates the tree and passes it to bind.
 * bind resolves six children by ID and reuses the root as cvProductFilter, then either builds the
 * binding or throws naming the first missing ID.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyAppTitleFontTextView;
import com.obvivio.driver.components.MyFontButton;
import com.obvivio.driver.components.MyFontTextView;
import com.obvivio.driver.components.MyTitleFontTextView;

public final class DialogRentalPackagesDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnOk;

  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final MyTitleFontTextView tvDialogLabel;

  @NonNull
  public final MyFontTextView tvPackageInfo;

  @NonNull
  public final MyAppTitleFontTextView tvPackageName;

  @NonNull
  public final MyAppTitleFontTextView tvPackagePrice;

  @NonNull
  public final MyFontTextView tvPackageUnitPrice;

  private DialogRentalPackagesDriverBinding(@NonNull CardView rootView,
      @NonNull MyFontButton btnOk, @NonNull CardView cvProductFilter,
      @NonNull MyTitleFontTextView tvDialogLabel, @NonNull MyFontTextView tvPackageInfo,
      @NonNull MyAppTitleFontTextView tvPackageName,
      @NonNull MyAppTitleFontTextView tvPackagePrice,
      @NonNull MyFontTextView tvPackageUnitPrice) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cvProductFilter = cvProductFilter;
    this.tvDialogLabel = tvDialogLabel;
    this.tvPackageInfo = tvPackageInfo;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackageUnitPrice = tvPackageUnitPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRentalPackagesDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRentalPackagesDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a parent, if given, supplies only layout params. The view is
    // added to it afterwards when attachToParent is true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_rental_packages_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRentalPackagesDriverBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnOk;
      // findChildViewById returns the found view cast to the declared type. A view with this ID
      // that is not a MyFontButton throws ClassCastException at this assignment rather than
      // reaching the missing-view path.
      MyFontButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root doubles as cvProductFilter, so both references point to one CardView. A root of
      // another type throws ClassCastException here, once btnOk has been found.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.tvDialogLabel;
      MyTitleFontTextView tvDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLabel == null) {
        break missingId;
      }

      id = R.id.tvPackageInfo;
      MyFontTextView tvPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInfo == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      // tvPackageName and tvPackagePrice share a type but have separate IDs. Each is checked on
      // its own, so a missing one is reported by its own name.
      MyAppTitleFontTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      MyAppTitleFontTextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvPackageUnitPrice;
      MyFontTextView tvPackageUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageUnitPrice == null) {
        break missingId;
      }

      return new DialogRentalPackagesDriverBinding((CardView) rootView, btnOk, cvProductFilter,
          tvDialogLabel, tvPackageInfo, tvPackageName, tvPackagePrice, tvPackageUnitPrice);
    }
    // The thrown message names one view only, the first missing one in the order btnOk,
    // tvDialogLabel, tvPackageInfo, tvPackageName, tvPackagePrice, tvPackageUnitPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
