/*
 * Gives typed access to a layout whose LinearLayout root holds a photo ImageView and two
 * TextViews. inflate builds the tree and bind resolves the three children by id. A missing child
 * ends in a NullPointerException that names its id. The root itself also serves as
 * containerLookNewDriver.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class LayoutLookingNewDriverBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout containerLookNewDriver;

    @NonNull
    public final ImageView ivDriverPhotoDialog;

    @NonNull
    public final TextView tvCancelByDriver;

    @NonNull
    public final TextView tvTripCancel;

    private LayoutLookingNewDriverBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout containerLookNewDriver,
            @NonNull ImageView ivDriverPhotoDialog,
            @NonNull TextView tvCancelByDriver,
            @NonNull TextView tvTripCancel) {
        this.rootView = rootView;
        this.containerLookNewDriver = containerLookNewDriver;
        this.ivDriverPhotoDialog = ivDriverPhotoDialog;
        this.tvCancelByDriver = tvCancelByDriver;
        this.tvTripCancel = tvTripCancel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLookingNewDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLookingNewDriverBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so parent, if given, only supplies layout
        // params; attachToParent with a null parent throws in addView.
        final View root = inflater.inflate(R.layout.layout_looking_new_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLookingNewDriverBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even if all children are present.
        final LinearLayout self = (LinearLayout) rootView;
        // Holds the id of the lookup in progress, so a break leaves the first absent id for the
        // error message; with ivDriverPhotoDialog found but tvCancelByDriver absent, the message
        // names tvCancelByDriver.
        int id;
        missingId:
        {
            id = R.id.ivDriverPhotoDialog;
            final ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }
            id = R.id.tvCancelByDriver;
            final TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvTripCancel;
            final TextView tvTrip = ViewBindings.findChildViewById(rootView, id);
            if (tvTrip == null) {
                break missingId;
            }

            return new LayoutLookingNewDriverBinding(self, self, ivPhoto, tvCancel, tvTrip);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
