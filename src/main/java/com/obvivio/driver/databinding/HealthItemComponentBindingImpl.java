/*
 * Moves data one way, from six setters to six views. iconRes and text go straight to the first
 * icon and label, isHealthy picks the status drawable and showStatusIcon its visibility, and rate
 * and minRate become percent labels. Values live in the parent's fields. executeBindings reads
 * them once per pass, after taking and clearing the dirty bits. No observable fields are tracked,
 * so only the setters start a pass.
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
import com.obvivio.driver.R;
import com.obvivio.driver.utils.BindingAdaptersKt;

/**
 * Binding for health_item_component: six setters each raise one dirty bit, and executeBindings
 * updates only the views whose bits are set.
 */
public class HealthItemComponentBindingImpl extends HealthItemComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 shows iconRes, mboundView2 the text, mboundView3 the status icon, mboundView4
     * the rate label and mboundView5 the minimum-rate label.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Bits 0x1 to 0x20 mark minRate, iconRes, showStatusIcon, rate, isHealthy and text; 0x40 means
     * rebind everything. Starting at -1 sets every bit, so the first pass writes all views.
     */
    private long mDirtyFlags = -1L;

    public HealthItemComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six root-level views are mapped, and no includes or id'd views are passed, so every view
        // comes from the bindings array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private HealthItemComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots, @NonNull Object[] bindings) {
        // The parent gets the root view and a count of 0 observed fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, roots[0]
, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each bound view's tag drops the marker that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from its view.
        setRootTag(roots);
        // Marks everything dirty so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; each check in executeBindings includes 0x40, so
                // this single bit refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, since there are no included bindings to ask.
        // Any set bit counts as pending, including the full-rebind bit from invalidateAll.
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
        // Each id is compared with a BR constant and the value is cast to that setter's type. A
        // value of the wrong type, such as an Integer for minRate, throws ClassCastException.
        if (BR.minRate == variableId) {
            setMinRate((String) variable);
        }
        else if (BR.iconRes == variableId) {
            // A null here fails on unboxing, since setIconRes takes a primitive int; the same
            // holds for the two Boolean variables below.
            setIconRes((Integer) variable);
        }
        else if (BR.showStatusIcon == variableId) {
            setShowStatusIcon((Boolean) variable);
        }
        else if (BR.rate == variableId) {
            setRate((String) variable);
        }
        else if (BR.isHealthy == variableId) {
            setIsHealthy((Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for ids this layout does not declare, so the caller knows the variable
            // was ignored.
            return variableSet;
    }

    @Override
    public void setMinRate(@Nullable String MinRate) {
        // The field is written before its bit is set, and executeBindings reads the fields only
        // after taking the bits.
        this.mMinRate = MinRate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells the binding's own property listeners about the change; the views change only
        // when executeBindings runs.
        notifyPropertyChanged(BR.minRate);
        // Setters may run on any thread; the flag update is locked, and the rebind is scheduled,
        // not run inline.
        super.requestRebind();
    }
    @Override
    public void setIconRes(int IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconRes);
        super.requestRebind();
    }
    @Override
    public void setShowStatusIcon(boolean ShowStatusIcon) {
        this.mShowStatusIcon = ShowStatusIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showStatusIcon);
        super.requestRebind();
    }
    @Override
    public void setRate(@Nullable String Rate) {
        this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rate);
        super.requestRebind();
    }
    @Override
    public void setIsHealthy(boolean IsHealthy) {
        this.mIsHealthy = IsHealthy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isHealthy);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    /**
     * Always false: with no observed fields, no field change can mark the binding dirty.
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
            // Flags are copied and cleared under the lock so a setter racing with this pass marks
            // a new rebind rather than being lost.
            mDirtyFlags = 0;
        }
        // Each label is computed under the same mask that later writes it, so a skipped
        // computation never leaves a null label that reaches a view.
        java.lang.String minRateLabel = null;
        java.lang.String minRate = mMinRate;
        int iconRes = mIconRes;
        boolean showStatusIcon = mShowStatusIcon;
        java.lang.String rate = mRate;
        boolean isHealthy = mIsHealthy;
        java.lang.String text = mText;
        java.lang.String rateLabel = null;

        // Mask 0x41 is minRate's bit plus the full-rebind bit. Every mask below pairs one
        // variable's bit with 0x40 the same way, for example 0x48 for rate.
        if ((dirtyFlags & 0x41L) != 0) {
                    // A null minRate gives the text "(min null%)"; for "80" the label is "(min
                    // 80%)".
                    minRateLabel = "(min " + minRate + "%)";
        }
        if ((dirtyFlags & 0x48L) != 0) {
                    // A null rate gives "null%"; for "95" it gives "95%".
                    rateLabel = rate + "%";
        }
        // status icon: check mark when healthy, alert otherwise
        int statusIconRes = 0;
        // Recomputed when isHealthy changes or on a full rebind; otherwise statusIconRes stays 0
        // and the icon is not touched below.
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(isHealthy) {
                        // These two bits are set but never read in this pass.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Example: after setIsHealthy(true) alone, the bits are 0x10; 0x10 & 0x50 is nonzero,
            // so the check drawable id is chosen for mboundView3.
            statusIconRes = isHealthy ? R.drawable.ic_check_green_driver : R.drawable.ic_exclamation_alert_driver;
        }

        if ((dirtyFlags & 0x42L) != 0) {
            // iconRes is handed to setIcon as stored, so the first icon changes only when
            // setIconRes or a full rebind marks it.
            BindingAdaptersKt.setIcon(this.mboundView1, iconRes);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the old, so
            // rewriting an unchanged label costs nothing.
            TextViewBindingAdapter.setText(this.mboundView2, text);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdaptersKt.setIcon(this.mboundView3, statusIconRes);
        }
        // Visibility is applied after the icon drawable, and only when showStatusIcon or a full
        // rebind is dirty.
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdaptersKt.setShow(this.mboundView3, showStatusIcon);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Example: setRate("95") alone sets 0x8. Only the 0x48 checks pass, so mboundView4
            // becomes "95%" and every other view is left as it was.
            TextViewBindingAdapter.setText(this.mboundView4, rateLabel);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, minRateLabel);
        }
    }
}
