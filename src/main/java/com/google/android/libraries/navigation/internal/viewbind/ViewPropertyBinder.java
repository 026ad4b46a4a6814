/*
 * Applies one bound property value to a view by dispatching on the property's attribute enum and
 * the view's runtime class. handleEventWithValue picks a switch by testing whether the property is
 * a CompassButtonView.Attribute or a StepCueAttribute, then switches on the enum ordinal. Each
 * case casts and calls a view setter only when both the view class and the value type match, then
 * returns true. Colour cases first convert ColorResource or Number values through ValueResolver's
 * static helpers. Any mismatch falls through to a final false, telling the caller the value was
 * not applied, while handleEvent, for events without a value, always reports false.
 */
package com.google.android.libraries.navigation.internal.viewbind;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.MultiIconView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NextTurnTextStyle;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NextTurnTextView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueAttribute;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueProperties;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueStyle;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueView;
import com.google.android.libraries.geo.mapcore.internal.ui.CompassButtonView;
import com.google.android.libraries.navigation.internal.binding.EventHandler2;
import com.google.android.libraries.navigation.internal.binding.Subject;
import com.google.android.libraries.navigation.internal.binding.ViewHolder;
import com.google.android.libraries.navigation.internal.db.ManeuverIcons.ManeuverEntry;
import com.google.android.libraries.navigation.internal.resolver.ValueResolver;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.resources2.Dimension;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

/**
 * Applies bound property values to the compass button and the guided navigation views held by a
 * {@link ViewHolder}.
 */
public final class ViewPropertyBinder implements EventHandler2 {

    private ValueResolver resolver;

