/*
 * Builds renderable map images for location markers. These are label and balloon indicators from
 * drawable resources, colored circle markers from generated style protos, and bottom-anchored
 * callout overlays that combine an icon, a string and a text style. Two caches are shared across
 * calls. rendererCache holds one IndicatorSpec per resource id, created on demand under the
 * instance lock. styleCache holds one style supplier per color and label-flag key. clearStyles
 * releases the style of each cached spec from the image cache and empties rendererCache and the
 * text style cache; styleCache is not touched by it.
 */
package com.google.android.libraries.navigation.internal.locationrender;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.SparseArray;

import com.google.android.libraries.geo.mapcore.renderer.ImageResources;
import com.google.android.libraries.geo.mapcore.renderer.RenderPriority;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.base.Suppliers;
import com.google.android.libraries.navigation.internal.placemark.Feature;
import com.google.android.libraries.navigation.internal.extensions.FeatureExtension;
import com.google.android.libraries.navigation.internal.linestyle.EncodingType2;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.Layer;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.linestyle.StrokeParams;
import com.google.android.libraries.navigation.internal.linestyle.Style;
import com.google.android.libraries.navigation.internal.linestyle.ViewStyle;
import com.google.android.libraries.navigation.internal.mapoverlay.OverlayRenderable;
import com.google.android.libraries.navigation.internal.mapoverlay.SizeUnit;
import com.google.android.libraries.navigation.internal.overlay4.Transform;
import com.google.android.libraries.navigation.internal.overlay4.TransformOverlay;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.render.DrawMode;
import com.google.android.libraries.navigation.internal.render.ImageRenderer;
import com.google.android.libraries.navigation.internal.mylocation.CalloutStrings;
import com.google.android.libraries.navigation.internal.tracing.Trace;
import com.google.android.libraries.navigation.internal.ln.TraceSection;

import java.util.HashMap;
import java.util.Map;

public final class MarkerImageFactory {
    /**
     * Marker style suppliers keyed by color and label flag. Entries are added under the instance
     * lock and are never removed, not even by clearStyles.
     */
    private final Map<ImageKey, Supplier<ViewState>> styleCache = new HashMap<>();
    /**
     * One IndicatorSpec per drawable resource id. getCachedRenderer fills it on demand, and
     * clearStyles empties it after releasing each spec's style.
     */
    private final SparseArray<IndicatorSpec> rendererCache = new SparseArray<>();
    /**
     * Supplies the icon, text and label ViewStates for callout and text overlays. clearStyles
     * clears it together with rendererCache.
     */
    private final TextStyleCache styleBuilder;
    private final Resources resources;
    private final ImageRenderer renderer;

    /**
     * The callout always shows the GPS-signal-lost string. Arguments shift by one position:
     * iconRes lands in buildCalloutProto's colorProvider and, with iconSize, picks the text style;
     * padding picks the label style; fontSize and alpha pick the icon style.
     */
    public final OverlayHandle buildCalloutImage(int iconRes, int iconSize, int padding, int fontSize, int alpha) {
        return new OverlayHandle(this.renderer.overlayManager, buildCalloutProto(CalloutStrings.gpsSignalLostCalloutText, iconRes, iconSize, padding, fontSize, alpha));
    }

    /**
     * The renderable is built from the default, empty Overlay message and hidden before wrapping.
     * fetchCallout or fetchTextImage can later install real content into the handle.
     */
    public final OverlayHandle buildDefaultImage() {
        OverlayRenderable buildFeatureForRemoteOverlay = this.renderer.overlayManager.buildFeature(Overlay.DEFAULT_INSTANCE, EncodingType2.WORLD_ENCODING_LAT_LNG_E7);
        buildFeatureForRemoteOverlay.hide();
        return new OverlayHandle(this.renderer.overlayManager, buildFeatureForRemoteOverlay);
    }

