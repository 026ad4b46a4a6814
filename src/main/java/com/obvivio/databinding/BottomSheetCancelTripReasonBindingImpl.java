/*
 * Connects the cancel-trip-reason bottom sheet layout to its binding variables. The private
 * constructor receives the views that mapBindings located, keeps them and schedules a first bind.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object's lock, calls
 * notifyPropertyChanged and asks for a rebind. executeBindings later takes and clears those bits
 * and pushes only the changed values into the buttons, the radio group, the other-reason text
 * field and the inner layout. The 0x80 bit stands for a full refresh and is part of every mask, so
 * invalidateAll makes every binding run again.
 */
package com.obvivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvivio.R;

public class BottomSheetCancelTripReasonBindingImpl extends BottomSheetCancelTripReasonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout IDs to slots 6 to 13 of the 14-slot bindings array. Slots 0 to 5 are left
        // out of this map and are filled by mapBindings from the layout's binding tags. No layouts
        // are included, so sIncludes stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rbReasonOne, 6);
        sViewsWithIds.put(R.id.rbReasonTwo, 7);
        sViewsWithIds.put(R.id.rbReasonThree, 8);
        sViewsWithIds.put(R.id.rbReasonFour, 9);
        sViewsWithIds.put(R.id.rbReasonFive, 10);
        sViewsWithIds.put(R.id.rbReasonSix, 11);
        sViewsWithIds.put(R.id.rbReasonSeven, 12);
        sViewsWithIds.put(R.id.rbReasonOther, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public BottomSheetCancelTripReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must exceed the largest slot used, 13. The filled array then feeds the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetCancelTripReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio buttons come from the ID-mapped slots 6 to 13, and the other views from the
        // tagged slots 0 to 5. A view whose type does not match its cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (com.obvivio.ui.view.components.view.MyFontEdittextView) bindings[3]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            );
        // These tags were only needed for mapBindings to find the views, so they are cleared once
        // the references are held.
        this.btnCancel.setTag(null);
        this.btnContinue.setTag(null);
        this.dialogRadioGroup.setTag(null);
        this.etOtherReason.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone already marks every binding as
                // stale. Before this runs in the constructor, the field holds its all-ones initial
                // value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from a single setter or from the full-refresh
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setIsAnotherReason((Boolean) variable);
        }
        else if (47 == variableId) {
            setReason((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setOnContinueClick((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setOnAnotherReasonChange((com.obvivio.utils.StringCallback) variable);
        }
        else if (51 == variableId) {
            setShowInstantDebit((Boolean) variable);
        }
        else if (23 == variableId) {
            setOnCancelClick((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setOnReasonChange((com.obvivio.utils.StringCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAnotherReason(boolean IsAnotherReason) {
        this.mIsAnotherReason = IsAnotherReason;
        synchronized(this) {
            // Bit 0x1 selects the setShow call on etOtherReason in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setReason(@Nullable java.lang.String Reason) {
        this.mReason = Reason;
    }
    @Override
    public void setOnContinueClick(@Nullable android.view.View.OnClickListener OnContinueClick) {
        this.mOnContinueClick = OnContinueClick;
        synchronized(this) {
            // Bit 0x4 selects the continue button's click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setOnAnotherReasonChange(@Nullable com.obvivio.utils.StringCallback OnAnotherReasonChange) {
        this.mOnAnotherReasonChange = OnAnotherReasonChange;
        synchronized(this) {
            // Bit 0x8 selects the text-change callback bound to etOtherReason.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShowInstantDebit(boolean ShowInstantDebit) {
        this.mShowInstantDebit = ShowInstantDebit;
        synchronized(this) {
            // Bit 0x10 selects the setShow call on the inner layout mboundView1.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setOnCancelClick(@Nullable android.view.View.OnClickListener OnCancelClick) {
        this.mOnCancelClick = OnCancelClick;
        synchronized(this) {
            // Bit 0x20 selects the cancel button's click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnReasonChange(@Nullable com.obvivio.utils.StringCallback OnReasonChange) {
        this.mOnReasonChange = OnReasonChange;
        synchronized(this) {
            // Bit 0x40 selects the checked-change callback on the radio group.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A setter that runs while the
        // bindings are applied therefore sets a fresh bit for the next pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every branch below sees one consistent set of
        // values.
        boolean isAnotherReason = mIsAnotherReason;
        android.view.View.OnClickListener onContinueClick = mOnContinueClick;
        com.obvivio.utils.StringCallback onAnotherReasonChange = mOnAnotherReasonChange;
        boolean showInstantDebit = mShowInstantDebit;
        android.view.View.OnClickListener onCancelClick = mOnCancelClick;
        com.obvivio.utils.StringCallback onReasonChange = mOnReasonChange;

        // Each mask is the variable's own bit plus 0x80. For example, after
        // setShowInstantDebit(true) alone, dirtyFlags is 0x10, so only 0x10 & 0x90 is nonzero and
        // only mboundView1's visibility is updated. After invalidateAll, dirtyFlags is 0x80 and
        // all six branches run.
        boolean dirtyFlagsOrNotZero_isAnotherReason = (dirtyFlags & 0x81L) != 0;
        boolean dirtyFlagsOrNotZero_onContinueClick = (dirtyFlags & 0x84L) != 0;
        boolean dirtyFlagsOrNotZero_onAnotherReasonChange = (dirtyFlags & 0x88L) != 0;
        boolean dirtyFlagsOrNotZero_showInstantDebit = (dirtyFlags & 0x90L) != 0;
        boolean dirtyFlagsOrNotZero_onReasonChange = (dirtyFlags & 0xc0L) != 0;
        boolean dirtyFlagsOrNotZero_onCancelClick = (dirtyFlags & 0xa0L) != 0;
        if (dirtyFlagsOrNotZero_onCancelClick) {
            this.btnCancel.setOnClickListener(onCancelClick);
        }
        if (dirtyFlagsOrNotZero_onContinueClick) {
            this.btnContinue.setOnClickListener(onContinueClick);
        }
        if (dirtyFlagsOrNotZero_onReasonChange) {
            com.obvivio.utils.BindingAdaptersKt.onCheckedChange(this.dialogRadioGroup, onReasonChange);
        }
        if (dirtyFlagsOrNotZero_isAnotherReason) {
            com.obvivio.utils.BindingAdaptersKt.setShow(this.etOtherReason, isAnotherReason);
        }
        if (dirtyFlagsOrNotZero_onAnotherReasonChange) {
            com.obvivio.utils.BindingAdaptersKt.bindTextChanged(this.etOtherReason, onAnotherReasonChange);
        }
        if (dirtyFlagsOrNotZero_showInstantDebit) {
            com.obvivio.utils.BindingAdaptersKt.setShow(this.mboundView1, showInstantDebit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
