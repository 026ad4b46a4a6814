/*
 * Holds typed references to the views of the kus_bottomsheet_csat_response layout: a cancel image,
 * a submit image, a header guideline and a questions RecyclerView, plus the ConstraintLayout root.
 * Both inflate overloads end in bind, which looks up each child by id and builds an instance only
 * when every one is present. Otherwise it throws, naming the first id it could not find. Callers
 * then read the public final fields, which do not change after construction.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusBottomsheetCsatResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * This is the same object as rootView: bind casts the root itself rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout chatSatisfactionFeedbackBottomsheet;

  @NonNull
  public final Guideline guideHeaderHeight;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final ImageView submit;

  private KusBottomsheetCsatResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull ConstraintLayout chatSatisfactionFeedbackBottomsheet,
      @NonNull Guideline guideHeaderHeight, @NonNull RecyclerView rvQuestions,
      @NonNull ImageView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chatSatisfactionFeedbackBottomsheet = chatSatisfactionFeedbackBottomsheet;
    this.guideHeaderHeight = guideHeaderHeight;
    this.rvQuestions = rvQuestions;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusBottomsheetCsatResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusBottomsheetCsatResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // it unattached so the explicit addView below decides.
    View root = inflater.inflate(R.layout.kus_bottomsheet_csat_response, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument overload always passes
      // null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusBottomsheetCsatResponseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // rather than the missing-view exception.
      ConstraintLayout chatSatisfactionFeedbackBottomsheet = (ConstraintLayout) rootView;

      id = R.id.guide_header_height;
      Guideline guideHeaderHeight = ViewBindings.findChildViewById(rootView, id);
      if (guideHeaderHeight == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new KusBottomsheetCsatResponseBinding((ConstraintLayout) rootView, cancel,
          chatSatisfactionFeedbackBottomsheet, guideHeaderHeight, rvQuestions, submit);
    }
    // Example: if rv_questions and submit are both absent, the break happens while id holds
    // R.id.rv_questions, so the message ends with that resource's full name in the form
    // package:id/rv_questions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
