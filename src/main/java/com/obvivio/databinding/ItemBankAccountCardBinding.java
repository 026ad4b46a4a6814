/*
 * Declares the binding type for the item_bank_account_card layout. It carries two variables: a
 * BankAccount shown on the card and a click listener for the edit action. It also exposes a public
 * reference to the edit TextView, which the subclass constructor supplies. Static factories
 * inflate the layout or wrap an existing view, using DataBindingUtil's default component unless
 * one is passed, and return the subclass chosen at runtime.
 */
package com.obvivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBankAccountCardBinding extends ViewDataBinding {

    // variables
    @Nullable
    public com.obvivio.models.kotlin.BankAccount  getData() {
        return mData;
    }

    public abstract void setData(@Nullable  com.obvivio.models.kotlin.BankAccount data);

    /**
     * Only the subclass's setData writes this field. It may be null, and the card's texts are
     * still built from the null parts.
     */
    @Bindable
    @Nullable
    protected com.obvivio.models.kotlin.BankAccount mData;
    @Nullable
    public android.view.View.OnClickListener         getOnEditClick() {
        return mOnEditClick;
    }

    public abstract void setOnEditClick(@Nullable android.view.View.OnClickListener onEditClick);

    /**
     * Attached to tvEditAccountBank on the next binding pass after it is set. A null value removes
     * any listener.
     */
    @Bindable
    @Nullable
    protected android.view.View.OnClickListener mOnEditClick;

    // inflate
    @NonNull
    public static ItemBankAccountCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBankAccountCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return (ItemBankAccountCardBinding) ViewDataBinding.inflateInternal(inflater, com.obvivio.R.layout.item_bank_account_card, null, false, component);
    }

    @NonNull
    public static ItemBankAccountCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBankAccountCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBankAccountCardBinding) ViewDataBinding.inflateInternal(inflater, com.obvivio.R.layout.item_bank_account_card, root, attachToRoot, component);
    }

    // bind

    public static ItemBankAccountCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBankAccountCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
            // The cast assumes the view was inflated from item_bank_account_card.
            return (ItemBankAccountCardBinding) bind(component, view, com.obvivio.R.layout.item_bank_account_card);
    }
    @NonNull
    public final android.widget.TextView tvEditAccountBank;

    protected ItemBankAccountCardBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
      , android.widget.TextView tvEditAccountBank) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes in the view found at binding index 2.
        this.tvEditAccountBank = tvEditAccountBank;
    }
}