    /**
     * Loads the image and creates the spec only on the first request for an id; SparseArray.get
     * returns null for a missing key. The method is synchronized, so concurrent callers for the
     * same id share one spec instead of each creating and caching their own.
     */
    private final synchronized IndicatorSpec getCachedRenderer(int rendererId) {
        IndicatorSpec renderer;
        renderer = this.rendererCache.get(rendererId);
        if (renderer == null) {
            renderer = IndicatorSpec.createFromRenderer(this.renderer, ImageResources.load(this.resources, rendererId));
            this.rendererCache.put(rendererId, renderer);
        }
        return renderer;
    }

    /**
     * The default spec is not stored in rendererCache, so clearStyles does not release its style.
     * The trailing 8 is passed to the RenderedIndicator constructor as is.
     */
    public final RenderedIndicator createTextImage(String text, RenderLayer renderLayer) {
        return new RenderedIndicator(this.renderer, text, IndicatorSpec.createDefault(this.renderer), renderLayer, 8);
    }

    /**
     * Uses the cached spec for textResId, so repeated labels from one resource reuse one loaded
     * image.
     */
    public final RenderedIndicator createLabelImage(int textResId, String text, RenderLayer layerZ) {
        return new RenderedIndicator(this.renderer, text, getCachedRenderer(textResId), layerZ);
    }

    /**
     * Shares the cached spec for iconResId in the same way as label images and hands the chevron
     * provider to DirectedIndicator.
     */
    public final DirectedIndicator createBalloonImage(int iconResId, String symbolPath, RenderLayer layerZ, ChevronProvider chevronProvider) {
        return new DirectedIndicator(this.renderer, symbolPath, getCachedRenderer(iconResId), layerZ, chevronProvider);
    }

    /**
     * Resolves colorRes through Resources to a color int, which together with showLabel forms the
     * style cache key.
     */
    public final Circle createColorMarker(int colorRes, boolean showLabel, RenderPriority level, RenderLayer z) {
        return new Circle(this.renderer.markerManager, buildMarkerStyleSupplier(this.resources.getColor(colorRes), showLabel, level, z));
    }

    /**
     * Returns a supplier that builds a transform overlay at 0,0 from the shared style supplier for
     * this color and label flag. Registration with the image cache sits inside the style
     * supplier's lambda rather than running directly in this method.
     */
    private final Supplier<TransformOverlay> buildMarkerStyleSupplier(int color, boolean showLabel, RenderPriority last, RenderLayer z) {
        Supplier<ViewState> supplier;
        ImageKey of = ImageKey.of(color, showLabel);
        // Doing containsKey and put under one lock keeps two threads from storing separate
        // suppliers for the same key.
        synchronized (this) {
            if (!this.styleCache.containsKey(of)) {
                supplier = Suppliers.a(() -> this.renderer.imageCache.register(buildMarkerStyle(color, showLabel, last)));
                this.styleCache.put(of, supplier);
            } else {
                supplier = this.styleCache.get(of);
            }
        }
        // Effectively-final copy of the supplier, so the lambda below can capture it.
        Supplier<ViewState> styleSupplier = supplier;
        return Suppliers.a(() -> {
            // Passes the style's ViewState, showLabel and the render layer's index into a new
            // overlay placed at 0,0.
            TransformOverlay overlay = this.renderer.createTransformOverlay(0.0, 0.0, 100, 0.0F, 2.0F, false, styleSupplier.get(), false, showLabel, DrawMode.DEFAULT, z.index, 0);
            // The size is applied by reading the transform, setting it to 100 pixels and writing
            // it back through setTransform.
            Transform transform = overlay.getTransform();
            transform.setSize(100.0F, SizeUnit.PIXEL);
            overlay.setTransform(transform);
            return overlay;
        });
    }

