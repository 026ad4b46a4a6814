package com.obvivio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvivio.ui.view.components.view.DiscountByPaymentMethodSize;
import com.obvivio.utils.BindingAdaptersKt;

/**
 * Implementation of DiscountByPaymentMethodBinding for binding data to a UI view.
 * This class is responsible for managing the UI components related to discounts by payment method.
 */
public class DiscountByPaymentMethodBindingImpl extends DiscountByPaymentMethodBinding  {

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
    private final TextView mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * All bits set at construction so every binding runs on the first pass; invalidateAll then
     * narrows it to the full-refresh flag.
     */
    private long mDirtyFlags = -1L;

    /**
     * Constructor for DiscountByPaymentMethodBindingImpl.
     * 
     * @param bindingComponent The binding component.
     * @param root The root view containing the binding target view.
     */
    public DiscountByPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Two bound views are collected from the layout: index 0 is the root text view and index 1
        // the second text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DiscountByPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            );
        this.mboundView0 = (TextView) bindings[0];
        // Clearing the tags drops the layout markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both views even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag; it is part of both the 0x6 and 0x5 masks, so
                // it triggers size and text updates together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Checks if there are any pending bindings that need to be re-bound.
     * 
     * @return true if there are pending bindings, false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable based on the provided ID and value.
     * This method is responsible for dynamically updating properties such as text and size.
     * 
     * @param variableId The ID of the variable to set.
     * @param variable The new value for the variable.
     * @return true if the variable was successfully set, false otherwise.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Identifiers 55 and 53 must match those passed to notifyPropertyChanged in setText and
        // setSize; any other identifier is rejected with false.
        boolean variableSet = true;
        if (55 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setSize((com.obvivio.ui.view.components.view.DiscountByPaymentMethodSize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x1 marks text as changed so the next pass rewrites the HTML of both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setSize(@Nullable com.obvivio.ui.view.components.view.DiscountByPaymentMethodSize Size) {
        this.mSize = Size;
        synchronized(this) {
            // Bit 0x2 marks size as changed so the next pass recomputes which view is visible.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes the necessary UI updates based on the current data state.
     * This method is responsible for binding the discount text and size.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock so a setter running concurrently re-marks
            // its bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String text = mText;
        final com.obvivio.ui.view.components.view.DiscountByPaymentMethodSize size = mSize;

        // Mask 0x6 covers size and full refresh. A null size, or a value other than NORMAL or
        // SMALL, hides both views.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean sizeNormal = false;
            boolean sizeSmall = false;

            if ((dirtyFlags & 0x6L) != 0) {
                sizeNormal = (size) == (DiscountByPaymentMethodSize.NORMAL);
                sizeSmall = (size) == (DiscountByPaymentMethodSize.SMALL);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    // Exactly one view is shown for NORMAL or SMALL: the root view for NORMAL, the
                    // second view for SMALL.
                    BindingAdaptersKt.setShow(this.mboundView0, sizeNormal);
                    BindingAdaptersKt.setShow(this.mboundView1, sizeSmall);
                }
        }
        // Mask 0x5 covers text and full refresh; both views always receive the same text so
        // switching size needs no new text.
        if ((dirtyFlags & 0x5L) != 0) {
                BindingAdaptersKt.setHtml(this.mboundView0, text);
                BindingAdaptersKt.setHtml(this.mboundView1, text);
        }

    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): size
        flag 2 (0x4L): null
    flag mapping end*/
}
