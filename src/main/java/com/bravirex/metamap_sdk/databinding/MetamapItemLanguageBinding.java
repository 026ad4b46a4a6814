/*
 * Binds a language list item: a LinearLayout root containing a radio button and a heading text.
 * inflate builds the tree and calls bind. bind casts the root, finds both children, and returns
 * the instance or throws with the missing id's name.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView and getRoot(), filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout containerLanguage;

  @NonNull
  public final RadioButton rbItem;

  @NonNull
  public final TextView tvHeadingLanguage;

  private MetamapItemLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLanguage, @NonNull RadioButton rbItem,
      @NonNull TextView tvHeadingLanguage) {
    this.rootView = rootView;
    this.containerLanguage = containerLanguage;
    this.rbItem = rbItem;
    this.tvHeadingLanguage = tvHeadingLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attachToParent true with no
    // parent throws at addView.
    View root = inflater.inflate(R.layout.metamap_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemLanguageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // A root that isn't a LinearLayout throws ClassCastException here.
      LinearLayout containerLanguage = (LinearLayout) rootView;

      id = R.id.rbItem;
      // Searched below the root; if both ids are absent, rbItem is checked first and is the one
      // reported.
      RadioButton rbItem = ViewBindings.findChildViewById(rootView, id);
      if (rbItem == null) {
        break missingId;
      }

      id = R.id.tvHeadingLanguage;
      TextView tvHeadingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingLanguage == null) {
        break missingId;
      }

      return new MetamapItemLanguageBinding((LinearLayout) rootView, containerLanguage, rbItem,
          tvHeadingLanguage);
    }
    // getResourceName maps the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
