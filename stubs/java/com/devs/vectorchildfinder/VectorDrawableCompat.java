/*
 * Part of the VectorChildFinder stand-in (see VectorChildFinder): a drawable read from a <vector> resource
 * (its size, viewport, groups with their transforms, clip paths, and paths with fill and stroke), whose
 * paths stay reachable by name as VFullPath so that their colours can be changed after loading.
 */
package com.devs.vectorchildfinder;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * Paints every element straight onto the canvas on each draw, whereas the library's drawable
 * renders into a cached bitmap and draws that.
 */
public class VectorDrawableCompat extends Drawable {

    /**
     * The vector's tint, tintMode, autoMirrored and name are not read here, though the library's
     * drawable applies them.
     */
    private static final int[] VECTOR_ATTRS = sorted(android.R.attr.width, android.R.attr.height,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight, android.R.attr.alpha);
    private static final int[] GROUP_ATTRS = sorted(android.R.attr.rotation, android.R.attr.pivotX,
            android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.translateX,
            android.R.attr.translateY);
    /**
     * Trim offsets, strokeLineCap, strokeLineJoin and strokeMiterLimit are not read, so paths keep
     * the Paint defaults; the library applies them.
     */
    private static final int[] PATH_ATTRS = sorted(android.R.attr.name, android.R.attr.pathData,
            android.R.attr.fillColor, android.R.attr.strokeColor, android.R.attr.strokeWidth,
            android.R.attr.fillAlpha, android.R.attr.strokeAlpha, android.R.attr.fillType);

    private final List<Element> elements = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int width;
    private int height;
    private float viewportWidth;
    private float viewportHeight;
    private int alpha = 255;
    private ColorFilter colorFilter;

    /** A path or clip path, with the matrix of the groups around it (viewport units). */
    private abstract static class Element {
        final Matrix matrix;
        final Path path;

        Element(Matrix matrix, Path path) {
            this.matrix = matrix;
            this.path = path;
        }
    }

    /** Clips what follows, up to the end of its group. */
    private static final class ClipPath extends Element {
        ClipPath(Matrix matrix, Path path) {
            super(matrix, path);
        }
    }

    /** The end of a group that holds clip paths: their clips end here. */
    private static final class GroupEnd extends Element {
        final int clips;

        GroupEnd(int clips) {
            super(null, null);
            this.clips = clips;
        }
    }

    /** A path of the vector: the colours set here are drawn from the next frame on. */
    public static class VFullPath extends Element {
        private final VectorDrawableCompat owner;
        private final String name;
        private int fillColor;
        private int strokeColor;
        /**
         * Stroke width and the two alphas are fixed once loaded, while the library's path also
         * lets callers set them.
         */
        private final float strokeWidth;
        private final float fillAlpha;
        private final float strokeAlpha;

        VFullPath(VectorDrawableCompat owner, Matrix matrix, Path path, String name, int fillColor,
                  int strokeColor, float strokeWidth, float fillAlpha, float strokeAlpha) {
            super(matrix, path);
            this.owner = owner;
            this.name = name;
            this.fillColor = fillColor;
            this.strokeColor = strokeColor;
            this.strokeWidth = strokeWidth;
            this.fillAlpha = fillAlpha;
            this.strokeAlpha = strokeAlpha;
        }

        public int getFillColor() {
            return fillColor;
        }

        public void setFillColor(int fillColor) {
            this.fillColor = fillColor;
            // Redraws by itself, whereas the library's setter only stores the colour and its
            // callers invalidate the view themselves.
            owner.invalidateSelf();
        }

        public int getStrokeColor() {
            return strokeColor;
        }

