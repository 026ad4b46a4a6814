/*
 * Implements the section binding. The layout's root TextView shows the section title, and a second
 * bound view, an ItemList, receives the section's list of strings. setSection, or setVariable with
 * id 48, stores the section, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * for a full refresh. executeBindings reads the title and the items once per pass and pushes both
 * into their views together.
 */
package com.obvivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InstantDebitInfoSectionBindingImpl extends InstantDebitInfoSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    @NonNull
    private final com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.customViews.ItemList mboundView1;

    // long is large enough to support the number of bindings we have
    private long mDirtyFlags = -1L;

    public InstantDebitInfoSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two tagged views are expected: index 0 is the root TextView and index 1 is the ItemList.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private InstantDebitInfoSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.customViews.ItemList) bindings[1];
        // Clears the view tags that mapBindings read to locate these views.
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later binding lookups on that view find it.
        setRootTag(roots);
        // Forces the first pass to fill both views, even if setSection has never been called.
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
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout. A value of the wrong type fails the cast.
        if (48 == variableId) {
            setSection((com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.DebitInfoBottomSheet.Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.DebitInfoBottomSheet.Section Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 48, the same id that setVariable accepts.
        notifyPropertyChanged(48);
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
            // The flags are copied and cleared under the lock, so a section set during the pass
            // marks a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.DebitInfoBottomSheet.Section section = mSection;
        java.lang.String sectionTitle = null;
        java.util.List<java.lang.String> sectionItems = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null section leaves both title and items null. The pass then blanks the title
                // and hands null to setItems.
                if (section != null) {
                    // read section.title
                    sectionTitle = section.getTitle();
                    // read section.items
                    sectionItems = section.getItems();
                }
        }
        // Both views update under one condition, so any pass that runs rewrites title and list
        // together. For example, dirtyFlags 0x2 from invalidateAll also passes the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, sectionTitle);
            this.mboundView1.setItems(sectionItems);
        }
    }
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
    flag mapping end*/
}
