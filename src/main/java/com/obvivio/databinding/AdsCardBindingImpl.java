/*
 * Implements AdsCardBinding by pushing the image URL into the ImageView through
 * BindingAdaptersKt.setImageUrl. setImageUrl stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, then applies the URL when bit 0x1
 * or the invalidate bit 0x2 is set.
 */
package com.obvivio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvivio.utils.BindingAdaptersKt;

public class AdsCardBindingImpl extends AdsCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts fully dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdsCardBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots) {
        // Takes an array of root views. Two binding slots are mapped: the card at index 0 and the
        // image at index 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private AdsCardBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots,
            Object[] bindings) {
        // Only roots[0] becomes the superclass root, while setRootTag below tags every root.
        super(bindingComponent, roots[0], 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            );
        this.cvAdsCard.setTag(null);
        this.ivAdsCard.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no setter, but it lies inside the 0x3 mask, so a full invalidate
                // reapplies the URL.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 matches the id setImageUrl notifies. Any other id returns false.
        if (11 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;

        // 0x3 covers both bits. For example, a plain setImageUrl leaves dirty = 0x1, and 0x1 & 0x3
        // = 0x1, so the adapter runs. A null URL is passed through as null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageUrl(this.ivAdsCard, imageUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