        public void setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            owner.invalidateSelf();
        }
    }

    private VectorDrawableCompat() {
    }

    /** Reads the vector resource. @throws IllegalArgumentException when it is no vector drawable. */
    static VectorDrawableCompat create(Resources res, int resId, @Nullable Resources.Theme theme) {
        VectorDrawableCompat drawable = new VectorDrawableCompat();
        try (XmlResourceParser parser = res.getXml(resId)) {
            drawable.inflate(res, parser, theme);
        } catch (XmlPullParserException | IOException e) {
            // Throws on a bad resource, whereas the library's create logs the error and returns
            // null.
            throw new IllegalArgumentException("cannot read vector drawable " + res.getResourceName(resId), e);
        }
        return drawable;
    }

    private void inflate(Resources res, XmlResourceParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type = parser.next();
        while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            type = parser.next();
        }
        if (type != XmlPullParser.START_TAG || !"vector".equals(parser.getName())) {
            throw new XmlPullParserException("not a <vector>: " + parser.getName());
        }
        TypedArray a = attributes(res, theme, attrs, VECTOR_ATTRS);
        width = (int) Math.ceil(a.getDimension(index(VECTOR_ATTRS, android.R.attr.width), 0));
        height = (int) Math.ceil(a.getDimension(index(VECTOR_ATTRS, android.R.attr.height), 0));
        // A missing viewport falls back to the size and nothing throws; with a zero viewport, draw
        // paints nothing. The library refuses such a vector with an XmlPullParserException.
        viewportWidth = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportWidth), width);
        viewportHeight = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportHeight), height);
        alpha = Math.round(255 * a.getFloat(index(VECTOR_ATTRS, android.R.attr.alpha), 1f));
        a.recycle();

        Deque<Matrix> groups = new ArrayDeque<>();
        groups.push(new Matrix());
        Deque<Integer> clipsInGroup = new ArrayDeque<>();
        clipsInGroup.push(0);
        int outer = parser.getDepth();
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > outer)) {
            if (type == XmlPullParser.END_TAG && "group".equals(parser.getName())) {
                groups.pop();
                int clips = clipsInGroup.pop();
                if (clips > 0) {
                    elements.add(new GroupEnd(clips));
                }
            }
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "group": {
                    a = attributes(res, theme, attrs, GROUP_ATTRS);
                    float pivotX = a.getFloat(index(GROUP_ATTRS, android.R.attr.pivotX), 0);
                    float pivotY = a.getFloat(index(GROUP_ATTRS, android.R.attr.pivotY), 0);
                    Matrix matrix = new Matrix();
                    matrix.postTranslate(-pivotX, -pivotY);
                    matrix.postScale(a.getFloat(index(GROUP_ATTRS, android.R.attr.scaleX), 1),
                            a.getFloat(index(GROUP_ATTRS, android.R.attr.scaleY), 1));
                    matrix.postRotate(a.getFloat(index(GROUP_ATTRS, android.R.attr.rotation), 0));
                    matrix.postTranslate(pivotX + a.getFloat(index(GROUP_ATTRS, android.R.attr.translateX), 0),
                            pivotY + a.getFloat(index(GROUP_ATTRS, android.R.attr.translateY), 0));
                    matrix.postConcat(groups.peek());
                    a.recycle();
                    groups.push(matrix);
                    clipsInGroup.push(0);
                    break;
                }
                case "clip-path":
                case "path": {
                    a = attributes(res, theme, attrs, PATH_ATTRS);
                    String data = a.getString(index(PATH_ATTRS, android.R.attr.pathData));
                    Path path = data != null ? PathParser.createPathFromPathData(data) : new Path();
                    if ("clip-path".equals(parser.getName())) {
                        elements.add(new ClipPath(groups.peek(), path));
                        clipsInGroup.push(clipsInGroup.pop() + 1);
                    } else {
                        if (a.getInt(index(PATH_ATTRS, android.R.attr.fillType), 0) == 1) {
                            path.setFillType(Path.FillType.EVEN_ODD);
                        }
                        elements.add(new VFullPath(this, groups.peek(), path,
                                a.getString(index(PATH_ATTRS, android.R.attr.name)),
                                a.getColor(index(PATH_ATTRS, android.R.attr.fillColor), 0),
                                a.getColor(index(PATH_ATTRS, android.R.attr.strokeColor), 0),
                                a.getFloat(index(PATH_ATTRS, android.R.attr.strokeWidth), 0),
                                a.getFloat(index(PATH_ATTRS, android.R.attr.fillAlpha), 1),
                                a.getFloat(index(PATH_ATTRS, android.R.attr.strokeAlpha), 1)));
                    }
                    a.recycle();
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Nullable
    VFullPath findPath(String name) {
        for (Element element : elements) {
            // Returns the first path with the name; the library keeps names in a map, so among
            // duplicates it finds the last.
            if (element instanceof VFullPath && name.equals(((VFullPath) element).name)) {
                return (VFullPath) element;
            }
        }
        return null;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (viewportWidth <= 0 || viewportHeight <= 0 || getBounds().isEmpty()) {
            return;
        }
        Matrix toBounds = new Matrix();
        toBounds.setScale(getBounds().width() / viewportWidth, getBounds().height() / viewportHeight);
        toBounds.postTranslate(getBounds().left, getBounds().top);
        int saved = canvas.save();
        for (Element element : elements) {
            if (element instanceof GroupEnd) {
                for (int i = 0; i < ((GroupEnd) element).clips; i++) {
                    canvas.restore();
                }
                continue;
            }
            Matrix matrix = new Matrix(element.matrix);
            matrix.postConcat(toBounds);
            Path path = new Path();
            element.path.transform(matrix, path);
            if (element instanceof ClipPath) {
                canvas.save();
                canvas.clipPath(path);
                continue;
            }
            VFullPath full = (VFullPath) element;
            paint.setColorFilter(colorFilter);
            if (full.fillColor != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(withAlpha(full.fillColor, full.fillAlpha));
                canvas.drawPath(path, paint);
            }
            if (full.strokeColor != 0 && full.strokeWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                // Scales the stroke by the bounds only, not by the scales of enclosing groups,
                // which the library's stroke width also follows.
                paint.setStrokeWidth(full.strokeWidth * Math.min(getBounds().width() / viewportWidth,
                        getBounds().height() / viewportHeight));
                paint.setColor(withAlpha(full.strokeColor, full.strokeAlpha));
                canvas.drawPath(path, paint);
            }
        }
        canvas.restoreToCount(saved);
    }

    private int withAlpha(int color, float pathAlpha) {
        int a = Math.round((color >>> 24) * pathAlpha * alpha / 255f);
        return (color & 0xFFFFFF) | (Math.max(0, Math.min(255, a)) << 24);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private static int[] sorted(int... attrs) {
        int[] copy = attrs.clone();
        Arrays.sort(copy);
        return copy;
    }

    private static int index(int[] attrs, int attr) {
        return Arrays.binarySearch(attrs, attr);
    }

    private static TypedArray attributes(Resources res, Resources.Theme theme, AttributeSet attrs, int[] wanted) {
        return theme != null ? theme.obtainStyledAttributes(attrs, wanted, 0, 0) : res.obtainAttributes(attrs, wanted);
    }
}
