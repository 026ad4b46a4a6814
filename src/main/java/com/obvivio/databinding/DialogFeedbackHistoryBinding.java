/*
 * Binds the four child views of the dialog_feedback_history layout, whose root must be a CardView,
 * to typed final fields. Either inflate overload builds the tree and passes it to bind. bind looks
 * up the button, the edit field, the rating bar and the text view in that order, and builds the
 * binding only if all four exist; otherwise it throws with the first missing id's name.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontButton;
import com.obvivio.ui.view.components.view.MyFontEdittextView;
import com.obvivio.ui.view.components.view.MyFontTextView;

public final class DialogFeedbackHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The view with this id must be the project's MyFontButton or a subclass, because the unchecked
   * generic lookup in bind surfaces a type mismatch as ClassCastException.
   */
  @NonNull
  public final MyFontButton btnDialogSubmitFeedback;

  @NonNull
  public final MyFontEdittextView etDialogComment;

  @NonNull
  public final RatingBar feedbackDialogRatingBar;

  @NonNull
  public final MyFontTextView tvDriverNameDialog;

  private DialogFeedbackHistoryBinding(@NonNull CardView rootView,
      @NonNull MyFontButton btnDialogSubmitFeedback, @NonNull MyFontEdittextView etDialogComment,
      @NonNull RatingBar feedbackDialogRatingBar, @NonNull MyFontTextView tvDriverNameDialog) {
    this.rootView = rootView;
    this.btnDialogSubmitFeedback = btnDialogSubmitFeedback;
    this.etDialogComment = etDialogComment;
    this.feedbackDialogRatingBar = feedbackDialogRatingBar;
    this.tvDriverNameDialog = tvDriverNameDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the CardView root comes back unattached and gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feedback_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.btnDialogSubmitFeedback;
      MyFontButton btnDialogSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.etDialogComment;
      MyFontEdittextView etDialogComment = ViewBindings.findChildViewById(rootView, id);
      if (etDialogComment == null) {
        break missingId;
      }

      // For example, with etDialogComment present but the rating bar missing, id is
      // R.id.feedbackDialogRatingBar when the block is left, and tvDriverNameDialog is never
      // looked up.
      id = R.id.feedbackDialogRatingBar;
      RatingBar feedbackDialogRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialogRatingBar == null) {
        break missingId;
      }

      id = R.id.tvDriverNameDialog;
      MyFontTextView tvDriverNameDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNameDialog == null) {
        break missingId;
      }

      return new DialogFeedbackHistoryBinding((CardView) rootView, btnDialogSubmitFeedback,
          etDialogComment, feedbackDialogRatingBar, tvDriverNameDialog);
    }
    // Converts the failed id into its "package:id/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
