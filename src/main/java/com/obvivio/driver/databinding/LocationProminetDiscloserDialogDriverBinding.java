/*
 * Binds a layout whose root is a ScrollView and exposes two required children, a MyFontButton and
 * a MyFontTextView. inflate creates the tree from
 * R.layout.location_prominet_discloser_dialog_driver and delegates to bind. bind looks up both
 * views and throws a NullPointerException naming the first one missing; otherwise it builds the
 * binding.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontButton;
import com.obvivio.driver.components.MyFontTextView;

public final class LocationProminetDiscloserDialogDriverBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyFontButton btnNext;

  @NonNull
  public final MyFontTextView tvMessage;

  private LocationProminetDiscloserDialogDriverBinding(@NonNull ScrollView rootView,
      @NonNull MyFontButton btnNext, @NonNull MyFontTextView tvMessage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvMessage = tvMessage;
  }

  /**
   * Typed as ScrollView so callers get the scroll container without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationProminetDiscloserDialogDriverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationProminetDiscloserDialogDriverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; addView below attaches it
    // instead. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.location_prominet_discloser_dialog_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationProminetDiscloserDialogDriverBinding bind(@NonNull View rootView) {
    int id;
    // btnNext is checked before tvMessage, so if both are missing the error names btnNext.
    missingId: {
      id = R.id.btnNext;
      MyFontButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MyFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casts the root to ScrollView; binding any other root type throws ClassCastException here.
      return new LocationProminetDiscloserDialogDriverBinding((ScrollView) rootView, btnNext,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
