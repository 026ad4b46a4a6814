/*
 * Wraps a layout whose root is itself a single TextView, so bind needs no child lookups and only
 * casts the given view.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvivio.R;

public final class LayoutHistoryDateBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvDateSeparator;

    /**
     * The root and tvDateSeparator are one object; both fields point to the same TextView.
     */
    private LayoutHistoryDateBinding(@NonNull TextView tvDateSeparator) {
        this.rootView = tvDateSeparator;
        this.tvDateSeparator = tvDateSeparator;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHistoryDateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; addView follows only when asked, and it needs a non-null
        // parent then.
        final View root = inflater.inflate(R.layout.layout_history_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHistoryDateBinding bind(@NonNull View rootView) {
        // Rejects null with a NullPointerException naming rootView; a root that is not a TextView
        // fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutHistoryDateBinding((TextView) rootView);
    }
}
