/*
 * Concrete binding for the how_did_you_know_us layout that pushes the four variables onto five
 * mapped views using a dirty-bit scheme. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, notifies property observers and requests a rebind.
 * executeBindings later takes and clears the flags in one locked step. It then updates only the
 * views whose bit, or the invalidate-all bit 0x10, is set. setVariable routes numeric variable IDs
 * to the typed setters, and the constructor maps the tree and calls invalidateAll so that the
 * first pass applies every value.
 */
package com.obvivio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HowDidYouKnowUsBindingImpl extends HowDidYouKnowUsBinding {

    /**
     * Both stay null, so mapBindings receives no include table and no extra ID table.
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
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;

    public HowDidYouKnowUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the roots and returns 5 slots, which the private constructor reads as
        // mboundView0 to mboundView4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private HowDidYouKnowUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, and 0 local observable fields are registered.
        super(bindingComponent, roots[0]
            , 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is reset to null once its view has been captured from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        // Associates this binding with its root views so the binding can later be found from the
        // view.
        setRootTag(roots);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // writes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x10 already covers every per-variable
                // bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 24, 27, 12 and 55 match the ones each setter passes to notifyPropertyChanged; any
        // other ID returns false to show the variable is not part of this layout.
        if (24 == variableId) {
            setOnChangeText((com.obvivio.utils.StringCallback) variable);
        }
        else if (27 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            // Unboxes the value, so a null or non-Boolean value for ID 12 throws instead of
            // setting the flag.
            setIsAnother((boolean) variable);
        }
        else if (55 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnChangeText(@Nullable com.obvivio.utils.StringCallback OnChangeText) {
        // Each setter follows the same four steps, and only the bit and property ID differ; here
        // they are 0x1 and 24.
        this.mOnChangeText = OnChangeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls can be applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsAnother(boolean IsAnother) {
        this.mIsAnother = IsAnother;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvivio.utils.StringCallback onChangeText = mOnChangeText;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean isAnother = mIsAnother;
        java.lang.String text = mText;
        // Mask 0x18 is text (0x8) plus invalidate-all (0x10). After a lone setText, dirtyFlags is
        // 0x8 and only this branch runs; after invalidateAll it is 0x10 and all four run.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // isAnother goes to the TextInputLayout through setShow under mask 0x14, which is 0x4
            // plus 0x10.
            com.obvivio.utils.BindingAdaptersKt.setShow(this.mboundView3, isAnother);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 holds the callback bit and the invalidate bit; the callback is attached to
            // the second EditText, not to the one that shows text.
            com.obvivio.utils.BindingAdaptersKt.bindTextChanged(this.mboundView4, onChangeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onChangeText
        flag 1 (0x2L): onClick
        flag 2 (0x4L): isAnother
        flag 3 (0x8L): text
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
