/*
 * Gives typed access to the dialog_rental_packages layout: a CardView root with two MyFontButton
 * views, a RecyclerView and a MyAppTitleFontTextView. inflate builds the tree and hands its top
 * view to bind. bind resolves the four children by id and assembles the holder only when every one
 * exists; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyAppTitleFontTextView;
import com.obvivio.ui.view.components.view.MyFontButton;

public final class DialogRentalPackagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnCancel;

  @NonNull
  public final MyFontButton btnRentNow;

  @NonNull
  public final RecyclerView rcvRentalPackages;

  @NonNull
  public final MyAppTitleFontTextView tvDialogLabel;

  /**
   * Private; bind is the only caller, and each argument has been confirmed non-null there.
   */
  private DialogRentalPackagesBinding(@NonNull CardView rootView, @NonNull MyFontButton btnCancel,
      @NonNull MyFontButton btnRentNow, @NonNull RecyclerView rcvRentalPackages,
      @NonNull MyAppTitleFontTextView tvDialogLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRentNow = btnRentNow;
    this.rcvRentalPackages = rcvRentalPackages;
    this.tvDialogLabel = tvDialogLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so nothing is added to a container.
   */
  @NonNull
  public static DialogRentalPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRentalPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated CardView rather than parent. A
    // true attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_rental_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is cast to its declared type, so a view with the right id but a different class,
   * for example a plain Button under btnCancel, fails with ClassCastException rather than being
   * reported as missing.
   */
  @NonNull
  public static DialogRentalPackagesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MyFontButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRentNow;
      MyFontButton btnRentNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRentNow == null) {
        break missingId;
      }

      id = R.id.rcvRentalPackages;
      RecyclerView rcvRentalPackages = ViewBindings.findChildViewById(rootView, id);
      if (rcvRentalPackages == null) {
        break missingId;
      }

      id = R.id.tvDialogLabel;
      MyAppTitleFontTextView tvDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLabel == null) {
        break missingId;
      }

      // All four children were found by this point. The cast still requires the root itself to be
      // a CardView.
      return new DialogRentalPackagesBinding((CardView) rootView, btnCancel, btnRentNow,
          rcvRentalPackages, tvDialogLabel);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
