/*
 * Declares the binding type for the ads_card layout, exposing its card and image views and a
 * nullable image URL variable. Subclasses must implement setImageUrl and write mImageUrl. The
 * static inflate and bind overloads all end in ViewDataBinding calls keyed by R.layout.ads_card;
 * the overloads without a component pass DataBindingUtil's default one.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivio.R;

public abstract class AdsCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvAdsCard;

    @NonNull
    public final ImageView ivAdsCard;

    @Bindable
    protected String mImageUrl;

    protected AdsCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvAdsCard, ImageView ivAdsCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAdsCard = cvAdsCard;
        this.ivAdsCard = ivAdsCard;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    /**
     * Returns the stored value only; reading it does not trigger a rebind.
     */
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static AdsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates ads_card and returns the binding attached to the new views, attaching them to
        // root only when attachToRoot is true.
        return ViewDataBinding.<AdsCardBinding>inflateInternal(inflater, R.layout.ads_card, root, attachToRoot, component);
    }

    @NonNull
    public static AdsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the views are inflated without being attached
        // anywhere.
        return ViewDataBinding.<AdsCardBinding>inflateInternal(inflater, R.layout.ads_card, null, false, component);
    }

    public static AdsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdsCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one, using the ads_card
        // layout id.
        return (AdsCardBinding)bind(component, view, R.layout.ads_card);
    }
}
