/*
 * Binds the change-destination-debit bottom sheet: six children under a LinearLayout root, namely
 * two buttons and four text views. inflate produces the tree, and bind resolves the children by
 * ID. bind either returns the binding or throws a NullPointerException naming the first ID not
 * found.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvivio.R;

public final class BottomSheetChangeDestinationDebitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button bChange;

    @NonNull
    public final Button bContinue;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvBankDni;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankPhone;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument was found.
     */
    private BottomSheetChangeDestinationDebitBinding(@NonNull LinearLayout rootView,
            @NonNull Button bChange, @NonNull Button bContinue, @NonNull TextView tvAccountName,
            @NonNull TextView tvBankDni, @NonNull TextView tvBankName,
            @NonNull TextView tvBankPhone) {
        this.rootView = rootView;
        this.bChange = bChange;
        this.bContinue = bContinue;
        this.tvAccountName = tvAccountName;
        this.tvBankDni = tvBankDni;
        this.tvBankName = tvBankName;
        this.tvBankPhone = tvBankPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetChangeDestinationDebitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetChangeDestinationDebitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. With attachToParent true, the root is added
        // by addView, which throws NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.bottom_sheet_change_destination_debit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetChangeDestinationDebitBinding bind(@NonNull View rootView) {
        // Each step records its ID before searching, which lets the code after the block name the
        // view that was absent.
        int id;
        missingId: {
            id = R.id.bChange;
            Button bChange = ViewBindings.findChildViewById(rootView, id);
            if (bChange == null) {
                break missingId;
            }

            id = R.id.bContinue;
            Button bContinue = ViewBindings.findChildViewById(rootView, id);
            if (bContinue == null) {
                break missingId;
            }

            id = R.id.tvAccountName;
            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tvBankDni;
            TextView tvBankDni = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDni == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tvBankPhone;
            TextView tvBankPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvBankPhone == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The arguments must stay in the
            // constructor's order, because swapping two Button or TextView arguments would still
            // compile.
            return new BottomSheetChangeDestinationDebitBinding((LinearLayout) rootView, bChange,
                    bContinue, tvAccountName, tvBankDni, tvBankName, tvBankPhone);
        }
        // getResourceName converts the numeric ID left in id into a readable name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
