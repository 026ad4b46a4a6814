/*
 * Implements the bank account card binding, with a LinearLayout root, four display TextViews and
 * the edit TextView from the parent type. Two variables feed it: setData sets bit 0x1 and
 * setOnEditClick sets bit 0x2, while invalidateAll sets bit 0x4 for a full refresh.
 * executeBindings derives the display strings from the BankAccount. It then updates only the
 * groups of views whose bits are set, so a listener change leaves the texts alone and a data
 * change leaves the listener alone.
 */
package com.obvivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBankAccountCardBindingImpl extends ItemBankAccountCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    // long is large enough to support the number of bindings we have
    private long mDirtyFlags = -1L;

    public ItemBankAccountCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six tagged views are collected. Index 0 is the root, 1, 3, 4 and 5 are the text views,
        // and 2 is the edit view handed to the parent constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ItemBankAccountCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The parent constructor has already assigned tvEditAccountBank, so its tag can be cleared
        // here like the others.
        this.tvEditAccountBank.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x5 and 0x6 masks in executeBindings, so every
                // view is rewritten.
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
        // Ids 2 and 30 match the ids that setData and setOnEditClick pass to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // the cast.
        if (2 == variableId) {
            setData((com.obvivio.models.kotlin.BankAccount) variable);
        }
        else if (30 == variableId) {
            setOnEditClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obvivio.models.kotlin.BankAccount Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnEditClick(@Nullable android.view.View.OnClickListener OnEditClick) {
        this.mOnEditClick = OnEditClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // marks a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.obvivio.models.kotlin.BankAccount data = mData;
        android.view.View.OnClickListener onEditClick = mOnEditClick;
        java.lang.Integer dataDni = null;
        java.lang.String dataBankName = null;
        java.lang.String dataDniType = null;
        java.lang.String dataAlias = null;
        java.lang.String dataPhoneCode = null;
        java.lang.String dataPhone = null;
        java.lang.String dataDniString = null;
        java.lang.String phoneCodeAndPhone = null;
        java.lang.String dniTypeAndDni = null;

        // Mask 0x5 means data changed or a full refresh is due. For example, after setData alone
        // dirtyFlags is 0x1, and 0x1 & 0x5 is 1, so the strings are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null BankAccount leaves every value read below null.
                if (data != null) {
                    // read data.dni
                    dataDni = data.getDni();
                    // read data.bankName
                    dataBankName = data.getBankName();
                    // read data.dniType
                    dataDniType = data.getDniType();
                    // read data.alias
                    dataAlias = data.getAlias();
                    // read data.phoneCode
                    dataPhoneCode = data.getPhoneCode();
                    // read data.phone
                    dataPhone = data.getPhone();
                }


                // dni is an Integer and only a non-null value is turned into text. Java string
                // concatenation writes a null part as the text null, so with no data the phone
                // line reads nullnull and the id line reads null-null. With a dniType of V and a
                // dni of 123, the id line is V-123.
                if (dataDni != null) {
                    // read data.dni.toString()
                    dataDniString = dataDni.toString();
                }
                // read (data.phoneCode) + (data.phone)
                phoneCodeAndPhone = (dataPhoneCode) + (dataPhone);
                // read ((data.dniType) + ("-")) + (data.dni.toString())
                dniTypeAndDni = (dataDniType) + ("-") + (dataDniString);
        }
        // Mask 0x6 means the listener changed or a full refresh is due. For example, after
        // setOnEditClick alone dirtyFlags is 0x2, so this branch runs while the 0x5 branch below
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvEditAccountBank.setOnClickListener(onEditClick);
        }
        // The alias goes to the view at index 1, the bank name to 3, the phone line to 4 and the
        // id line to 5.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, phoneCodeAndPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dniTypeAndDni);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): onEditClick
        flag 2 (0x4L): null
    flag mapping end*/
}
