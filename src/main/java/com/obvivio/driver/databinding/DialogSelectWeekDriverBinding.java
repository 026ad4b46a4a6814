/*
 * Binds the views of the week-picker dialog layout (cancel and OK buttons, previous and next year
 * arrows, week list, label and year text) to typed final fields. Both inflate overloads end in
 * bind, and bind can also be called on a root that is already inflated. bind looks up each child
 * by id in field order and builds an instance only if all are found; otherwise it throws, naming
 * the first id that is absent. cvProductFilter is taken from the root itself instead of being
 * looked up.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyAppTitleFontTextView;
import com.obvivio.driver.components.MyFontButton;
import com.obvivio.driver.components.MyFontTextView;

public final class DialogSelectWeekDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyFontButton btnWeekCancel;

  @NonNull
  public final MyFontButton btnWeekOk;

  @NonNull
  public final CardView cvProductFilter;

  @NonNull
  public final ImageView ivNextYear;

  @NonNull
  public final ImageView ivPreviousYear;

  @NonNull
  public final RecyclerView rcvDialogWeeks;

  @NonNull
  public final MyAppTitleFontTextView tvDialogLabel;

  @NonNull
  public final MyFontTextView tvDialogYear;

  private DialogSelectWeekDriverBinding(@NonNull CardView rootView,
      @NonNull MyFontButton btnWeekCancel, @NonNull MyFontButton btnWeekOk,
      @NonNull CardView cvProductFilter, @NonNull ImageView ivNextYear,
      @NonNull ImageView ivPreviousYear, @NonNull RecyclerView rcvDialogWeeks,
      @NonNull MyAppTitleFontTextView tvDialogLabel, @NonNull MyFontTextView tvDialogYear) {
    this.rootView = rootView;
    this.btnWeekCancel = btnWeekCancel;
    this.btnWeekOk = btnWeekOk;
    this.cvProductFilter = cvProductFilter;
    this.ivNextYear = ivNextYear;
    this.ivPreviousYear = ivPreviousYear;
    this.rcvDialogWeeks = rcvDialogWeeks;
    this.tvDialogLabel = tvDialogLabel;
    this.tvDialogYear = tvDialogYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWeekDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWeekDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attach stays false; adding to the parent happens below
    // only when asked, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_week_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWeekDriverBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still set to the missing view's
    // id, which skips the constructor and goes to the throw.
    missingId: {
      id = R.id.btnWeekCancel;
      MyFontButton btnWeekCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekCancel == null) {
        break missingId;
      }

      id = R.id.btnWeekOk;
      MyFontButton btnWeekOk = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekOk == null) {
        break missingId;
      }

      // The root is reused as cvProductFilter through a cast and not a lookup, so it needs no null
      // check and is the same object getRoot returns; a root that is not a CardView fails here.
      CardView cvProductFilter = (CardView) rootView;

      // id is only reassigned before lookups, so if ivNextYear is absent the error names
      // ivNextYear, even though cvProductFilter was handled in between.
      id = R.id.ivNextYear;
      ImageView ivNextYear = ViewBindings.findChildViewById(rootView, id);
      if (ivNextYear == null) {
        break missingId;
      }

      id = R.id.ivPreviousYear;
      ImageView ivPreviousYear = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousYear == null) {
        break missingId;
      }

      id = R.id.rcvDialogWeeks;
      RecyclerView rcvDialogWeeks = ViewBindings.findChildViewById(rootView, id);
      if (rcvDialogWeeks == null) {
        break missingId;
      }

      id = R.id.tvDialogLabel;
      MyAppTitleFontTextView tvDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLabel == null) {
        break missingId;
      }

      id = R.id.tvDialogYear;
      MyFontTextView tvDialogYear = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogYear == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned non-null views, which is what lets
      // every field be marked NonNull.
      return new DialogSelectWeekDriverBinding((CardView) rootView, btnWeekCancel, btnWeekOk,
          cvProductFilter, ivNextYear, ivPreviousYear, rcvDialogWeeks, tvDialogLabel, tvDialogYear);
    }
    // The numeric id is resolved to its resource name for the message, so a missing year text
    // gives a message ending in the name of R.id.tvDialogYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
