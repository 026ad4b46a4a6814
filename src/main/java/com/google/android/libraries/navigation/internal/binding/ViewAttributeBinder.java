/*
 * Maps a keyed attribute value onto an Android view. handleEventWithValue switches on the ordinal
 * of a ViewAttribute key and checks the runtime types of both the target view and the value. It
 * converts resource-like values, through ResourceResolver's static methods or the resolver
 * instance, and then calls either a platform setter directly or a helper in ViewAttributeSetters.
 * handleEvent is the value-less counterpart: it covers a smaller set of ordinals and detaches or
 * resets listeners, adapters, pager items and the page transformer. Both methods return true only
 * when a branch applied the change, so a key that is not a ViewAttribute, an ordinal without a
 * case, or a view or value of an unexpected type all yield false. Inside a case the branches run
 * in source order, so the first type test that matches decides how the value is converted.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.animation.LayoutTransition;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AbsSeekBar;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CalendarView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;
import android.widget.VideoView;
import android.widget.ViewAnimator;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.libraries.navigation.internal.resources.ResourceResolver;
import com.google.android.libraries.navigation.internal.resources2.AnimationSource;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.resources2.Dimension;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;
import com.google.android.libraries.navigation.internal.values.Fraction;
import com.google.android.libraries.navigation.internal.values.LayoutTransitionSource;
import com.google.android.libraries.navigation.internal.values.TextFormat;
import com.google.android.libraries.navigation.internal.resources2.TextSource;

import java.util.List;

/**
 * Applies {@linkplain ViewAttribute view attribute} values to bound views and clears them again.
 */
public final class ViewAttributeBinder implements AttributeBinder {

    /**
     * Instance used for the setter calls that are not static: anchors, view group specs,
     * background animation, the six compound drawable sides, the layout listener, the five focus
     * links, relative rules, the text alias and layout items. Every other helper call in this
     * class goes through the ViewAttributeSetters class name. The field is assigned only in the
     * constructor and only read afterwards.
     */
    private ViewAttributeSetters setters;
    /**
     * Resolver instance used for drawables, through drawable and drawableOf, and for the left and
     * top margins, through dimension and resolveInt. Text, colors, sizes, padding offsets,
     * animations and layout transitions are resolved through ResourceResolver's static methods
     * instead, so this instance is not involved in those cases.
     */
    private ResourceResolver resolver;

    /** Creates the binder. */
    public ViewAttributeBinder(ViewAttributeSetters setters, ResourceResolver resolver) {
        // Both collaborators are stored exactly as given, with no null check. A null here would
        // only show up later, as a NullPointerException inside the first case that dereferences
        // the field.
        this.setters = setters;
        this.resolver = resolver;
    }

