/*
 * Binds the item_debit_list layout, a LinearLayout row with an image view, a radio button, two
 * text views and a plain view, to typed fields. Inflation hands the tree to bind, which finds each
 * child by ID in field order and throws naming the first missing one. The root is reachable both
 * through getRoot and as llCreditCard, since bind assigns the root itself to that field.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemDebitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDebitFailed;

  @NonNull
  public final LinearLayout llCreditCard;

  @NonNull
  public final RadioButton rbDebit;

  @NonNull
  public final TextView tvAccountDetail;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final View vLineSeparator;

  private ItemDebitListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDebitFailed,
      @NonNull LinearLayout llCreditCard, @NonNull RadioButton rbDebit,
      @NonNull TextView tvAccountDetail, @NonNull TextView tvAccountName,
      @NonNull View vLineSeparator) {
    this.rootView = rootView;
    this.ivDebitFailed = ivDebitFailed;
    this.llCreditCard = llCreditCard;
    this.rbDebit = rbDebit;
    this.tvAccountDetail = tvAccountDetail;
    this.tvAccountName = tvAccountName;
    this.vLineSeparator = vLineSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Adding is done afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_debit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebitListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivDebitFailed;
      ImageView ivDebitFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivDebitFailed == null) {
        break missingId;
      }

      // The root itself becomes llCreditCard, so no lookup or null check is needed. id stays at
      // ivDebitFailed until the next step overwrites it.
      LinearLayout llCreditCard = (LinearLayout) rootView;

      id = R.id.rbDebit;
      RadioButton rbDebit = ViewBindings.findChildViewById(rootView, id);
      if (rbDebit == null) {
        break missingId;
      }

      id = R.id.tvAccountDetail;
      TextView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.vLineSeparator;
      // vLineSeparator is typed as plain View, so any view class with this ID is accepted.
      View vLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vLineSeparator == null) {
        break missingId;
      }

      return new ItemDebitListBinding((LinearLayout) rootView, ivDebitFailed, llCreditCard, rbDebit,
          tvAccountDetail, tvAccountName, vLineSeparator);
    }
    // If, say, tvAccountName is missing, then ivDebitFailed, rbDebit and tvAccountDetail were
    // found first, and id names tvAccountName in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
