/*
 * Implements the survey sheet's data binding. Each setter records a dirty bit and requests a
 * rebind, and executeBindings later copies the current list and callback into the RadioGroup
 * through two adapters in BindingAdaptersKt. The constructor maps the layout's three views into an
 * array, keeps the RadioGroup from index 1, and calls invalidateAll so that the first pass applies
 * both values. mDirtyFlags is the shared state, and every read or write of it synchronizes on
 * this.
 */
package com.obvivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;

public class BottomSheetRegistrationSurveyBindingImpl extends BottomSheetRegistrationSurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 2 of the bindings array is found by the button's id. The root (index 0) and the
        // RadioGroup (index 1) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_etc_change_to_bidding, 2);
    }
    // views
    @NonNull
    private final android.widget.RadioGroup mboundView1;

    public BottomSheetRegistrationSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, which holds the root, the RadioGroup and the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetRegistrationSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag once the view has been placed in the bindings array.
        this.llBottomSheet.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view, so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x8 alone. Both masks in
                // executeBindings include 0x8, so the next pass runs both adapters.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setImageUrl((String) variable);
        }
        else if (2 == variableId) {
            setData((java.util.List<java.lang.String>) variable);
        }
        else if (25 == variableId) {
            setOnChangeValue((com.obvivio.utils.StringCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. Unlike the other two setters it marks no dirty bit and requests no
     * rebind, and executeBindings never reads it.
     */
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }
    @Override
    public void setData(@Nullable java.util.List<String> Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x2 before the rebind so that executeBindings runs the list adapter.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same number that setVariable accepts for data.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnChangeValue(@Nullable com.obvivio.utils.StringCallback OnChangeValue) {
        this.mOnChangeValue = OnChangeValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A setter that runs after this
        // point sets its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<String> data = mData;
        com.obvivio.utils.StringCallback onChangeValue = mOnChangeValue;
        // 0xc is the onChangeValue bit 0x4 plus the invalidate-all bit 0x8, and 0xa below is 0x2
        // plus 0x8. Example: after only setData, the flags are 0x2, so 0x2&0xa runs the setData
        // adapter while 0x2&0xc is 0 and the listener is left as it is.
        long dirtyFlagsHasDataUtilsSetDataHasDataUtilsSetOnChangeValue = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0xaL) != 0) {
            com.obvivio.utils.BindingAdaptersKt.setData(this.mboundView1, data);
        }
        if (dirtyFlagsHasDataUtilsSetDataHasDataUtilsSetOnChangeValue != 0) {
            com.obvivio.utils.BindingAdaptersKt.setOnChangeValue(this.mboundView1, onChangeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): data
        flag 2 (0x4L): onChangeValue
        flag 3 (0x8L): null
    flag mapping end*/
}
