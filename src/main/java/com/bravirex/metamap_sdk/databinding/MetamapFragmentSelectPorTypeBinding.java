package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

/**
 * A view binding class for the layout `metamap_fragment_select_por_type.xml`.
 */
public final class MetamapFragmentSelectPorTypeBinding implements ViewBinding {
    /** The root view of the layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /** The primary action button of the screen. */
    @NonNull
    public final MetamapIconButton btnActionPrimary;

    /** The parent layout for the Proof of Residence type selection screen. */
    @NonNull
    public final ConstraintLayout clSelectPORTypeParentLayout;

    /** Image view for the main icon on the screen. */
    @NonNull
    public final ImageView ivMain;

    /** Spinner to select a Proof of Residence option from a list. */
    @NonNull
    public final Spinner spinnerProofOfOptionList;

    /** Hint text for the Proof of Residence option selection spinner. */
    @NonNull
    public final TextView tvSelectProofOfResidenceOptionHint;

    /** Subtitle text view of the screen. */
    @NonNull
    public final TextView tvSubtitle;

    /** Title text view for the screen. */
    @NonNull
    public final TextView tvTitle;

    /**
     * clSelectPORTypeParentLayout is the same object as rootView, because bind() passes the root
     * view for both.
     */
    private MetamapFragmentSelectPorTypeBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionPrimary, @NonNull ConstraintLayout clSelectPORTypeParentLayout, @NonNull ImageView ivMain, @NonNull Spinner spinnerProofOfOptionList, @NonNull TextView tvSelectProofOfResidenceOptionHint, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnActionPrimary = btnActionPrimary;
        this.clSelectPORTypeParentLayout = clSelectPORTypeParentLayout;
        this.ivMain = ivMain;
        this.spinnerProofOfOptionList = spinnerProofOfOptionList;
        this.tvSelectProofOfResidenceOptionHint = tvSelectProofOfResidenceOptionHint;
        this.tvSubtitle = tvSubtitle;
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
    public static MetamapFragmentSelectPorTypeBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static MetamapFragmentSelectPorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, and parent, when given, only provides layout
        // params.
        View root = inflater.inflate(R.layout.metamap_fragment_select_por_type, parent, false);
        if (attachToParent) {
            // This throws NullPointerException when attachToParent is true and parent is null.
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
    public static MetamapFragmentSelectPorTypeBinding bind(@NonNull View view) {
        int id;
        // The labeled block acts as a single exit point: any missing view breaks out, and id still
        // holds that view's ID.
        missingId: {
            id = R.id.btnActionPrimary;
            MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(view, id);
            if (btnActionPrimary == null) {
                break missingId;
            }

            // The parent layout is the root cast rather than looked up, so a non-ConstraintLayout
            // root fails here with ClassCastException.
            ConstraintLayout clSelectPORTypeParentLayout = (ConstraintLayout) view;

            id = R.id.ivMain;
            ImageView ivMain = ViewBindings.findChildViewById(view, id);
            if (ivMain == null) {
                break missingId;
            }

            // A view with this ID whose type is not Spinner would fail the typed assignment at
            // runtime, not return null.
            id = R.id.spinnerProofOfOptionList;
            Spinner spinnerProofOfOptionList = ViewBindings.findChildViewById(view, id);
            if (spinnerProofOfOptionList == null) {
                break missingId;
            }

            id = R.id.tvSelectProofOfResidenceOptionHint;
            TextView tvSelectProofOfResidenceOptionHint = ViewBindings.findChildViewById(view, id);
            if (tvSelectProofOfResidenceOptionHint == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(view, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MetamapFragmentSelectPorTypeBinding((ConstraintLayout) view, btnActionPrimary,
                    clSelectPORTypeParentLayout, ivMain, spinnerProofOfOptionList,
                    tvSelectProofOfResidenceOptionHint, tvSubtitle, tvTitle);
        }
        // Only the first missing view in lookup order is named, even if more are absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
