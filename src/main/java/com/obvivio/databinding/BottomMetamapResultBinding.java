/*
 * Binds an inflated bottom_metamap_result layout with a RelativeLayout root, exposing its two
 * images and three text views as typed final fields. Either inflate overload inflates the layout
 * and passes its root to bind, and callers may also call bind directly on a root they already
 * have. bind checks the views one after another and throws a NullPointerException naming the first
 * that is absent. Otherwise it returns a fully populated, unchanging binding.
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

public final class BottomMetamapResultBinding implements ViewBinding {
    /**
     * Inflated root, returned by getRoot; not shared with any child field.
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

    /**
     * Called only from bind after all five lookups have returned views.
     */
    private BottomMetamapResultBinding(@NonNull RelativeLayout rootView,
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
    public static BottomMetamapResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is returned detached with default layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomMetamapResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent only sets the root's layout params; the code below handles attachment
        // on its own.
        View root = inflater.inflate(R.layout.bottom_metamap_result, parent, false);
        // A true flag needs a non-null parent, or the addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomMetamapResultBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can name the view that was not found.
        int id;
        // A failed lookup breaks out of this labeled block to the throw below. Since the checks
        // stop at the first miss, with ivMetamapResult and tvVerifyMetamapResult both absent only
        // ivMetamapResult is reported.
        missingId: {
            id = R.id.ivCloseMetamapResult;
            ImageView ivCloseMetamapResult = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseMetamapResult == null) {
                break missingId;
            }

            id = R.id.ivMetamapResult;
            ImageView ivMetamapResult = ViewBindings.findChildViewById(rootView, id);
            if (ivMetamapResult == null) {
                break missingId;
            }

            id = R.id.tvDescriptionMetamapResult;
            TextView tvDescriptionMetamapResult = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionMetamapResult == null) {
                break missingId;
            }

            id = R.id.tvTitleMetamapResult;
            TextView tvTitleMetamapResult = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMetamapResult == null) {
                break missingId;
            }

            id = R.id.tvVerifyMetamapResult;
            TextView tvVerifyMetamapResult = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyMetamapResult == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after every lookup succeeded, so a
            // wrong root type throws ClassCastException at this point.
            return new BottomMetamapResultBinding((RelativeLayout) rootView, ivCloseMetamapResult,
                    ivMetamapResult, tvDescriptionMetamapResult, tvTitleMetamapResult,
                    tvVerifyMetamapResult);
        }
        // Resolves the failed id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
