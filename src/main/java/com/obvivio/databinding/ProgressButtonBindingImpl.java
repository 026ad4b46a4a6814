/*
 * Keeps a progress float and a text string in step with a ProgressBar and a TextView found at
 * binding indices 0 and 1. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the object's lock and
 * updates only the views whose bit, or the full-rebind bit, is set. Bit 0x1 tracks progress, 0x2
 * text and 0x4 a full rebind.
 */
package com.obvivio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProgressButtonBindingImpl extends ProgressButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ProgressBar mboundView0;
    @NonNull
    private final TextView mboundView1;

    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public ProgressButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects the layout's two bound views into an array indexed 0 and 1, which
        // the private constructor casts into the fields.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ProgressButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.mboundView0 = (ProgressBar) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(roots);
        // Full invalidation makes the first pass push both initial values, progress 0 and null
        // text, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: 0x4 falls in both the 0x5 and 0x6 masks of
            // executeBindings, so every view is refreshed.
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

        // Each id matched here is the same one its setter passes to notifyPropertyChanged; a null
        // or non-Float variable for the progress id fails at the unboxing cast.
        if (43 == variableId) {
            setProgress((float) variable);
        }
        else if (55 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setProgress(float Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // ORing keeps bits from earlier setters not yet executed, so several changes made
            // before one rebind are all applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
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
            // Zeroing the flags inside the lock means a setter running during this pass sets a
            // fresh bit, which its own requestRebind then handles.
            mDirtyFlags = 0;
        }
        float progress = mProgress;
        int progressInt = 0;
        java.lang.String text = mText;

        if ((dirtyFlags & 0x5L) != 0) {

                    // The cast truncates toward zero, e.g. 72.9f gives 72 and -0.5f gives 0, since
                    // ProgressBar takes an int.
                    progressInt = (int) progress;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setProgress(progressInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
}
