/*
 * Holds direct references to an analytics row's name label, value label and divider under a
 * LinearLayout root. inflate creates the layout without attaching it, adds it to the parent if
 * asked, then passes it to bind. bind looks up each child by id and builds the holder only when
 * all three are found; otherwise it throws with the name of the first missing id.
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
import com.obvivio.driver.components.MyAppTitleFontTextView;
import com.obvivio.driver.components.MyFontTextView;

public final class ItemAnaliticItemDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final MyAppTitleFontTextView tvAnalyticName;
  @NonNull
  public final MyFontTextView tvAnalyticValue;
  @NonNull
  public final View viewDive;
  private ItemAnaliticItemDriverBinding(@NonNull LinearLayout rootView,
      @NonNull MyAppTitleFontTextView tvAnalyticName,
      @NonNull MyFontTextView tvAnalyticValue,
      @NonNull View viewDive) {
    this.rootView = rootView;
    this.tvAnalyticName = tvAnalyticName;
    this.tvAnalyticValue = tvAnalyticValue;
    this.viewDive = viewDive;
  }
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ItemAnaliticItemDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ItemAnaliticItemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the layout params come from parent while the attach is done
    // separately. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_analitic_item_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ItemAnaliticItemDriverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out of the block leaves id
    // pointing at the first missing view.
    missingId: {
      id = R.id.tvAnalyticName;
      MyAppTitleFontTextView tvAnalyticName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyticName == null) {
        break missingId;
      }
      id = R.id.tvAnalyticValue;
      MyFontTextView tvAnalyticValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyticValue == null) {
        break missingId;
      }
      id = R.id.viewDive;
      View viewDive = ViewBindings.findChildViewById(rootView, id);
      if (viewDive == null) {
        break missingId;
      }
      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemAnaliticItemDriverBinding((LinearLayout) rootView, tvAnalyticName,
          tvAnalyticValue, viewDive);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
