package com.bravirex.metamap_sdk.databinding;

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

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

/**
 * A view binding class for the layout `metamap_fragment_select_language.xml`.
 */
public final class MetamapFragmentSelectLanguageBinding implements ViewBinding {
    /** The root view of the layout. */
    @NonNull
    private final LinearLayout rootView;

    /** The primary action button of the language selection screen. */
    @NonNull
    public final MetamapIconButton btnActionPrimary;

    /** The parent layout for the language selection screen. */
    @NonNull
    public final LinearLayout llSelectLanguageParentLayout;

    /** RecyclerView to display the list of available languages. */
    @NonNull
    public final RecyclerView rvLanguages;

    /** Title text for the language selection screen. */
    @NonNull
    public final TextView tvTitle;

    /**
     * The root view and llSelectLanguageParentLayout are the same LinearLayout instance.
     */
    private MetamapFragmentSelectLanguageBinding(@NonNull LinearLayout rootView, @NonNull MetamapIconButton btnActionPrimary, @NonNull LinearLayout llSelectLanguageParentLayout, @NonNull RecyclerView rvLanguages, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnActionPrimary = btnActionPrimary;
        this.llSelectLanguageParentLayout = llSelectLanguageParentLayout;
        this.rvLanguages = rvLanguages;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns the binding instance.
     * @param inflater The LayoutInflater service used to inflate the layout.
     * @return The binding instance for the inflated layout.
     */
    @NonNull
    public static MetamapFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static MetamapFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view, so addView below is the only place it joins parent.
        View root = inflater.inflate(R.layout.metamap_fragment_select_language, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws NullPointerException.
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
    public static MetamapFragmentSelectLanguageBinding bind(@NonNull View view) {
        int id;
        // id is set before each lookup, so after a break it holds the ID of the first view that
        // was not found.
        missingId: {
            id = R.id.btnActionPrimary;
            MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(view, id);
            if (btnActionPrimary == null) {
                break missingId;
            }

            // This cast of the root itself throws ClassCastException if the layout root is not a
            // LinearLayout.
            LinearLayout llSelectLanguageParentLayout = (LinearLayout) view;

            id = R.id.rvLanguages;
            RecyclerView rvLanguages = ViewBindings.findChildViewById(view, id);
            if (rvLanguages == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MetamapFragmentSelectLanguageBinding((LinearLayout) view, btnActionPrimary,
                    llSelectLanguageParentLayout, rvLanguages, tvTitle);
        }
        // Reached only by a break, so the exception names the first missing child view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
