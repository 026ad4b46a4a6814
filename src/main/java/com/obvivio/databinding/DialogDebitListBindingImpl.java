/*
 * Concrete binding for dialog_debit_list that pushes the two variables into bankList. The
 * constructor lets mapBindings fill a six-slot array from the inflated tree and passes the slots
 * to the superclass, then marks everything dirty. The setters store a value, set its dirty bit
 * under the instance lock, notify listeners and request a rebind. executeBindings later takes and
 * clears the bits atomically and calls only the bankList setters whose inputs changed, so
 * mDirtyFlags is the state shared between those two paths.
 */
package com.obvivio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;

public class DialogDebitListBindingImpl extends DialogDebitListBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to the array slot mapBindings fills; for example, tvPaymentMethod lands in
     * slot 5, which the constructor passes as the tvPaymentMethod argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivToolbarIcon, 3);
        sViewsWithIds.put(R.id.tvToolbarTitle, 4);
        sViewsWithIds.put(R.id.tvPaymentMethod, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogDebitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, slots 0 to 5; slot 0 is the root RelativeLayout and slot 1 is
        // bankList, neither of which appears in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDebitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.obvivio.ui.view.components.view.BankAccountList) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that marked this view for mapping, now that the view sits in its slot.
        this.bankList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so that later lookups from the view can find
        // it.
        setRootTag(root);
        // Ensures the first pass pushes both variables into bankList even if neither setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is covered by both masks in executeBindings (0x5 and 0x6), so plain
                // assignment forces both bankList updates.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; reading under the lock avoids a half-updated
            // value from a concurrent setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((java.util.List<com.obvivio.models.kotlin.BankAccount>) variable);
        }
        else if (30 == variableId) {
            setOnEditClick((com.obvivio.utils.BankAccountCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.util.List<com.obvivio.models.kotlin.BankAccount> Data) {
        // The field is written before the dirty bit so a pass triggered by the bit sees the new
        // list.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only schedules executeBindings instead of running it now, so several setter calls can
        // merge into one pass.
        super.requestRebind();
    }
    @Override
    public void setOnEditClick(@Nullable com.obvivio.utils.BankAccountCallback OnEditClick) {
        this.mOnEditClick = OnEditClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners registered on the binding are told that variable 30 changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter called during the pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.obvivio.models.kotlin.BankAccount> mData = this.mData;
        com.obvivio.utils.BankAccountCallback mOnEditClick = this.mOnEditClick;
        // Nonzero when the callback changed or everything was invalidated.
        long dirtyFlagsAny = dirtyFlags & 0x6L;

        // After only setData the flags are 0x1: 0x1 & 0x5 is nonzero, so the list is set, while
        // 0x1 & 0x6 is zero, so the callback is not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.bankList.setData(mData);
        }
        if (dirtyFlagsAny != 0) {
            this.bankList.setOnEditClick(mOnEditClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): onEditClick
        flag 2 (0x4L): null
    flag mapping end*/
}
