/*
 * Concrete binding that copies a State's title, subtitle and section list into two TextViews and a
 * SectionList, and sets a click listener on a Button. Each of the two setters sets one dirty bit,
 * 0x1 for the listener and 0x2 for state, notifies observers and requests a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes only the views those bits
 * affect, with the invalidate bit 0x4 forcing both groups. State getters are called only when the
 * state bit or the invalidate bit is set, and a null State yields null texts and a null section
 * list.
 */
package com.obvivio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InstantDebitInfoBottomSheetBindingImpl extends InstantDebitInfoBottomSheetBinding {

    /**
     * Both stay null, so mapBindings gets no include table and no extra ID table.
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.customViews.SectionList mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;

    public InstantDebitInfoBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This binding has a single root; mapBindings returns 5 slots that the private constructor
        // reads as mboundView0 to mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InstantDebitInfoBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered, so onFieldChange has nothing to react to.
        super(bindingComponent, root
            , 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.customViews.SectionList) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass writes the state views and the listener even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x4 already selects every branch in
                // executeBindings.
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
        // IDs 27 and 54 match those notified by setOnClick and setState; any other ID returns
        // false.
        if (27 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            // The cast throws ClassCastException for a non-null value of another type.
            setState((com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.DebitInfoBottomSheet.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The listener bit is 0x1; the property ID notified next is 27.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.DebitInfoBottomSheet.State State) {
        this.mState = State;
        synchronized(this) {
            // The state bit is 0x2; the property ID notified next is 54.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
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
            // Clearing under the lock means a setter called mid-pass sets a new bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.DebitInfoBottomSheet.State state = mState;
        // These remain null unless a non-null state is read below, so a null State clears both
        // texts and the list.
        java.lang.String stateTitle = null;
        java.lang.String stateSubtitle = null;
        java.util.List<com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.DebitInfoBottomSheet.Section> stateSections = null;

        // Mask 0x6 is state (0x2) plus invalidate (0x4). Example: after a lone setOnClick,
        // dirtyFlags is 0x1, so no State getter is called and the three views keep their contents.
        if ((dirtyFlags & 0x6L) != 0) {

                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.subtitle
                    stateSubtitle = state.getSubtitle();
                    // read state.sections
                    stateSections = state.getSections();
                }
        }
        // The same mask as the reads, so the title, subtitle and sections are always written
        // together from one State.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateSubtitle);
            // The list is handed over as returned by getSections, or null when state is null.
            this.mboundView3.setSections(stateSections);
        }
        // Mask 0x5 is onClick (0x1) plus invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView4.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): state
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
