/*
 * Gives typed access to the dialog_heatmap_driver layout: a CardView root with a continue control,
 * an image, and title, message and message-items texts. inflate builds the views and hands the
 * root to bind. bind resolves five children by id in a fixed order and fails on the first absent
 * one. cvProductFilter is the root itself rather than a looked-up child, so it and getRoot return
 * the same CardView.
 */
package com.obvivio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.driver.R;

public final class DialogHeatmapDriverBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView btnContinue;

    /**
     * Same object as rootView; changes through either field act on the one CardView.
     */
    @NonNull
    public final CardView cvProductFilter;

    @NonNull
    public final ImageView ivHeatmap;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMessageItems;

    @NonNull
    public final TextView tvTitle;

    private DialogHeatmapDriverBinding(@NonNull CardView rootView, @NonNull TextView btnContinue,
            @NonNull CardView cvProductFilter, @NonNull ImageView ivHeatmap,
            @NonNull TextView tvMessage, @NonNull TextView tvMessageItems, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.cvProductFilter = cvProductFilter;
        this.ivHeatmap = ivHeatmap;
        this.tvMessage = tvMessage;
        this.tvMessageItems = tvMessageItems;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHeatmapDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHeatmapDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; addView below attaches only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_heatmap_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHeatmapDriverBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.btnContinue;
            // btnContinue is bound as a TextView, so the lookup result is cast to TextView, not
            // Button.
            TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            // Filled from the root, not searched for. id keeps btnContinue's value here, so this
            // field cannot be reported as missing, and a non-CardView root fails with
            // ClassCastException instead.
            CardView cvProductFilter = (CardView) rootView;

            id = R.id.ivHeatmap;
            ImageView ivHeatmap = ViewBindings.findChildViewById(rootView, id);
            if (ivHeatmap == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvMessageItems;
            TextView tvMessageItems = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageItems == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root cast was already checked at
            // the cvProductFilter step.
            return new DialogHeatmapDriverBinding((CardView) rootView, btnContinue, cvProductFilter,
                    ivHeatmap, tvMessage, tvMessageItems, tvTitle);
        }
        // With btnContinue, ivHeatmap and tvMessage found but tvMessageItems absent, the break
        // leaves id at R.id.tvMessageItems, the message names it, and tvTitle is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
