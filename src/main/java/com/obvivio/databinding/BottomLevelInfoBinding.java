/*
 * Binds an inflated bottom_level_info layout, whose RelativeLayout root holds a close image, a
 * RecyclerView, and four text views. Both inflate overloads delegate to bind, which can also be
 * called with a root that was already inflated. bind looks up each view in a fixed order, throws a
 * NullPointerException naming the first that is missing, and otherwise passes all of them to the
 * private constructor, producing an instance whose fields do not change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomLevelInfoBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; none of the public fields aliases it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCloseLevel;

    @NonNull
    public final RecyclerView rvLevels;

    @NonNull
    public final TextView tvLevelExpirationDate;

    @NonNull
    public final TextView tvLevelPoints;

    @NonNull
    public final TextView tvLevelToDate;

    @NonNull
    public final TextView tvTitleBottomLevels;

    /**
     * Private so instances only come out of bind once every view has been found.
     */
    private BottomLevelInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCloseLevel, @NonNull RecyclerView rvLevels,
            @NonNull TextView tvLevelExpirationDate, @NonNull TextView tvLevelPoints,
            @NonNull TextView tvLevelToDate, @NonNull TextView tvTitleBottomLevels) {
        this.rootView = rootView;
        this.ivCloseLevel = ivCloseLevel;
        this.rvLevels = rvLevels;
        this.tvLevelExpirationDate = tvLevelExpirationDate;
        this.tvLevelPoints = tvLevelPoints;
        this.tvLevelToDate = tvLevelToDate;
        this.tvTitleBottomLevels = tvTitleBottomLevels;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachment off, leaving the root detached with default
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only to get matching layout params; adding to the parent is
        // done below so the flow is the same in both cases.
        View root = inflater.inflate(R.layout.bottom_level_info, parent, false);
        // True requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomLevelInfoBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup for the error message after the block.
        int id;
        // Each null lookup breaks out of this labeled block, skipping the constructor. Lookups go
        // in order, so if rvLevels and tvLevelPoints were both missing, the message would name
        // rvLevels.
        missingId: {
            id = R.id.ivCloseLevel;
            ImageView ivCloseLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseLevel == null) {
                break missingId;
            }

            id = R.id.rvLevels;
            // The generic lookup result is cast to RecyclerView when assigned, so a view of a
            // different class under this id throws ClassCastException instead of returning null.
            RecyclerView rvLevels = ViewBindings.findChildViewById(rootView, id);
            if (rvLevels == null) {
                break missingId;
            }

            id = R.id.tvLevelExpirationDate;
            TextView tvLevelExpirationDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelExpirationDate == null) {
                break missingId;
            }

            id = R.id.tvLevelPoints;
            TextView tvLevelPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelPoints == null) {
                break missingId;
            }

            id = R.id.tvLevelToDate;
            TextView tvLevelToDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelToDate == null) {
                break missingId;
            }

            id = R.id.tvTitleBottomLevels;
            TextView tvTitleBottomLevels = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBottomLevels == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all lookups pass; a root of another type
            // fails here.
            return new BottomLevelInfoBinding((RelativeLayout) rootView, ivCloseLevel, rvLevels,
                    tvLevelExpirationDate, tvLevelPoints, tvLevelToDate, tvTitleBottomLevels);
        }
        // Builds the readable package:type/entry name of the failed id for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
