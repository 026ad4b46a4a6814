package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

/**
 * A view binding class for the layout `metamap_fragment_selfie_upload.xml`.
 */
public final class MetamapFragmentSelfieUploadBinding implements ViewBinding {
    /** The root view of the layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /** The parent layout for the selfie upload screen. */
    @NonNull
    public final ConstraintLayout clSelfieUploadParentLayout;

    /** Main image view of the selfie upload screen. */
    @NonNull
    public final ImageView ivMain;

    /** Progress bar of the selfie upload screen. */
    @NonNull
    public final ProgressBar pbProgress;

    /** Title text view for the selfie upload screen. */
    @NonNull
    public final TextView tvTitle;

    /** Overlay view of the selfie upload screen. */
    @NonNull
    public final VideoOverlay voSelfieUpload;

    /**
     * bind() passes the root view as clSelfieUploadParentLayout, so the root and the parent layout
     * are the same object.
     */
    private MetamapFragmentSelfieUploadBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSelfieUploadParentLayout, @NonNull ImageView ivMain, @NonNull ProgressBar pbProgress, @NonNull TextView tvTitle, @NonNull VideoOverlay voSelfieUpload) {
        this.rootView = rootView;
        this.clSelfieUploadParentLayout = clSelfieUploadParentLayout;
        this.ivMain = ivMain;
        this.pbProgress = pbProgress;
        this.tvTitle = tvTitle;
        this.voSelfieUpload = voSelfieUpload;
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
    public static MetamapFragmentSelfieUploadBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static MetamapFragmentSelfieUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view, which lets bind() run the same way whether or not the
        // view is added to parent.
        View root = inflater.inflate(R.layout.metamap_fragment_selfie_upload, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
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
    public static MetamapFragmentSelfieUploadBinding bind(@NonNull View view) {
        int id;
        // Every lookup that can fail sets id first, so the code after the block always has the ID
        // of the view that was not found.
        missingId: {
            // The root is cast before any lookup and throws ClassCastException if it is not a
            // ConstraintLayout.
            ConstraintLayout clSelfieUploadParentLayout = (ConstraintLayout) view;

            id = R.id.ivMain;
            ImageView ivMain = ViewBindings.findChildViewById(view, id);
            if (ivMain == null) {
                break missingId;
            }

            id = R.id.pbProgress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(view, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.voSelfieUpload;
            VideoOverlay voSelfieUpload = ViewBindings.findChildViewById(view, id);
            if (voSelfieUpload == null) {
                break missingId;
            }

            return new MetamapFragmentSelfieUploadBinding((ConstraintLayout) view,
                    clSelfieUploadParentLayout, ivMain, pbProgress, tvTitle, voSelfieUpload);
        }
        // The message reports only the first missing view, in the order ivMain, pbProgress,
        // tvTitle, voSelfieUpload.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
