/*
 * Builds styled Android text for navigation cues. As a ViewAttributeSetters.CueSink it takes cue
 * items one call at a time and lays them into the public lines list. appendText only buffers text
 * that is prefixed to the next item. Every other append goes through appendLine, which wraps by
 * measured width and stops once maxCueCount lines are full. The static helpers build one-off
 * builders for a single string or icon, or restyle the cue spans of a bb overlay as bold text or
 * icons.
 */
package com.google.android.libraries.navigation.internal.cuetext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.google.android.libraries.navigation.internal.abb.at;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.fm;
import com.google.android.libraries.navigation.internal.guidance2.ab;
import com.google.android.libraries.navigation.internal.guidance2.bs;
import com.google.android.libraries.navigation.internal.directions.bb;
import com.google.android.libraries.navigation.internal.directions.bc;
import com.google.android.libraries.navigation.internal.res.i;
import com.google.android.libraries.navigation.internal.maptypes.j;
import com.google.android.libraries.navigation.internal.iconurl.h;

import java.util.ArrayList;
import java.util.List;

public final class CueTextBuilder implements ViewAttributeSetters.CueSink {
    private static final com.google.android.libraries.navigation.internal.abf.c logger =
            com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/gv/a");

    /**
     * Shared by formatDistance and, when boldHeadings is set, by appendDistance as its first
     * options argument.
     */
    private static final j.c defaultOptions =
            new j.c().a();

    /**
     * With maxCueCount it decides singleCueMode; in that mode each cue item gets its own line
     * until this many lines exist.
     */
    private final int minCueCount;
    /**
     * Most lines the builder creates; a forced item that overflows when this many lines exist sets
     * cuesFull.
     */
    private final int maxCueCount;
    /**
     * When true the overflowing item is left on the last line once cuesFull is set; when false it
     * is removed.
     */
    private final boolean clipOverflow;
    /**
     * Measures line width for wrapping; when null no line ever wraps.
     */
    private final TextPaint paint;
    private final boolean boldHeadings;
    private final float textSizeScale;
    private final float cueSizeScale;
    private final float iconSize;
    private final int iconIndex;
    private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lz.b> cueSource;
    private final ab.b iconPolicy;
    /**
     * True only when 1 < minCueCount <= maxCueCount; in that mode appendText discards its input.
     */
    private final boolean singleCueMode;
    /**
     * Built from cueSizeScale and textColor and passed as the last options argument when
     * appendDistance formats.
     */
    private final j.c formatOptions;
    /**
     * Null when no Context is given; appendIconText and appendManeuverIcon then append nothing.
     */
    private final j textFormatter;
    /**
     * Starts with one empty line; appendLine only adds lines and never removes them.
     */
    public final List<SpannableStringBuilder> lines;
    /**
     * Text from appendText waiting to be written ahead of the next appended item.
     */
    private final SpannableStringBuilder pendingText;

    private final int textColor;

    /**
     * Compared with Layout.getDesiredWidth of the whole line, so it is in the paint's pixel units.
     */
    private final int maxWidth;
    /**
     * True once the current line holds a cue item; only then can a forced append move to a new
     * line.
     */
    private boolean lineOpen;
    /**
     * Set when the last allowed line overflowed; forced appends are dropped from then on.
     */
    private boolean cuesFull;

    public static Spannable createSpannableWithCues(Context context, com.google.android.libraries.navigation.internal.lz.b formatter,
            int sink, bb overlay, ab.b unit, float scale) {

        Spanned spanned = overlay.p;
        // A positive distance wraps the overlay text in the i.o template and bolds the cue spans.
        // Otherwise the text is built from icons, at the scale passed in.
        if (sink > 0) {
            CharSequence distanceText = formatDistance(formatter, sink, unit);
            SpannableStringBuilder spannableStringBuilder = new j(context.getResources()).a(i.o).a(distanceText, spanned).a("%s");
            applyBoldSpans(spannableStringBuilder);
            return spannableStringBuilder;
        }
        return createSpannable(context, overlay, scale);
    }

