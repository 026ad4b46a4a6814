/*
 * Gives typed access to six child views of the level-information bottom sheet, rooted in a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind looks up each child
 * by id in a fixed order. It either returns an instance holding all six references or throws an
 * exception naming the first missing one. Every field is final and set once in the private
 * constructor.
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

/**
 * A view binding class for the layout <code>R.layout.bottom_sheet_level_info</code>.
 *
 * @see ViewBinding
 */
public final class BottomSheetLevelInfoBinding implements ViewBinding {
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

    private BottomSheetLevelInfoBinding(@NonNull RelativeLayout rootView,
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
    public static BottomSheetLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the view is neither attached nor given a
        // parent for its layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added to parent
        // explicitly, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_level_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetLevelInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a jump: any failed lookup skips past the return to the error
        // code, with id naming the view that was not found.
        missingId: {
            id = R.id.ivCloseLevel;
            // findChildViewById searches below rootView for the id, and the result is cast to the
            // local's type. A view of another type under this id therefore throws
            // ClassCastException.
            ImageView ivCloseLevel = ViewBindings.findChildViewById(rootView, R.id.ivCloseLevel);
            if (ivCloseLevel == null) {
                break missingId;
            }

            id = R.id.rvLevels;
            RecyclerView rvLevels = ViewBindings.findChildViewById(rootView, R.id.rvLevels);
            if (rvLevels == null) {
                break missingId;
            }

            id = R.id.tvLevelExpirationDate;
            TextView tvLevelExpirationDate = ViewBindings.findChildViewById(rootView, R.id.tvLevelExpirationDate);
            if (tvLevelExpirationDate == null) {
                break missingId;
            }

            id = R.id.tvLevelPoints;
            TextView tvLevelPoints = ViewBindings.findChildViewById(rootView, R.id.tvLevelPoints);
            if (tvLevelPoints == null) {
                break missingId;
            }

            id = R.id.tvLevelToDate;
            TextView tvLevelToDate = ViewBindings.findChildViewById(rootView, R.id.tvLevelToDate);
            if (tvLevelToDate == null) {
                break missingId;
            }

            id = R.id.tvTitleBottomLevels;
            TextView tvTitleBottomLevels = ViewBindings.findChildViewById(rootView, R.id.tvTitleBottomLevels);
            if (tvTitleBottomLevels == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so binding a view whose root is another type
            // throws ClassCastException.
            return new BottomSheetLevelInfoBinding((RelativeLayout) rootView, ivCloseLevel, rvLevels,
                    tvLevelExpirationDate, tvLevelPoints, tvLevelToDate, tvTitleBottomLevels);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException rather than a null return, so callers
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
