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

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

/**
 * A view binding class for the layout `metamap_fragment_selfie_hint.xml`.
 */
public final class MetamapFragmentSelfieHintBinding implements ViewBinding {
    /** The root view of the layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /** The primary action button of the selfie hint screen. */
    @NonNull
    public final MetamapIconButton btnActionPrimary;

    /** The parent layout for the selfie hint screen. */
    @NonNull
    public final ConstraintLayout clSelfieHintParentLayout;

    /** Main image view of the selfie hint screen. */
    @NonNull
    public final ImageView ivMain;

    /** Subtitle text view of the selfie hint screen. */
    @NonNull
    public final TextView tvSubTitle;

    /** Title text view for the selfie hint screen. */
    @NonNull
    public final TextView tvTitle;

    /**
     * bind() passes the root view for both rootView and clSelfieHintParentLayout, so they always
     * refer to one object.
     */
    private MetamapFragmentSelfieHintBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionPrimary, @NonNull ConstraintLayout clSelfieHintParentLayout, @NonNull ImageView ivMain, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnActionPrimary = btnActionPrimary;
        this.clSelfieHintParentLayout = clSelfieHintParentLayout;
        this.ivMain = ivMain;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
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
    public static MetamapFragmentSelfieHintBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static MetamapFragmentSelfieHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation, and addView below handles attachment when
        // it is asked for.
        View root = inflater.inflate(R.layout.metamap_fragment_selfie_hint, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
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
    public static MetamapFragmentSelfieHintBinding bind(@NonNull View view) {
        int id;
        // id is updated before each lookup, so a break leaves the ID of the missing view for the
        // message below.
        missingId: {
            id = R.id.btnActionPrimary;
            MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(view, id);
            if (btnActionPrimary == null) {
                break missingId;
            }

            // No lookup is needed because the parent layout is the root; a root of another type
            // throws ClassCastException.
            ConstraintLayout clSelfieHintParentLayout = (ConstraintLayout) view;

            id = R.id.ivMain;
            ImageView ivMain = ViewBindings.findChildViewById(view, id);
            if (ivMain == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(view, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MetamapFragmentSelfieHintBinding((ConstraintLayout) view, btnActionPrimary,
                    clSelfieHintParentLayout, ivMain, tvSubTitle, tvTitle);
        }
        // The exception names only the first view found missing, in the order btnActionPrimary,
        // ivMain, tvSubTitle, tvTitle.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
