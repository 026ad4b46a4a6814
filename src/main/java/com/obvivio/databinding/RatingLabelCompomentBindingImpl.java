/*
 * Shows one rating twice, as text in a TextView and as stars in a RatingBar, found at binding
 * indices 0 and 1. setRating stores the value, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets 0x2, and executeBindings updates both views whenever either bit is present.
 */
package com.obvivio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RatingLabelCompomentBindingImpl extends RatingLabelCompomentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView0;
    @NonNull
    private final RatingBar mboundView1;

    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public RatingLabelCompomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects the two bound views into an array indexed 0 and 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private RatingLabelCompomentBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RatingBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(roots);
        // Invalidating here makes the first pass show rating 0.0 in both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 45 is the one setRating notifies. Any other id leaves the binding unchanged and
        // returns false, and a null or non-Float value for 45 fails at the unboxing cast.
        boolean variableSet = true;
        if (45 == variableId) {
            setRating((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRating(float Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter running during this pass leave a fresh bit
            // for the next one.
            mDirtyFlags = 0;
        }
        float rating = mRating;
        java.lang.String androidTextMRatingMboundView0AndroidStringEmptyConcatMRating = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Concatenating with an empty string uses Float's string form, e.g. 4.5f gives "4.5"
            // and 3f gives "3.0".
            androidTextMRatingMboundView0AndroidStringEmptyConcatMRating = ("") + (rating);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, androidTextMRatingMboundView0AndroidStringEmptyConcatMRating);
            // Both views share one bit and are always written together; the float goes to the
            // adapter unchanged.
            RatingBarBindingAdapter.setRating(this.mboundView1, rating);
        }
    }
}
