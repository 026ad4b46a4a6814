/*
 * Concrete icon-button binding that pushes an icon resource id into an ImageView and text into a
 * TextView under a LinearLayout root. setIcon and setText store the value, set bit 0x1 or 0x2 in
 * mDirtyFlags, notify observers and request a rebind. executeBindings takes a snapshot of the
 * flags, clears them and updates only the views whose bit is set. Bit 0x4 is the full-refresh flag
 * that invalidateAll sets, and the constructor calls it so the first pass writes both views.
 */
package com.obvivio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvivio.driver.BR;
import com.obvivio.driver.utils.BindingAdaptersKt;

public class IconButtonComponentDriverBindingImpl extends IconButtonComponentDriverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts with all bits set, so the binding reports pending work until the constructor resets
     * it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public IconButtonComponentDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Gathers the three bound views (root, icon and label) into an array by binding position.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private IconButtonComponentDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots, @NonNull Object[] bindings) {
        super(bindingComponent, roots[0]
, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings (0x5 and 0x6), so this alone
                // refreshes the icon and the label.
                mDirtyFlags = 0x4L;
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
        if (BR.icon == variableId) {
            setIcon((Integer) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during the pass queue its own bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        int icon = mIcon;
        java.lang.String text = mText;

        // For example, after only setText the flags are 0x2: 0x2 & 0x5 is 0, so the icon is
        // skipped, and 0x2 & 0x6 is 2, so the label is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setIcon(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
}
