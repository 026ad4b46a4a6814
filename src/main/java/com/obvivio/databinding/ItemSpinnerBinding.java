/*
 * Binds item_spinner, a layout that is a single MyFontTextView: that root also serves as text1.
 * bind therefore does no child lookup and never reports a missing view; it can fail only on a null
 * or wrongly typed root.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontTextView;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final MyFontTextView rootView;

  @NonNull
  public final MyFontTextView text1;

  private ItemSpinnerBinding(@NonNull MyFontTextView rootView, @NonNull MyFontTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public MyFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent provide layout params only; addView below attaches, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null root fail with the message
    // rootView instead of failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a MyFontTextView; text1 and rootView
    // then refer to the same object.
    MyFontTextView text1 = (MyFontTextView) rootView;

    return new ItemSpinnerBinding((MyFontTextView) rootView, text1);
  }
}