    /**
     * Copies overlay.p so the overlay's own text is not changed, then turns its cue spans into
     * icons or bold text.
     */
    public static Spannable createSpannable(Context context, bb overlay, float scale) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(overlay.p);
        applyCueIcons(context, spannableStringBuilder, scale);
        return spannableStringBuilder;
    }

    public static CueTextBuilder create(Context context, boolean bold, int textColor, float textSizeScale, float cueSizeScale, float iconSize) {
        // With min and max both 1, singleCueMode is false, and a null paint means appendLine never
        // measures or wraps. The cueSizeScale argument sets the scale of emphasis and headings.
        return new CueTextBuilder(context, 1, 1, -1, true, null, bold, textColor, textSizeScale, cueSizeScale, iconSize, 0, null, null);
    }

    /**
     * Renders one cue through a temporary builder with bold headings, color 0, unit text scale and
     * the given iconSize, and returns the first entry of dz.a over its lines.
     */
    private static CharSequence formatCueWithIcon(Context context, bc cueSpan, float iconSize, Drawable drawable, String url) {
        CueTextBuilder cueTextBuilder = create(context, true, 0, 1.0F, 1.0F, iconSize);
        ViewAttributeSetters.writeCue(cueSpan, cueTextBuilder, drawable, url);
        List list = dz.a(cueTextBuilder.lines);
        return (CharSequence)list.get(0);
    }

    public static CharSequence formatDistance(com.google.android.libraries.navigation.internal.lz.b formatter, int distance, ab.b unit) {
        return formatter.a(distance, unit, true, true, defaultOptions, null);
    }

    public static String formatCueAsString(ViewAttributeSetters translator, bb overlay) {
        ViewAttributeSetters.CueSet cueSet = translator.buildCueSet(overlay, ViewAttributeSetters.Mode.SINGLE_CUE);

        // With no Context, paint or cue source, icons and distances are skipped and nothing wraps;
        // a min equal to the cue count with max 1 keeps singleCueMode off.
        CueTextBuilder cueTextBuilder = new CueTextBuilder(null, cueSet.cues.size(), 1, 0, true, null, true, 0, 1.0F, 1.0F, 1.0F, 0, null, null);
        translator.writeCues(cueSet.cues, cueSet.mode, false,  null, cueTextBuilder);
        List lines = dz.a(cueTextBuilder.lines);
        return lines.isEmpty() ? "" : ((CharSequence) lines.get(0)).toString();
    }

    public CueTextBuilder(Context context, int minCueCount, int maxCueCount, int maxWidth, boolean clipOverflow, TextPaint paint, boolean boldHeadings, int textColor, float textSizeScale, float cueSizeScale, float iconSize, int iconIndex, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lz.b> cueSource, ab.b iconPolicy) {
        this.minCueCount = minCueCount;
        this.maxCueCount = maxCueCount;
        this.maxWidth = maxWidth;
        this.clipOverflow = clipOverflow;
        this.paint = paint;
        this.boldHeadings = boldHeadings;
        this.textColor = textColor;
        this.textSizeScale = textSizeScale;
        this.cueSizeScale = cueSizeScale;
        this.iconSize = iconSize;
        this.iconIndex = iconIndex;
        this.cueSource = cueSource;
        this.iconPolicy = iconPolicy;
        // Example: min 3 and max 4 give single-cue mode; min 1, or min 5 with max 4, do not.
        boolean singleCue = (minCueCount <= maxCueCount) && minCueCount > 1;
        this.singleCueMode = singleCue;
        this.formatOptions = new j.c().a(cueSizeScale).b(textColor);
        this.lineOpen = false;
        this.cuesFull = false;
        this.pendingText = new SpannableStringBuilder();
        this.textFormatter = context != null ? new j(context.getResources()) : null;
        this.lines = new ArrayList<>();
        this.lines.add(new SpannableStringBuilder());
    }

    @Override
    public final void appendText(String text) {
        // In single-cue mode plain text between cues is dropped, not buffered.
        if (this.singleCueMode) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // Whitespace-only text is buffered without a colour span.
        if (!text.trim().isEmpty()) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.textColor), 0, spannableStringBuilder.length(), 33);
        }
        this.pendingText.append((CharSequence)spannableStringBuilder);
    }

    @Override
    public final void appendDistance(int distance) {
        com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lz.b> source = this.cueSource;
        // Without a cue source or iconPolicy the distance is skipped, as in every builder made by
        // create or formatCueAsString.
        if (source == null || this.iconPolicy == null) {
            return;
        }
        com.google.android.libraries.navigation.internal.lz.b durationFormatter = source.a();
        // The first options argument is defaultOptions only when boldHeadings is set, otherwise
        // null.
        CharSequence distanceText = durationFormatter.a(distance, this.iconPolicy, true, true, this.boldHeadings ? defaultOptions : null, this.formatOptions);
        this.appendLine(distanceText, true, true);
    }

    @Override
    public final void appendIcon(String url, String label, bs.h side, Drawable drawable) {
        // The side argument is ignored and the url is passed on as the icon's text.
        this.appendIconText(url, label, drawable);
    }

    private final void appendIconText(String text, String label, Drawable drawable) {
        if (this.textFormatter == null) {
            return;
        }
        Spannable spannable = this.textFormatter.a(drawable, 1.2f, text);
        // When at.d accepts the label only the icon is appended; otherwise the label, given
        // iconSize and bolded if boldHeadings, follows the icon after a space.
        if (at.d(label)) {
            this.appendLine(spannable, true, true);
            return;
        }
        j.d builder = this.textFormatter.a((Object) label).a(this.iconSize);
        if (this.boldHeadings) {
            builder.a();
        }
        CharSequence iconText = this.textFormatter.a((Object) spannable).a((CharSequence) " ").a(builder).a("%s");
        this.appendLine(iconText, true, true);
    }

    @Override
    public final void appendPlain(String text) {
        // Passed as a non-cue item: it can force a wrap on an open line but never marks a line
        // open itself.
        this.appendLine(text, false, true);
    }

    @Override
    public final void appendEmphasis(String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(this.cueSizeScale), 0, spannableStringBuilder.length(), 33);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.textColor), 0, spannableStringBuilder.length(), 33);
        this.appendLine(spannableStringBuilder, false, true);
    }

    @Override
    public final void appendManeuverIcon(com.google.android.libraries.navigation.internal.db.c.a_2 maneuverEntry) {
        if (this.textFormatter == null) {
            return;
        }
        Drawable drawable = com.google.android.libraries.navigation.internal.db.c.a(maneuverEntry, this.iconIndex);
        CharSequence iconText = this.textFormatter.a(drawable, 1.0f);
        this.appendLine(iconText, true, true);
    }

    @Override
    public final void appendHeading(String text) {
        this.appendStyledText(text);
    }

    @Override
    public final void appendSubheading(String text) {
        this.appendStyledText(text);
    }

    @Override
    public final void appendLabeledIcon(String name, String text, String label, Drawable drawable) {
        this.appendIconText(text, label, drawable);
    }

    @Override
    public final void appendRow(String prefix, String text, String suffix) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Prefix and suffix get textColor at textSizeScale; the main text gets only bold, and only
        // when boldHeadings is set.
        if (!at.d(prefix)) {
            builder.append(prefix);
            this.applyStyle(builder, 0, builder.length(), this.textColor, this.textSizeScale);
        }
        int start = builder.length();
        builder.append(text);
        if (this.boldHeadings) {
            builder.setSpan(new StyleSpan(1), start, builder.length(), 33);
        }
        // start moves past the main text so the suffix style covers only the suffix.
        start = builder.length();
        if (!at.d(suffix)) {
            builder.append(suffix);
            this.applyStyle(builder, start, builder.length(), this.textColor, this.textSizeScale);
        }
        this.appendLine(builder, true, true);
    }

    @Override
    public final void appendPlainRow(String prefix, String text, String suffix) {
        // Same layout as appendRow, but prefix and suffix carry no colour or size span.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!at.d(prefix)) {
            builder.append(prefix);
        }
        int start = builder.length();
        builder.append(text);
        if (this.boldHeadings) {
            builder.setSpan(new StyleSpan(1), start, builder.length(), 33);
        }
        if (!at.d(suffix)) {
            builder.append(suffix);
        }
        this.appendLine(builder, true, true);
    }

    private final void appendStyledText(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        this.applyStyle(builder, 0, builder.length(), this.textColor, this.cueSizeScale);
        // Unforced and not a cue item, so headings never wrap, never open a line, and are still
        // appended after cuesFull.
        this.appendLine(builder, false, false);
    }


    private static void applyStyle(Spannable spannable, int start, int end, int color, float scale) {
        spannable.setSpan(new RelativeSizeSpan(scale), start, end, 33);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, 33);
    }

    private static void applyBoldSpans(Spannable spannable) {
        // Each cue span is replaced by a bold span over the same range (StyleSpan 1 is
        // Typeface.BOLD, flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE), then removed.
        Object[] spans = spannable.getSpans(0, spannable.length(), bc.class);
        int count = spans.length;
        int index = 0;
        while (index < count) {
            bc cueSpan = (bc)spans[index];
            spannable.setSpan(new StyleSpan(1), spannable.getSpanStart((Object)cueSpan), spannable.getSpanEnd((Object)cueSpan), 33);
            spannable.removeSpan((Object)cueSpan);
            ++index;
        }
    }


    // Replaces each cue span with its icon when one can be loaded, otherwise makes it bold.
    private static void applyCueIcons(Context context, SpannableStringBuilder spannableStringBuilder, float iconSize) {
        // With a null loader no drawable is found and every cue span is made bold.
        com.google.android.libraries.navigation.internal.tu.f iconUrlLoader =
                com.google.android.libraries.navigation.internal.jt.d.a(h.class).ad();
        int length = spannableStringBuilder.length();

        // The span array is read once, but start and end are looked up per span because each
        // replacement shifts the spans after it.
        for (bc cueSpan : spannableStringBuilder.getSpans(0, length, bc.class)) {
            String url = cueSpan.d();
            Drawable drawable = null;
            if (url != null && iconUrlLoader != null) {
                com.google.android.libraries.navigation.internal.tv.a_2 icon = iconUrlLoader.b(url,
                        ViewAttributeSetters.class.getName() + "#formatCuesWithIcons()", null);
                // Only an icon passing g() with status 3 or 6 supplies a drawable; anything else
                // falls back to bold.
                if (icon != null && icon.g() && (icon.a() == 3 || icon.a() == 6)) {
                    drawable = icon.a(context);
                }
            }
            if (drawable != null) {
                int start = spannableStringBuilder.getSpanStart(cueSpan);
                int end = spannableStringBuilder.getSpanEnd(cueSpan);
                spannableStringBuilder.replace(start, end, formatCueWithIcon(context, cueSpan, iconSize, drawable, url));
            } else {
                spannableStringBuilder.setSpan(new StyleSpan(1), spannableStringBuilder.getSpanStart((Object)cueSpan), spannableStringBuilder.getSpanEnd((Object)cueSpan), 33);
            }
            // Removed in both branches so no cue span is left in the result.
            spannableStringBuilder.removeSpan((Object)cueSpan);
        }
    }

    // Appends to the last line, starting a new line when the text no longer fits.
    private void appendLine(CharSequence text, boolean isCueItem, boolean force) {
        SpannableStringBuilder spannableStringBuilder;
        int start;
        // Runs at most twice: on the current line, then once more on a new line after a wrap.
        // Forced appends stop here once cuesFull is set; unforced ones always run.
        while (!this.cuesFull || !force) {
            spannableStringBuilder = fm.a(this.lines);
            start = spannableStringBuilder.length();
            // Buffered appendText output is written just before the item, on the same line.
            if (this.pendingText.length() > 0) {
                spannableStringBuilder.append(this.pendingText);
                this.pendingText.clear();
            }
            spannableStringBuilder.append(text);
            // Each cue item closes its line until minCueCount lines exist, with no width check.
            if (this.singleCueMode && isCueItem && this.lines.size() < this.minCueCount) {
                this.lines.add(new SpannableStringBuilder());
                this.lineOpen = false;
                return;
            }
            if (!force || !this.lineOpen || this.paint == null || Layout.getDesiredWidth((CharSequence)spannableStringBuilder, this.paint) <= (float)this.maxWidth) {
                // Only cue items open a line, so plain text and headings alone never cause a later
                // wrap.
                this.lineOpen |= isCueItem;
                return;
            }
            // Takes the item off the old line and retries it on a fresh line, where lineOpen is
            // false so it stays whatever its width.
            if (this.lines.size() < this.maxCueCount) {
                this.lines.add(new SpannableStringBuilder());
                this.lineOpen = false;
                spannableStringBuilder.delete(start, spannableStringBuilder.length());
                force = true;
                continue;
            }
            // No room for another line: clipOverflow decides whether the overflowing item stays,
            // and cuesFull then blocks later forced appends.
            if (!this.clipOverflow) {
                spannableStringBuilder.delete(start, spannableStringBuilder.length());
            }
            this.cuesFull = true;
            return;
        }
    }
}