    /**
     * Creates a new instance
     */
    public ViewPropertyBinder(ValueResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * The boolean result is the only signal of success: true means exactly one setter ran, false
     * means nothing on the view changed, for example a StepCueAttribute value that arrives for a
     * CompassButtonView.
     */
    @Override
    public final boolean handleEventWithValue(Subject property, Object newValue, ViewHolder<?> viewHolder) {
        // The view is read once from the holder, and every case tests its runtime class, so a
        // single binder can serve holders of any view type.
        final View view = viewHolder.view;

        // Cases follow the declaration order of the attribute enum constants.
        if (property instanceof CompassButtonView.Attribute) {
            // Because the cases key on ordinal, they depend on the enum's declaration order:
            // inserting or reordering a CompassButtonView.Attribute constant silently rebinds
            // them, e.g. swapping the first two constants would route zoom-in drawables to
            // setZoomOutDrawable.
            switch (((CompassButtonView.Attribute) property).ordinal()) {
                case 0:
                    if (view instanceof CompassButtonView) {
                        // Compass cases let null through to the setter alongside the typed value;
                        // a value of any other type skips the call and reaches break.
                        if (newValue == null || newValue instanceof DrawableResource) {
                            ((CompassButtonView) view).setZoomInDrawable((DrawableResource) newValue);
                            return true;
                        }
                    }
                    // break leaves this switch without returning, so execution continues to the
                    // StepCueAttribute test and, failing that, to the final false.
                    break;
                case 1:
                    if (view instanceof CompassButtonView) {
                        if (newValue == null || newValue instanceof DrawableResource) {
                            ((CompassButtonView) view).setZoomOutDrawable((DrawableResource) newValue);
                            return true;
                        }
                    }
                    break;
                case 2:
                    if (view instanceof CompassButtonView) {
                        if (newValue == null || newValue instanceof DrawableResource) {
                            ((CompassButtonView) view).setCompassIcon((DrawableResource) newValue);
                            return true;
                        }
                    }
                    break;
                case 3:
                    if (view instanceof CompassButtonView) {
                        // Mode values are enum constants of CompassButtonView, so only a
                        // CompassButtonView.Mode or null reaches setCompassMode.
                        if (newValue == null || newValue instanceof CompassButtonView.Mode) {
                            ((CompassButtonView) view).setCompassMode((CompassButtonView.Mode) newValue);
                            return true;
                        }
                    }
                    break;
                case 4:
                    if (view instanceof CompassButtonView) {
                        // Unlike the step cue flags below, a null Boolean is passed on to
                        // setCompassEnabled rather than rejected.
                        if (newValue == null || newValue instanceof Boolean) {
                            ((CompassButtonView) view).setCompassEnabled((Boolean) newValue);
                            return true;
                        }
                    }
                    break;
                case 5:
                    if (view instanceof CompassButtonView) {
                        // A Double or Integer is not a Float, so such values are rejected here and
                        // the method returns false; bind the size as a Float.
                        if (newValue == null || newValue instanceof Float) {
                            ((CompassButtonView) view).setIconSize((Float) newValue);
                            return true;
                        }
                    }
                    break;
                case 6:
                    if (view instanceof CompassButtonView) {
                        if (newValue == null || newValue instanceof CompassButtonView.IconStyle) {
                            ((CompassButtonView) view).setIconStyle((CompassButtonView.IconStyle) newValue);
                            return true;
                        }
                    }
                    break;
            }
        }

        // Most step cue cases test the value with instanceof alone, which is false for null, so a
        // null binding returns false without touching the view; only the colour cases 3, 10 and 13
        // give null its own path.
        if (property instanceof StepCueAttribute) {
            switch (((StepCueAttribute) property).ordinal()) {
                case 0:
                    // Example: a Boolean true bound to a StepCueView calls setAllowTwoLines(true)
                    // and returns true, while the same value bound to a MultiIconView falls to
                    // break.
                    if (view instanceof StepCueView && newValue instanceof Boolean) {
                        ((StepCueView) view).setAllowTwoLines((Boolean) newValue);
                        return true;
                    }
                    break;
                case 1:
                    if (view instanceof StepCueView && newValue instanceof Boolean) {
                        ((StepCueView) view).setIncludeFontPadding((Boolean) newValue);
                        return true;
                    }
                    break;
                case 2:
                    // One maneuver attribute serves two view types; ManeuverImageView is tested
                    // first, and a view that is neither falls to break with nothing applied.
                    if (view instanceof ManeuverImageView && newValue instanceof ManeuverEntry) {
                        ((ManeuverImageView) view).setManeuver((ManeuverEntry) newValue);
                        return true;
                    }
                    if (view instanceof NextTurnTextView && newValue instanceof ManeuverEntry) {
                        ((NextTurnTextView) view).setManeuver((ManeuverEntry) newValue);
                        return true;
                    }
                    break;
                case 3:
                    // The resolve attempts are repeated; a null value is passed to checkColor each time.
                    if (view instanceof ManeuverImageView) {
                        // Check order matters: a ColorResource is resolved with the view passed
                        // in, while any other Number, e.g. an Integer or Long, goes straight
                        // through toColor, and either result is given to setColor before returning
                        // true.
                        if (newValue instanceof ColorResource) {
                            int colorValue = ValueResolver.resolveColor(view, (ColorResource) newValue);
                            ((ManeuverImageView) view).setColor(colorValue);
                            return true;
                        } else if (newValue instanceof Number) {
                            int colorValue = ValueResolver.toColor((Number) newValue);
                            ((ManeuverImageView) view).setColor(colorValue);
                            return true;
                        } else if (newValue == null || newValue instanceof Integer) {
                            ValueResolver.checkColor((Number) newValue);
                        }
                        // Every later block repeats the same three tests on the same unchanged
                        // value, so the first block alone decides the outcome for a ColorResource
                        // or Number; a value of some other type, such as a String, passes through
                        // all blocks without any call.
                        if (newValue instanceof ColorResource) {
                            int colorValue = ValueResolver.resolveColor(view, (ColorResource) newValue);
                            ((ManeuverImageView) view).setColor(colorValue);
                            return true;
                        } else if (newValue instanceof Number) {
                            int colorValue = ValueResolver.toColor((Number) newValue);
                            ((ManeuverImageView) view).setColor(colorValue);
                            return true;
                        } else if (newValue == null || newValue instanceof Integer) {
                            ValueResolver.checkColor((Number) newValue);
                        }
                        if (newValue instanceof ColorResource) {
                            int colorValue = ValueResolver.resolveColor(view, (ColorResource) newValue);
                            ((ManeuverImageView) view).setColor(colorValue);
                            return true;
                        } else if (newValue instanceof Number) {
                            int colorValue = ValueResolver.toColor((Number) newValue);
                            ((ManeuverImageView) view).setColor(colorValue);
                            return true;
                        } else if (newValue == null || newValue instanceof Integer) {
                            ValueResolver.checkColor((Number) newValue);
                        }
                        if (newValue instanceof ColorResource) {
                            int colorValue = ValueResolver.resolveColor(view, (ColorResource) newValue);
                            ((ManeuverImageView) view).setColor(colorValue);
                            return true;
                        } else if (newValue instanceof Number) {
                            int colorValue = ValueResolver.toColor((Number) newValue);
                            ((ManeuverImageView) view).setColor(colorValue);
                            return true;
                        } else if (newValue == null || newValue instanceof Integer) {
                            ValueResolver.checkColor((Number) newValue);
                        }
                        if (newValue instanceof ColorResource) {
                            int colorValue = ValueResolver.resolveColor(view, (ColorResource) newValue);
                            ((ManeuverImageView) view).setColor(colorValue);
                            return true;
                        } else if (newValue instanceof Number) {
                            int colorValue = ValueResolver.toColor((Number) newValue);
                            ((ManeuverImageView) view).setColor(colorValue);
                            return true;
                        } else if (newValue == null || newValue instanceof Integer) {
                            ValueResolver.checkColor((Number) newValue);
                        }
                    }
                    // Reached when the ManeuverImageView blocks returned nothing, either because
                    // the view is a different class or because the value was null or of an
                    // unaccepted type; the same check order is applied with
                    // NextTurnTextView.setColor.
                    if (view instanceof NextTurnTextView) {
                        if (newValue instanceof ColorResource) {
                            // Example: a ColorResource bound to a NextTurnTextView is resolved
                            // with this view passed in and applied through setColor, returning
                            // true from the first block.
                            int colorValue = ValueResolver.resolveColor(view, (ColorResource) newValue);
                            ((NextTurnTextView) view).setColor(colorValue);
                            return true;
                        } else if (newValue instanceof Number) {
                            int colorValue = ValueResolver.toColor((Number) newValue);
                            ((NextTurnTextView) view).setColor(colorValue);
                            return true;
                        } else if (newValue == null || newValue instanceof Integer) {
                            ValueResolver.checkColor((Number) newValue);
                        }
                        if (newValue instanceof ColorResource) {
                            int colorValue = ValueResolver.resolveColor(view, (ColorResource) newValue);
                            ((NextTurnTextView) view).setColor(colorValue);
                            return true;
                        } else if (newValue instanceof Number) {
                            int colorValue = ValueResolver.toColor((Number) newValue);
                            ((NextTurnTextView) view).setColor(colorValue);
                            return true;
                        } else if (newValue == null || newValue instanceof Integer) {
                            ValueResolver.checkColor((Number) newValue);
                        }
                        if (newValue instanceof ColorResource) {
                            int colorValue = ValueResolver.resolveColor(view, (ColorResource) newValue);
                            ((NextTurnTextView) view).setColor(colorValue);
                            return true;
                        } else if (newValue instanceof Number) {
                            int colorValue = ValueResolver.toColor((Number) newValue);
                            ((NextTurnTextView) view).setColor(colorValue);
                            return true;
                        } else if (newValue == null || newValue instanceof Integer) {
                            ValueResolver.checkColor((Number) newValue);
                        }
                        if (newValue instanceof ColorResource) {
                            int colorValue = ValueResolver.resolveColor(view, (ColorResource) newValue);
                            ((NextTurnTextView) view).setColor(colorValue);
                            return true;
                        } else if (newValue instanceof Number) {
                            int colorValue = ValueResolver.toColor((Number) newValue);
                            ((NextTurnTextView) view).setColor(colorValue);
                            return true;
                        } else if (newValue == null || newValue instanceof Integer) {
                            ValueResolver.checkColor((Number) newValue);
                        }
                        if (newValue instanceof ColorResource) {
                            int colorValue = ValueResolver.resolveColor(view, (ColorResource) newValue);
                            ((NextTurnTextView) view).setColor(colorValue);
                            return true;
                        } else if (newValue instanceof Number) {
                            int colorValue = ValueResolver.toColor((Number) newValue);
                            ((NextTurnTextView) view).setColor(colorValue);
                            return true;
                        } else if (newValue == null || newValue instanceof Integer) {
                            ValueResolver.checkColor((Number) newValue);
                        }
                    }
                    // A null colour that survives the checkColor calls ends here, so it reports
                    // false and leaves the existing colour in place rather than clearing it.
                    break;
                case 4:
                    // The provider object is handed to the view as is; this binder does not read
                    // the icons from it.
                    if (view instanceof MultiIconView && newValue instanceof MultiIconView.IconsProvider) {
                        ((MultiIconView) view).setIconsFromProvider((MultiIconView.IconsProvider) newValue);
                        return true;
                    }
                    break;
                case 5:
                    // NextTurnTextView and StepCueView each have a setStyle with a different
                    // parameter type, so a NextTurnTextStyle bound to a StepCueView, or a
                    // StepCueStyle bound here, returns false.
                    if (view instanceof NextTurnTextView && newValue instanceof NextTurnTextStyle) {
                        ((NextTurnTextView) view).setStyle((NextTurnTextStyle) newValue);
                        return true;
                    }
                    break;
                case 6:
                    // Requires a non-null Boolean; a null value is rejected by instanceof and the
                    // flag keeps its previous state.
                    if (view instanceof StepCueView && newValue instanceof Boolean) {
                        ((StepCueView) view).setShowSingleCue((Boolean) newValue);
                        return true;
                    }
                    break;
                case 7:
                    // The whole StepCueProperties object is passed in one call rather than field
                    // by field.
                    if (view instanceof StepCueView && newValue instanceof StepCueProperties) {
                        ((StepCueView) view).setProperties((StepCueProperties) newValue);
                        return true;
                    }
                    break;
                case 8:
                    // Dimension values go to the view unconverted, with no ValueResolver step,
                    // unlike the colour cases.
                    if (view instanceof StepCueView && newValue instanceof Dimension) {
                        ((StepCueView) view).setFirstRowTextSize((Dimension) newValue);
                        return true;
                    }
                    break;
                case 9:
                    // Same shape as the first row size; the two cases differ only in which setter
                    // receives the Dimension.
                    if (view instanceof StepCueView && newValue instanceof Dimension) {
                        ((StepCueView) view).setSecondRowTextSize((Dimension) newValue);
                        return true;
                    }
                    break;
                case 10:
                    if (view instanceof StepCueView) {
                        // Null or a ColorResource goes to resolveColorStateList, and the result is
                        // applied only when it is non-null; a null result lets the Number test and
                        // later blocks run.
                        if (newValue == null || newValue instanceof ColorResource) {
                            ColorStateList value = ValueResolver.resolveColorStateList(view, (ColorResource) newValue);
                            if (value != null) {
                                ((StepCueView) view).setSecondaryTextColor(value);
                                return true;
                            }
                        }
                        // A Number becomes a ColorStateList through toColorStateList; a null
                        // result here also falls through rather than being passed to the setter.
                        if (newValue instanceof Number) {
                            ColorStateList value = ValueResolver.toColorStateList((Number) newValue);
                            if (value != null) {
                                ((StepCueView) view).setSecondaryTextColor(value);
                                return true;
                            }
                        }
                        // The blocks that follow repeat the same two conversions on the unchanged
                        // value, so a conversion that returned null above makes the same call
                        // again before control reaches the ColorStateList test.
                        if (newValue == null || newValue instanceof ColorResource) {
                            ColorStateList value = ValueResolver.resolveColorStateList(view, (ColorResource) newValue);
                            if (value != null) {
                                ((StepCueView) view).setSecondaryTextColor(value);
                                return true;
                            }
                        }
                        if (newValue instanceof Number) {
                            ColorStateList value = ValueResolver.toColorStateList((Number) newValue);
                            if (value != null) {
                                ((StepCueView) view).setSecondaryTextColor(value);
                                return true;
                            }
                        }
                        if (newValue == null || newValue instanceof ColorResource) {
                            ColorStateList value = ValueResolver.resolveColorStateList(view, (ColorResource) newValue);
                            if (value != null) {
                                ((StepCueView) view).setSecondaryTextColor(value);
                                return true;
                            }
                        }
                        if (newValue instanceof Number) {
                            ColorStateList value = ValueResolver.toColorStateList((Number) newValue);
                            if (value != null) {
                                ((StepCueView) view).setSecondaryTextColor(value);
                                return true;
                            }
                        }
                        if (newValue == null || newValue instanceof ColorResource) {
                            ColorStateList value = ValueResolver.resolveColorStateList(view, (ColorResource) newValue);
                            if (value != null) {
                                ((StepCueView) view).setSecondaryTextColor(value);
                                return true;
                            }
                        }
                        if (newValue instanceof Number) {
                            ColorStateList value = ValueResolver.toColorStateList((Number) newValue);
                            if (value != null) {
                                ((StepCueView) view).setSecondaryTextColor(value);
                                return true;
                            }
                        }
                        if (newValue == null || newValue instanceof ColorResource) {
                            ColorStateList value = ValueResolver.resolveColorStateList(view, (ColorResource) newValue);
                            if (value != null) {
                                ((StepCueView) view).setSecondaryTextColor(value);
                                return true;
                            }
                        }
                        if (newValue instanceof Number) {
                            ColorStateList value = ValueResolver.toColorStateList((Number) newValue);
                            if (value != null) {
                                ((StepCueView) view).setSecondaryTextColor(value);
                                return true;
                            }
                        }
                        // A ready ColorStateList matches none of the earlier tests and is applied
                        // unchanged here as the last option.
                        if (newValue instanceof ColorStateList) {
                            ((StepCueView) view).setSecondaryTextColor((ColorStateList) newValue);
                            return true;
                        }
                    }
                    // When every conversion yields null and the value is not a ColorStateList,
                    // break leads to false and the secondary colour is left as it was.
                    break;
                case 11:
                    // The showing policy type is nested in StepCueView, so only that exact type is
                    // accepted; any other value returns false.
                    if (view instanceof StepCueView && newValue instanceof StepCueView.StepCueShowingPolicy) {
                        ((StepCueView) view).setStepCueShowingPolicy((StepCueView.StepCueShowingPolicy) newValue);
                        return true;
                    }
                    break;
                case 12:
                    // Requires a StepCueStyle; a NextTurnTextStyle does not match here even though
                    // it is applied by the next-turn case above.
                    if (view instanceof StepCueView && newValue instanceof StepCueStyle) {
                        ((StepCueView) view).setStyle((StepCueStyle) newValue);
                        return true;
                    }
                    break;
                case 13:
                    // Uses the same conversion order as case 10 but feeds setTextColor; when the
                    // accepted colour types change, both cases must change together to stay
                    // consistent.
                    if (view instanceof StepCueView) {
                        if (newValue == null || newValue instanceof ColorResource) {
                            // Example: a ColorResource whose resolution returns a non-null list is
                            // applied at once; if resolution yields null, the Number test fails
                            // for it and the same resolution is attempted again in the next block.
                            ColorStateList value = ValueResolver.resolveColorStateList(view, (ColorResource) newValue);
                            if (value != null) {
                                ((StepCueView) view).setTextColor(value);
                                return true;
                            }
                        }
                        if (newValue instanceof Number) {
                            ColorStateList value = ValueResolver.toColorStateList((Number) newValue);
                            if (value != null) {
                                ((StepCueView) view).setTextColor(value);
                                return true;
                            }
                        }
                        if (newValue == null || newValue instanceof ColorResource) {
                            ColorStateList value = ValueResolver.resolveColorStateList(view, (ColorResource) newValue);
                            if (value != null) {
                                ((StepCueView) view).setTextColor(value);
                                return true;
                            }
                        }
                        if (newValue instanceof Number) {
                            ColorStateList value = ValueResolver.toColorStateList((Number) newValue);
                            if (value != null) {
                                ((StepCueView) view).setTextColor(value);
                                return true;
                            }
                        }
                        if (newValue == null || newValue instanceof ColorResource) {
                            ColorStateList value = ValueResolver.resolveColorStateList(view, (ColorResource) newValue);
                            if (value != null) {
                                ((StepCueView) view).setTextColor(value);
                                return true;
                            }
                        }
                        if (newValue instanceof Number) {
                            ColorStateList value = ValueResolver.toColorStateList((Number) newValue);
                            if (value != null) {
                                ((StepCueView) view).setTextColor(value);
                                return true;
                            }
                        }
                        if (newValue == null || newValue instanceof ColorResource) {
                            ColorStateList value = ValueResolver.resolveColorStateList(view, (ColorResource) newValue);
                            if (value != null) {
                                ((StepCueView) view).setTextColor(value);
                                return true;
                            }
                        }
                        if (newValue instanceof Number) {
                            ColorStateList value = ValueResolver.toColorStateList((Number) newValue);
                            if (value != null) {
                                ((StepCueView) view).setTextColor(value);
                                return true;
                            }
                        }
                        if (newValue == null || newValue instanceof ColorResource) {
                            ColorStateList value = ValueResolver.resolveColorStateList(view, (ColorResource) newValue);
                            if (value != null) {
                                ((StepCueView) view).setTextColor(value);
                                return true;
                            }
                        }
                        if (newValue instanceof Number) {
                            ColorStateList value = ValueResolver.toColorStateList((Number) newValue);
                            if (value != null) {
                                ((StepCueView) view).setTextColor(value);
                                return true;
                            }
                        }
                        // Reached directly by a ColorStateList value, or by any other value once
                        // every conversion above has returned null or been skipped.
                        if (newValue instanceof ColorStateList) {
                            ((StepCueView) view).setTextColor((ColorStateList) newValue);
                            return true;
                        }
                    }
                    // Falling out here means the text colour was not changed and the caller is
                    // told false.
                    break;
                case 14:
                    // A Typeface is applied directly; a null typeface is rejected by instanceof
                    // and the view keeps its current one.
                    if (view instanceof StepCueView && newValue instanceof Typeface) {
                        ((StepCueView) view).setTypeface((Typeface) newValue);
                        return true;
                    }
                    break;
            }
        }
        // Reached for a view of the wrong class, a value of the wrong type, an ordinal with no
        // case, a rejected colour, or a property that is neither attribute enum.
        return false;
    }

    @Override
    public final boolean handleEvent(Subject event, ViewHolder<?> viewHolder) {
        // Value-less events are never applied by this binder; it always answers false, marking
        // them as unhandled.
        return false;
    }
}
