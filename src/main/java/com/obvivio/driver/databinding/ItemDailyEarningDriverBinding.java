/*
 * Binds the item_daily_earning_driver layout, a LinearLayout whose root is itself exposed as
 * llDailyItem alongside two MyFontTextView children. inflate builds the tree. bind casts the root,
 * looks up the two text views, and builds the binding only when both exist.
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

public final class ItemDailyEarningDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns, since bind takes it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout llDailyItem;

  @NonNull
  public final MyFontTextView tvDailyItemAmount;

  @NonNull
  public final MyFontTextView tvDailyItemDate;

  private ItemDailyEarningDriverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDailyItem, @NonNull MyFontTextView tvDailyItemAmount,
      @NonNull MyFontTextView tvDailyItemDate) {
    this.rootView = rootView;
    this.llDailyItem = llDailyItem;
    this.tvDailyItemAmount = tvDailyItemAmount;
    this.tvDailyItemDate = tvDailyItemDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyEarningDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyEarningDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_earning_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyEarningDriverBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken by cast rather than by findChildViewById, because that lookup searches only
      // descendants and would never match the root's own id. This step cannot break out of the
      // block; it can only throw ClassCastException.
      LinearLayout llDailyItem = (LinearLayout) rootView;

      id = R.id.tvDailyItemAmount;
      MyFontTextView tvDailyItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyItemAmount == null) {
        break missingId;
      }

      id = R.id.tvDailyItemDate;
      MyFontTextView tvDailyItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyItemDate == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and llDailyItem arrive as one and
      // the same instance.
      return new ItemDailyEarningDriverBinding((LinearLayout) rootView, llDailyItem,
          tvDailyItemAmount, tvDailyItemDate);
    }
    // id here can only be tvDailyItemAmount or tvDailyItemDate, because the root step sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
