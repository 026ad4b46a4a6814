package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;

/**
 * A view binding class for the layout `metamap_fragment_select_document.xml`.
 */
public final class MetamapFragmentSelectDocumentBinding implements ViewBinding {
    /** The root view of the layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /** The primary action button to proceed. */
    @NonNull
    public final MetamapIconButton btnActionPrimary;

    /** The parent layout for the Select Document screen. */
    @NonNull
    public final ConstraintLayout clSelectDocParentLayout;

    /** Progress bar to indicate a loading state. */
    @NonNull
    public final ProgressBar pbProgress;

    /** RecyclerView to display a list of selectable documents. */
    @NonNull
    public final RecyclerView rvDocuments;

    /** Label for the country selection section. */
    @NonNull
    public final TextView tvLabelCountry;

    /** TextView displaying the currently selected country. */
    @NonNull
    public final TextView tvSelectedCountry;

    /** Title text for the Select Document screen. */
    @NonNull
    public final TextView tvTitle;

    /** Underlined text view to skip this step. */
    @NonNull
    public final UnderlineTextView utvSkip;

    /**
     * Only bind() calls this constructor, and it passes the same view as both the root and the
     * parent layout, so every reference is non-null.
     */
    private MetamapFragmentSelectDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionPrimary, @NonNull ConstraintLayout clSelectDocParentLayout, @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvDocuments, @NonNull TextView tvLabelCountry, @NonNull TextView tvSelectedCountry, @NonNull TextView tvTitle, @NonNull UnderlineTextView utvSkip) {
        this.rootView = rootView;
        this.btnActionPrimary = btnActionPrimary;
        this.clSelectDocParentLayout = clSelectDocParentLayout;
        this.pbProgress = pbProgress;
        this.rvDocuments = rvDocuments;
        this.tvLabelCountry = tvLabelCountry;
        this.tvSelectedCountry = tvSelectedCountry;
        this.tvTitle = tvTitle;
        this.utvSkip = utvSkip;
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
    public static MetamapFragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static MetamapFragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attachToParent false, so parent only supplies layout
        // params and the attachment is done separately below.
        View root = inflater.inflate(R.layout.metamap_fragment_select_document, parent, false);
        if (attachToParent) {
            // If attachToParent is true with a null parent, this line throws NullPointerException.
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
    public static MetamapFragmentSelectDocumentBinding bind(@NonNull View view) {
        int id;
        // Each lookup records its ID in id before the null check, so a break leaves the ID of the
        // first missing view for the error message.
        missingId: {
            id = R.id.btnActionPrimary;
            MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(view, id);
            if (btnActionPrimary == null) {
                break missingId;
            }

            // The parent layout is the root itself, not a child, so it needs no lookup; a root
            // that is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout clSelectDocParentLayout = (ConstraintLayout) view;

            id = R.id.pbProgress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(view, id);
            if (pbProgress == null) {
                break missingId;
            }

            // The lookups run in a fixed order, and only the first missing view is reported even
            // if several are absent.
            id = R.id.rvDocuments;
            RecyclerView rvDocuments = ViewBindings.findChildViewById(view, id);
            if (rvDocuments == null) {
                break missingId;
            }

            id = R.id.tvLabelCountry;
            TextView tvLabelCountry = ViewBindings.findChildViewById(view, id);
            if (tvLabelCountry == null) {
                break missingId;
            }

            id = R.id.tvSelectedCountry;
            TextView tvSelectedCountry = ViewBindings.findChildViewById(view, id);
            if (tvSelectedCountry == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.utvSkip;
            UnderlineTextView utvSkip = ViewBindings.findChildViewById(view, id);
            if (utvSkip == null) {
                break missingId;
            }

            return new MetamapFragmentSelectDocumentBinding((ConstraintLayout) view, btnActionPrimary,
                    clSelectDocParentLayout, pbProgress, rvDocuments, tvLabelCountry, tvSelectedCountry,
                    tvTitle, utvSkip);
        }
        // This is reached only through a break, so id always names a view that was not found.
        String missingId = view.getResources().getResourceName(id);
        // The failure is a NullPointerException naming the resource, for example "Missing required
        // view with ID: <package>:id/tvTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
