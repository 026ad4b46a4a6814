/*
 * Implements AdsCarouselBinding for a layout with one mapped ViewPager2 and no variables. The
 * dirty flags only track the initial invalidate, and executeBindings just clears them, so it
 * writes nothing to the view.
 */
package com.obvivio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class AdsCarouselBindingImpl extends AdsCarouselBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public AdsCarouselBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots) {
        // Maps one binding slot, the ViewPager2 at index 0, from the given roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private AdsCarouselBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots,
            Object[] bindings) {
        // roots[0] becomes the superclass root; setRootTag below tags every root.
        super(bindingComponent, roots[0], 0
            , (ViewPager2) bindings[0]
            );
        this.vpAdsCarousel.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, and no setter ever sets it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, because no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings report false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
