/*
 * Wraps the week-list row, whose root LinearLayout holds two MyFontTextView dates; bind checks
 * that both are present and otherwise throws a NullPointerException naming the absent id.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;

public final class ItemWeekListDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeekMain;

  @NonNull
  public final MyFontTextView tvWeekEndDate;

  @NonNull
  public final MyFontTextView tvWeekStartDate;

  private ItemWeekListDriverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWeekMain, @NonNull MyFontTextView tvWeekEndDate,
      @NonNull MyFontTextView tvWeekStartDate) {
    this.rootView = rootView;
    this.llWeekMain = llWeekMain;
    this.tvWeekEndDate = tvWeekEndDate;
    this.tvWeekStartDate = tvWeekStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekListDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekListDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_week_list_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekListDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as llWeekMain, so that field and getRoot return the same object; it
      // is cast rather than looked up because findChildViewById searches only beneath the root.
      LinearLayout llWeekMain = (LinearLayout) rootView;

      id = R.id.tvWeekEndDate;
      MyFontTextView tvWeekEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekEndDate == null) {
        break missingId;
      }

      id = R.id.tvWeekStartDate;
      MyFontTextView tvWeekStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekStartDate == null) {
        break missingId;
      }

      return new ItemWeekListDriverBinding((LinearLayout) rootView, llWeekMain, tvWeekEndDate,
          tvWeekStartDate);
    }
    // id holds whichever of the two date views was missing first, checking the end date before the
    // start date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
