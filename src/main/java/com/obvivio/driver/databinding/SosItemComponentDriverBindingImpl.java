/*
 * Implements the three item variables by recording each change as a bit in mDirtyFlags and
 * requesting a rebind. executeBindings later copies the flags, clears them and updates only the
 * views whose bits are set. The layout's four views, a LinearLayout root, an ImageView and two
 * TextViews, are collected once in the constructor. Bits 0x1, 0x2 and 0x4 mark label, icon and
 * text, and 0x8 marks a full refresh that touches every view. All reads and writes of mDirtyFlags
 * happen under a lock on this binding.
 */
package com.obvivio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvivio.driver.BR;

public class SosItemComponentDriverBindingImpl extends SosItemComponentDriverBinding {

    /**
     * Both are null because this layout has no included layouts and no extra ID-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public SosItemComponentDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a four-slot array with the bound views; indices 0 to 3 match
        // mboundView0 to mboundView3.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private SosItemComponentDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view carried for lookup, so the views' tags are free once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(roots);
        // Sets the full-refresh bit, so the first executeBindings writes all three views even
        // though no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the initial all-ones value with just 0x8, and
                // every mask in executeBindings includes that bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any ID this layout does not declare. For BR.icon the cast unboxes an
        // Integer, so a null or non-Integer value throws.
        if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((int) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // OR keeps bits already pending from other setters, and the lock keeps this update
            // from racing with executeBindings clearing the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable fields are tracked and there is never a change
     * to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset to 0 under the lock. A setter that runs while the views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        int icon = mIcon;
        java.lang.String text = mText;

        // Each mask combines one variable's bit with 0x8. After only setIcon, the flags are 0x2:
        // 0x2 & 0xa is nonzero, so the icon updates, while 0x2 & 0xc and 0x2 & 0x9 are zero, so
        // both TextViews are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            com.obvivio.driver.utils.BindingAdaptersKt.setIcon(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // setShow gets true only for a non-null label; an empty string still counts as
            // present.
            com.obvivio.driver.utils.BindingAdaptersKt.setShow(this.mboundView3, label != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): icon
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
