/*
 * Holds typed references to the three text views of one item layout whose root is a
 * LinearLayoutCompat. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each child by id in order and throws a NullPointerException naming the first id it cannot
 * find. bind can also be called on a tree inflated elsewhere.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class ItemWrappedPurpleBinding implements ViewBinding {

    /**
     * Root of the tree; getRoot returns it typed as LinearLayoutCompat, so callers need no cast.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView wrappedDetail;

    @NonNull
    public final AppCompatTextView wrappedDetail2;

    @NonNull
    public final AppCompatTextView wrappedDetail3;

    private ItemWrappedPurpleBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView wrappedDetail,
            @NonNull AppCompatTextView wrappedDetail2,
            @NonNull AppCompatTextView wrappedDetail3) {
        this.rootView = rootView;
        this.wrappedDetail = wrappedDetail;
        this.wrappedDetail2 = wrappedDetail2;
        this.wrappedDetail3 = wrappedDetail3;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWrappedPurpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWrappedPurpleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only to build layout params and the next step
        // does the attaching; parent must be non-null whenever attachToParent is true, because
        // addView is called on it.
        final View root = inflater.inflate(R.layout.item_wrapped_purple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWrappedPurpleBinding bind(@NonNull View rootView) {
        // The id is set before each lookup, so when the block is left early it still holds the id
        // that was not found; if wrappedDetail2 is absent, the message names R.id.wrappedDetail2.
        int id;
        missingId:
        {
            id = R.id.wrappedDetail;
            final AppCompatTextView wrappedDetail = ViewBindings.findChildViewById(rootView, id);
            if (wrappedDetail == null) {
                break missingId;
            }
            id = R.id.wrappedDetail2;
            final AppCompatTextView wrappedDetail2 = ViewBindings.findChildViewById(rootView, id);
            if (wrappedDetail2 == null) {
                break missingId;
            }
            id = R.id.wrappedDetail3;
            final AppCompatTextView wrappedDetail3 = ViewBindings.findChildViewById(rootView, id);
            if (wrappedDetail3 == null) {
                break missingId;
            }

            return new ItemWrappedPurpleBinding(
                    (LinearLayoutCompat) rootView, wrappedDetail, wrappedDetail2, wrappedDetail3);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
