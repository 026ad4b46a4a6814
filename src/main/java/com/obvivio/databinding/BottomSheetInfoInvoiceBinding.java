/*
 * Gives typed access to five views of the invoice-info bottom sheet, whose root is a
 * CoordinatorLayout. inflate creates the layout and hands the root to bind. bind looks up each
 * required child by id and throws on the first one that is absent. The private constructor only
 * stores the references, so both inflate overloads and bind either return a fully populated
 * instance or throw.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

/**
 * A view binding class for the layout <code>R.layout.bottom_sheet_info_invoice</code>.
 *
 * @see ViewBinding
 */
public final class BottomSheetInfoInvoiceBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout clDetailInvoice;

    @NonNull
    public final CoordinatorLayout containerBottomSheetInvoice;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private BottomSheetInfoInvoiceBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout clDetailInvoice,
            @NonNull CoordinatorLayout containerBottomSheetInvoice, @NonNull ImageView imageClose,
            @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clDetailInvoice = clDetailInvoice;
        this.containerBottomSheetInvoice = containerBottomSheetInvoice;
        this.imageClose = imageClose;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetInfoInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not applied and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetInfoInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent is used only for layout parameters, and the view is
        // added by hand below. Passing attachToParent true with a null parent fails at addView
        // with a NullPointerException.
        View root = inflater.inflate(R.layout.bottom_sheet_info_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetInfoInvoiceBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being looked up, so breaking out of this block reports
        // the first missing view in the order shown.
        missingId: {
            id = R.id.clDetailInvoice;
            ConstraintLayout clDetailInvoice = ViewBindings.findChildViewById(rootView, R.id.clDetailInvoice);
            if (clDetailInvoice == null) {
                break missingId;
            }

            // Not looked up: this field is the root view itself, cast, so it is the same object
            // that getRoot returns.
            CoordinatorLayout containerBottomSheetInvoice = (CoordinatorLayout) rootView;

            id = R.id.imageClose;
            ImageView imageClose = ViewBindings.findChildViewById(rootView, R.id.imageClose);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            return new BottomSheetInfoInvoiceBinding((CoordinatorLayout) rootView, clDetailInvoice,
                    containerBottomSheetInvoice, imageClose, tvMessage, tvTitle);
        }
        // Resolves the numeric id to its resource name for the message, for example the name of
        // tvTitle when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
