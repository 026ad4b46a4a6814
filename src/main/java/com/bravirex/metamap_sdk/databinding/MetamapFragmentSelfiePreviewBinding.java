package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

/**
 * A view binding class for the layout `metamap_fragment_selfie_preview.xml`.
 */
public final class MetamapFragmentSelfiePreviewBinding implements ViewBinding {
    /** The root view of the layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /** The parent layout for the selfie preview screen. */
    @NonNull
    public final ConstraintLayout clSelfiePreviewParentLayout;

    /** Image view for the main selfie preview. */
    @NonNull
    public final ImageView ivMain;

    /** Text CTA to retry taking a selfie. */
    @NonNull
    public final MaterialTextView ivRetryCTA;

    /** Button CTA to upload the selfie. */
    @NonNull
    public final MaterialButton ivUploadCTA;

    /** Title text view for the selfie preview screen. */
    @NonNull
    public final TextView tvTitle;

    /** Overlay view of the selfie preview screen. */
    @NonNull
    public final VideoOverlay voSelfiePreviewOverlay;

    /**
     * clSelfiePreviewParentLayout is the root view itself, and this layout has no primary action
     * button.
     */
    private MetamapFragmentSelfiePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSelfiePreviewParentLayout, @NonNull ImageView ivMain, @NonNull MaterialTextView ivRetryCTA, @NonNull MaterialButton ivUploadCTA, @NonNull TextView tvTitle, @NonNull VideoOverlay voSelfiePreviewOverlay) {
        this.rootView = rootView;
        this.clSelfiePreviewParentLayout = clSelfiePreviewParentLayout;
        this.ivMain = ivMain;
        this.ivRetryCTA = ivRetryCTA;
        this.ivUploadCTA = ivUploadCTA;
        this.tvTitle = tvTitle;
        this.voSelfiePreviewOverlay = voSelfiePreviewOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns the binding instance.
     * @param inflater The LayoutInflater service used to inflate the layout.
     * @return The binding instance for the inflated layout.
     */
    @NonNull
    public static MetamapFragmentSelfiePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns the binding instance.
     * @param inflater The LayoutInflater service used to inflate the layout.
     * @param parent Optional view to be the parent of the inflated layout.
     * @param attachToParent Whether to attach the inflated layout to the parent view.
     * @return The binding instance for the inflated layout.
     */
    @NonNull
    public static MetamapFragmentSelfiePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so attachment happens only through addView below.
        View root = inflater.inflate(R.layout.metamap_fragment_selfie_preview, parent, false);
        if (attachToParent) {
            // This throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view and returns the binding instance.
     * @param view The root view of the layout.
     * @return The binding instance for the layout.
     */
    @NonNull
    public static MetamapFragmentSelfiePreviewBinding bind(@NonNull View view) {
        int id;
        // The root cast comes first here, so if ivMain is missing, id already holds ivMain's ID
        // when the block breaks.
        missingId: {
            // This throws ClassCastException before any lookup if the root is not a
            // ConstraintLayout.
            ConstraintLayout clSelfiePreviewParentLayout = (ConstraintLayout) view;

            id = R.id.ivMain;
            ImageView ivMain = ViewBindings.findChildViewById(view, id);
            if (ivMain == null) {
                break missingId;
            }

            // ivRetryCTA must be a MaterialTextView and ivUploadCTA a MaterialButton; any other
            // type at these IDs fails at runtime instead of breaking.
            id = R.id.ivRetryCTA;
            MaterialTextView ivRetryCTA = ViewBindings.findChildViewById(view, id);
            if (ivRetryCTA == null) {
                break missingId;
            }

            id = R.id.ivUploadCTA;
            MaterialButton ivUploadCTA = ViewBindings.findChildViewById(view, id);
            if (ivUploadCTA == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.voSelfiePreviewOverlay;
            VideoOverlay voSelfiePreviewOverlay = ViewBindings.findChildViewById(view, id);
            if (voSelfiePreviewOverlay == null) {
                break missingId;
            }

            return new MetamapFragmentSelfiePreviewBinding((ConstraintLayout) view,
                    clSelfiePreviewParentLayout, ivMain, ivRetryCTA, ivUploadCTA, tvTitle,
                    voSelfiePreviewOverlay);
        }
        // This line is reached only after a break, so id is always assigned and names the first
        // missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