    /**
     * Assembles a Style with one stroke of width 0. The stroke's pattern Layer has priority from
     * last, colorIndex set to the raw color int, locked equal to showLabel and visible set to its
     * inverse, plus one rule holding an opaque color with type 1. Each field write on a builder is
     * preceded by a guard that calls r() when B() on the builder's current message is false.
     */
    private static Style buildMarkerStyle(int color, boolean showLabel, RenderPriority last) {
        // Forces alpha to 255 and keeps the RGB channels, so 0x80FF0000 becomes 0xFFFF0000. The
        // layer's colorIndex below still receives the unmodified value.
        int argb = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));
        Style.Builder style = (Style.Builder) Style.DEFAULT_INSTANCE.q();
        StrokeParams.Builder stroke = (StrokeParams.Builder) StrokeParams.DEFAULT_INSTANCE.q();
        if (!stroke.b_4.B()) {
            stroke.r();
        }
        StrokeParams strokeParams = (StrokeParams) stroke.b_4;
        // Each field write also sets the field's has-bit in bitField0; here bit 1 marks widthPx.
        strokeParams.bitField0 |= 1;
        strokeParams.widthPx = 0;
        Layer.Builder rule = (Layer.Builder) Layer.DEFAULT_INSTANCE.q();
        int level = last.getValue();
        if (!rule.b_4.B()) {
            rule.r();
        }
        Layer layer = (Layer) rule.b_4;
        layer.bitField0 |= 4;
        layer.priority = level;
        int colorIndex = color;
        if (!rule.b_4.B()) {
            rule.r();
        }
        Layer layer2 = (Layer) rule.b_4;
        layer2.bitField0 |= 2;
        layer2.colorIndex = colorIndex;
        boolean isVisible = showLabel;
        if (!rule.b_4.B()) {
            rule.r();
        }
        Layer layer3 = (Layer) rule.b_4;
        layer3.bitField0 |= 0x10;
        layer3.locked = isVisible;
        // With showLabel true the layer ends up locked=true and visible=false; with showLabel
        // false it is the reverse.
        boolean visible = !showLabel;
        if (!rule.b_4.B()) {
            rule.r();
        }
        Layer layer4 = (Layer) rule.b_4;
        layer4.bitField0 |= 8;
        layer4.visible = visible;
        ViewStyle.Builder viewStyle = (ViewStyle.Builder) ViewStyle.DEFAULT_INSTANCE.q();
        int x = argb;
        if (!viewStyle.b_4.B()) {
            viewStyle.r();
        }
        ViewStyle viewStyle2 = (ViewStyle) viewStyle.b_4;
        viewStyle2.bitField0 |= 1;
        viewStyle2.color = x;
        if (!viewStyle.b_4.B()) {
            viewStyle.r();
        }
        ViewStyle viewStyle3 = (ViewStyle) viewStyle.b_4;
        viewStyle3.bitField0 |= 8;
        viewStyle3.type = 1;
        // The opaque-color view style is added as a rule, and the resulting layer becomes the
        // stroke's patternSpec with has-bit 2.
        GeneratedMessageLite.Builder rule2 = rule.addRule(viewStyle);
        if (!stroke.b_4.B()) {
            stroke.r();
        }
        StrokeParams strokeParams2 = (StrokeParams) stroke.b_4;
        Layer p = (Layer) rule2.p();
        // getClass() acts only as a null check and throws NullPointerException before a null layer
        // could be assigned.
        p.getClass();
        strokeParams2.patternSpec = p;
        strokeParams2.bitField0 |= 2;
        // The stroke is added to an otherwise default Style, and the built message is returned.
        return (Style) style.addStroke(stroke).p();
    }

    /**
     * TextStyleCache is built on the renderer's image cache and on the same resources used to load
     * indicator images.
     */
    public MarkerImageFactory(Resources resources_, ImageRenderer imageRenderer) {
        this.resources = resources_;
        this.renderer = imageRenderer;
        this.styleBuilder = new TextStyleCache(imageRenderer.imageCache, resources_);
    }

    /**
     * Runs under the instance lock, so no getCachedRenderer call can add a spec partway through.
     * The trace section is closed on both normal and exceptional exit. If closing fails while an
     * exception is in flight, that failure is attached as suppressed and the original throwable is
     * rethrown.
     */
    public final synchronized void clearStyles() {
        TraceSection x = Trace.beginSection("destroyAllStyles");
        try {
            // Index-based walk over the SparseArray: keyAt(i) gives the id, and get(id) gives its
            // spec.
            for (int i = 0; i < this.rendererCache.size(); i++) {
                IndicatorSpec renderer = this.rendererCache.get(this.rendererCache.keyAt(i));
                this.renderer.imageCache.release(renderer.styleKey.getStyle());
            }
            // Clearing comes after the loop, so every spec's style is released before its entry is
            // dropped. The next getCachedRenderer for an id loads it again from resources.
            this.rendererCache.clear();
            this.styleBuilder.clear();
        } catch (Throwable th) {
            if (x != null) {
                try {
                    x.close();
                } catch (Throwable th2) {
                    SuppressedErrors.addSuppressed(th, th2);
                }
            }
            // Precise rethrow lets the caught Throwable propagate unwrapped, because the try body
            // throws no checked exceptions.
            throw th;
        }
        // Normal-path close; the catch branch closes on failure instead, so each path closes the
        // section once.
        if (x != null) {
            x.close();
        }
    }

    /**
     * Does nothing on a null handle. Otherwise it rebuilds the GPS-signal-lost callout with the
     * same argument shift as buildCalloutImage and swaps it into the existing handle.
     */
    public final void fetchCallout(int iconRes, int iconSize, int padding, int fontSize, int alpha, OverlayHandle overlayHandle) {
        if (overlayHandle == null) {
            return;
        }
        overlayHandle.setRenderable(buildCalloutProto(CalloutStrings.gpsSignalLostCalloutText, iconRes, iconSize, padding, fontSize, alpha));
    }

    /**
     * Points an existing indicator at the cached spec for rendererId, loading it on first use. The
     * trace section is closed in the same way as in clearStyles.
     */
    public final void updateImage(RenderedIndicator imageEntity, int rendererId) {
        TraceSection x = Trace.beginSection("updateImageEntity");
        try {
            imageEntity.setSpec(getCachedRenderer(rendererId));
        } catch (Throwable th) {
            if (x != null) {
                try {
                    x.close();
                } catch (Throwable th2) {
                    SuppressedErrors.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (x != null) {
            x.close();
        }
    }

    /**
     * Does nothing on a null handle. Otherwise the given string is used verbatim as the only
     * label, with no leading space, and the other arguments are forwarded to buildTextProto in
     * order.
     */
    public final void fetchTextImage(String gpsSignalLostCalloutText, int colorProvider, int fontSize, int alpha, OverlayHandle overlayHandle) {
        if (overlayHandle == null) {
            return;
        }
        overlayHandle.setRenderable(buildTextProto(gpsSignalLostCalloutText, colorProvider, fontSize, alpha));
    }

    /**
     * Builds an overlay holding two labels in order. The first is an icon-only label whose index
     * is the icon style's count. The second holds the resource string with a leading space, and
     * its index is the text style's count. The label group's order is the label style's count. The
     * overlay stores the NAV_CALLOUT layer index, a BOTTOM anchor, height 3 and a Feature
     * extension with injected set. It is then turned into a renderable in lat/lng E7 world
     * encoding.
     */
    private final OverlayRenderable buildCalloutProto(int messageRes, int colorProvider, int iconSize, int padding, int fontSize, int alpha) {
        ViewState icon = this.styleBuilder.getIconStyle(fontSize, alpha);
        ViewState text = this.styleBuilder.getTextStyle(colorProvider, iconSize);
        ViewState callout = this.styleBuilder.getLabelStyle(padding);
        Overlay.Builder overlay = (Overlay.Builder) Overlay.DEFAULT_INSTANCE.q();
        RenderLayer renderLayer = RenderLayer.NAV_CALLOUT;
        int layerIndex = renderLayer.index;
        if (!overlay.b_4.B()) {
            overlay.r();
        }
        Overlay overlay2 = (Overlay) overlay.b_4;
        // The render layer's index is written into the overlay's scale field, under has-bit
        // 0x2000.
        overlay2.bitField0 |= 0x2000;
        overlay2.scale = layerIndex;
        Labels.Builder labels = (Labels.Builder) Labels.DEFAULT_INSTANCE.q();
        // The getCount() value of each ViewState is written into the proto: the label style's into
        // order, and the icon and text styles' into each label's index.
        int order = callout.getCount();
        if (!labels.b_4.B()) {
            labels.r();
        }
        Labels labels2 = (Labels) labels.b_4;
        labels2.bitField0 |= 1;
        labels2.order = order;
        Label2.Builder label = (Label2.Builder) Label2.DEFAULT_INSTANCE.q();
        int index = icon.getCount();
        if (!label.b_4.B()) {
            label.r();
        }
        Label2 label2 = (Label2) label.b_4;
        label2.bitField0 |= 2;
        label2.index = index;
        // The first label carries no text, only the icon style's index.
        Labels.Builder addLabel = labels.addLabel(label);
        Label2.Builder label3 = (Label2.Builder) Label2.DEFAULT_INSTANCE.q();
        // Prefixes a space, so a resource string "abc" becomes " abc".
        String message = " " + this.resources.getString(messageRes);
        if (!label3.b_4.B()) {
            label3.r();
        }
        Label2 label4 = (Label2) label3.b_4;
        // Null check: a null message throws NullPointerException before the label is touched.
        message.getClass();
        label4.bitField0 |= 1;
        label4.text = message;
        int textIndex = text.getCount();
        if (!label3.b_4.B()) {
            label3.r();
        }
        Label2 label5 = (Label2) label3.b_4;
        label5.bitField0 |= 2;
        label5.index = textIndex;
        GeneratedMessageLite.Builder addLabel2 = addLabel.addLabel(label3);
        if (!overlay.b_4.B()) {
            overlay.r();
        }
        Overlay overlay3 = (Overlay) overlay.b_4;
        Labels p = (Labels) addLabel2.p();
        p.getClass();
        overlay3.labels = p;
        overlay3.bitField0 |= 1;
        Placement.Builder placement = (Placement.Builder) Placement.DEFAULT_INSTANCE.q();
        // The BOTTOM anchor's proto number goes into mode under has-bit 2.
        Placement.Anchor anchor = Placement.Anchor.BOTTOM;
        if (!placement.b_4.B()) {
            placement.r();
        }
        Placement placement2 = (Placement) placement.b_4;
        placement2.mode = anchor.number;
        placement2.bitField0 |= 2;
        if (!overlay.b_4.B()) {
            overlay.r();
        }
        Overlay overlay4 = (Overlay) overlay.b_4;
        Placement p2 = (Placement) placement.p();
        p2.getClass();
        overlay4.origin = p2;
        overlay4.bitField0 |= 4;
        if (!overlay.b_4.B()) {
            overlay.r();
        }
        Overlay overlay5 = (Overlay) overlay.b_4;
        overlay5.bitField0 |= 0x20;
        overlay5.height = 3;
        GeneratedMessageLite.GeneratedExtension extension = FeatureExtension.FLAG_EXTENSION;
        Feature.Builder feature = (Feature.Builder) Feature.DEFAULT_INSTANCE.q();
        if (!feature.b_4.B()) {
            feature.r();
        }
        Feature feature2 = (Feature) feature.b_4;
        // Bit 0x10000 marks injected as set on the Feature.
        feature2.bits |= 0x10000;
        feature2.injected = true;
        // The Feature is attached to the overlay through FLAG_EXTENSION, and then the overlay is
        // built.
        Overlay overlay6 = (Overlay) ((Overlay.Builder) overlay.b(extension, (Feature) feature.p())).p();
        return this.renderer.overlayManager.buildFeature(overlay6, EncodingType2.WORLD_ENCODING_LAT_LNG_E7);
    }

    /**
     * Uses the same overlay layout as buildCalloutProto, but with a single text label and no icon
     * label. colorProvider and fontSize pick the text style, alpha picks the label style, and the
     * string is used as given.
     */
    private final OverlayRenderable buildTextProto(String gpsSignalLostCalloutText, int colorProvider, int fontSize, int alpha) {
        ViewState text = this.styleBuilder.getTextStyle(colorProvider, fontSize);
        ViewState callout = this.styleBuilder.getLabelStyle(alpha);
        Overlay.Builder overlay = (Overlay.Builder) Overlay.DEFAULT_INSTANCE.q();
        RenderLayer renderLayer = RenderLayer.NAV_CALLOUT;
        int layerIndex = renderLayer.index;
        if (!overlay.b_4.B()) {
            overlay.r();
        }
        Overlay overlay2 = (Overlay) overlay.b_4;
        overlay2.bitField0 |= 0x2000;
        overlay2.scale = layerIndex;
        Labels.Builder labels = (Labels.Builder) Labels.DEFAULT_INSTANCE.q();
        int order = callout.getCount();
        if (!labels.b_4.B()) {
            labels.r();
        }
        Labels labels2 = (Labels) labels.b_4;
        labels2.bitField0 |= 1;
        labels2.order = order;
        Label2.Builder label = (Label2.Builder) Label2.DEFAULT_INSTANCE.q();
        if (!label.b_4.B()) {
            label.r();
        }
        Label2 label2 = (Label2) label.b_4;
        // Null check: a null string throws NullPointerException before any label field is written.
        gpsSignalLostCalloutText.getClass();
        label2.bitField0 |= 1;
        label2.text = gpsSignalLostCalloutText;
        int index = text.getCount();
        if (!label.b_4.B()) {
            label.r();
        }
        Label2 label3 = (Label2) label.b_4;
        label3.bitField0 |= 2;
        label3.index = index;
        GeneratedMessageLite.Builder addLabel = labels.addLabel(label);
        if (!overlay.b_4.B()) {
            overlay.r();
        }
        Overlay overlay3 = (Overlay) overlay.b_4;
        Labels p = (Labels) addLabel.p();
        p.getClass();
        overlay3.labels = p;
        overlay3.bitField0 |= 1;
        Placement.Builder placement = (Placement.Builder) Placement.DEFAULT_INSTANCE.q();
        Placement.Anchor anchor = Placement.Anchor.BOTTOM;
        if (!placement.b_4.B()) {
            placement.r();
        }
        Placement placement2 = (Placement) placement.b_4;
        placement2.mode = anchor.number;
        placement2.bitField0 |= 2;
        if (!overlay.b_4.B()) {
            overlay.r();
        }
        Overlay overlay4 = (Overlay) overlay.b_4;
        Placement p2 = (Placement) placement.p();
        p2.getClass();
        overlay4.origin = p2;
        overlay4.bitField0 |= 4;
        if (!overlay.b_4.B()) {
            overlay.r();
        }
        Overlay overlay5 = (Overlay) overlay.b_4;
        overlay5.bitField0 |= 0x20;
        overlay5.height = 3;
        GeneratedMessageLite.GeneratedExtension extension = FeatureExtension.FLAG_EXTENSION;
        Feature.Builder feature = (Feature.Builder) Feature.DEFAULT_INSTANCE.q();
        if (!feature.b_4.B()) {
            feature.r();
        }
        Feature feature2 = (Feature) feature.b_4;
        feature2.bits |= 0x10000;
        feature2.injected = true;
        Overlay overlay6 = (Overlay) ((Overlay.Builder) overlay.b(extension, (Feature) feature.p())).p();
        return this.renderer.overlayManager.buildFeature(overlay6, EncodingType2.WORLD_ENCODING_LAT_LNG_E7);
    }
}