    /**
     * Applies attributeValue to the view held by targetView for the given key and reports whether
     * it did. Each case tests the view type and the value type, converts the value if needed and
     * calls one setter. A false result means no branch matched; it does not mean a setter failed.
     * Helpers that return a boolean, such as applyAnimated, the apply* padding helpers and the
     * compound drawable setters, pass their false through as a miss, so the case falls to break.
     */
    @Override
    public final boolean handleEventWithValue(AttributeKey key, Object attributeValue, ViewHolder<?> targetView) {
        // The holder is asked for its view once, and every branch works on this reference. Each
        // cast below relies on the instanceof test placed just before it. A null view fails every
        // test, and the method then returns false.
        View targetObject = targetView.getView();
        // Keys of any other AttributeKey type skip the switch entirely and produce false.
        if (key instanceof ViewAttribute) {
            // Attributes are dispatched by the ordinal of their ViewAttribute constant.
            switch (((ViewAttribute) key).ordinal()) {
            // A null value matches the first branch, because its test admits null, so clearing
            // always goes through the View.AccessibilityDelegate overload. The
            // AccessibilityDelegateCompat branch is reached only by non-null compat instances. Any
            // other value type, such as a String, fails both tests and the case returns false.
            case 0: {
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof View.AccessibilityDelegate)) {
                    ViewAttributeSetters.setAccessibilityDelegate((View.AccessibilityDelegate) attributeValue, targetObject);
                    return true;
                }
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof AccessibilityDelegateCompat)) {
                    ViewAttributeSetters.setAccessibilityDelegate((AccessibilityDelegateCompat) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 1: {
                // Boolean-only cases like this one treat null as unsupported, because instanceof
                // is false for null. The unboxing call therefore never receives a null, and a null
                // value simply yields false.
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    ViewAttributeSetters.setActivated(((Boolean) attributeValue).booleanValue(), targetObject);
                    return true;
                }
                break;
            }
            case 2: {
                // Alpha arrives here as an Integer and reaches the helper unboxed to an int. The
                // Float form is handled separately by setAlphaFloat under ordinal 94, so a Float
                // value under this key fails the test and returns false.
                if (targetObject instanceof View && attributeValue instanceof Integer) {
                    ViewAttributeSetters.setAlpha(((Integer) attributeValue).intValue(), targetObject);
                    return true;
                }
                break;
            }
            case 3: {
                // Three value forms are tried in order. A TextSource or an Integer is first
                // resolved to text with resolveText, and a plain CharSequence is set as is. When
                // resolution gives null, the later tests cannot match that same value, so the case
                // ends with false instead of setting null text. For example, an Integer whose
                // resolveText result is null matches neither the CharSequence test nor any setter,
                // and nothing changes on the view.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof TextSource) {
                        CharSequence text = ResourceResolver.resolveText(targetObject, (TextSource) attributeValue);
                        if (text != null) {
                            ViewAttributeSetters.setText(text, targetObject);
                            return true;
                        }
                    }
                    if (attributeValue instanceof Integer) {
                        CharSequence text = ResourceResolver.resolveText(targetObject, ((Integer) attributeValue).intValue());
                        if (text != null) {
                            ViewAttributeSetters.setText(text, targetObject);
                            return true;
                        }
                    }
                    if (attributeValue instanceof CharSequence) {
                        ViewAttributeSetters.setText((CharSequence) attributeValue, targetObject);
                        return true;
                    }
                }
                break;
            }
            case 4: {
                // An Integer goes to the static animation duration helper, while an Anchor goes to
                // the instance helper setAnchorStart. No other type, including null, is handled,
                // and such a value returns false.
                if (targetObject instanceof View && attributeValue instanceof Integer) {
                    ViewAttributeSetters.setAnimationDuration((Integer) attributeValue, targetObject);
                    return true;
                }
                if (targetObject instanceof View && attributeValue instanceof Anchor) {
                    setters.setAnchorStart((Anchor) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 5: {
                // Mirrors ordinal 4: an Integer goes to the animation offset helper and an Anchor
                // goes to setAnchorEnd on the instance. Null and other types return false.
                if (targetObject instanceof View && attributeValue instanceof Integer) {
                    ViewAttributeSetters.setAnimationOffset((Integer) attributeValue, targetObject);
                    return true;
                }
                if (targetObject instanceof View && attributeValue instanceof Anchor) {
                    setters.setAnchorEnd((Anchor) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 6: {
                // Accepts an Adapter or null. adapterOf only retypes the value so that the call on
                // the raw AdapterView compiles. The instanceof test in this condition is what
                // guarantees the type, and a null value is handed to setAdapter unchanged.
                if (targetObject instanceof AdapterView && (attributeValue == null || attributeValue instanceof Adapter)) {
                    ((AdapterView) targetObject).setAdapter(adapterOf(attributeValue));
                    return true;
                }
                break;
            }
            case 7: {
                // A plain View fails the ViewGroup test and returns false. Only group containers
                // can merge drawable states from their children.
                if (targetObject instanceof ViewGroup && attributeValue instanceof Boolean) {
                    ((ViewGroup) targetObject).setAddStatesFromChildren((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 8: {
                // The Boolean is unboxed straight into ImageView.setAdjustViewBounds; no
                // conversion or helper is involved.
                if (targetObject instanceof ImageView && attributeValue instanceof Boolean) {
                    ((ImageView) targetObject).setAdjustViewBounds((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 9: {
                // The view and value types are only the first half of the condition. The case
                // counts as handled only if applyAnimated also returns true; a false from the
                // helper drops to break, and the method reports false even though both types
                // matched.
                if (targetObject instanceof View && attributeValue instanceof Boolean
                        && ViewAttributeSetters.applyAnimated(((Boolean) attributeValue).booleanValue(), targetObject)) {
                    return true;
                }
                break;
            }
            case 10: {
                // The setter is on TextView, so Buttons, EditTexts and other TextView subclasses
                // all qualify.
                if (targetObject instanceof TextView && attributeValue instanceof Boolean) {
                    ((TextView) targetObject).setAllCaps((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 11: {
                // Any Number subtype, or null, is passed to setAspectRatio without conversion.
                // What a null ratio or a non-integral Number means is decided inside the helper,
                // not here.
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof Number)) {
                    ViewAttributeSetters.setAspectRatio((Number) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 12: {
                // Null is admitted and forwarded unchanged to the instance helper, so the spec can
                // also be set to nothing through this key.
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof ViewGroupSpec)) {
                    setters.setViewGroupSpec((ViewGroupSpec) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 13: {
                // The first-view animation flag exists only on ViewAnimator and its subclasses;
                // any other view returns false.
                if (targetObject instanceof ViewAnimator && attributeValue instanceof Boolean) {
                    ((ViewAnimator) targetObject).setAnimateFirstView((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 14: {
                if (targetObject instanceof ViewGroup && attributeValue instanceof Boolean) {
                    // The static helper takes a ViewGroup, and the cast relies on the instanceof
                    // test. A plain View with this key returns false.
                    ViewAttributeSetters.setAnimateLayoutChanges(((Boolean) attributeValue).booleanValue(), (ViewGroup) targetObject);
                    return true;
                }
                break;
            }
            case 15: {
                // The value must be both a ListAdapter and Filterable, which are the bounds of
                // AutoCompleteTextView.setAdapter. Because && binds tighter than ||, the test
                // reads as null, or ListAdapter and Filterable. A ListAdapter that is not
                // Filterable is rejected and the case returns false.
                if (targetObject instanceof AutoCompleteTextView
                        && (attributeValue == null || attributeValue instanceof ListAdapter && attributeValue instanceof Filterable)) {
                    ((AutoCompleteTextView) targetObject).setAdapter(filterableAdapterOf(attributeValue));
                    return true;
                }
                break;
            }
            case 16: {
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    // Unlike most cases, the holder itself is passed along with the view and the
                    // unboxed flag, so the instance helper can work with the holder and not just
                    // the bare view.
                    setters.setBackgroundAnimated(((Boolean) attributeValue).booleanValue(), targetObject, targetView);
                    return true;
                }
                break;
            }
            case 17: {
                // The Integer is a bit mask that is passed unchanged to TextView.setAutoLinkMask.
                // No resolution or validation happens here.
                if (targetObject instanceof TextView && attributeValue instanceof Integer) {
                    ((TextView) targetObject).setAutoLinkMask((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 18: {
                // The outer test sends null and Drawables to drawableOf. Every other value must be
                // a DrawableResource, a Picture or an Integer, each resolved through the resolver
                // instance, and any other type breaks out with false. For example, a String value
                // passes the outer test, matches none of the three, and the case returns false
                // without touching the background.
                if (targetObject instanceof View) {
                    if (attributeValue != null && !(attributeValue instanceof Drawable)) {
                        if (attributeValue instanceof DrawableResource) {
                            targetObject.setBackgroundDrawable(resolver.drawable(targetObject, (DrawableResource) attributeValue));
                            return true;
                        }
                        if (attributeValue instanceof Picture) {
                            targetObject.setBackgroundDrawable(resolver.drawable(targetObject, (Picture) attributeValue));
                            return true;
                        }
                        if (attributeValue instanceof Integer) {
                            targetObject.setBackgroundDrawable(resolver.drawable(targetObject, ((Integer) attributeValue).intValue()));
                            return true;
                        }
                        break;
                    }
                    // Reached only by null or a Drawable, because every other type has already
                    // returned or broken out above. drawableOf gets the chance to adapt the
                    // drawable before it is set.
                    targetObject.setBackgroundDrawable(resolver.drawableOf(targetObject, (Drawable) attributeValue));
                    return true;
                }
                break;
            }
            case 19: {
                if (targetObject instanceof View) {
                    // Color values are normalised to an Integer before they reach the helper: a
                    // ColorResource through resolveColor on the view, any Number through
                    // numberToColor. Only null can reach the last branch, because every Number is
                    // taken by the branch before it. That branch runs validateNumber on the null
                    // and then passes null to the helper. For example, a Long value takes the
                    // numberToColor branch, and its converted int is boxed and set.
                    if (attributeValue instanceof ColorResource) {
                        ViewAttributeSetters.setBackgroundColor(Integer.valueOf(ResourceResolver.resolveColor(targetObject, (ColorResource) attributeValue)), targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Number) {
                        ViewAttributeSetters.setBackgroundColor(Integer.valueOf(ResourceResolver.numberToColor((Number) attributeValue)), targetObject);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof Number) {
                        ResourceResolver.validateNumber((Number) attributeValue);
                        ViewAttributeSetters.setBackgroundColor(null, targetObject);
                        return true;
                    }
                }
                break;
            }
            case 20: {
                if (targetObject instanceof View) {
                    // Resolves the value exactly as the background case does, but hands the
                    // Drawable to setBackgroundTint instead of replacing the background.
                    // Unsupported non-null types break out with false.
                    if (attributeValue != null && !(attributeValue instanceof Drawable)) {
                        if (attributeValue instanceof DrawableResource) {
                            ViewAttributeSetters.setBackgroundTint(resolver.drawable(targetObject, (DrawableResource) attributeValue), targetObject);
                            return true;
                        }
                        if (attributeValue instanceof Picture) {
                            ViewAttributeSetters.setBackgroundTint(resolver.drawable(targetObject, (Picture) attributeValue), targetObject);
                            return true;
                        }
                        if (attributeValue instanceof Integer) {
                            ViewAttributeSetters.setBackgroundTint(resolver.drawable(targetObject, ((Integer) attributeValue).intValue()), targetObject);
                            return true;
                        }
                        break;
                    }
                    ViewAttributeSetters.setBackgroundTint(resolver.drawableOf(targetObject, (Drawable) attributeValue), targetObject);
                    return true;
                }
                break;
            }
            case 21: {
                if (targetObject instanceof ImageView) {
                    // A Dimension is converted by resolveDimension and an Integer by toPixels
                    // before setBaseline is called. For example, an Integer 12 is passed through
                    // toPixels and the result becomes the baseline. A null value goes to
                    // checkDimension and, if that call returns, the case ends without setting
                    // anything, so the method reports false.
                    if (attributeValue instanceof Dimension) {
                        int dimension = ResourceResolver.resolveDimension(targetObject, (Dimension) attributeValue);
                        ((ImageView) targetObject).setBaseline(dimension);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        int dimension = ResourceResolver.toPixels((Integer) attributeValue);
                        ((ImageView) targetObject).setBaseline(dimension);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof Integer) {
                        ResourceResolver.checkDimension((Integer) attributeValue);
                    }
                }
                break;
            }
            case 22: {
                // The Boolean is unboxed into LinearLayout.setBaselineAligned. Other layout types
                // do not take this key.
                if (targetObject instanceof LinearLayout && attributeValue instanceof Boolean) {
                    ((LinearLayout) targetObject).setBaselineAligned((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 23: {
                // The Integer is a child index that is passed unchanged; it is not checked against
                // the child count here.
                if (targetObject instanceof LinearLayout && attributeValue instanceof Integer) {
                    ((LinearLayout) targetObject).setBaselineAlignedChildIndex((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 24: {
                // Only ImageView has this flag, and a null value fails the Boolean test.
                if (targetObject instanceof ImageView && attributeValue instanceof Boolean) {
                    ((ImageView) targetObject).setBaselineAlignBottom((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 25: {
                // The Integer is passed unchanged to TextView.setBreakStrategy. The expected
                // values are the Layout break strategy constants.
                if (targetObject instanceof TextView && attributeValue instanceof Integer) {
                    ((TextView) targetObject).setBreakStrategy((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 26: {
                // CompoundButton form of the drawable resolution used for backgrounds. Null and
                // Drawables go through drawableOf, while DrawableResource, Picture and Integer go
                // through drawable, and the result becomes the button drawable. Any other non-null
                // type returns false.
                if (targetObject instanceof CompoundButton) {
                    if (attributeValue != null && !(attributeValue instanceof Drawable)) {
                        if (attributeValue instanceof DrawableResource) {
                            Drawable drawable = resolver.drawable(targetObject, (DrawableResource) attributeValue);
                            ((CompoundButton) targetObject).setButtonDrawable(drawable);
                            return true;
                        }
                        if (attributeValue instanceof Picture) {
                            Drawable drawable = resolver.drawable(targetObject, (Picture) attributeValue);
                            ((CompoundButton) targetObject).setButtonDrawable(drawable);
                            return true;
                        }
                        if (attributeValue instanceof Integer) {
                            Drawable drawable = resolver.drawable(targetObject, ((Integer) attributeValue).intValue());
                            ((CompoundButton) targetObject).setButtonDrawable(drawable);
                            return true;
                        }
                        break;
                    }
                    Drawable drawable = resolver.drawableOf(targetObject, (Drawable) attributeValue);
                    ((CompoundButton) targetObject).setButtonDrawable(drawable);
                    return true;
                }
                break;
            }
            case 27: {
                // Checkable is an interface, so any view that implements it qualifies, not only
                // CompoundButton subclasses. The Boolean is unboxed into setChecked.
                if (targetObject instanceof Checkable && attributeValue instanceof Boolean) {
                    ((Checkable) targetObject).setChecked((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 28: {
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    // Any View can take this key. The Boolean is auto-unboxed and is never null,
                    // because the instanceof test excludes null.
                    targetObject.setClickable((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 29: {
                // Only ViewGroups can clip their children, so a leaf view returns false.
                if (targetObject instanceof ViewGroup && attributeValue instanceof Boolean) {
                    ((ViewGroup) targetObject).setClipChildren((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 30: {
                // Clipping to the outline works together with the outline provider, which is set
                // under ordinal 164.
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    targetObject.setClipToOutline((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 31: {
                // ViewGroup-only, like the clip-children flag; the Boolean is unboxed directly.
                if (targetObject instanceof ViewGroup && attributeValue instanceof Boolean) {
                    ((ViewGroup) targetObject).setClipToPadding((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 32: {
                // Null is allowed and passed through. The static helper has a ProgressBar
                // overload, used under ordinal 85, and the cast to ImageView selects this
                // overload.
                if (targetObject instanceof ImageView && (attributeValue == null || attributeValue instanceof ColorFilter)) {
                    ViewAttributeSetters.setColorFilter((ColorFilter) attributeValue, (ImageView) targetObject);
                    return true;
                }
                break;
            }
            case 33: {
                // The Integer column count is passed unchanged to GridLayout; negative or zero
                // values are left to the platform.
                if (targetObject instanceof GridLayout && attributeValue instanceof Integer) {
                    ((GridLayout) targetObject).setColumnCount((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 34: {
                // Column width goes in as a raw Integer and is not converted by any dimension
                // resolver, unlike the size cases that use toPixels.
                if (targetObject instanceof GridView && attributeValue instanceof Integer) {
                    ((GridView) targetObject).setColumnWidth((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 35: {
                // Unlike ordinal 3, a null result from resolveText is still set, so an unresolved
                // TextSource or Integer clears the content description. A null value is set
                // directly, and any other type returns false.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof TextSource) {
                        targetObject.setContentDescription(ResourceResolver.resolveText(targetObject, (TextSource) attributeValue));
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        targetObject.setContentDescription(ResourceResolver.resolveText(targetObject, ((Integer) attributeValue).intValue()));
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof CharSequence) {
                        targetObject.setContentDescription((CharSequence) attributeValue);
                        return true;
                    }
                }
                break;
            }
            case 36: {
                // TimePicker.setCurrentHour takes an Integer, so the boxed value is passed as is.
                // The 24-hour flag is set separately under ordinal 90.
                if (targetObject instanceof TimePicker && attributeValue instanceof Integer) {
                    ((TimePicker) targetObject).setCurrentHour((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 37: {
                // The minute works like the hour: the boxed Integer goes straight to
                // setCurrentMinute.
                if (targetObject instanceof TimePicker && attributeValue instanceof Integer) {
                    ((TimePicker) targetObject).setCurrentMinute((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 38: {
                // The Boolean is unboxed into TextView.setCursorVisible; no helper is involved.
                if (targetObject instanceof TextView && attributeValue instanceof Boolean) {
                    ((TextView) targetObject).setCursorVisible((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 39: {
                // Only a Long is accepted. An Integer holding milliseconds fails the test and the
                // case returns false, even though the number would fit.
                if (targetObject instanceof CalendarView && attributeValue instanceof Long) {
                    ((CalendarView) targetObject).setDate(((Long) attributeValue).longValue());
                    return true;
                }
                break;
            }
            case 40: {
                // setDefaultFocusHighlightEnabled exists only from API level 26. The SDK check is
                // evaluated first and keeps the call off older platforms, where this case simply
                // reports false.
                if (Build.VERSION.SDK_INT >= 26 && targetObject instanceof View && attributeValue instanceof Boolean) {
                    targetObject.setDefaultFocusHighlightEnabled((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 41: {
                // The Integer is one of the ViewGroup descendant-focusability constants and is
                // passed unchanged.
                if (targetObject instanceof ViewGroup && attributeValue instanceof Integer) {
                    ((ViewGroup) targetObject).setDescendantFocusability((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 42: {
                // Only a ViewAnimator with a non-null Anchor qualifies. The holder is passed as
                // well, so the helper can see more than the view.
                if (targetObject instanceof ViewAnimator && attributeValue instanceof Anchor) {
                    ViewAttributeSetters.setAnimatorAnchor((Anchor) attributeValue, (ViewAnimator) targetObject, targetView);
                    return true;
                }
                break;
            }
            case 43: {
                // Any List implementation is accepted as a raw List. The element types are not
                // checked here and are left to setNumberPickerValues, and null is rejected.
                if (targetObject instanceof NumberPicker && attributeValue instanceof List) {
                    ViewAttributeSetters.setNumberPickerValues((List) attributeValue, (NumberPicker) targetObject);
                    return true;
                }
                break;
            }
            case 44: {
                // The divider key serves two unrelated view types: LinearLayout uses
                // setDividerDrawable, and ListView uses setDivider. A LinearLayout with an
                // unusable value breaks out of the whole switch, so the ListView branch is never
                // tried for it. Since ListView is not a LinearLayout, no target loses a match that
                // way.
                if (targetObject instanceof LinearLayout) {
                    if (attributeValue != null && !(attributeValue instanceof Drawable)) {
                        if (attributeValue instanceof DrawableResource) {
                            Drawable drawable = resolver.drawable(targetObject, (DrawableResource) attributeValue);
                            ((LinearLayout) targetObject).setDividerDrawable(drawable);
                            return true;
                        }
                        if (attributeValue instanceof Picture) {
                            Drawable drawable = resolver.drawable(targetObject, (Picture) attributeValue);
                            ((LinearLayout) targetObject).setDividerDrawable(drawable);
                            return true;
                        }
                        if (attributeValue instanceof Integer) {
                            Drawable drawable = resolver.drawable(targetObject, ((Integer) attributeValue).intValue());
                            ((LinearLayout) targetObject).setDividerDrawable(drawable);
                            return true;
                        }
                        break;
                    }
                    Drawable drawable = resolver.drawableOf(targetObject, (Drawable) attributeValue);
                    ((LinearLayout) targetObject).setDividerDrawable(drawable);
                    return true;
                }
                // ListView copy of the divider resolution. Null and Drawables go through
                // drawableOf, the three resource forms through drawable, and other types return
                // false.
                if (targetObject instanceof ListView) {
                    if (attributeValue != null && !(attributeValue instanceof Drawable)) {
                        if (attributeValue instanceof DrawableResource) {
                            Drawable drawable = resolver.drawable(targetObject, (DrawableResource) attributeValue);
                            ((ListView) targetObject).setDivider(drawable);
                            return true;
                        }
                        if (attributeValue instanceof Picture) {
                            Drawable drawable = resolver.drawable(targetObject, (Picture) attributeValue);
                            ((ListView) targetObject).setDivider(drawable);
                            return true;
                        }
                        if (attributeValue instanceof Integer) {
                            Drawable drawable = resolver.drawable(targetObject, ((Integer) attributeValue).intValue());
                            ((ListView) targetObject).setDivider(drawable);
                            return true;
                        }
                        break;
                    }
                    Drawable drawable = resolver.drawableOf(targetObject, (Drawable) attributeValue);
                    ((ListView) targetObject).setDivider(drawable);
                    return true;
                }
                break;
            }
            case 45: {
                // Divider height uses resolveDimension or toPixels, the same size conversions as
                // the baseline case. A null value likewise ends in checkDimension and then a false
                // result.
                if (targetObject instanceof ListView) {
                    if (attributeValue instanceof Dimension) {
                        int dimension = ResourceResolver.resolveDimension(targetObject, (Dimension) attributeValue);
                        ((ListView) targetObject).setDividerHeight(dimension);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        int dimension = ResourceResolver.toPixels((Integer) attributeValue);
                        ((ListView) targetObject).setDividerHeight(dimension);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof Integer) {
                        ResourceResolver.checkDimension((Integer) attributeValue);
                    }
                }
                break;
            }
            case 46: {
                // Divider padding uses the offset conversions, resolveDimensionPadding for a
                // Dimension and toPixelOffset for an Integer, rather than the size conversions of
                // ordinal 45. Null is not handled and returns false.
                if (targetObject instanceof LinearLayout) {
                    if (attributeValue instanceof Dimension) {
                        int dimension = ResourceResolver.resolveDimensionPadding(targetObject, (Dimension) attributeValue);
                        ((LinearLayout) targetObject).setDividerPadding(dimension);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        int dimension = ResourceResolver.toPixelOffset((Integer) attributeValue);
                        ((LinearLayout) targetObject).setDividerPadding(dimension);
                        return true;
                    }
                }
                break;
            }
            case 47: {
                // Compound drawables try up to five routes in order, and each counts only if
                // setCompoundDrawableStart returns true. First comes null or a Drawable through
                // drawableOf, then a DrawableResource, a Picture or an Integer through drawable,
                // and finally the raw null or Drawable without resolution. If the helper refuses
                // the resolved drawable, the unresolved one gets a second attempt. If that is
                // refused as well, the method returns false.
                if (targetObject instanceof TextView) {
                    if (attributeValue == null || attributeValue instanceof Drawable) {
                        Drawable resolvedDrawable = resolver.drawableOf(targetObject, (Drawable) attributeValue);
                        if (setters.setCompoundDrawableStart(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof DrawableResource) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, (DrawableResource) attributeValue);
                        if (setters.setCompoundDrawableStart(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof Picture) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, (Picture) attributeValue);
                        if (setters.setCompoundDrawableStart(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof Integer) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, ((Integer) attributeValue).intValue());
                        if (setters.setCompoundDrawableStart(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    // This is the last attempt for null or a Drawable: the original object is
                    // offered without drawableOf. It is reached only when the first attempt
                    // returned false.
                    if (attributeValue == null || attributeValue instanceof Drawable) {
                        if (setters.setCompoundDrawableStart((Drawable) attributeValue, (TextView) targetObject)) {
                            return true;
                        }
                    }
                }
                break;
            }
            case 48: {
                // Follows the same five-step sequence as the start drawable, including the second,
                // unresolved attempt for null or a Drawable, but goes through
                // setCompoundDrawableTop.
                if (targetObject instanceof TextView) {
                    if (attributeValue == null || attributeValue instanceof Drawable) {
                        Drawable resolvedDrawable = resolver.drawableOf(targetObject, (Drawable) attributeValue);
                        if (setters.setCompoundDrawableTop(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof DrawableResource) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, (DrawableResource) attributeValue);
                        if (setters.setCompoundDrawableTop(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof Picture) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, (Picture) attributeValue);
                        if (setters.setCompoundDrawableTop(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof Integer) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, ((Integer) attributeValue).intValue());
                        if (setters.setCompoundDrawableTop(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue == null || attributeValue instanceof Drawable) {
                        if (setters.setCompoundDrawableTop((Drawable) attributeValue, (TextView) targetObject)) {
                            return true;
                        }
                    }
                }
                break;
            }
            case 49: {
                // Same sequence again for the end side. A false from setCompoundDrawableEnd moves
                // on to the next value form instead of ending the case.
                if (targetObject instanceof TextView) {
                    if (attributeValue == null || attributeValue instanceof Drawable) {
                        Drawable resolvedDrawable = resolver.drawableOf(targetObject, (Drawable) attributeValue);
                        if (setters.setCompoundDrawableEnd(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof DrawableResource) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, (DrawableResource) attributeValue);
                        if (setters.setCompoundDrawableEnd(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof Picture) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, (Picture) attributeValue);
                        if (setters.setCompoundDrawableEnd(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof Integer) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, ((Integer) attributeValue).intValue());
                        if (setters.setCompoundDrawableEnd(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue == null || attributeValue instanceof Drawable) {
                        if (setters.setCompoundDrawableEnd((Drawable) attributeValue, (TextView) targetObject)) {
                            return true;
                        }
                    }
                }
                break;
            }
            case 50: {
                // Compound drawable padding uses the offset conversions, as the divider padding
                // does. Null and other types return false.
                if (targetObject instanceof TextView) {
                    if (attributeValue instanceof Dimension) {
                        int dimension = ResourceResolver.resolveDimensionPadding(targetObject, (Dimension) attributeValue);
                        ((TextView) targetObject).setCompoundDrawablePadding(dimension);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        int dimension = ResourceResolver.toPixelOffset((Integer) attributeValue);
                        ((TextView) targetObject).setCompoundDrawablePadding(dimension);
                        return true;
                    }
                }
                break;
            }
            case 51: {
                // Bottom-side copy of the compound drawable sequence, through
                // setCompoundDrawableBottom.
                if (targetObject instanceof TextView) {
                    if (attributeValue == null || attributeValue instanceof Drawable) {
                        Drawable resolvedDrawable = resolver.drawableOf(targetObject, (Drawable) attributeValue);
                        if (setters.setCompoundDrawableBottom(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof DrawableResource) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, (DrawableResource) attributeValue);
                        if (setters.setCompoundDrawableBottom(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof Picture) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, (Picture) attributeValue);
                        if (setters.setCompoundDrawableBottom(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof Integer) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, ((Integer) attributeValue).intValue());
                        if (setters.setCompoundDrawableBottom(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue == null || attributeValue instanceof Drawable) {
                        if (setters.setCompoundDrawableBottom((Drawable) attributeValue, (TextView) targetObject)) {
                            return true;
                        }
                    }
                }
                break;
            }
            case 52: {
                // Left-side copy of the sequence. The absolute left and right sides are handled
                // under their own ordinals, next to the relative start and end sides.
                if (targetObject instanceof TextView) {
                    if (attributeValue == null || attributeValue instanceof Drawable) {
                        Drawable resolvedDrawable = resolver.drawableOf(targetObject, (Drawable) attributeValue);
                        if (setters.setCompoundDrawableLeft(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof DrawableResource) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, (DrawableResource) attributeValue);
                        if (setters.setCompoundDrawableLeft(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof Picture) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, (Picture) attributeValue);
                        if (setters.setCompoundDrawableLeft(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof Integer) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, ((Integer) attributeValue).intValue());
                        if (setters.setCompoundDrawableLeft(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue == null || attributeValue instanceof Drawable) {
                        if (setters.setCompoundDrawableLeft((Drawable) attributeValue, (TextView) targetObject)) {
                            return true;
                        }
                    }
                }
                break;
            }
            case 53: {
                // Right-side copy of the sequence, through setCompoundDrawableRight.
                if (targetObject instanceof TextView) {
                    if (attributeValue == null || attributeValue instanceof Drawable) {
                        Drawable resolvedDrawable = resolver.drawableOf(targetObject, (Drawable) attributeValue);
                        if (setters.setCompoundDrawableRight(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof DrawableResource) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, (DrawableResource) attributeValue);
                        if (setters.setCompoundDrawableRight(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof Picture) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, (Picture) attributeValue);
                        if (setters.setCompoundDrawableRight(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue instanceof Integer) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, ((Integer) attributeValue).intValue());
                        if (setters.setCompoundDrawableRight(resolvedDrawable, (TextView) targetObject)) {
                            return true;
                        }
                    }
                    if (attributeValue == null || attributeValue instanceof Drawable) {
                        if (setters.setCompoundDrawableRight((Drawable) attributeValue, (TextView) targetObject)) {
                            return true;
                        }
                    }
                }
                break;
            }
            case 54: {
                // The Boolean is unboxed before the call, and the static helper applies it to the
                // view.
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    ViewAttributeSetters.setDrawingCacheEnabled(((Boolean) attributeValue).booleanValue(), targetObject);
                    return true;
                }
                break;
            }
            case 55: {
                // A Dimension is passed to its own overload of setElevation, and any other Number
                // to the Number overload. Resolution happens inside the helper, unlike most cases,
                // which resolve before calling it. Null returns false.
                if (targetObject instanceof View && attributeValue instanceof Dimension) {
                    ViewAttributeSetters.setElevation((Dimension) attributeValue, targetObject);
                    return true;
                }
                if (targetObject instanceof View && attributeValue instanceof Number) {
                    ViewAttributeSetters.setElevation((Number) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 56: {
                // Null is admitted and passed to setEllipsize, which turns ellipsizing off on a
                // TextView. Any other non-TruncateAt value returns false.
                if (targetObject instanceof TextView && (attributeValue == null || attributeValue instanceof TextUtils.TruncateAt)) {
                    ((TextView) targetObject).setEllipsize((TextUtils.TruncateAt) attributeValue);
                    return true;
                }
                break;
            }
            case 57: {
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    // The Boolean is unboxed into View.setEnabled. The value is not propagated to
                    // child views here.
                    targetObject.setEnabled((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 58: {
                if (targetObject instanceof TextView) {
                    // Error text follows the same three text forms. As with the content
                    // description, a null from resolveText is still set, and
                    // TextView.setError(null) removes the error.
                    if (attributeValue instanceof TextSource) {
                        CharSequence charSequence = ResourceResolver.resolveText(targetObject, (TextSource) attributeValue);
                        ((TextView) targetObject).setError(charSequence);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        CharSequence charSequence = ResourceResolver.resolveText(targetObject, ((Integer) attributeValue).intValue());
                        ((TextView) targetObject).setError(charSequence);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof CharSequence) {
                        ((TextView) targetObject).setError((CharSequence) attributeValue);
                        return true;
                    }
                }
                break;
            }
            case 59: {
                // Fast scrolling is an AbsListView feature, so both ListView and GridView targets
                // qualify.
                if (targetObject instanceof AbsListView && attributeValue instanceof Boolean) {
                    ((AbsListView) targetObject).setFastScrollEnabled((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 60: {
                // HorizontalScrollView and ScrollView are separate classes that each declare
                // setFillViewport, so each one needs its own test and cast. A value that is not a
                // Boolean fails both tests.
                if (targetObject instanceof HorizontalScrollView && attributeValue instanceof Boolean) {
                    ((HorizontalScrollView) targetObject).setFillViewport((Boolean) attributeValue);
                    return true;
                }
                if (targetObject instanceof ScrollView && attributeValue instanceof Boolean) {
                    ((ScrollView) targetObject).setFillViewport((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 61: {
                // A Boolean or null reaches setFilterTouches still boxed, so what null means is
                // decided by the helper.
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof Boolean)) {
                    ViewAttributeSetters.setFilterTouches((Boolean) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 62: {
                // A Boolean uses setFocusable(boolean), which exists on every API level. An
                // Integer uses setFocusable(int), which exists only from API level 26 and takes
                // one of the View focusable constants. For example, an Integer value on an older
                // device fails the SDK check and the case returns false.
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    targetObject.setFocusable(((Boolean) attributeValue).booleanValue());
                    return true;
                }
                if (Build.VERSION.SDK_INT >= 26 && targetObject instanceof View && attributeValue instanceof Integer) {
                    targetObject.setFocusable(((Integer) attributeValue).intValue());
                    return true;
                }
                break;
            }
            case 63: {
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    // The Boolean is unboxed into setFocusableInTouchMode. Focusability itself is
                    // set under ordinal 62.
                    targetObject.setFocusableInTouchMode((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 64: {
                // setFocusedByDefault also requires API level 26, so older devices report false
                // for this key.
                if (Build.VERSION.SDK_INT >= 26 && targetObject instanceof View && attributeValue instanceof Boolean) {
                    targetObject.setFocusedByDefault((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 65: {
                // Null is admitted and passed through as the typeface. Style-only changes go
                // through setTypefaceStyle under ordinal 226.
                if (targetObject instanceof TextView && (attributeValue == null || attributeValue instanceof Typeface)) {
                    ((TextView) targetObject).setTypeface((Typeface) attributeValue);
                    return true;
                }
                break;
            }
            case 66: {
                // The family name is passed to the helper as a String without resolution. Null and
                // other types return false.
                if (targetObject instanceof TextView && attributeValue instanceof String) {
                    ViewAttributeSetters.setFontFamily((String) attributeValue, (TextView) targetObject);
                    return true;
                }
                break;
            }
            case 67: {
                // Foreground is bound only on FrameLayout here, through the static helper, with
                // the same drawable resolution as the background. Other view types return false.
                if (targetObject instanceof FrameLayout) {
                    if (attributeValue != null && !(attributeValue instanceof Drawable)) {
                        if (attributeValue instanceof DrawableResource) {
                            ViewAttributeSetters.setForeground(resolver.drawable(targetObject, (DrawableResource) attributeValue), (FrameLayout) targetObject);
                            return true;
                        }
                        if (attributeValue instanceof Picture) {
                            ViewAttributeSetters.setForeground(resolver.drawable(targetObject, (Picture) attributeValue), (FrameLayout) targetObject);
                            return true;
                        }
                        if (attributeValue instanceof Integer) {
                            ViewAttributeSetters.setForeground(resolver.drawable(targetObject, ((Integer) attributeValue).intValue()), (FrameLayout) targetObject);
                            return true;
                        }
                        break;
                    }
                    ViewAttributeSetters.setForeground(resolver.drawableOf(targetObject, (Drawable) attributeValue), (FrameLayout) targetObject);
                    return true;
                }
                break;
            }
            case 68: {
                // Null is admitted, so a formatter can be removed as well as set.
                if (targetObject instanceof NumberPicker && (attributeValue == null || attributeValue instanceof NumberPicker.Formatter)) {
                    ((NumberPicker) targetObject).setFormatter((NumberPicker.Formatter) attributeValue);
                    return true;
                }
                break;
            }
            case 69: {
                // A FragmentPagerAdapter goes through its own helper. Plain PagerAdapters are
                // handled under ordinal 242.
                if (targetObject instanceof ViewPager && attributeValue instanceof FragmentPagerAdapter) {
                    ViewAttributeSetters.setFragmentPagerAdapter((FragmentPagerAdapter) attributeValue, (ViewPager) targetObject);
                    return true;
                }
                break;
            }
            case 70: {
                // Gravity applies to three classes in a fixed order. They are unrelated in the
                // platform hierarchy, so at most one test can match a given view. EditText and
                // other TextView subclasses take the TextView branch.
                if (targetObject instanceof LinearLayout && attributeValue instanceof Integer) {
                    ((LinearLayout) targetObject).setGravity((Integer) attributeValue);
                    return true;
                }
                if (targetObject instanceof RelativeLayout && attributeValue instanceof Integer) {
                    ((RelativeLayout) targetObject).setGravity((Integer) attributeValue);
                    return true;
                }
                if (targetObject instanceof TextView && attributeValue instanceof Integer) {
                    ((TextView) targetObject).setGravity((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 71: {
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    // The Boolean is unboxed into setHapticFeedbackEnabled, with no helper
                    // involved.
                    targetObject.setHapticFeedbackEnabled((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 72: {
                // Hint text follows the error text pattern: resolved TextSource and Integer values
                // are set even when the result is null, and a null value is set directly.
                if (targetObject instanceof TextView) {
                    if (attributeValue instanceof TextSource) {
                        CharSequence charSequence = ResourceResolver.resolveText(targetObject, (TextSource) attributeValue);
                        ((TextView) targetObject).setHint(charSequence);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        CharSequence charSequence = ResourceResolver.resolveText(targetObject, ((Integer) attributeValue).intValue());
                        ((TextView) targetObject).setHint(charSequence);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof CharSequence) {
                        ((TextView) targetObject).setHint((CharSequence) attributeValue);
                        return true;
                    }
                }
                break;
            }
            case 73: {
                // The Boolean is unboxed into TextView.setHorizontallyScrolling.
                if (targetObject instanceof TextView && attributeValue instanceof Boolean) {
                    ((TextView) targetObject).setHorizontallyScrolling((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 74: {
                // Horizontal fading edges are enabled on any View; the vertical ones are set under
                // ordinal 237.
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    targetObject.setHorizontalFadingEdgeEnabled((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 75: {
                // Horizontal spacing, like column width, goes in as a raw Integer with no
                // dimension conversion.
                if (targetObject instanceof GridView && attributeValue instanceof Integer) {
                    ((GridView) targetObject).setHorizontalSpacing((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 76: {
                // The Integer is one of the Layout hyphenation frequency constants and is passed
                // unchanged.
                if (targetObject instanceof TextView && attributeValue instanceof Integer) {
                    ((TextView) targetObject).setHyphenationFrequency((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 77: {
                // Null or an Integer id goes to setId still boxed, so the helper decides what a
                // null id means.
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof Integer)) {
                    ViewAttributeSetters.setId((Integer) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 78: {
                // Image drawable resolution follows the background pattern, and the result goes to
                // setImageDrawable. Ordinal 207 repeats this resolution for the same setter.
                if (targetObject instanceof ImageView) {
                    if (attributeValue != null && !(attributeValue instanceof Drawable)) {
                        if (attributeValue instanceof DrawableResource) {
                            Drawable drawable = resolver.drawable(targetObject, (DrawableResource) attributeValue);
                            ((ImageView) targetObject).setImageDrawable(drawable);
                            return true;
                        }
                        if (attributeValue instanceof Picture) {
                            Drawable drawable = resolver.drawable(targetObject, (Picture) attributeValue);
                            ((ImageView) targetObject).setImageDrawable(drawable);
                            return true;
                        }
                        if (attributeValue instanceof Integer) {
                            Drawable drawable = resolver.drawable(targetObject, ((Integer) attributeValue).intValue());
                            ((ImageView) targetObject).setImageDrawable(drawable);
                            return true;
                        }
                        break;
                    }
                    Drawable drawable = resolver.drawableOf(targetObject, (Drawable) attributeValue);
                    ((ImageView) targetObject).setImageDrawable(drawable);
                    return true;
                }
                break;
            }
            case 79: {
                // Null or a Matrix is handed to setImageMatrixHelper, which applies it to the
                // ImageView.
                if (targetObject instanceof ImageView && (attributeValue == null || attributeValue instanceof Matrix)) {
                    ViewAttributeSetters.setImageMatrixHelper((Matrix) attributeValue, (ImageView) targetObject);
                    return true;
                }
                if (targetObject instanceof ImageView && (attributeValue == null || attributeValue instanceof Matrix)) {
                    ((ImageView) targetObject).setImageMatrix((Matrix) attributeValue);
                    return true;
                }
                break;
            }
            case 80: {
                // Tint list handling: null and a ColorResource both go to resolveColorStateList,
                // so null is resolved rather than passed straight on. A Number becomes a list
                // through numberToColorStateList, and a ready ColorStateList is used as is. All
                // three paths end in setImageTintHelper.
                if (targetObject instanceof ImageView) {
                    if (attributeValue == null || attributeValue instanceof ColorResource) {
                        ColorStateList resolvedColor = ResourceResolver.resolveColorStateList(targetObject, (ColorResource) attributeValue);
                        ViewAttributeSetters.setImageTintHelper(resolvedColor, (ImageView) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Number) {
                        ColorStateList colorStateList = ResourceResolver.numberToColorStateList((Number) attributeValue);
                        ViewAttributeSetters.setImageTintHelper(colorStateList, (ImageView) targetObject);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof ColorStateList) {
                        ViewAttributeSetters.setImageTintHelper((ColorStateList) attributeValue, (ImageView) targetObject);
                        return true;
                    }
                }
                if (targetObject instanceof ImageView) {
                    if (!(attributeValue == null || attributeValue instanceof ColorResource)) {
                        if (attributeValue instanceof Number) {
                            ((ImageView) targetObject).setImageTintList(ResourceResolver.numberToColorStateList((Number) attributeValue));
                            return true;
                        }
                        if (attributeValue == null || attributeValue instanceof ColorStateList) {
                            ((ImageView) targetObject).setImageTintList((ColorStateList) attributeValue);
                            return true;
                        }
                    } else {
                        ((ImageView) targetObject).setImageTintList(ResourceResolver.resolveColorStateList(targetObject, (ColorResource) attributeValue));
                        return true;
                    }
                }
                break;
            }
            case 81: {
                // The Integer is an EditorInfo IME options mask that is passed unchanged.
                if (targetObject instanceof TextView && attributeValue instanceof Integer) {
                    ((TextView) targetObject).setImeOptions((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 82: {
                // The Integer is one of the View important-for-accessibility constants; it is not
                // validated here.
                if (targetObject instanceof View && attributeValue instanceof Integer) {
                    targetObject.setImportantForAccessibility((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 83: {
                // An AnimationSource is resolved first. If resolution gives null, the value is not
                // an Animation, so the case falls to false instead of clearing the animation. A
                // ready Animation is set directly.
                if (targetObject instanceof ViewAnimator) {
                    if (attributeValue instanceof AnimationSource) {
                        Animation animation = ResourceResolver.resolveAnimation(targetObject, (AnimationSource) attributeValue);
                        if (animation != null) {
                            ((ViewAnimator) targetObject).setInAnimation(animation);
                            return true;
                        }
                    }
                    if (attributeValue instanceof Animation) {
                        ((ViewAnimator) targetObject).setInAnimation((Animation) attributeValue);
                        return true;
                    }
                }
                break;
            }
            case 84: {
                // The Boolean is unboxed into TextView.setIncludeFontPadding.
                if (targetObject instanceof TextView && attributeValue instanceof Boolean) {
                    ((TextView) targetObject).setIncludeFontPadding((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 85: {
                // This is the ProgressBar overload of the color filter helper, and null is
                // admitted so a filter can be removed.
                if (targetObject instanceof ProgressBar && (attributeValue == null || attributeValue instanceof ColorFilter)) {
                    ViewAttributeSetters.setColorFilter((ColorFilter) attributeValue, (ProgressBar) targetObject);
                    return true;
                }
                break;
            }
            case 86: {
                // Indeterminate drawable resolution mirrors the background case, with the result
                // going to setIndeterminateDrawable.
                if (targetObject instanceof ProgressBar) {
                    if (attributeValue != null && !(attributeValue instanceof Drawable)) {
                        if (attributeValue instanceof DrawableResource) {
                            Drawable drawable = resolver.drawable(targetObject, (DrawableResource) attributeValue);
                            ((ProgressBar) targetObject).setIndeterminateDrawable(drawable);
                            return true;
                        }
                        if (attributeValue instanceof Picture) {
                            Drawable drawable = resolver.drawable(targetObject, (Picture) attributeValue);
                            ((ProgressBar) targetObject).setIndeterminateDrawable(drawable);
                            return true;
                        }
                        if (attributeValue instanceof Integer) {
                            Drawable drawable = resolver.drawable(targetObject, ((Integer) attributeValue).intValue());
                            ((ProgressBar) targetObject).setIndeterminateDrawable(drawable);
                            return true;
                        }
                        break;
                    }
                    Drawable drawable = resolver.drawableOf(targetObject, (Drawable) attributeValue);
                    ((ProgressBar) targetObject).setIndeterminateDrawable(drawable);
                    return true;
                }
                break;
            }
            case 87: {
                // Null and a ColorResource take the else branch and are resolved by
                // resolveColorStateList. A Number is converted with numberToColorStateList, a
                // ColorStateList is set as is, and any other type falls out with false.
                if (targetObject instanceof ProgressBar) {
                    if (!(attributeValue == null || attributeValue instanceof ColorResource)) {
                        if (attributeValue instanceof Number) {
                            ((ProgressBar) targetObject).setIndeterminateTintList(ResourceResolver.numberToColorStateList((Number) attributeValue));
                            return true;
                        }
                        if (attributeValue == null || attributeValue instanceof ColorStateList) {
                            ((ProgressBar) targetObject).setIndeterminateTintList((ColorStateList) attributeValue);
                            return true;
                        }
                    } else {
                        ((ProgressBar) targetObject).setIndeterminateTintList(ResourceResolver.resolveColorStateList(targetObject, (ColorResource) attributeValue));
                        return true;
                    }
                }
                break;
            }
            case 88: {
                // A DatePickerSpec is applied through the helper. The minimum and maximum dates
                // are set under their own ordinals.
                if (targetObject instanceof DatePicker && attributeValue instanceof DatePickerSpec) {
                    ViewAttributeSetters.setDatePickerSpec((DatePickerSpec) attributeValue, (DatePicker) targetObject);
                    return true;
                }
                break;
            }
            case 89: {
                // The Integer is passed unchanged to setRawInputType; no input-type resolution
                // happens here.
                if (targetObject instanceof TextView && attributeValue instanceof Integer) {
                    ((TextView) targetObject).setRawInputType((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 90: {
                // The Boolean is unboxed into TimePicker.setIs24HourView.
                if (targetObject instanceof TimePicker && attributeValue instanceof Boolean) {
                    ((TimePicker) targetObject).setIs24HourView((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 91: {
                // setKeyboardNavigationCluster requires API level 26, so the SDK check comes first
                // and older devices report false.
                if (Build.VERSION.SDK_INT >= 26 && targetObject instanceof View && attributeValue instanceof Boolean) {
                    targetObject.setKeyboardNavigationCluster((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 92: {
                // The Integer is a view id passed to setLabelFor, not a view reference, and
                // nothing here checks that such a view exists.
                if (targetObject instanceof View && attributeValue instanceof Integer) {
                    targetObject.setLabelFor((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 93: {
                // The layer type is passed as an int to the static helper; unlike
                // View.setLayerType, no Paint argument is given here.
                if (targetObject instanceof View && attributeValue instanceof Integer) {
                    ViewAttributeSetters.setLayerType(((Integer) attributeValue).intValue(), targetObject);
                    return true;
                }
                break;
            }
            case 94: {
                // Float-only alpha route. An Integer value under this key fails the test; the
                // Integer form belongs to ordinal 2.
                if (targetObject instanceof View && attributeValue instanceof Float) {
                    ViewAttributeSetters.setAlphaFloat(((Float) attributeValue).floatValue(), targetObject);
                    return true;
                }
                break;
            }
            case 95: {
                // Two keys set layout direction. This one always reports success once
                // setLayoutDirection is called, while ordinal 96 reports success only if
                // applyLayoutDirection returns true.
                if (targetObject instanceof View && attributeValue instanceof Integer) {
                    ViewAttributeSetters.setLayoutDirection(((Integer) attributeValue).intValue(), targetObject);
                    return true;
                }
                break;
            }
            case 96: {
                // The result depends on applyLayoutDirection's boolean. A false result drops to
                // break and the method reports false.
                if (targetObject instanceof View && attributeValue instanceof Integer
                        && ViewAttributeSetters.applyLayoutDirection(((Integer) attributeValue).intValue(), targetObject)) {
                    return true;
                }
                break;
            }
            case 97: {
                // Left margin accepts three forms: a Fraction resolved statically with
                // resolveFraction, a Dimension through the resolver instance's dimension method,
                // or an Integer through the instance's resolveInt. Null and other types return
                // false.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof Fraction) {
                        ViewAttributeSetters.setLeftMargin(ResourceResolver.resolveFraction((Fraction) attributeValue), targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Dimension) {
                        ViewAttributeSetters.setLeftMargin(resolver.dimension(targetObject, (Dimension) attributeValue), targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        ViewAttributeSetters.setLeftMargin(resolver.resolveInt(targetObject, (Integer) attributeValue), targetObject);
                        return true;
                    }
                }
                break;
            }
            case 98: {
                // Each apply helper returns a boolean. If it returns false for a Dimension, the
                // Integer test cannot match that same value, so the case returns false. The
                // conversions are the offset ones, resolveDimensionPadding and toPixelOffset. For
                // example, an Integer 8 goes through toPixelOffset, and the result goes to
                // applyLeft.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof Dimension
                            && ViewAttributeSetters.applyLeft(ResourceResolver.resolveDimensionPadding(targetObject, (Dimension) attributeValue), targetObject)) {
                        return true;
                    }
                    if (attributeValue instanceof Integer
                            && ViewAttributeSetters.applyLeft(ResourceResolver.toPixelOffset((Integer) attributeValue), targetObject)) {
                        return true;
                    }
                }
                break;
            }
            case 99: {
                // Same pattern as the left side, with applyTop deciding the result.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof Dimension
                            && ViewAttributeSetters.applyTop(ResourceResolver.resolveDimensionPadding(targetObject, (Dimension) attributeValue), targetObject)) {
                        return true;
                    }
                    if (attributeValue instanceof Integer
                            && ViewAttributeSetters.applyTop(ResourceResolver.toPixelOffset((Integer) attributeValue), targetObject)) {
                        return true;
                    }
                }
                break;
            }
            case 100: {
                // Same pattern with applyRight. A false from the helper reports the key as
                // unhandled.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof Dimension
                            && ViewAttributeSetters.applyRight(ResourceResolver.resolveDimensionPadding(targetObject, (Dimension) attributeValue), targetObject)) {
                        return true;
                    }
                    if (attributeValue instanceof Integer
                            && ViewAttributeSetters.applyRight(ResourceResolver.toPixelOffset((Integer) attributeValue), targetObject)) {
                        return true;
                    }
                }
                break;
            }
            case 101: {
                // Same pattern with applyBottom.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof Dimension
                            && ViewAttributeSetters.applyBottom(ResourceResolver.resolveDimensionPadding(targetObject, (Dimension) attributeValue), targetObject)) {
                        return true;
                    }
                    if (attributeValue instanceof Integer
                            && ViewAttributeSetters.applyBottom(ResourceResolver.toPixelOffset((Integer) attributeValue), targetObject)) {
                        return true;
                    }
                }
                break;
            }
            case 102: {
                // The relative start side uses the same offset conversions and boolean check,
                // through applyStart.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof Dimension
                            && ViewAttributeSetters.applyStart(ResourceResolver.resolveDimensionPadding(targetObject, (Dimension) attributeValue), targetObject)) {
                        return true;
                    }
                    if (attributeValue instanceof Integer
                            && ViewAttributeSetters.applyStart(ResourceResolver.toPixelOffset((Integer) attributeValue), targetObject)) {
                        return true;
                    }
                }
                break;
            }
            case 103: {
                // The relative end side follows the same pattern through applyEnd.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof Dimension
                            && ViewAttributeSetters.applyEnd(ResourceResolver.resolveDimensionPadding(targetObject, (Dimension) attributeValue), targetObject)) {
                        return true;
                    }
                    if (attributeValue instanceof Integer
                            && ViewAttributeSetters.applyEnd(ResourceResolver.toPixelOffset((Integer) attributeValue), targetObject)) {
                        return true;
                    }
                }
                break;
            }
            case 104: {
                // applyMarginLeft uses the offset conversions, while the left margin under ordinal
                // 97 uses the resolver instance. The two keys can therefore compute different
                // pixel values from the same Dimension.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof Dimension
                            && ViewAttributeSetters.applyMarginLeft(ResourceResolver.resolveDimensionPadding(targetObject, (Dimension) attributeValue), targetObject)) {
                        return true;
                    }
                    if (attributeValue instanceof Integer
                            && ViewAttributeSetters.applyMarginLeft(ResourceResolver.toPixelOffset((Integer) attributeValue), targetObject)) {
                        return true;
                    }
                }
                break;
            }
            case 105: {
                // Only a Float is accepted. A Double or an Integer fails the test and the case
                // returns false.
                if (targetObject instanceof View && attributeValue instanceof Float) {
                    ViewAttributeSetters.setTranslationX(((Float) attributeValue).floatValue(), targetObject);
                    return true;
                }
                break;
            }
            case 106: {
                // A LayoutTransitionSource is resolved first, and its result is set even if it is
                // null. Null or a LayoutTransition is set directly, so null removes the transition
                // from the group.
                if (targetObject instanceof ViewGroup) {
                    if (attributeValue instanceof LayoutTransitionSource) {
                        LayoutTransition transition = ResourceResolver.resolveLayoutTransition(targetObject, (LayoutTransitionSource) attributeValue);
                        ((ViewGroup) targetObject).setLayoutTransition(transition);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof LayoutTransition) {
                        ((ViewGroup) targetObject).setLayoutTransition((LayoutTransition) attributeValue);
                        return true;
                    }
                }
                break;
            }
            case 107: {
                // Float-only, like translationX.
                if (targetObject instanceof View && attributeValue instanceof Float) {
                    ViewAttributeSetters.setTranslationY(((Float) attributeValue).floatValue(), targetObject);
                    return true;
                }
                break;
            }
            case 108: {
                // Top margin mirrors the left margin: a Fraction is resolved statically, while a
                // Dimension and an Integer are resolved through the resolver instance.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof Fraction) {
                        ViewAttributeSetters.setTopMargin(ResourceResolver.resolveFraction((Fraction) attributeValue), targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Dimension) {
                        ViewAttributeSetters.setTopMargin(resolver.dimension(targetObject, (Dimension) attributeValue), targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        ViewAttributeSetters.setTopMargin(resolver.resolveInt(targetObject, (Integer) attributeValue), targetObject);
                        return true;
                    }
                }
                break;
            }
            case 109: {
                // The Float is unboxed and passed to setTextSpacing; other Number types are not
                // accepted under this key.
                if (targetObject instanceof TextView && attributeValue instanceof Float) {
                    ViewAttributeSetters.setTextSpacing(((Float) attributeValue).floatValue(), (TextView) targetObject);
                    return true;
                }
                break;
            }
            case 110: {
                // Letter spacing accepts a Dimension, resolved to a float with
                // resolveFloatDimension, or any Number, converted with resolveNumber.
                if (targetObject instanceof TextView) {
                    if (attributeValue instanceof Dimension) {
                        ViewAttributeSetters.setLetterSpacing(ResourceResolver.resolveFloatDimension(targetObject, (Dimension) attributeValue), (TextView) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Number) {
                        ViewAttributeSetters.setLetterSpacing(ResourceResolver.resolveNumber((Number) attributeValue), (TextView) targetObject);
                        return true;
                    }
                }
                break;
            }
            case 111: {
                // Any Number goes to setLineSpacing unconverted, so the helper handles Integer,
                // Float and Double alike.
                if (targetObject instanceof TextView && attributeValue instanceof Number) {
                    ViewAttributeSetters.setLineSpacing((Number) attributeValue, (TextView) targetObject);
                    return true;
                }
                break;
            }
            case 112: {
                // The Integer is unboxed into TextView.setLines, which fixes the view to exactly
                // that many lines.
                if (targetObject instanceof TextView && attributeValue instanceof Integer) {
                    ((TextView) targetObject).setLines((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 113: {
                // instanceof Object is false only for null, so this case accepts any non-null
                // value. It succeeds only if setLayoutListener returns true.
                if (targetObject instanceof View && attributeValue instanceof Object
                        && setters.setLayoutListener(attributeValue, targetObject)) {
                    return true;
                }
                break;
            }
            case 114: {
                // Selector drawables are set only when the resolved drawable is non-null, so a
                // value that resolves to null never clears the selector and the case ends in
                // false. The raw Drawable branch at the end covers a Drawable whose drawableOf
                // result was null.
                if (targetObject instanceof AbsListView) {
                    if (attributeValue == null || attributeValue instanceof Drawable) {
                        Drawable resolvedDrawable = resolver.drawableOf(targetObject, (Drawable) attributeValue);
                        if (resolvedDrawable != null) {
                            ((AbsListView) targetObject).setSelector(resolvedDrawable);
                            return true;
                        }
                    }
                    if (attributeValue instanceof DrawableResource) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, (DrawableResource) attributeValue);
                        if (resolvedDrawable != null) {
                            ((AbsListView) targetObject).setSelector(resolvedDrawable);
                            return true;
                        }
                    }
                    if (attributeValue instanceof Picture) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, (Picture) attributeValue);
                        if (resolvedDrawable != null) {
                            ((AbsListView) targetObject).setSelector(resolvedDrawable);
                            return true;
                        }
                    }
                    if (attributeValue instanceof Integer) {
                        Drawable resolvedDrawable = resolver.drawable(targetObject, ((Integer) attributeValue).intValue());
                        if (resolvedDrawable != null) {
                            ((AbsListView) targetObject).setSelector(resolvedDrawable);
                            return true;
                        }
                    }
                    if (attributeValue instanceof Drawable) {
                        ((AbsListView) targetObject).setSelector((Drawable) attributeValue);
                        return true;
                    }
                }
                break;
            }
            case 115: {
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    // The Boolean is unboxed into setLongClickable; the long-click listener itself
                    // is set under ordinal 149.
                    targetObject.setLongClickable((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 116: {
                if (targetObject instanceof ProgressBar && attributeValue instanceof Integer) {
                    ((ProgressBar) targetObject).setMax((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 117: {
                // Max date takes the same Long on CalendarView or DatePicker. The two are
                // unrelated classes, each with its own setMaxDate, so a view matches at most one
                // branch.
                if (targetObject instanceof CalendarView && attributeValue instanceof Long) {
                    ((CalendarView) targetObject).setMaxDate((Long) attributeValue);
                    return true;
                }
                if (targetObject instanceof DatePicker && attributeValue instanceof Long) {
                    ((DatePicker) targetObject).setMaxDate((Long) attributeValue);
                    return true;
                }
                break;
            }
            case 118: {
                // ImageView is tried first and then TextView. Since neither extends the other, a
                // view reaches at most one of the blocks. Null goes through checkDimension in
                // whichever block matched and then ends in false, so no max height is set.
                if (targetObject instanceof ImageView) {
                    if (attributeValue instanceof Dimension) {
                        int dimension = ResourceResolver.resolveDimension(targetObject, (Dimension) attributeValue);
                        ((ImageView) targetObject).setMaxHeight(dimension);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        int dimension = ResourceResolver.toPixels((Integer) attributeValue);
                        ((ImageView) targetObject).setMaxHeight(dimension);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof Integer) {
                        ResourceResolver.checkDimension((Integer) attributeValue);
                    }
                }
                // TextView copy of the max height conversion: resolveDimension for a Dimension and
                // toPixels for an Integer.
                if (targetObject instanceof TextView) {
                    if (attributeValue instanceof Dimension) {
                        int dimension = ResourceResolver.resolveDimension(targetObject, (Dimension) attributeValue);
                        ((TextView) targetObject).setMaxHeight(dimension);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        int dimension = ResourceResolver.toPixels((Integer) attributeValue);
                        ((TextView) targetObject).setMaxHeight(dimension);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof Integer) {
                        ResourceResolver.checkDimension((Integer) attributeValue);
                    }
                }
                break;
            }
            case 119: {
                // Two keys set max lines: this one routes through setMaxLinesHelper, while ordinal
                // 120 calls TextView.setMaxLines directly.
                if (targetObject instanceof TextView && attributeValue instanceof Integer) {
                    ViewAttributeSetters.setMaxLinesHelper(((Integer) attributeValue).intValue(), (TextView) targetObject);
                    return true;
                }
                break;
            }
            case 120: {
                // This is the direct counterpart of the helper route under ordinal 119.
                if (targetObject instanceof TextView && attributeValue instanceof Integer) {
                    ((TextView) targetObject).setMaxLines((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 121: {
                // Upper bound of the NumberPicker range; the lower bound is set under ordinal 128
                // and the current value under ordinal 236.
                if (targetObject instanceof NumberPicker && attributeValue instanceof Integer) {
                    ((NumberPicker) targetObject).setMaxValue((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 122: {
                // Max width follows the max height layout: ImageView first, then TextView, with
                // the same size conversions and the same null handling.
                if (targetObject instanceof ImageView) {
                    if (attributeValue instanceof Dimension) {
                        int dimension = ResourceResolver.resolveDimension(targetObject, (Dimension) attributeValue);
                        ((ImageView) targetObject).setMaxWidth(dimension);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        int dimension = ResourceResolver.toPixels((Integer) attributeValue);
                        ((ImageView) targetObject).setMaxWidth(dimension);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof Integer) {
                        ResourceResolver.checkDimension((Integer) attributeValue);
                    }
                }
                // TextView copy of the max width conversion.
                if (targetObject instanceof TextView) {
                    if (attributeValue instanceof Dimension) {
                        int dimension = ResourceResolver.resolveDimension(targetObject, (Dimension) attributeValue);
                        ((TextView) targetObject).setMaxWidth(dimension);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        int dimension = ResourceResolver.toPixels((Integer) attributeValue);
                        ((TextView) targetObject).setMaxWidth(dimension);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof Integer) {
                        ResourceResolver.checkDimension((Integer) attributeValue);
                    }
                }
                break;
            }
            case 123: {
                // The Boolean is unboxed into FrameLayout.setMeasureAllChildren.
                if (targetObject instanceof FrameLayout && attributeValue instanceof Boolean) {
                    ((FrameLayout) targetObject).setMeasureAllChildren((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 124: {
                // LinearLayout-only flag, unboxed directly into the setter.
                if (targetObject instanceof LinearLayout && attributeValue instanceof Boolean) {
                    ((LinearLayout) targetObject).setMeasureWithLargestChildEnabled((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 125: {
                // Only a non-null MediaController is accepted, so this key cannot detach a
                // controller.
                if (targetObject instanceof VideoView && attributeValue instanceof MediaController) {
                    ((VideoView) targetObject).setMediaController((MediaController) attributeValue);
                    return true;
                }
                break;
            }
            case 126: {
                // Min date mirrors max date: the same Long on CalendarView or DatePicker.
                if (targetObject instanceof CalendarView && attributeValue instanceof Long) {
                    ((CalendarView) targetObject).setMinDate((Long) attributeValue);
                    return true;
                }
                if (targetObject instanceof DatePicker && attributeValue instanceof Long) {
                    ((DatePicker) targetObject).setMinDate((Long) attributeValue);
                    return true;
                }
                break;
            }
            case 127: {
                // Minimum height applies to any View through the helper, with the size conversions
                // of ordinal 45. A null value ends in checkDimension and a false result.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof Dimension) {
                        ViewAttributeSetters.setMinHeight(ResourceResolver.resolveDimension(targetObject, (Dimension) attributeValue), targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        ViewAttributeSetters.setMinHeight(ResourceResolver.toPixels((Integer) attributeValue), targetObject);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof Integer) {
                        ResourceResolver.checkDimension((Integer) attributeValue);
                    }
                }
                break;
            }
            case 128: {
                // Lower bound of the NumberPicker range, set as an unboxed Integer.
                if (targetObject instanceof NumberPicker && attributeValue instanceof Integer) {
                    ((NumberPicker) targetObject).setMinValue((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 129: {
                // Minimum width mirrors minimum height, including the checkDimension path for
                // null.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof Dimension) {
                        ViewAttributeSetters.setMinWidth(ResourceResolver.resolveDimension(targetObject, (Dimension) attributeValue), targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        ViewAttributeSetters.setMinWidth(ResourceResolver.toPixels((Integer) attributeValue), targetObject);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof Integer) {
                        ResourceResolver.checkDimension((Integer) attributeValue);
                    }
                }
                break;
            }
            case 131: {
                // Null is admitted, so the movement method can be removed.
                if (targetObject instanceof TextView && (attributeValue == null || attributeValue instanceof MovementMethod)) {
                    ((TextView) targetObject).setMovementMethod((MovementMethod) attributeValue);
                    return true;
                }
                break;
            }
            case 132: {
                // Focus links accept any non-null object; instanceof Object rejects only null,
                // which yields false. How the object becomes a focus target is left to the
                // instance helper.
                if (targetObject instanceof View && attributeValue instanceof Object) {
                    setters.setNextFocus(attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 133: {
                if (targetObject instanceof View && attributeValue instanceof Object) {
                    // Same pattern for the downward focus link.
                    setters.setNextFocusDown(attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 134: {
                if (targetObject instanceof View && attributeValue instanceof Object) {
                    // Same pattern for the leftward focus link.
                    setters.setNextFocusLeft(attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 135: {
                if (targetObject instanceof View && attributeValue instanceof Object) {
                    // Same pattern for the rightward focus link.
                    setters.setNextFocusRight(attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 136: {
                if (targetObject instanceof View && attributeValue instanceof Object) {
                    // Same pattern for the upward focus link.
                    setters.setNextFocusUp(attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 137: {
                // The Integer column count goes straight to GridView.setNumColumns, with no
                // conversion.
                if (targetObject instanceof GridView && attributeValue instanceof Integer) {
                    ((GridView) targetObject).setNumColumns((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 138: {
                // Null is admitted and passed to the helper, and the case succeeds only if the
                // helper returns true. handleEvent clears this key through
                // clearAttachStateListener instead of this helper.
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof View.OnAttachStateChangeListener)
                        && ViewAttributeSetters.setOnAttachStateChangeListener((View.OnAttachStateChangeListener) attributeValue, targetObject)) {
                    return true;
                }
                break;
            }
            case 139: {
                // The test admits every value, including null, so only the helper's boolean
                // decides the result.
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof Object)
                        && ViewAttributeSetters.setOnClickListener(attributeValue, targetObject)) {
                    return true;
                }
                break;
            }
            case 140: {
                // Only a non-null completion listener is accepted here; the other VideoView
                // listeners behave the same.
                if (targetObject instanceof VideoView && attributeValue instanceof MediaPlayer.OnCompletionListener) {
                    ((VideoView) targetObject).setOnCompletionListener((MediaPlayer.OnCompletionListener) attributeValue);
                    return true;
                }
                break;
            }
            case 141: {
                // Null is admitted, so the checked-change listener can be removed through this
                // key.
                if (targetObject instanceof CompoundButton && (attributeValue == null || attributeValue instanceof CompoundButton.OnCheckedChangeListener)) {
                    ((CompoundButton) targetObject).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) attributeValue);
                    return true;
                }
                break;
            }
            case 142: {
                // Only a non-null OnDateChangeListener reaches the helper, so a null value returns
                // false.
                if (targetObject instanceof CalendarView && attributeValue instanceof CalendarView.OnDateChangeListener) {
                    ViewAttributeSetters.setOnDateChangeListener((CalendarView.OnDateChangeListener) attributeValue, (CalendarView) targetObject);
                    return true;
                }
                break;
            }
            case 143: {
                // Null is admitted and passed to the helper. handleEvent passes a typed null to
                // the same helper.
                if (targetObject instanceof TextView && (attributeValue == null || attributeValue instanceof TextView.OnEditorActionListener)) {
                    ViewAttributeSetters.setOnEditorActionListener((TextView.OnEditorActionListener) attributeValue, (TextView) targetObject);
                    return true;
                }
                break;
            }
            case 144: {
                // A non-null error listener is set directly on the VideoView.
                if (targetObject instanceof VideoView && attributeValue instanceof MediaPlayer.OnErrorListener) {
                    ((VideoView) targetObject).setOnErrorListener((MediaPlayer.OnErrorListener) attributeValue);
                    return true;
                }
                break;
            }
            case 145: {
                // Null is admitted and passed to the static helper, which applies it to the view.
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof View.OnFocusChangeListener)) {
                    ViewAttributeSetters.setOnFocusChangeListener((View.OnFocusChangeListener) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 146: {
                // An AdapterView target is caught first. AutoCompleteTextView is not an
                // AdapterView, so it needs its own branch with its own setOnItemClickListener.
                if (targetObject instanceof AdapterView && (attributeValue == null || attributeValue instanceof AdapterView.OnItemClickListener)) {
                    ((AdapterView) targetObject).setOnItemClickListener((AdapterView.OnItemClickListener) attributeValue);
                    return true;
                }
                if (targetObject instanceof AutoCompleteTextView && (attributeValue == null || attributeValue instanceof AdapterView.OnItemClickListener)) {
                    ((AutoCompleteTextView) targetObject).setOnItemClickListener((AdapterView.OnItemClickListener) attributeValue);
                    return true;
                }
                break;
            }
            case 147: {
                // Null is admitted, so the item-selected listener can be removed.
                if (targetObject instanceof AdapterView && (attributeValue == null || attributeValue instanceof AdapterView.OnItemSelectedListener)) {
                    ((AdapterView) targetObject).setOnItemSelectedListener((AdapterView.OnItemSelectedListener) attributeValue);
                    return true;
                }
                break;
            }
            case 148: {
                // Null is admitted, and the same helper is called with null by handleEvent.
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof View.OnLayoutChangeListener)) {
                    ViewAttributeSetters.setOnLayoutChangeListener((View.OnLayoutChangeListener) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 149: {
                // A non-null listener is installed directly on the view. A null one is handed to
                // clearFocusChange instead, which is the same call handleEvent uses for this key.
                // Either path reports true.
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof View.OnLongClickListener)) {
                    View.OnLongClickListener listener = (View.OnLongClickListener) attributeValue;
                    if (listener != null) {
                        targetObject.setOnLongClickListener(listener);
                    } else {
                        ViewAttributeSetters.clearFocusChange(targetObject);
                    }
                    return true;
                }
                break;
            }
            case 150: {
                // Null is admitted and passed to ViewPager.setOnPageChangeListener.
                if (targetObject instanceof ViewPager && (attributeValue == null || attributeValue instanceof ViewPager.OnPageChangeListener)) {
                    ((ViewPager) targetObject).setOnPageChangeListener((ViewPager.OnPageChangeListener) attributeValue);
                    return true;
                }
                break;
            }
            case 151: {
                // The holder is passed along with the view, so the helper can tie the listener to
                // the binding. Null is admitted.
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof ViewAttribute.ViewStateListener)) {
                    ViewAttributeSetters.setViewStateListener((ViewAttribute.ViewStateListener) attributeValue, targetObject, targetView);
                    return true;
                }
                break;
            }
            case 152: {
                // Same holder-passing shape as the state listener, used for the view predicate.
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof ViewAttribute.ViewPredicate)) {
                    ViewAttributeSetters.setViewPredicate((ViewAttribute.ViewPredicate) attributeValue, targetObject, targetView);
                    return true;
                }
                break;
            }
            case 153: {
                // A non-null prepared listener is set directly on the VideoView.
                if (targetObject instanceof VideoView && attributeValue instanceof MediaPlayer.OnPreparedListener) {
                    ((VideoView) targetObject).setOnPreparedListener((MediaPlayer.OnPreparedListener) attributeValue);
                    return true;
                }
                break;
            }
            case 154: {
                // Null is admitted here, while handleEvent clears this listener through
                // clearCheckedChangeListener.
                if (targetObject instanceof RadioGroup && (attributeValue == null || attributeValue instanceof RadioGroup.OnCheckedChangeListener)) {
                    ((RadioGroup) targetObject).setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) attributeValue);
                    return true;
                }
                break;
            }
            case 155: {
                // Null is admitted and goes through the helper. handleEvent uses
                // clearRefreshListener for this key.
                if (targetObject instanceof SwipeRefreshLayout && (attributeValue == null || attributeValue instanceof SwipeRefreshLayout.OnRefreshListener)) {
                    ViewAttributeSetters.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) attributeValue, (SwipeRefreshLayout) targetObject);
                    return true;
                }
                break;
            }
            case 156: {
                // Null is admitted and set directly on the SeekBar.
                if (targetObject instanceof SeekBar && (attributeValue == null || attributeValue instanceof SeekBar.OnSeekBarChangeListener)) {
                    ((SeekBar) targetObject).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) attributeValue);
                    return true;
                }
                break;
            }
            case 157: {
                // Null is admitted and set directly. There is no SDK check in front of
                // setOnScrollChangeListener.
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof View.OnScrollChangeListener)) {
                    targetObject.setOnScrollChangeListener((View.OnScrollChangeListener) attributeValue);
                    return true;
                }
                break;
            }
            case 158: {
                // Only a non-null TextWatcher is handled here. Removing one goes through
                // handleEvent, which passes null to the same helper together with the holder.
                if (targetObject instanceof TextView && attributeValue instanceof TextWatcher) {
                    ViewAttributeSetters.setTextWatcher((TextWatcher) attributeValue, (TextView) targetObject, targetView);
                    return true;
                }
                break;
            }
            case 159: {
                // A non-null OnTimeChangedListener goes through the static helper.
                if (targetObject instanceof TimePicker && attributeValue instanceof TimePicker.OnTimeChangedListener) {
                    ViewAttributeSetters.setOnTimeChangedListener((TimePicker.OnTimeChangedListener) attributeValue, (TimePicker) targetObject);
                    return true;
                }
                if (targetObject instanceof TimePicker && attributeValue instanceof TimePicker.OnTimeChangedListener) {
                    ((TimePicker) targetObject).setOnTimeChangedListener((TimePicker.OnTimeChangedListener) attributeValue);
                    return true;
                }
                break;
            }
            case 160: {
                // Null is admitted and passed to the helper, which handleEvent also calls with
                // null.
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof View.OnTouchListener)) {
                    ViewAttributeSetters.setOnTouchListener((View.OnTouchListener) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 161: {
                // Null is admitted, so the value-change listener can be removed.
                if (targetObject instanceof NumberPicker && (attributeValue == null || attributeValue instanceof NumberPicker.OnValueChangeListener)) {
                    ((NumberPicker) targetObject).setOnValueChangedListener((NumberPicker.OnValueChangeListener) attributeValue);
                    return true;
                }
                break;
            }
            case 162: {
                // The Integer is a LinearLayout orientation constant and is passed unchanged.
                if (targetObject instanceof LinearLayout && attributeValue instanceof Integer) {
                    ((LinearLayout) targetObject).setOrientation((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 163: {
                // Ambient shadow color follows the background color normalisation. A ColorResource
                // or a Number becomes an Integer, and null passes validateNumber before the helper
                // receives null.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof ColorResource) {
                        ViewAttributeSetters.setOutlineAmbientShadowColor(Integer.valueOf(ResourceResolver.resolveColor(targetObject, (ColorResource) attributeValue)), targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Number) {
                        ViewAttributeSetters.setOutlineAmbientShadowColor(Integer.valueOf(ResourceResolver.numberToColor((Number) attributeValue)), targetObject);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof Number) {
                        ResourceResolver.validateNumber((Number) attributeValue);
                        ViewAttributeSetters.setOutlineAmbientShadowColor(null, targetObject);
                        return true;
                    }
                }
                break;
            }
            case 164: {
                // Only a non-null ViewOutlineProvider is accepted, so a null value returns false.
                if (targetObject instanceof View && attributeValue instanceof ViewOutlineProvider) {
                    targetObject.setOutlineProvider((ViewOutlineProvider) attributeValue);
                    return true;
                }
                break;
            }
            case 165: {
                // Spot shadow color follows the same three-way normalisation as the ambient shadow
                // color.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof ColorResource) {
                        ViewAttributeSetters.setOutlineSpotShadowColor(Integer.valueOf(ResourceResolver.resolveColor(targetObject, (ColorResource) attributeValue)), targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Number) {
                        ViewAttributeSetters.setOutlineSpotShadowColor(Integer.valueOf(ResourceResolver.numberToColor((Number) attributeValue)), targetObject);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof Number) {
                        ResourceResolver.validateNumber((Number) attributeValue);
                        ViewAttributeSetters.setOutlineSpotShadowColor(null, targetObject);
                        return true;
                    }
                }
                break;
            }
            case 166: {
                // Out animation mirrors the in animation: a source that resolves to null ends in
                // false.
                if (targetObject instanceof ViewAnimator) {
                    if (attributeValue instanceof AnimationSource) {
                        Animation animation = ResourceResolver.resolveAnimation(targetObject, (AnimationSource) attributeValue);
                        if (animation != null) {
                            ((ViewAnimator) targetObject).setOutAnimation(animation);
                            return true;
                        }
                    }
                    if (attributeValue instanceof Animation) {
                        ((ViewAnimator) targetObject).setOutAnimation((Animation) attributeValue);
                        return true;
                    }
                }
                break;
            }
            case 167: {
                // The Integer is one of the View over-scroll mode constants and is passed
                // unchanged.
                if (targetObject instanceof View && attributeValue instanceof Integer) {
                    targetObject.setOverScrollMode((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 168: {
                // The padding array is passed whole, and its length and element types are left to
                // setPadding. Because Java arrays are covariant, an Integer[] is an Object[] and
                // matches too; an int[] does not.
                if (targetObject instanceof View && attributeValue instanceof Object[]) {
                    ViewAttributeSetters.setPadding((Object[]) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 169: {
                // Side paddings accept any non-null object and leave conversion to the helper;
                // null fails the Object test and returns false.
                if (targetObject instanceof View && attributeValue instanceof Object) {
                    ViewAttributeSetters.setPaddingBottom(attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 170: {
                // Same pattern for the end side.
                if (targetObject instanceof View && attributeValue instanceof Object) {
                    ViewAttributeSetters.setPaddingEnd(attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 171: {
                // Same pattern for the left side.
                if (targetObject instanceof View && attributeValue instanceof Object) {
                    ViewAttributeSetters.setPaddingLeft(attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 172: {
                // Same pattern for the right side.
                if (targetObject instanceof View && attributeValue instanceof Object) {
                    ViewAttributeSetters.setPaddingRight(attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 173: {
                // Same pattern for the start side.
                if (targetObject instanceof View && attributeValue instanceof Object) {
                    ViewAttributeSetters.setPaddingStart(attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 174: {
                // Same pattern for the top side.
                if (targetObject instanceof View && attributeValue instanceof Object) {
                    ViewAttributeSetters.setPaddingTop(attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 175: {
                // setPaintFlags replaces all paint flags with the given Integer rather than adding
                // to the existing ones.
                if (targetObject instanceof TextView && attributeValue instanceof Integer) {
                    ((TextView) targetObject).setPaintFlags((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 176: {
                // The pivot is resolved to a float: a Dimension through resolveFloatDimension, any
                // other Number through resolveNumber.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof Dimension) {
                        targetObject.setPivotX(ResourceResolver.resolveFloatDimension(targetObject, (Dimension) attributeValue));
                        return true;
                    }
                    if (attributeValue instanceof Number) {
                        targetObject.setPivotX(ResourceResolver.resolveNumber((Number) attributeValue));
                        return true;
                    }
                }
                break;
            }
            case 177: {
                // The Y pivot uses the same conversions as the X pivot.
                if (targetObject instanceof View) {
                    if (attributeValue instanceof Dimension) {
                        targetObject.setPivotY(ResourceResolver.resolveFloatDimension(targetObject, (Dimension) attributeValue));
                        return true;
                    }
                    if (attributeValue instanceof Number) {
                        targetObject.setPivotY(ResourceResolver.resolveNumber((Number) attributeValue));
                        return true;
                    }
                }
                break;
            }
            case 178: {
                // The Boolean is passed still boxed to setVideoLooping.
                if (targetObject instanceof VideoView && attributeValue instanceof Boolean) {
                    ViewAttributeSetters.setVideoLooping((Boolean) attributeValue, (VideoView) targetObject);
                    return true;
                }
                break;
            }
            case 179: {
                // Progress is unboxed and set directly; it is not clamped against the maximum
                // here.
                if (targetObject instanceof ProgressBar && attributeValue instanceof Integer) {
                    ((ProgressBar) targetObject).setProgress(((Integer) attributeValue).intValue());
                    return true;
                }
                break;
            }
            case 180: {
                // Progress drawable resolution mirrors the indeterminate drawable case.
                if (targetObject instanceof ProgressBar) {
                    if (attributeValue != null && !(attributeValue instanceof Drawable)) {
                        if (attributeValue instanceof DrawableResource) {
                            Drawable drawable = resolver.drawable(targetObject, (DrawableResource) attributeValue);
                            ((ProgressBar) targetObject).setProgressDrawable(drawable);
                            return true;
                        }
                        if (attributeValue instanceof Picture) {
                            Drawable drawable = resolver.drawable(targetObject, (Picture) attributeValue);
                            ((ProgressBar) targetObject).setProgressDrawable(drawable);
                            return true;
                        }
                        if (attributeValue instanceof Integer) {
                            Drawable drawable = resolver.drawable(targetObject, ((Integer) attributeValue).intValue());
                            ((ProgressBar) targetObject).setProgressDrawable(drawable);
                            return true;
                        }
                        break;
                    }
                    Drawable drawable = resolver.drawableOf(targetObject, (Drawable) attributeValue);
                    ((ProgressBar) targetObject).setProgressDrawable(drawable);
                    return true;
                }
                break;
            }
            case 181: {
                // Null or a Dimension is passed unresolved to the helper, which handles the
                // offset.
                if (targetObject instanceof SwipeRefreshLayout && (attributeValue == null || attributeValue instanceof Dimension)) {
                    ViewAttributeSetters.setSwipeRefreshProgressOffset((Dimension) attributeValue, (SwipeRefreshLayout) targetObject);
                    return true;
                }
                break;
            }
            case 182: {
                // The Boolean is unboxed into SwipeRefreshLayout.setRefreshing, which starts or
                // stops the indicator.
                if (targetObject instanceof SwipeRefreshLayout && attributeValue instanceof Boolean) {
                    ((SwipeRefreshLayout) targetObject).setRefreshing((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 183: {
                // A non-null RelativeRules value goes through the instance helper.
                if (targetObject instanceof View && attributeValue instanceof RelativeRules) {
                    setters.setRelativeRules((RelativeRules) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 184: {
                // Null or a Boolean reaches the helper still boxed.
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof Boolean)) {
                    ViewAttributeSetters.setRequiresFadingEdge((Boolean) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 185: {
                // Float-only rotation. Other Number types return false.
                if (targetObject instanceof View && attributeValue instanceof Float) {
                    targetObject.setRotation((Float) attributeValue);
                    return true;
                }
                break;
            }
            case 186: {
                // The Integer row count goes straight to GridLayout.
                if (targetObject instanceof GridLayout && attributeValue instanceof Integer) {
                    ((GridLayout) targetObject).setRowCount((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 187: {
                // The Boolean is unboxed into setSaveEnabled.
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    targetObject.setSaveEnabled((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 188: {
                // Only a non-null ImageView.ScaleType enum value is accepted.
                if (targetObject instanceof ImageView && attributeValue instanceof ImageView.ScaleType) {
                    ((ImageView) targetObject).setScaleType((ImageView.ScaleType) attributeValue);
                    return true;
                }
                break;
            }
            case 189: {
                // Float-only horizontal scale.
                if (targetObject instanceof View && attributeValue instanceof Float) {
                    targetObject.setScaleX((Float) attributeValue);
                    return true;
                }
                break;
            }
            case 190: {
                // Float-only vertical scale.
                if (targetObject instanceof View && attributeValue instanceof Float) {
                    targetObject.setScaleY((Float) attributeValue);
                    return true;
                }
                break;
            }
            case 191: {
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    // The Boolean is unboxed and then passed to the static helper.
                    ViewAttributeSetters.setScrollContainer(((Boolean) attributeValue).booleanValue(), targetObject);
                    return true;
                }
                break;
            }
            case 192: {
                if (targetObject instanceof View && attributeValue instanceof Integer) {
                    // The Integer is one of the View scroll bar style constants.
                    targetObject.setScrollBarStyle((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 193: {
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    // The fading flag is unboxed and handed to the helper.
                    ViewAttributeSetters.setScrollbarFading(((Boolean) attributeValue).booleanValue(), targetObject);
                    return true;
                }
                break;
            }
            case 194: {
                // The secondary progress shares the primary progress range set by the maximum.
                if (targetObject instanceof ProgressBar && attributeValue instanceof Integer) {
                    ((ProgressBar) targetObject).setSecondaryProgress((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 195: {
                // Null or an Integer reaches setVideoSeek still boxed.
                if (targetObject instanceof VideoView && (attributeValue == null || attributeValue instanceof Integer)) {
                    ViewAttributeSetters.setVideoSeek((Integer) attributeValue, (VideoView) targetObject);
                    return true;
                }
                break;
            }
            case 196: {
                // The Boolean is unboxed into TextView.setSelectAllOnFocus.
                if (targetObject instanceof TextView && attributeValue instanceof Boolean) {
                    ((TextView) targetObject).setSelectAllOnFocus((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 197: {
                // The Boolean is unboxed into View.setSelected.
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    targetObject.setSelected((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 198: {
                // Selection is routed by view type: an AdapterView gets setSelection with an item
                // position, and an EditText gets the cursor index. The AdapterView branch comes
                // first, and the two classes do not overlap.
                if (targetObject instanceof AdapterView && attributeValue instanceof Integer) {
                    ((AdapterView) targetObject).setSelection((Integer) attributeValue);
                    return true;
                }
                if (targetObject instanceof EditText && attributeValue instanceof Integer) {
                    ((EditText) targetObject).setSelection(((Integer) attributeValue).intValue());
                    return true;
                }
                break;
            }
            case 199: {
                // Shadow color is passed as an int here, not as an Integer. A null value is only
                // passed to validateNumber; nothing is set, and the case returns false if that
                // call returns.
                if (targetObject instanceof TextView) {
                    if (attributeValue instanceof ColorResource) {
                        ViewAttributeSetters.setShadowColor(ResourceResolver.resolveColor(targetObject, (ColorResource) attributeValue), (TextView) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Number) {
                        ViewAttributeSetters.setShadowColor(ResourceResolver.numberToColor((Number) attributeValue), (TextView) targetObject);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof Number) {
                        ResourceResolver.validateNumber((Number) attributeValue);
                    }
                }
                break;
            }
            case 200: {
                // The shadow X offset is resolved to a float from a Dimension or any Number.
                if (targetObject instanceof TextView) {
                    if (attributeValue instanceof Dimension) {
                        ViewAttributeSetters.setShadowDx(ResourceResolver.resolveFloatDimension(targetObject, (Dimension) attributeValue), (TextView) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Number) {
                        ViewAttributeSetters.setShadowDx(ResourceResolver.resolveNumber((Number) attributeValue), (TextView) targetObject);
                        return true;
                    }
                }
                break;
            }
            case 201: {
                // The shadow Y offset uses the same float conversions.
                if (targetObject instanceof TextView) {
                    if (attributeValue instanceof Dimension) {
                        ViewAttributeSetters.setShadowDy(ResourceResolver.resolveFloatDimension(targetObject, (Dimension) attributeValue), (TextView) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Number) {
                        ViewAttributeSetters.setShadowDy(ResourceResolver.resolveNumber((Number) attributeValue), (TextView) targetObject);
                        return true;
                    }
                }
                break;
            }
            case 202: {
                // The shadow radius uses the same float conversions.
                if (targetObject instanceof TextView) {
                    if (attributeValue instanceof Dimension) {
                        ViewAttributeSetters.setShadowRadius(ResourceResolver.resolveFloatDimension(targetObject, (Dimension) attributeValue), (TextView) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Number) {
                        ViewAttributeSetters.setShadowRadius(ResourceResolver.resolveNumber((Number) attributeValue), (TextView) targetObject);
                        return true;
                    }
                }
                break;
            }
            case 203: {
                // The Integer is a LinearLayout show-dividers mask.
                if (targetObject instanceof LinearLayout && attributeValue instanceof Integer) {
                    ((LinearLayout) targetObject).setShowDividers((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 204: {
                // The Boolean is unboxed into TextView.setShowSoftInputOnFocus.
                if (targetObject instanceof TextView && attributeValue instanceof Boolean) {
                    ((TextView) targetObject).setShowSoftInputOnFocus((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 205: {
                // Requires an Integer[] of column indexes; an int[] fails the instanceof test.
                if (targetObject instanceof TableLayout && attributeValue instanceof Integer[]) {
                    ViewAttributeSetters.setColumnsShrink((Integer[]) attributeValue, (TableLayout) targetObject);
                    return true;
                }
                break;
            }
            case 206: {
                // The Boolean is unboxed and calls the one-argument setSingleLine.
                if (targetObject instanceof TextView && attributeValue instanceof Boolean) {
                    ((TextView) targetObject).setSingleLine(((Boolean) attributeValue).booleanValue());
                    return true;
                }
                break;
            }
            case 207: {
                // Same image drawable resolution and setter as ordinal 78.
                if (targetObject instanceof ImageView) {
                    if (attributeValue != null && !(attributeValue instanceof Drawable)) {
                        if (attributeValue instanceof DrawableResource) {
                            Drawable drawable = resolver.drawable(targetObject, (DrawableResource) attributeValue);
                            ((ImageView) targetObject).setImageDrawable(drawable);
                            return true;
                        }
                        if (attributeValue instanceof Picture) {
                            Drawable drawable = resolver.drawable(targetObject, (Picture) attributeValue);
                            ((ImageView) targetObject).setImageDrawable(drawable);
                            return true;
                        }
                        if (attributeValue instanceof Integer) {
                            Drawable drawable = resolver.drawable(targetObject, ((Integer) attributeValue).intValue());
                            ((ImageView) targetObject).setImageDrawable(drawable);
                            return true;
                        }
                        break;
                    }
                    Drawable drawable = resolver.drawableOf(targetObject, (Drawable) attributeValue);
                    ((ImageView) targetObject).setImageDrawable(drawable);
                    return true;
                }
                break;
            }
            case 208: {
                // The test admits every value, including null, so setSoundEffects's boolean alone
                // decides the result.
                if (targetObject instanceof View && (attributeValue == null || attributeValue instanceof Object)
                        && ViewAttributeSetters.setSoundEffects(attributeValue, targetObject)) {
                    return true;
                }
                break;
            }
            case 209: {
                // Column stretching takes the same Integer[] shape as column shrinking.
                if (targetObject instanceof TableLayout && attributeValue instanceof Integer[]) {
                    ViewAttributeSetters.setColumnsStretch((Integer[]) attributeValue, (TableLayout) targetObject);
                    return true;
                }
                break;
            }
            case 210: {
                // The Integer is one of the GridView stretch mode constants.
                if (targetObject instanceof GridView && attributeValue instanceof Integer) {
                    ((GridView) targetObject).setStretchMode((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 212: {
                // TextView targets go through the setTextSource helper. TextSwitcher is not a
                // TextView, so it gets its own branch with TextSwitcher.setText. Null is set in
                // both branches.
                if (targetObject instanceof TextView) {
                    if (attributeValue instanceof TextSource) {
                        ViewAttributeSetters.setTextSource(ResourceResolver.resolveText(targetObject, (TextSource) attributeValue), (TextView) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        ViewAttributeSetters.setTextSource(ResourceResolver.resolveText(targetObject, ((Integer) attributeValue).intValue()), (TextView) targetObject);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof CharSequence) {
                        ViewAttributeSetters.setTextSource((CharSequence) attributeValue, (TextView) targetObject);
                        return true;
                    }
                }
                // TextSwitcher copy of the three text forms, set with TextSwitcher.setText.
                if (targetObject instanceof TextSwitcher) {
                    if (attributeValue instanceof TextSource) {
                        CharSequence charSequence = ResourceResolver.resolveText(targetObject, (TextSource) attributeValue);
                        ((TextSwitcher) targetObject).setText(charSequence);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        CharSequence charSequence = ResourceResolver.resolveText(targetObject, ((Integer) attributeValue).intValue());
                        ((TextSwitcher) targetObject).setText(charSequence);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof CharSequence) {
                        ((TextSwitcher) targetObject).setText((CharSequence) attributeValue);
                        return true;
                    }
                }
                break;
            }
            case 213: {
                // Null is admitted and passed to setTextSpec.
                if (targetObject instanceof TextView && (attributeValue == null || attributeValue instanceof TextSpec)) {
                    ViewAttributeSetters.setTextSpec((TextSpec) attributeValue, (TextView) targetObject);
                    return true;
                }
                break;
            }
            case 214: {
                // Succeeds only if applyTextDirection returns true.
                if (targetObject instanceof View && attributeValue instanceof Integer
                        && ViewAttributeSetters.applyTextDirection(((Integer) attributeValue).intValue(), targetObject)) {
                    return true;
                }
                break;
            }
            case 215: {
                // The text alias goes through the instance helper, using the same three text
                // forms.
                if (targetObject instanceof TextView) {
                    if (attributeValue instanceof TextSource) {
                        this.setters.setTextAlias(ResourceResolver.resolveText(targetObject, (TextSource) attributeValue), (TextView) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        this.setters.setTextAlias(ResourceResolver.resolveText(targetObject, ((Integer) attributeValue).intValue()), (TextView) targetObject);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof CharSequence) {
                        this.setters.setTextAlias((CharSequence) attributeValue, (TextView) targetObject);
                        return true;
                    }
                }
                break;
            }
            case 216: {
                // An Integer goes to setTextAppearance, and a TextViewSpec goes to
                // setTextViewSpec.
                if (targetObject instanceof TextView && attributeValue instanceof Integer) {
                    ViewAttributeSetters.setTextAppearance(((Integer) attributeValue).intValue(), (TextView) targetObject);
                    return true;
                }
                if (targetObject instanceof TextView && attributeValue instanceof TextViewSpec) {
                    ViewAttributeSetters.setTextViewSpec((TextViewSpec) attributeValue, (TextView) targetObject);
                    return true;
                }
                break;
            }
            case 217: {
                // For text colors, null is treated like a ColorResource and resolved, and only a
                // non-null result is set. When resolution gives null, neither later branch can
                // match the value, so the method reports false and the current text color stays.
                if (targetObject instanceof TextView) {
                    if (attributeValue == null || attributeValue instanceof ColorResource) {
                        ColorStateList resolveColorStateList = ResourceResolver.resolveColorStateList(targetObject, (ColorResource) attributeValue);
                        if (resolveColorStateList != null) {
                            ((TextView) targetObject).setTextColor(resolveColorStateList);
                            return true;
                        }
                    }
                    if (attributeValue instanceof Number) {
                        ColorStateList colorStateList = ResourceResolver.numberToColorStateList((Number) attributeValue);
                        if (colorStateList != null) {
                            ((TextView) targetObject).setTextColor(colorStateList);
                            return true;
                        }
                    }
                    if (attributeValue instanceof ColorStateList) {
                        ((TextView) targetObject).setTextColor((ColorStateList) attributeValue);
                        return true;
                    }
                }
                break;
            }
            case 218: {
                // Hint text color follows the same rules as the text color.
                if (targetObject instanceof TextView) {
                    if (attributeValue == null || attributeValue instanceof ColorResource) {
                        ColorStateList resolveColorStateList = ResourceResolver.resolveColorStateList(targetObject, (ColorResource) attributeValue);
                        if (resolveColorStateList != null) {
                            ((TextView) targetObject).setHintTextColor(resolveColorStateList);
                            return true;
                        }
                    }
                    if (attributeValue instanceof Number) {
                        ColorStateList colorStateList = ResourceResolver.numberToColorStateList((Number) attributeValue);
                        if (colorStateList != null) {
                            ((TextView) targetObject).setHintTextColor(colorStateList);
                            return true;
                        }
                    }
                    if (attributeValue instanceof ColorStateList) {
                        ((TextView) targetObject).setHintTextColor((ColorStateList) attributeValue);
                        return true;
                    }
                }
                break;
            }
            case 219: {
                // Link text color follows the same rules as the text color.
                if (targetObject instanceof TextView) {
                    if (attributeValue == null || attributeValue instanceof ColorResource) {
                        ColorStateList resolveColorStateList = ResourceResolver.resolveColorStateList(targetObject, (ColorResource) attributeValue);
                        if (resolveColorStateList != null) {
                            ((TextView) targetObject).setLinkTextColor(resolveColorStateList);
                            return true;
                        }
                    }
                    if (attributeValue instanceof Number) {
                        ColorStateList colorStateList = ResourceResolver.numberToColorStateList((Number) attributeValue);
                        if (colorStateList != null) {
                            ((TextView) targetObject).setLinkTextColor(colorStateList);
                            return true;
                        }
                    }
                    if (attributeValue instanceof ColorStateList) {
                        ((TextView) targetObject).setLinkTextColor((ColorStateList) attributeValue);
                        return true;
                    }
                }
                break;
            }
            case 220: {
                // The Integer is one of the View text alignment constants.
                if (targetObject instanceof View && attributeValue instanceof Integer) {
                    ViewAttributeSetters.setTextAlignment(((Integer) attributeValue).intValue(), targetObject);
                    return true;
                }
                break;
            }
            case 221: {
                // The Boolean is unboxed into setTextIsSelectable.
                if (targetObject instanceof TextView && attributeValue instanceof Boolean) {
                    ((TextView) targetObject).setTextIsSelectable((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 222: {
                // The text content helper takes all three text forms, including null.
                if (targetObject instanceof TextView) {
                    if (attributeValue instanceof TextSource) {
                        ViewAttributeSetters.setTextContent(ResourceResolver.resolveText(targetObject, (TextSource) attributeValue), (TextView) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        ViewAttributeSetters.setTextContent(ResourceResolver.resolveText(targetObject, ((Integer) attributeValue).intValue()), (TextView) targetObject);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof CharSequence) {
                        ViewAttributeSetters.setTextContent((CharSequence) attributeValue, (TextView) targetObject);
                        return true;
                    }
                }
                break;
            }
            case 223: {
                // ToggleButton uses a helper and Switch uses its own setTextOff. Both extend
                // CompoundButton, but neither extends the other.
                if (targetObject instanceof ToggleButton) {
                    if (attributeValue instanceof TextSource) {
                        ViewAttributeSetters.setToggleTextOff(ResourceResolver.resolveText(targetObject, (TextSource) attributeValue), (ToggleButton) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        ViewAttributeSetters.setToggleTextOff(ResourceResolver.resolveText(targetObject, ((Integer) attributeValue).intValue()), (ToggleButton) targetObject);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof CharSequence) {
                        ViewAttributeSetters.setToggleTextOff((CharSequence) attributeValue, (ToggleButton) targetObject);
                        return true;
                    }
                }
                // Switch copy of the off text, set through Switch.setTextOff.
                if (targetObject instanceof Switch) {
                    if (attributeValue instanceof TextSource) {
                        CharSequence charSequence = ResourceResolver.resolveText(targetObject, (TextSource) attributeValue);
                        ((Switch) targetObject).setTextOff(charSequence);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        CharSequence charSequence = ResourceResolver.resolveText(targetObject, ((Integer) attributeValue).intValue());
                        ((Switch) targetObject).setTextOff(charSequence);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof CharSequence) {
                        ((Switch) targetObject).setTextOff((CharSequence) attributeValue);
                        return true;
                    }
                }
                break;
            }
            case 224: {
                // The on text mirrors the off text, with the ToggleButton helper first.
                if (targetObject instanceof ToggleButton) {
                    if (attributeValue instanceof TextSource) {
                        ViewAttributeSetters.setToggleTextOn(ResourceResolver.resolveText(targetObject, (TextSource) attributeValue), (ToggleButton) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        ViewAttributeSetters.setToggleTextOn(ResourceResolver.resolveText(targetObject, ((Integer) attributeValue).intValue()), (ToggleButton) targetObject);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof CharSequence) {
                        ViewAttributeSetters.setToggleTextOn((CharSequence) attributeValue, (ToggleButton) targetObject);
                        return true;
                    }
                }
                // Switch copy of the on text.
                if (targetObject instanceof Switch) {
                    if (attributeValue instanceof TextSource) {
                        CharSequence charSequence = ResourceResolver.resolveText(targetObject, (TextSource) attributeValue);
                        ((Switch) targetObject).setTextOn(charSequence);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        CharSequence charSequence = ResourceResolver.resolveText(targetObject, ((Integer) attributeValue).intValue());
                        ((Switch) targetObject).setTextOn(charSequence);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof CharSequence) {
                        ((Switch) targetObject).setTextOn((CharSequence) attributeValue);
                        return true;
                    }
                }
                break;
            }
            case 225: {
                // Text size is resolved to a float from a Dimension or any Number before the
                // helper is called.
                if (targetObject instanceof TextView) {
                    if (attributeValue instanceof Dimension) {
                        ViewAttributeSetters.setTextSizeDimension(ResourceResolver.resolveFloatDimension(targetObject, (Dimension) attributeValue), (TextView) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Number) {
                        ViewAttributeSetters.setTextSizeDimension(ResourceResolver.resolveNumber((Number) attributeValue), (TextView) targetObject);
                        return true;
                    }
                }
                break;
            }
            case 226: {
                // The Integer is a Typeface style constant.
                if (targetObject instanceof TextView && attributeValue instanceof Integer) {
                    ViewAttributeSetters.setTypefaceStyle(((Integer) attributeValue).intValue(), (TextView) targetObject);
                    return true;
                }
                break;
            }
            case 227: {
                // A non-null TextFormat is passed to setMetricsRecorder.
                if (targetObject instanceof TextView && attributeValue instanceof TextFormat) {
                    ViewAttributeSetters.setMetricsRecorder((TextFormat) attributeValue, (TextView) targetObject);
                    return true;
                }
                break;
            }
            case 228: {
                // For the thumb, null and Drawables share drawableOf, while resources resolve
                // through drawable. A Switch is not an AbsSeekBar, so it skips the first block and
                // reaches setThumbTint, which accepts any value and decides the result by its
                // boolean.
                if (targetObject instanceof AbsSeekBar) {
                    if (attributeValue == null) {
                        ViewAttributeSetters.setThumb(resolver.drawableOf(targetObject, (Drawable) attributeValue), (AbsSeekBar) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Drawable) {
                        ViewAttributeSetters.setThumb(resolver.drawableOf(targetObject, (Drawable) attributeValue), (AbsSeekBar) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof DrawableResource) {
                        ViewAttributeSetters.setThumb(resolver.drawable(targetObject, (DrawableResource) attributeValue), (AbsSeekBar) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Picture) {
                        ViewAttributeSetters.setThumb(resolver.drawable(targetObject, (Picture) attributeValue), (AbsSeekBar) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        ViewAttributeSetters.setThumb(resolver.drawable(targetObject, ((Integer) attributeValue).intValue()), (AbsSeekBar) targetObject);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof Drawable) {
                        ViewAttributeSetters.setThumb((Drawable) attributeValue, (AbsSeekBar) targetObject);
                        return true;
                    }
                }
                if (targetObject instanceof Switch && (attributeValue == null || attributeValue instanceof Object)
                        && ViewAttributeSetters.setThumbTint(attributeValue, (Switch) targetObject)) {
                    return true;
                }
                break;
            }
            case 229: {
                // Uses the same normalisation as the background color. The null cast to Integer
                // gives the argument the type the helper takes.
                if (targetObject instanceof ImageView) {
                    if (attributeValue instanceof ColorResource) {
                        ViewAttributeSetters.setImageTintColor(Integer.valueOf(ResourceResolver.resolveColor(targetObject, (ColorResource) attributeValue)), (ImageView) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Number) {
                        ViewAttributeSetters.setImageTintColor(Integer.valueOf(ResourceResolver.numberToColor((Number) attributeValue)), (ImageView) targetObject);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof Number) {
                        ResourceResolver.validateNumber((Number) attributeValue);
                        ViewAttributeSetters.setImageTintColor((Integer) null, (ImageView) targetObject);
                        return true;
                    }
                }
                break;
            }
            case 230: {
                // The value is converted with the color conversions, resolveColor or
                // numberToColor, before it goes to setImageTintMode. Null follows the
                // validateNumber path of ordinal 229.
                if (targetObject instanceof ImageView) {
                    if (attributeValue instanceof ColorResource) {
                        ViewAttributeSetters.setImageTintMode(Integer.valueOf(ResourceResolver.resolveColor(targetObject, (ColorResource) attributeValue)), (ImageView) targetObject);
                        return true;
                    }
                    if (attributeValue instanceof Number) {
                        ViewAttributeSetters.setImageTintMode(Integer.valueOf(ResourceResolver.numberToColor((Number) attributeValue)), (ImageView) targetObject);
                        return true;
                    }
                    if (attributeValue == null || attributeValue instanceof Number) {
                        ResourceResolver.validateNumber((Number) attributeValue);
                        ViewAttributeSetters.setImageTintMode((Integer) null, (ImageView) targetObject);
                        return true;
                    }
                }
                break;
            }
            case 231: {
                // Null is admitted, so the transformation method can be removed.
                if (targetObject instanceof TextView && (attributeValue == null || attributeValue instanceof TransformationMethod)) {
                    ((TextView) targetObject).setTransformationMethod((TransformationMethod) attributeValue);
                    return true;
                }
                break;
            }
            case 232: {
                // A non-null String is passed to setTransitionName.
                if (targetObject instanceof View && attributeValue instanceof String) {
                    ViewAttributeSetters.setTransitionName((String) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 233: {
                // Translation Z takes the same two shapes as elevation, a Dimension or a Number.
                if (targetObject instanceof View && attributeValue instanceof Dimension) {
                    ViewAttributeSetters.setTranslationZ((Dimension) attributeValue, targetObject);
                    return true;
                }
                if (targetObject instanceof View && attributeValue instanceof Number) {
                    ViewAttributeSetters.setTranslationZ((Number) attributeValue, targetObject);
                    return true;
                }
                break;
            }
            case 234: {
                // The touch delegate accepts any non-null object; the result depends on the
                // helper's boolean.
                if (targetObject instanceof View && attributeValue instanceof Object
                        && ViewAttributeSetters.setTouchDelegate(attributeValue, targetObject)) {
                    return true;
                }
                break;
            }
            case 235: {
                // The tooltip accepts any non-null object; the result depends on the helper's
                // boolean.
                if (targetObject instanceof View && attributeValue instanceof Object
                        && ViewAttributeSetters.setTooltipText(attributeValue, targetObject)) {
                    return true;
                }
                break;
            }
            case 236: {
                // The NumberPicker value is set after its bounds under ordinals 121 and 128.
                if (targetObject instanceof NumberPicker && attributeValue instanceof Integer) {
                    ((NumberPicker) targetObject).setValue((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 237: {
                // The Boolean is unboxed into setVerticalFadingEdgeEnabled.
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    targetObject.setVerticalFadingEdgeEnabled((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 238: {
                // The Boolean is unboxed into setVerticalScrollBarEnabled.
                if (targetObject instanceof View && attributeValue instanceof Boolean) {
                    targetObject.setVerticalScrollBarEnabled((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            case 239: {
                // Vertical spacing takes a raw Integer with no conversion.
                if (targetObject instanceof GridView && attributeValue instanceof Integer) {
                    ((GridView) targetObject).setVerticalSpacing((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 240: {
                // The path form of the video source; ordinal 241 takes a Uri.
                if (targetObject instanceof VideoView && attributeValue instanceof String) {
                    ((VideoView) targetObject).setVideoPath((String) attributeValue);
                    return true;
                }
                break;
            }
            case 241: {
                // The Uri form of the video source.
                if (targetObject instanceof VideoView && attributeValue instanceof Uri) {
                    ((VideoView) targetObject).setVideoURI((Uri) attributeValue);
                    return true;
                }
                break;
            }
            case 242: {
                // A LayoutItem goes to the instance helper and a PagerAdapter to the static
                // helper. Ordinal 69 has its own route for FragmentPagerAdapter.
                if (targetObject instanceof ViewPager && attributeValue instanceof LayoutItem) {
                    this.setters.setLayoutItem((LayoutItem) attributeValue, (ViewPager) targetObject);
                    return true;
                }
                if (targetObject instanceof ViewPager && attributeValue instanceof PagerAdapter) {
                    ViewAttributeSetters.setPagerAdapter((PagerAdapter) attributeValue, (ViewPager) targetObject);
                    return true;
                }
                break;
            }
            case 243: {
                // The Integer is the ViewPager page index, unboxed into setCurrentItem.
                if (targetObject instanceof ViewPager && attributeValue instanceof Integer) {
                    ((ViewPager) targetObject).setCurrentItem(((Integer) attributeValue).intValue());
                    return true;
                }
                break;
            }
            case 244: {
                // Null or a List goes to setPagerItems. handleEvent clears this key with
                // clearPagerItems.
                if (targetObject instanceof ViewPager && (attributeValue == null || attributeValue instanceof List)) {
                    ViewAttributeSetters.setPagerItems((List) attributeValue, (ViewPager) targetObject);
                    return true;
                }
                break;
            }
            case 245: {
                // The Integer is passed unchanged as the offscreen page limit.
                if (targetObject instanceof ViewPager && attributeValue instanceof Integer) {
                    ((ViewPager) targetObject).setOffscreenPageLimit((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 246: {
                // The page margin uses the offset conversions.
                if (targetObject instanceof ViewPager) {
                    if (attributeValue instanceof Dimension) {
                        int dimension = ResourceResolver.resolveDimensionPadding(targetObject, (Dimension) attributeValue);
                        ((ViewPager) targetObject).setPageMargin(dimension);
                        return true;
                    }
                    if (attributeValue instanceof Integer) {
                        int dimension = ResourceResolver.toPixelOffset((Integer) attributeValue);
                        ((ViewPager) targetObject).setPageMargin(dimension);
                        return true;
                    }
                }
                break;
            }
            case 247: {
                // Null is admitted, and handleEvent also passes null to this helper.
                if (targetObject instanceof ViewPager && (attributeValue == null || attributeValue instanceof ViewPager.PageTransformer)) {
                    ViewAttributeSetters.setPageTransformer((ViewPager.PageTransformer) attributeValue, (ViewPager) targetObject);
                    return true;
                }
                break;
            }
            case 248: {
                // The Integer is one of VISIBLE, INVISIBLE or GONE, and it is not validated here.
                if (targetObject instanceof View && attributeValue instanceof Integer) {
                    targetObject.setVisibility((Integer) attributeValue);
                    return true;
                }
                break;
            }
            case 249: {
                // Only a non-null WebViewClient is accepted.
                if (targetObject instanceof WebView && attributeValue instanceof WebViewClient) {
                    ((WebView) targetObject).setWebViewClient((WebViewClient) attributeValue);
                    return true;
                }
                break;
            }
            case 250: {
                // The URL String goes through setWebUrl.
                if (targetObject instanceof WebView && attributeValue instanceof String) {
                    ViewAttributeSetters.setWebUrl((String) attributeValue, (WebView) targetObject);
                    return true;
                }
                break;
            }
            case 251: {
                // The URL String is loaded directly with WebView.loadUrl.
                if (targetObject instanceof WebView && attributeValue instanceof String) {
                    ((WebView) targetObject).loadUrl((String) attributeValue);
                    return true;
                }
                break;
            }
            case 252: {
                // The Float is unboxed into setWeightSum.
                if (targetObject instanceof LinearLayout && attributeValue instanceof Float) {
                    ((LinearLayout) targetObject).setWeightSum((Float) attributeValue);
                    return true;
                }
                break;
            }
            case 253: {
                // The Boolean is unboxed into setWrapSelectorWheel.
                if (targetObject instanceof NumberPicker && attributeValue instanceof Boolean) {
                    ((NumberPicker) targetObject).setWrapSelectorWheel((Boolean) attributeValue);
                    return true;
                }
                break;
            }
            // Ordinals without a case land here and yield false.
            default:
                break;
            }
        }
        // Reached from every break above: no branch accepted the view and value pair.
        return false;
    }

    /**
     * Removes or resets the attribute for key on the held view, without a value. Only the adapter,
     * listener, pager item and page transformer ordinals are handled. Cases that call a setter
     * helper with null succeed only if that helper returns true, while the clear* helpers report
     * true once the view type matches.
     */
    @Override
    public final boolean handleEvent(AttributeKey key, ViewHolder<?> targetView) {
        // Reads the holder's view field directly rather than through getView(). If the field is
        // null, every instanceof test fails and the method returns false.
        View targetObject = targetView.view;
        if (key instanceof ViewAttribute) {
            // Clears the attribute; dispatched by the ordinal of its ViewAttribute constant.
            switch (((ViewAttribute) key).ordinal()) {
            // In this method ordinal 113 clears adapters, tested from the most specific class
            // down: ListView, GridView, AutoCompleteTextView, ViewPager, then any ViewGroup. The
            // ViewGroup test must stay last, because ListView, GridView and ViewPager are
            // ViewGroups and would otherwise reach the generic clear.
            case 113: {
                if (targetObject instanceof ListView) {
                    ViewAttributeSetters.clearListAdapter((ListView) targetObject);
                    return true;
                }
                if (targetObject instanceof GridView) {
                    ViewAttributeSetters.clearGridAdapter((GridView) targetObject);
                    return true;
                }
                if (targetObject instanceof AutoCompleteTextView) {
                    ViewAttributeSetters.clearAutoCompleteAdapter((AutoCompleteTextView) targetObject);
                    return true;
                }
                if (targetObject instanceof ViewPager) {
                    ViewAttributeSetters.clearViewPagerAdapter((ViewPager) targetObject);
                    return true;
                }
                if (targetObject instanceof ViewGroup) {
                    ViewAttributeSetters.clearViewGroupAdapter((ViewGroup) targetObject);
                    return true;
                }
                break;
            }
            case 138: {
                // The attach-state listener is cleared with a dedicated helper rather than by
                // passing null.
                if (targetObject instanceof View) {
                    ViewAttributeSetters.clearAttachStateListener(targetObject);
                    return true;
                }
                break;
            }
            case 139: {
                // Passes null to the same helper that sets click listeners.
                if (targetObject instanceof View && ViewAttributeSetters.setOnClickListener(null, targetObject)) {
                    return true;
                }
                break;
            }
            case 143: {
                // The typed null selects the OnEditorActionListener overload.
                if (targetObject instanceof TextView
                        && ViewAttributeSetters.setOnEditorActionListener((TextView.OnEditorActionListener) null, (TextView) targetObject)) {
                    return true;
                }
                break;
            }
            case 148: {
                // The layout-change listener is removed by passing a typed null to its setter
                // helper.
                if (targetObject instanceof View
                        && ViewAttributeSetters.setOnLayoutChangeListener((View.OnLayoutChangeListener) null, targetObject)) {
                    return true;
                }
                break;
            }
            case 149: {
                // Uses the same clearFocusChange call as the null path in handleEventWithValue.
                if (targetObject instanceof View && ViewAttributeSetters.clearFocusChange(targetObject)) {
                    return true;
                }
                break;
            }
            case 151: {
                // The holder is passed so the helper can drop the binding's listener.
                if (targetObject instanceof View
                        && ViewAttributeSetters.setViewStateListener((ViewAttribute.ViewStateListener) null, targetObject, targetView)) {
                    return true;
                }
                break;
            }
            case 152: {
                // The predicate is cleared the same way as the state listener.
                if (targetObject instanceof View
                        && ViewAttributeSetters.setViewPredicate((ViewAttribute.ViewPredicate) null, targetObject, targetView)) {
                    return true;
                }
                break;
            }
            case 154: {
                // The RadioGroup listener is removed through a dedicated helper.
                if (targetObject instanceof RadioGroup) {
                    ViewAttributeSetters.clearCheckedChangeListener((RadioGroup) targetObject);
                    return true;
                }
                break;
            }
            case 155: {
                // The refresh listener is removed through a dedicated helper.
                if (targetObject instanceof SwipeRefreshLayout) {
                    ViewAttributeSetters.clearRefreshListener((SwipeRefreshLayout) targetObject);
                    return true;
                }
                break;
            }
            case 158: {
                // The TextWatcher is removed by calling the setter helper with null and the
                // holder.
                if (targetObject instanceof TextView
                        && ViewAttributeSetters.setTextWatcher((TextWatcher) null, (TextView) targetObject, targetView)) {
                    return true;
                }
                break;
            }
            case 159: {
                // The time-change listener is removed through a dedicated helper.
                if (targetObject instanceof TimePicker) {
                    ViewAttributeSetters.clearTimeChangedListener((TimePicker) targetObject);
                    return true;
                }
                break;
            }
            case 160: {
                // The touch listener is removed by passing a typed null to its helper.
                if (targetObject instanceof View
                        && ViewAttributeSetters.setOnTouchListener((View.OnTouchListener) null, targetObject)) {
                    return true;
                }
                break;
            }
            case 244: {
                // Pager items are cleared through a dedicated helper.
                if (targetObject instanceof ViewPager) {
                    ViewAttributeSetters.clearPagerItems((ViewPager) targetObject);
                    return true;
                }
                break;
            }
            case 247: {
                // The page transformer is removed by passing a typed null to its helper.
                if (targetObject instanceof ViewPager
                        && ViewAttributeSetters.setPageTransformer((ViewPager.PageTransformer) null, (ViewPager) targetObject)) {
                    return true;
                }
                break;
            }
            // Every other ordinal, including those that can be set with a value, has no clearing
            // here and gives false.
            default:
                break;
            }
        }
        return false;
    }

    /**
     * Retypes obj to a type that is both a ListAdapter and Filterable so that
     * AutoCompleteTextView.setAdapter accepts it. The cast is unchecked, so the caller's
     * instanceof test is what guarantees the type, and null passes through.
     */
    @SuppressWarnings("unchecked")
    private static <T extends ListAdapter & Filterable> T filterableAdapterOf(Object obj) {
        return (T) obj;
    }

    /**
     * Retypes obj as an Adapter for the raw AdapterView.setAdapter call. The caller's instanceof
     * test is what guarantees the type, and null passes through unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Adapter> T adapterOf(Object obj) {
        return (T) obj;
    }
}
