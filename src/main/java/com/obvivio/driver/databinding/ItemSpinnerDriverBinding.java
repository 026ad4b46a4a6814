/*
 * Wraps the spinner item layout, whose root view is itself the only bound view. Both inflate
 * overloads inflate the layout and pass the result to bind, which needs no id lookups and so
 * cannot fail on a missing child.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontTextView;

public final class ItemSpinnerDriverBinding implements ViewBinding {
  @NonNull
  private final MyFontTextView rootView;

  @NonNull
  public final MyFontTextView text1;

  private ItemSpinnerDriverBinding(@NonNull MyFontTextView rootView,
      @NonNull MyFontTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public MyFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDriverBinding bind(@NonNull View rootView) {
    // Guards against a null argument despite the annotation, failing with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are the same object; the cast throws ClassCastException if the layout
    // root is not a MyFontTextView.
    MyFontTextView text1 = (MyFontTextView) rootView;

    return new ItemSpinnerDriverBinding((MyFontTextView) rootView, text1);
  }
}
