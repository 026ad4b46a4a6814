/*
 * Gives typed access to the views of the dialog_feedback_history_driver layout: a submit button, a
 * comment field, a rating bar and a name text inside a CardView root. Three of these are typed as
 * classes from the app's components package. inflate builds the views and hands the root to bind,
 * which looks up four children by id and fails on the first absent one. cvProductFilter is not a
 * separate child: bind fills it with the root itself, so it and getRoot return the same CardView.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;
import com.obvivio.driver.components.MyFontButton;
import com.obvivio.driver.components.MyFontEdittextView;
import com.obvivio.driver.components.MyFontTextView;

public final class DialogFeedbackHistoryDriverBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final MyFontButton btnDialogSubmitFeedback;

    /**
     * Same object as rootView, so changes made through either field affect the one CardView.
     */
    @NonNull
    public final CardView cvProductFilter;

    @NonNull
    public final MyFontEdittextView etDialogComment;

    @NonNull
    public final RatingBar feedbackDialogRatingBar;

    @NonNull
    public final MyFontTextView tvDriverNameDialog;

    private DialogFeedbackHistoryDriverBinding(@NonNull CardView rootView,
            @NonNull MyFontButton btnDialogSubmitFeedback, @NonNull CardView cvProductFilter,
            @NonNull MyFontEdittextView etDialogComment, @NonNull RatingBar feedbackDialogRatingBar,
            @NonNull MyFontTextView tvDriverNameDialog) {
        this.rootView = rootView;
        this.btnDialogSubmitFeedback = btnDialogSubmitFeedback;
        this.cvProductFilter = cvProductFilter;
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
    public static DialogFeedbackHistoryDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFeedbackHistoryDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; addView below attaches only when asked, and needs a
        // non-null parent in that case.
        View root = inflater.inflate(R.layout.dialog_feedback_history_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFeedbackHistoryDriverBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.btnDialogSubmitFeedback;
            // The lookup result is cast to MyFontButton on assignment; a view of another class
            // under this id throws ClassCastException here.
            MyFontButton btnDialogSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogSubmitFeedback == null) {
                break missingId;
            }

            // Taken from the root rather than looked up among its children. id is not updated at
            // this step, so this field is never the one reported as missing, but a non-CardView
            // root fails here with ClassCastException.
            CardView cvProductFilter = (CardView) rootView;

            id = R.id.etDialogComment;
            MyFontEdittextView etDialogComment = ViewBindings.findChildViewById(rootView, id);
            if (etDialogComment == null) {
                break missingId;
            }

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

            // The root is cast again for the rootView field; by now the earlier cast has already
            // confirmed it is a CardView.
            return new DialogFeedbackHistoryDriverBinding((CardView) rootView,
                    btnDialogSubmitFeedback, cvProductFilter, etDialogComment, feedbackDialogRatingBar,
                    tvDriverNameDialog);
        }
        // Names the first absent id in the order btnDialogSubmitFeedback, etDialogComment,
        // feedbackDialogRatingBar, tvDriverNameDialog.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
