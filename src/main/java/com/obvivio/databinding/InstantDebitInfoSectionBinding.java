/*
 * Declares the binding type for the instant_debit_info_section layout. It holds the Section
 * variable and offers static factories that either inflate the layout or wrap a view that is
 * already inflated. Each factory returns the concrete subclass that the data binding runtime
 * picks. Factories without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads that take one.
 */
package com.obvivio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InstantDebitInfoSectionBinding extends ViewDataBinding {

    // variables
    @Nullable
    public com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.DebitInfoBottomSheet.Section  getSection() {
        return mSection;
    }

    public abstract void setSection(@Nullable  com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.DebitInfoBottomSheet.Section section);

    /**
     * Only the subclass's setSection writes this field, and it marks the field dirty at the same
     * time. getSection returns it as stored, possibly null.
     */
    @Bindable
    @Nullable
    protected com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.DebitInfoBottomSheet.Section mSection;

    // inflate
    @NonNull
    public static InstantDebitInfoSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InstantDebitInfoSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout params and is not
        // attached anywhere.
        return (InstantDebitInfoSectionBinding) ViewDataBinding.inflateInternal(inflater, com.obvivio.R.layout.instant_debit_info_section, null, false, component);
    }

    @NonNull
    public static InstantDebitInfoSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InstantDebitInfoSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, if given, supplies the layout params, and attachToRoot decides whether the new
        // view is added to it.
        return (InstantDebitInfoSectionBinding) ViewDataBinding.inflateInternal(inflater, com.obvivio.R.layout.instant_debit_info_section, root, attachToRoot, component);
    }

    // bind

    public static InstantDebitInfoSectionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InstantDebitInfoSectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
            // Asks the runtime for the binding registered under this layout id. The cast assumes
            // the view was inflated from instant_debit_info_section.
            return (InstantDebitInfoSectionBinding) bind(component, view, com.obvivio.R.layout.instant_debit_info_section);
    }

    protected InstantDebitInfoSectionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
) {
        // The implementation passes a local field count of zero, because this layout tracks no
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
