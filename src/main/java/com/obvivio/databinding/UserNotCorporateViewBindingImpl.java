/*
 * Fills the user_not_corporate_view layout from two variables. imageUrl drives two image views,
 * and data supplies a title, a description list, a link text and a link target. Each setter stores
 * its value, marks its own dirty bit (0x1 for imageUrl, 0x2 for data) and requests a rebind;
 * invalidateAll sets 0x4 to refresh everything. executeBindings takes and clears the flags under
 * the lock. It then computes and applies only the groups whose masks match, so a new imageUrl
 * never rewrites the texts and new data never reloads the image.
 */
package com.obvivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserNotCorporateViewBindingImpl extends UserNotCorporateViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.obvivio.ui.view.components.view.UserNotCorporateItemList mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public UserNotCorporateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There are six slots: index 0 is the root llNoWallet, and indices 1 to 5 are the two
        // image views, the title text, the description list and the link text.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private UserNotCorporateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's tag is cleared like each child's, once mapBindings has found the view.
        this.llNoWallet.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obvivio.ui.view.components.view.UserNotCorporateItemList) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(roots);
        // The first pass runs with imageUrl and data both null. The first image gets a null url
        // and setShow(false), the second gets setShow(true), and the texts and the list receive
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so this single bit makes
                // executeBindings run both groups.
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
        // Id 11 maps to imageUrl and id 2 maps to data; any other id returns false.
        if (11 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setData((com.obvivio.models.kotlin.UserNotCorporate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obvivio.models.kotlin.UserNotCorporate Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is set only here, so data changes reach just the 0x6 group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String dataTitle = null;
        // When computed, these two flags are always opposites; they stay false only when the 0x5
        // group is skipped, and then they are not used.
        boolean ifNullStringNull = false;
        boolean ifNullStringNotNull = false;
        com.obvivio.models.kotlin.UserNotCorporate data = mData;
        java.util.List<java.lang.String> dataDescriptions = null;
        java.lang.String dataTextLink = null;
        java.lang.String dataLink = null;

        // For example, after setImageUrl the flags are 0x1: 0x1 & 0x5 is nonzero so this block
        // runs, while 0x1 & 0x6 is 0 so the data block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // the image is shown when there is a url, the placeholder otherwise
                ifNullStringNull = imageUrl != null;
                ifNullStringNotNull = imageUrl == null;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // If data is null, all four values stay null, so the title and link texts are
                // cleared and the list receives null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.descriptions
                    dataDescriptions = data.getDescriptions();
                    // read data.textLink
                    dataTextLink = data.getTextLink();
                    // read data.link
                    dataLink = data.getLink();
                }
        }
        // This is the same mask as the computing block above, so the values applied here are
        // always ones freshly computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            com.obvivio.utils.BindingAdaptersKt.setImageUrl(this.mboundView1, imageUrl);
            com.obvivio.utils.BindingAdaptersKt.setShow(this.mboundView1, ifNullStringNull);
            com.obvivio.utils.BindingAdaptersKt.setShow(this.mboundView2, ifNullStringNotNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
            // The list goes straight to the custom component, null included, with no adapter in
            // between.
            this.mboundView4.setData(dataDescriptions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataTextLink);
            // The link target is set apart from the visible link text, and the two may differ.
            com.obvivio.utils.BindingAdaptersKt.setLink(this.mboundView5, dataLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
