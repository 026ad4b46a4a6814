/*
 * Holds typed references to the six child views of the cancel-destination dialog layout: two
 * buttons and four text views under a CardView root. inflate builds the view tree and passes its
 * root to bind. bind checks each id in turn and creates the binding only when all six views are
 * present; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.obvivio.databinding;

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

import com.obvivio.R;

public final class DialogCancelDestinationBinding implements ViewBinding {
  /**
   * getRoot returns this CardView, and bind casts the supplied root to it, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once all six views have been found.
   */
  private DialogCancelDestinationBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull Button btnCancel, @NonNull TextView tvAmount, @NonNull TextView tvCurrency,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout root that bind
    // expects; attaching is then done explicitly with addView.
    View root = inflater.inflate(R.layout.dialog_cancel_destination, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelDestinationBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, from btnAccept to tvTitle, and a break from any of them skips
    // the constructor.
    missingId: {
      id = R.id.btnAccept;
      // Assigning to Button casts the lookup result, so a view of another class under this id
      // throws ClassCastException rather than breaking.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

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

      return new DialogCancelDestinationBinding((CardView) rootView, btnAccept, btnCancel, tvAmount,
          tvCurrency, tvSubtitle, tvTitle);
    }
    // Reached only through break. For example, if only tvCurrency is missing, id holds
    // R.id.tvCurrency and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
