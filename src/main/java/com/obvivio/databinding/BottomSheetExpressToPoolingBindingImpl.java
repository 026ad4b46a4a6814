/*
 * Binds ten views of a bottom sheet to four variables: a progress value, a view-model state and
 * two click listeners. Each setter stores its value, sets one bit in mDirtyFlags under the
 * instance lock, and requests a rebind. executeBindings later takes and clears those bits in one
 * locked step. It then pushes into the views only the values whose bits were set. Bit 0x10 marks a
 * full refresh: invalidateAll sets it from the constructor, and it is the only case in which the
 * fixed string resources are applied. The base class owns the button at index 8 as
 * btnEtcChangeToPooling.
 */
package com.obvivio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obvivio.ui.view.components.view.ExpressToPoolingTextList;
import com.obvivio.ui.view.components.view.ProgressButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class BottomSheetExpressToPoolingBindingImpl extends BottomSheetExpressToPoolingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both are null, so mapBindings receives no included layouts and no extra id-to-index
        // table.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    @NonNull
    private final CircleImageView mboundView2;

    @NonNull
    private final android.widget.ImageView mboundView3;

    @NonNull
    private final android.widget.TextView mboundView4;

    @NonNull
    private final android.widget.TextView mboundView5;

    @NonNull
    private final android.widget.TextView mboundView6;

    @NonNull
    private final ExpressToPoolingTextList mboundView7;

    /**
     * Holds index 9 of the bindings array; index 8 goes to the base class instead, which is why
     * there is no mboundView8.
     */
    @NonNull
    private final ProgressButton mboundView9;

    public BottomSheetExpressToPoolingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps ten views, indices 0 to 9, out of root into an array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BottomSheetExpressToPoolingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which matches onFieldChange returning
        // false; bindings[8] becomes the inherited btnEtcChangeToPooling.
        super(bindingComponent, root, 0, (Button) bindings[8]);
        // Each mapped view's tag is cleared once its reference has been taken from the bindings
        // array.
        this.btnEtcChangeToPooling.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ExpressToPoolingTextList) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ProgressButton) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding; invalidateAll then schedules the first, full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone is enough, because every mask tested in
            // executeBindings (0x12, 0x18, 0x10, 0x11, 0x14) includes it, so a full refresh
            // rewrites every view.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through to false. Id 43 must carry a non-null Double, because the cast
        // value is unboxed into setProgress's primitive parameter.
        if (43 == variableId) {
            setProgress((java.lang.Double) variable);
        } else if (54 == variableId) {
            setState((com.obvivio.ui.viewmodel.ExpressToPoolingViewModel.State) variable);
        } else if (35 == variableId) {
            setOnNegativeClick((android.view.View.OnClickListener) variable);
        } else if (36 == variableId) {
            setOnPositiveClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgress(double Progress) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // property listeners, request a rebind. The value is therefore in place before the bit
        // that causes executeBindings to read it.
        this.mProgress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable com.obvivio.ui.viewmodel.ExpressToPoolingViewModel.State State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setOnNegativeClick(@Nullable android.view.View.OnClickListener OnNegativeClick) {
        this.mOnNegativeClick = OnNegativeClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setOnPositiveClick(@Nullable android.view.View.OnClickListener OnPositiveClick) {
        this.mOnPositiveClick = OnPositiveClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a setter that runs during this pass sets a
            // fresh bit and requests another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double progress = mProgress;
        java.lang.String stateName = null;
        java.util.List<java.lang.String> stateItems = null;
        java.lang.String stateFareText = null;
        android.view.View.OnClickListener onne = mOnNegativeClick;
        java.lang.String stateImageUrl = null;
        com.obvivio.ui.viewmodel.ExpressToPoolingViewModel.State state = mState;
        android.view.View.OnClickListener onPos = mOnPositiveClick;
        boolean stateIsLoyalty = false;
        java.lang.String stateRate = null;

        // Example: setState followed by setProgress before a rebind leaves 0x3. 0x3 & 0x12 = 0x2
        // refreshes the state views, and 0x3 & 0x11 = 0x1 refreshes the progress. 0x3 & 0x18 and
        // 0x3 & 0x14 are both 0, so neither listener is touched.
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null state every derived value keeps its default, so the views below receive
            // null strings, a null list and false.
            if (state != null) {
                // read state.name
                stateName = state.getName();
                // read state.rate
                stateRate = state.getRate();
                // read state.imageUrl
                stateImageUrl = state.getImageUrl();
                // read state.isLoyalty
                stateIsLoyalty = state.isLoyalty();
                // read state.items
                stateItems = state.getItems();
                // read state.fareText
                stateFareText = state.getFareText();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // The positive listener goes to the inherited button from bindings[8]; a null listener
            // replaces any earlier one.
            this.btnEtcChangeToPooling.setOnClickListener(onPos);
        }
        // Only a full refresh (bit 0x10) applies the fixed string resources, since no setter sets
        // this bit.
        if ((dirtyFlags & 0x10L) != 0) {
            com.obvivio.utils.BindingAdaptersKt.setHtml(this.mboundView1, com.obvivio.R.string.express_to_pooling_text_1);
            this.mboundView9.setText(com.obvivio.R.string.express_to_pooling_btn_close);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.obvivio.utils.BindingAdaptersKt.setImageUrl(this.mboundView2, stateImageUrl);
            com.obvivio.utils.BindingAdaptersKt.setShow(this.mboundView3, stateIsLoyalty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateRate);
            com.obvivio.utils.BindingAdaptersKt.setHtml(this.mboundView6, stateFareText);
            this.mboundView7.setList(stateItems);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView9.setProgress(progress);
        }
        // The negative listener goes to mboundView9, the same view that shows progress, while the
        // positive listener was set on btnEtcChangeToPooling above.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView9.setOnClickListener(onne);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): state
        flag 2 (0x4L): onNegativeClick
        flag 3 (0x8L): onPositiveClick
        flag 4 (0x10L): null
    flag mapping end*/
}
