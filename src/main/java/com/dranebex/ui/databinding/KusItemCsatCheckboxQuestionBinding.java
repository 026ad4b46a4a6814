/*
 * Wraps the kus_item_csat_checkbox_question layout, a LinearLayout root holding a prompt text and
 * a RecyclerView for the answer options. inflate creates the layout and passes its root to bind.
 * bind finds both ids under the root and builds the object only if each one exists.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

/**
 * A view binding for a checkbox-style CSAT question.
 */
public final class KusItemCsatCheckboxQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final RecyclerView rvOptions;

  private KusItemCsatCheckboxQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView prompt, @NonNull RecyclerView rvOptions) {
    this.rootView = rootView;
    this.prompt = prompt;
    this.rvOptions = rvOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemCsatCheckboxQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemCsatCheckboxQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.kus_item_csat_checkbox_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemCsatCheckboxQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If prompt is absent, the block exits with id still set to prompt, so that name, not
    // rv_options, is reported.
    missingId: {
      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new KusItemCsatCheckboxQuestionBinding((LinearLayout) rootView, prompt, rvOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
