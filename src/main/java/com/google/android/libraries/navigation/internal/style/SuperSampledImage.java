/*
 * Describes one image to draw in one of three forms: a ready bitmap, a stack of callout style
 * layers, or a single SVG URL with a size. Each form also carries a super-sample ratio of at least
 * 1. The static factories turn label styles into layers and pick the ratio from the styles' flags.
 * The fromFeatures factory collapses a lone SVG layer into the URL form. The bitmap is transient,
 * so custom serialization writes it as encoded bytes after the other fields, and equality and
 * hashing cover all five fields.
 */
package com.google.android.libraries.navigation.internal.style;

import android.graphics.Bitmap;

import com.google.android.libraries.geo.mapcore.renderer.ImageSize;
import com.google.android.libraries.navigation.internal.abb.ap;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.ahb.bg;
import com.google.android.libraries.navigation.internal.cache.IndexedCache;
import com.google.android.libraries.navigation.internal.codec.BitmapCodec;
import com.google.android.libraries.navigation.internal.lazyparse.LazyFeature;
import com.google.android.libraries.navigation.internal.linestyle.LabelStyle;
import com.google.android.libraries.navigation.internal.logging.Logger2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SuperSampledImage implements Serializable {

    /**
     * Set only by the SVG-URL constructor; null in the bitmap and layer forms.
     */
    public final String url;

    /**
     * Both private constructors clamp this to at least 1, and the bitmap constructor sets 1.
     */
    public final int superSampleRatio;

    /**
     * Transient, so readObject and writeObject carry it as encoded bytes; it is not final because
     * readObject assigns it.
     */
    public transient Bitmap bitmap;

    /**
     * DEFAULT_SIZE in every form except the SVG-URL one.
     */
    public final ImageSize size;

    /**
     * Null in the bitmap and SVG-URL forms.
     */
    public final ImmutableList<CalloutStyle> layers;

    /**
     * A null url seeds the hash with 1, but null layers or bitmap skip their step entirely rather
     * than adding 0. The ratio and size are always mixed in last.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.url;
        if (str != null) {
            hashCode = str.hashCode() + 31;
        } else {
            hashCode = 1;
        }
        if (this.layers != null) {
            hashCode = (hashCode * 31) + this.layers.hashCode();
        }
        if (this.bitmap != null) {
            hashCode = (hashCode * 31) + this.bitmap.hashCode();
        }
        int superSampleRatio = (((hashCode * 31) + this.superSampleRatio) * 31) + this.size.hashCode();
        return superSampleRatio;
    }

    /**
     * One shared 0x0 size for forms that carry no explicit size; fromFeatures also starts from it
     * before looking for a size flag.
     */
    private static final ImageSize DEFAULT_SIZE = ImageSize.of(0, 0);

    /**
     * Keeps only the ratio of the given image; its url, bitmap and size are dropped in favour of
     * the new layers.
     */
    public static SuperSampledImage withLayers(SuperSampledImage image, ImmutableList<CalloutStyle> layers) {
        return new SuperSampledImage(layers, image.superSampleRatio);
    }

    /**
     * Converts each style in iteration order with CalloutStyle.fromProto. The ratio comes from the
     * first style with flag bit 8, and the size from the first style with both bits 16 and 32 set.
     * For example, if the second of three styles is the first with bit 8 and has ratio 3, the
     * result uses 3. If no style has bit 8, the ratio stays -1 and becomes 1.
     */
    public static SuperSampledImage fromFeatures(Collection<LabelStyle> styles) {
        ImageSize size = DEFAULT_SIZE;
        du builder = ImmutableList.a(styles.size());
        int superSampleRatio = -1;
        Iterator<LabelStyle> iterator = styles.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset to 0 on every pass; within one iteration it only records whether bit 32 is
            // set.
            int superSampleRatio2 = 0;
            if (!hasNext) {
                break;
            }
            LabelStyle labelStyle = iterator.next();
            builder.b(CalloutStyle.fromProto(labelStyle));
            if (superSampleRatio == -1 && ((labelStyle.flags & 8) != 0)) {
                superSampleRatio = labelStyle.superSampleRatio;
            }
            if (!size.isSet()) {
                if ((labelStyle.flags & 16) != 0) {
                    if ((labelStyle.flags & 32) != 0) {
                        superSampleRatio2 = 1;
                    }
                    if (superSampleRatio2 != 0) {
                        size = ImageSize.of(labelStyle.gap, labelStyle.lineSpacing);
                    }
                }
            }
        }
        // Turns the -1 "not found" marker into 1, so the constructor's error log is not triggered
        // by missing flags.
        int max = Math.max(superSampleRatio, 1);
        ImmutableList<CalloutStyle> styleList = (ImmutableList<CalloutStyle>) builder.a();
        // A single layer whose icon URL ends in ".svg" becomes the URL form; its layer list is
        // discarded and the size found above is kept.
        if (styleList.size() == 1) {
            String iconUrl = ((CalloutStyle) styleList.get(0)).getIconUrl();
            if (iconUrl.endsWith(".svg")) {
                return new SuperSampledImage(iconUrl, size, max);
            }
        }
        return new SuperSampledImage(styleList, max);
    }

    /**
     * Layers come from the indexed styles first, in index order, then from the inline styles. Only
     * indexed entries use the cache. The ratio is taken from the first style with flag bit 8
     * across both passes, so an indexed style wins over an inline one.
     */
    public static SuperSampledImage fromIndexedFeatures(List<Integer> indices, Collection<LabelStyle> styles, IndexedCache<CalloutStyle> styleCache, LazyFeature table) throws bg {
        du builder = ImmutableList.a(styles.size() + indices.size());
        int superSampleRatio = -1;
        for (int i = 0; i < indices.size(); i++) {
            int intValue = indices.get(i).intValue();
            // The style is read even on a cache hit because the ratio check below needs its flags.
            LabelStyle style = table.getStyle(intValue);
            if (styleCache != null && styleCache.contains(intValue)) {
                builder.b((CalloutStyle) styleCache.get(intValue));
            } else {
                // Flag bit 4 is passed to the URL resolver. Bit 0x400 selects the style's text
                // color, otherwise -16777216 (0xFF000000) is used. Bit 0x800 selects its font
                // size, otherwise 0 is used.
                CalloutStyle created = CalloutStyle.create(LabelTextResolver.resolve(style.urlIndex, (style.flags & 4) != 0, style.urlQualifier, table), CalloutStyle.iconData, style.variant, (style.flags & 0x400) != 0 ? style.textColor : -16777216, (style.flags & 0x800) != 0 ? style.textFontSize : 0, IconPadding.of(style.paddingStart, style.paddingTop, style.paddingEnd, style.paddingBottom));
                // Newly built styles are stored under their index so later calls with the same
                // cache reuse the instance.
                if (styleCache != null) {
                    styleCache.put(intValue, created);
                }
                builder.b(created);
            }
            if (superSampleRatio == -1 && (style.flags & 8) != 0) {
                superSampleRatio = style.superSampleRatio;
            }
        }
        // Inline styles are never cached and are rebuilt on every call with the same defaults as
        // above.
        for (LabelStyle labelStyle : styles) {
            builder.b(CalloutStyle.create(LabelTextResolver.resolve(labelStyle.urlIndex, (labelStyle.flags & 4) != 0, labelStyle.urlQualifier, table), CalloutStyle.iconData, labelStyle.variant, (labelStyle.flags & 0x400) != 0 ? labelStyle.textColor : -16777216, (labelStyle.flags & 0x800) != 0 ? labelStyle.textFontSize : 0, IconPadding.of(labelStyle.paddingStart, labelStyle.paddingTop, labelStyle.paddingEnd, labelStyle.paddingBottom)));
            if (superSampleRatio == -1 && (labelStyle.flags & 8) != 0) {
                superSampleRatio = labelStyle.superSampleRatio;
            }
        }
        int max = Math.max(superSampleRatio, 1);
        return new SuperSampledImage((ImmutableList<CalloutStyle>) builder.a(), max);
    }

    /**
     * Bitmap form: ratio fixed at 1, no URL, no layers, DEFAULT_SIZE.
     */
    public SuperSampledImage(Bitmap bitmap) {
        this.url = null;
        this.superSampleRatio = 1;
        this.layers = null;
        this.bitmap = bitmap;
        this.size = DEFAULT_SIZE;
    }

    /**
     * A ratio of 0 or below is logged but not rejected; it is stored as 1. For example, -2 logs an
     * error and yields 1.
     */
    private SuperSampledImage(ImmutableList<CalloutStyle> layers, int superSampleRatio) {
        if (superSampleRatio <= 0) {
            Logger2.logError("superSampleRatio must be greater than or equal to %s.", 1);
        }
        this.layers = layers;
        this.superSampleRatio = Math.max(superSampleRatio, 1);
        this.url = null;
        this.bitmap = null;
        this.size = DEFAULT_SIZE;
    }

    private SuperSampledImage(String str, ImageSize imageSize, int superSampleRatio) {
        if (superSampleRatio <= 0) {
            Logger2.logError("superSampleRatio must be greater than or equal to %s.", 1);
        }
        this.url = str;
        this.superSampleRatio = Math.max(superSampleRatio, 1);
        this.layers = null;
        this.bitmap = null;
        this.size = imageSize;
    }

    // The bitmap is not serializable, so it is written as a length-prefixed byte array.
    private final void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Reads the length that writeObject put after the default fields. 0 means no bitmap, and
        // otherwise that many encoded bytes follow.
        int readInt = objectInputStream.readInt();
        if (readInt != 0) {
            byte[] bArr = new byte[readInt];
            objectInputStream.readFully(bArr);
            this.bitmap = (Bitmap) BitmapCodec.fromBytes(bArr, getClass().getClassLoader());
            return;
        }
        this.bitmap = null;
    }

    private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        // The order must match readObject: default fields first, then the int length, then the
        // bytes.
        objectOutputStream.defaultWriteObject();
        if (this.bitmap == null) {
            objectOutputStream.writeInt(0);
            return;
        }
        byte[] bytes = BitmapCodec.toBytes(this.bitmap);
        objectOutputStream.writeInt(bytes.length);
        objectOutputStream.write(bytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuperSampledImage)) {
            return false;
        }
        SuperSampledImage superSampledImage = (SuperSampledImage) obj;
        return ap.a(this.url, superSampledImage.url) && ap.a(this.layers, superSampledImage.layers) && ap.a(this.bitmap, superSampledImage.bitmap) && this.superSampleRatio == superSampledImage.superSampleRatio && ap.a(this.size, superSampledImage.size);
    }

    /**
     * True for the bitmap form, or after deserializing a stream that carried bitmap bytes.
     */
    public final boolean hasBitmap() {
        return this.bitmap != null;
    }
}
