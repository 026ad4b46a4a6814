/*
 * Declares the binding type for the ads_carousel layout, which exposes only its ViewPager2 and
 * declares no variables. The static inflate and bind overloads resolve to ViewDataBinding calls
 * keyed by R.layout.ads_carousel. Overloads without a component use DataBindingUtil's default
 * component, while the deprecated ones accept an explicit component.
 */
package com.obvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvivio.R;

public abstract class AdsCarouselBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 vpAdsCarousel;

    /**
     * The ViewPager2 comes from the subclass, which takes it from the mapped bindings and stores
     * it here as a final field.
     */
    protected AdsCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 vpAdsCarousel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpAdsCarousel = vpAdsCarousel;
    }

    @NonNull
    public static AdsCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdsCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding over the new views. The views join root only
        // when attachToRoot is true.
        return ViewDataBinding.<AdsCarouselBinding>inflateInternal(inflater, R.layout.ads_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static AdsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdsCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false, so the inflated views are left unattached.
        return ViewDataBinding.<AdsCarouselBinding>inflateInternal(inflater, R.layout.ads_carousel, null, false, component);
    }

    public static AdsCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdsCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view tree that was inflated from ads_carousel.
        return (AdsCarouselBinding)bind(component, view, R.layout.ads_carousel);
    }
}
