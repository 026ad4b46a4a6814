/*
 * Holds typed references to the views of an inflated dialog layout whose root is a CardView: three
 * buttons and two text views. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each child by id and returns a binding only when all of them are found; otherwise
 * it throws with the first absent id. The private constructor sets every field once, and all
 * fields are final.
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

public final class DialogBigLabelDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final Button btnYes;

  /**
   * bind does not look this up; it stores the root itself here, so cvProductFilter and getRoot()
   * are the same object.
   */
  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final TextView tvDialogLabel;

  @NonNull
  public final TextView tvDialogMessage;

  private DialogBigLabelDriverBinding(@NonNull CardView rootView, @NonNull Button btnNo,
      @NonNull Button btnSwitch, @NonNull Button btnYes, @NonNull CardView cvProductFilter,
      @NonNull TextView tvDialogLabel, @NonNull TextView tvDialogMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnSwitch = btnSwitch;
    this.btnYes = btnYes;
    this.cvProductFilter = cvProductFilter;
    this.tvDialogLabel = tvDialogLabel;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigLabelDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigLabelDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only uses parent to build layout params and does not
    // attach the view. The view is added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_big_label_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigLabelDriverBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id so the error names the missing view.
    int id;
    missingId: {
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Button btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException rather than with the
      // missing-view error.
      CardView cvProductFilter = (CardView) rootView;

      id = R.id.tvDialogLabel;
      TextView tvDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLabel == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      return new DialogBigLabelDriverBinding((CardView) rootView, btnNo, btnSwitch, btnYes,
          cvProductFilter, tvDialogLabel, tvDialogMessage);
    }
    // id still holds the id whose lookup failed, and getResourceName renders it as a full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
