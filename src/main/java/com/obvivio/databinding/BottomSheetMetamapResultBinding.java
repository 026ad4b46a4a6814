/*
 * Holds typed references to five child views of the layout bottom_sheet_metamap_result, whose root
 * is a RelativeLayout. Callers either inflate the layout, which then binds the new root, or bind
 * an existing view. bind resolves each child by id in declaration order and builds the holder only
 * when all five are present. A missing child stops the lookups at once and raises an exception
 * naming that id.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

/**
 * A view binding class for the layout <code>R.layout.bottom_sheet_metamap_result</code>.
 *
 * @see ViewBinding
 */
public final class BottomSheetMetamapResultBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, unlike the public child fields.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCloseMetamapResult;

    @NonNull
    public final ImageView ivMetamapResult;

    @NonNull
    public final TextView tvDescriptionMetamapResult;

    @NonNull
    public final TextView tvTitleMetamapResult;

    @NonNull
    public final TextView tvVerifyMetamapResult;

    private BottomSheetMetamapResultBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCloseMetamapResult, @NonNull ImageView ivMetamapResult,
            @NonNull TextView tvDescriptionMetamapResult, @NonNull TextView tvTitleMetamapResult,
            @NonNull TextView tvVerifyMetamapResult) {
        this.rootView = rootView;
        this.ivCloseMetamapResult = ivCloseMetamapResult;
        this.ivMetamapResult = ivMetamapResult;
        this.tvDescriptionMetamapResult = tvDescriptionMetamapResult;
        this.tvTitleMetamapResult = tvTitleMetamapResult;
        this.tvVerifyMetamapResult = tvVerifyMetamapResult;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetMetamapResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and without attaching, so the root's XML layout parameters are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMetamapResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches. The flag only decides whether the root is added to
        // parent afterwards, so parent must be non-null when the flag is true.
        View root = inflater.inflate(R.layout.bottom_sheet_metamap_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetMetamapResultBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup so the error path can name it. For example,
        // if tvDescriptionMetamapResult is absent, the block exits with id set to it and the two
        // later lookups never run.
        missingId: {
            id = R.id.ivCloseMetamapResult;
            ImageView ivCloseMetamapResult = ViewBindings.findChildViewById(rootView, R.id.ivCloseMetamapResult);
            if (ivCloseMetamapResult == null) {
                break missingId;
            }

            id = R.id.ivMetamapResult;
            ImageView ivMetamapResult = ViewBindings.findChildViewById(rootView, R.id.ivMetamapResult);
            if (ivMetamapResult == null) {
                break missingId;
            }

            id = R.id.tvDescriptionMetamapResult;
            TextView tvDescriptionMetamapResult = ViewBindings.findChildViewById(rootView, R.id.tvDescriptionMetamapResult);
            if (tvDescriptionMetamapResult == null) {
                break missingId;
            }

            id = R.id.tvTitleMetamapResult;
            TextView tvTitleMetamapResult = ViewBindings.findChildViewById(rootView, R.id.tvTitleMetamapResult);
            if (tvTitleMetamapResult == null) {
                break missingId;
            }

            id = R.id.tvVerifyMetamapResult;
            TextView tvVerifyMetamapResult = ViewBindings.findChildViewById(rootView, R.id.tvVerifyMetamapResult);
            if (tvVerifyMetamapResult == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new BottomSheetMetamapResultBinding((RelativeLayout) rootView,
                    ivCloseMetamapResult, ivMetamapResult, tvDescriptionMetamapResult,
                    tvTitleMetamapResult, tvVerifyMetamapResult);
        }
        // getResourceName yields the package-qualified name, and it throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
