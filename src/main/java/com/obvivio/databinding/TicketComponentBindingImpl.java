/*
 * Holds five nullable strings set through setVariable or the typed setters and records which ones
 * changed in mDirtyFlags under the instance lock. The view writes are left to executeBindings,
 * which runs after requestRebind. Bit 0x20 means a full refresh: the constructor's invalidateAll
 * sets it alone, and every check in executeBindings includes it, so the first pass writes all five
 * views.
 */
package com.obvivio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a ticket row to five views: the service image, its name, the discount rate, the discount
 * price and the real price. Each setter raises one dirty bit, and executeBindings updates only the
 * views whose bits are set.
 */
public class TicketComponentBindingImpl extends TicketComponentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id lookups are passed to mapBindings.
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public TicketComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // mapBindings fills 6 slots: the root LinearLayout at 0 and the five child views at 1 to
        // 5, in the order the fields below take them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private TicketComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, java.lang.Object[] bindings) {
        // The 0 is the count of locally observed fields; none are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, roots[0]
            , 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(roots);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: pending single-field bits are replaced, yet still
                // covered, because every check in executeBindings also tests 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings takes the flags, and again after any
            // setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a known id with a non-String value
        // throws ClassCastException at the cast.
        if (49 == variableId) {
            setServiceImage((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setServiceName((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setDiscountRate((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setDiscountPrice((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setRealPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, notifies with the same id that setVariable matches and asks
     * for a rebind; the view changes only in executeBindings. Setting the same value again still
     * marks it dirty.
     */
    public void setServiceImage(@Nullable java.lang.String ServiceImage) {
        this.mServiceImage = ServiceImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setServiceName(@Nullable java.lang.String ServiceName) {
        this.mServiceName = ServiceName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setDiscountRate(@Nullable java.lang.String DiscountRate) {
        this.mDiscountRate = DiscountRate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setDiscountPrice(@Nullable java.lang.String DiscountPrice) {
        this.mDiscountPrice = DiscountPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setRealPrice(@Nullable java.lang.String RealPrice) {
        this.mRealPrice = RealPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs after this gets a
        // fresh bit and its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock, so a value set during this pass may be written now
        // and again on the next pass.
        java.lang.String serviceImage = mServiceImage;
        java.lang.String serviceName = mServiceName;
        java.lang.String discountRate = mDiscountRate;
        java.lang.String discountPrice = mDiscountPrice;
        java.lang.String realPrice = mRealPrice;
        // Example: if only setServiceName was called since the last pass, dirtyFlags is 0x2, so
        // only the 0x22 check passes and only mboundView2 is written; after invalidateAll it is
        // 0x20 and all five checks pass.
        if ((dirtyFlags & 0x21L) != 0) {

            com.obvivio.utils.BindingAdaptersKt.setImageUrl(this.mboundView1, serviceImage);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceName);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, discountRate);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, discountPrice);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, realPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceImage
        flag 1 (0x2L): serviceName
        flag 2 (0x4L): discountRate
        flag 3 (0x8L): discountPrice
        flag 4 (0x10L): realPrice
        flag 5 (0x20L): null
    flag mapping end*/
}
