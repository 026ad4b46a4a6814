/*
 * Writes one string variable, text, into the TextView inside the layout's root LinearLayout.
 * setText, or setVariable with id 55, stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then
 * sets the text only when either bit was set.
 */
package com.obvivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class YummyClubBtnComponentBindingImpl extends YummyClubBtnComponentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public YummyClubBtnComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots are requested: bindings[0] is the root LinearLayout and bindings[1] is the
        // TextView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private YummyClubBtnComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is captured and its tag cleared, but executeBindings never writes to it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(roots);
        // The initial all-ones flags become 0x2, so the first pass writes the still-null mText
        // into the TextView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1; 0x2 alone already passes the
                // 0x3 test.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 55 is accepted; any other id returns false and leaves mText unchanged.
        if (55 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // The bit is set under the lock that executeBindings clears it under, so a value set
            // during a rebind schedules another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observable fields are tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together in one lock means no flag set by another caller is
            // cleared without being seen.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        // For example, flags 0x1 after setText or 0x2 after invalidateAll both pass, while flags 0
        // leave the text alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set directly on the TextView, not through a binding adapter.
            this.mboundView1.setText(text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
