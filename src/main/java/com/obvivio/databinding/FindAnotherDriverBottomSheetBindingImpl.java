/*
 * Attaches two click listeners to the two buttons of a bottom sheet layout through a dirty-flag
 * cycle. Each setter stores its listener, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears the bits under the same lock and reassigns only the
 * listeners whose bits are set. The constructor maps the views into a four-slot array, clears
 * their tags and calls invalidateAll, so the first pass assigns both listeners even while they are
 * still null.
 */
package com.obvivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvivio.R;

public class FindAnotherDriverBottomSheetBindingImpl extends FindAnotherDriverBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an id but no binding expression, so it is placed by id into slot 3 of the
        // bindings array, which the constructor hands to the superclass as the ImageView.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public FindAnotherDriverBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the size of the bindings array: slots 0 to 2 hold the root layout and the two
        // buttons, and slot 3 holds the icon taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FindAnotherDriverBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker the view was located by, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the two listener bits, 0x1 and 0x2, and is part of both masks 0x5
                // and 0x6 in executeBindings, so the next pass refreshes both buttons.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x4 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 and 36 are the only variable ids this layout accepts; any other id changes nothing
        // and returns false, telling the caller the value was not consumed.
        if (35 == variableId) {
            setOnNegativeClick((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setOnPositiveClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnNegativeClick(@Nullable android.view.View.OnClickListener OnNegativeClick) {
        this.mOnNegativeClick = OnNegativeClick;
        synchronized(this) {
            // Bit 0x1 marks the negative listener; OR keeps any bits other setters already set for
            // the pass that has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setOnPositiveClick(@Nullable android.view.View.OnClickListener OnPositiveClick) {
        this.mOnPositiveClick = OnPositiveClick;
        synchronized(this) {
            // Bit 0x2 marks the positive listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting inside one lock means a setter running during this pass sets
            // its bit on the fresh mask and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onNegativeClick = mOnNegativeClick;
        android.view.View.OnClickListener onPositiveClick = mOnPositiveClick;
        // 0x6 is the positive bit 0x2 plus the 0x4 bit; for example, after only setOnPositiveClick
        // the flags are 0x2, so the first button (mboundView1) is updated and the 0x5 check below
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(onPositiveClick);
        }
        // 0x5 is the negative bit 0x1 plus 0x4 and drives the second button, mboundView2.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setOnClickListener(onNegativeClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
