/*
 * An ImageView that loads its image from a URL once it is attached and measured, rewriting the URL
 * for the view's current size through a UrlTransformer such as ImageUrlStyle. loadUrl stores the
 * request and calls tryLoad. If the view is detached or has no valid size, loadPending is set and
 * onAttachedToWindow or onLayout retries later, while onSizeChanged reloads for new dimensions.
 * startLoad builds the URL source and hands a LoadCallback to the WebImageLoader; the callback
 * forwards loader events to the caller's LoadListener and tracks the loading tag, latency and
 * impressions. On API 26 and above hardware bitmaps may be requested, and onDraw reloads as
 * software when the canvas cannot draw one.
 */
package com.google.android.apps.gmm.util.webimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewDebug;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.google.android.libraries.navigation.internal.abb.at;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abf.y;
import com.google.android.libraries.navigation.internal.abs.af;
import com.google.android.libraries.navigation.internal.power.ao;
import com.google.android.libraries.navigation.internal.clearcut.aq;
import com.google.android.libraries.navigation.internal.metrics.ac;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.Duration;
import org.joda.time.Instant;

public class BaseWebImageView
  extends ImageView
{
  /**
   * Receives load events for a view; LoadCallback forwards loader events to it, and
   * setImageBitmap, setImageResource and setImageDrawable call onImageSet on the listener that was
   * active before the image was set.
   */
  public interface LoadListener
  {
    public abstract void onImageSet(BaseWebImageView view);
    
    public abstract void onLoadFailed(BaseWebImageView view);
    
    public abstract void onLoadStarted(BaseWebImageView view);
    
    public abstract void onLoadSuccess(BaseWebImageView view, Bitmap bitmap);
  }
  
  /**
   * Maps the stored URL and the view's measured width, height and scale type to the URL actually
   * loaded; createUrlSource calls it on each load, so the result follows the view's current size.
   */
  public interface UrlTransformer
  {
    public abstract String transform(String url, int width, int height, ImageView.ScaleType scaleType);
  }
  
  /**
   * Bridges loader events to one LoadListener; as an inner class it also updates the loading tag,
   * the load start time and the metrics of its enclosing view.
   */
  final class LoadCallback
    extends ImageLoadListener
  {
    /**
     * Captured at creation, so a later loadUrl that replaces the view's listener does not redirect
     * events of a load already handed to the loader.
     */
    private final BaseWebImageView.LoadListener listener;
    
    LoadCallback(BaseWebImageView.LoadListener listener)
    {
      this.listener = listener;
    }
    
    @Override
    public final void onBitmapLoaded(Bitmap bitmap)
    {
      this.listener.onLoadSuccess(BaseWebImageView.this, bitmap);
      // Clears the flag set in onLoadStarted; together they mark the view as loading under
      // LOADING_TAG_KEY while a fetch is in progress.
      BaseWebImageView.this.setTag(BaseWebImageView.LOADING_TAG_KEY, false);
      // Relies on onLoadStarted having recorded loadStartTime, which this measures against.
      BaseWebImageView.this.logLoadLatency();
    }
    
    @Override
    public final void onLoadFailed()
    {
      this.listener.onLoadFailed(BaseWebImageView.this);
    }
    
    @Override
    public final void onLoadStarted()
    {
      this.listener.onLoadStarted(BaseWebImageView.this);
      BaseWebImageView.this.setTag(BaseWebImageView.LOADING_TAG_KEY, true);
      // Stored on the view rather than the callback, so a newer load overwrites the start time
      // used by logLoadLatency.
      BaseWebImageView.this.loadStartTime = Instant.now();
      BaseWebImageView.this.logImpression();
    }
  }
  
  /**
   * Inserting or reordering constants shifts their ordinals and so silently changes the rewriting
   * each one gets in transform.
   */
  public enum ImageUrlStyle
    implements BaseWebImageView.UrlTransformer
  {
    FIFE,
    FIFE_MERGE,
    FIFE_GOOD_QUALITY,
    FIFE_LOWER_QUALITY,
    FIFE_LOW_QUALITY,
    FIFE_GOOD_QUALITY_NO_EXPERIMENT_LOGGING,
    FIFE_LOWER_QUALITY_NO_EXPERIMENT_LOGGING,
    FIFE_LOW_QUALITY_NO_EXPERIMENT_LOGGING,
    FIFE_REPLACEMENT,
    FIFE_SMART_CROP,
    FIFE_SMART_CROP_MERGE,
    FIFE_MONOGRAM_CIRCLE_CROP,
    FIFE_MONOGRAM_CIRCLE_CROP_GREYSCALE,
    FIFE_CIRCLE_CROP_NOT_USER_PROFILE,
    FIFE_MONOGRAM,
    FIFE_BLUR_80,
    FIFE_BLUR_AND_LIGHTEN,
    FIFE_BLUR_AND_ZOOM,
    @Deprecated FIFE_ROUNDED_BORDER_COLOR,
    FIFE_ROUNDED_BORDER_COLOR_LIGHT,
    FIFE_ROUNDED_BORDER_COLOR_DARK,
    PANORAMIO,
    PANORAMIO_LIMIT_LARGE,
    ALLEYCAT,
    ALLEYCAT_LIMIT_LARGE,
    FULLY_QUALIFIED,
    PAINT_FE_SCALE1,
    PAINT_FE_SCALE2;
    
    @Override
    public final String transform(String url, int width, int height, ImageView.ScaleType scaleType)
    {
      com.google.android.libraries.navigation.internal.af.j themeComponent = com.google.android.libraries.navigation.internal.jt.d.a(com.google.android.libraries.navigation.internal.af.j.class);
      com.google.android.libraries.navigation.internal.af.f theme = null;
      // Case numbers follow the declaration order of the constants above.
      switch (ordinal())
      {
      case 0: 
        // Plain FIFE: size and scale type come from the view, with -1 as the third buildOptions
        // argument, which the quality styles below replace with 1, 2 or 3.
        return WebImageRequests.cacheKeyForUrl(WebImageRequests.buildOptions(width, height, -1, scaleType), url);
      case 1: 
      {
        // Unlike FIFE, starts from options created from the URL itself and applies the size on top
        // of them before building the key.
        com.google.android.libraries.navigation.internal.agy.k options = WebImageRequests.createRequest(url);
        options.a();
        return WebImageRequests.cacheKeyForUrl(WebImageRequests.applyOptions(options, width, height, -1, scaleType), url);
      }
      case 2: 
      // Each NO_EXPERIMENT_LOGGING style produces the same URL as the matching quality style; they
      // differ only in shouldUseFife, which lists just the three quality styles.
      case 5: 
        return WebImageRequests.cacheKeyForUrl(WebImageRequests.buildOptions(width, height, 1, scaleType), url);
      case 3: 
      case 6: 
        return WebImageRequests.cacheKeyForUrl(WebImageRequests.buildOptions(width, height, 2, scaleType), url);
      case 4: 
      case 7: 
        return WebImageRequests.cacheKeyForUrl(WebImageRequests.buildOptions(width, height, 3, scaleType), url);
      case 8: 
        // Skips the options builder and fills the template placeholders in the URL with the raw
        // view size.
        return BaseWebImageView.replaceFifeVariables(width, height, url);
      case 9: 
      {
        // Cases 9 to 13 pass a null scale type, so the view's scale type has no effect on these
        // URLs.
        com.google.android.libraries.navigation.internal.agy.k options = WebImageRequests.buildOptions(width, height, -1, null);
        options.e(true, false);
        return WebImageRequests.cacheKeyForUrl(options, url);
      }
      case 10: 
      {
        com.google.android.libraries.navigation.internal.agy.k options = WebImageRequests.createRequest(url);
        options.e(true, false);
        options.a();
        return WebImageRequests.cacheKeyForUrl(WebImageRequests.applyOptions(options, width, height, -1, null), url);
      }
      case 11: 
      {
        com.google.android.libraries.navigation.internal.agy.k options = WebImageRequests.buildOptions(width, height, -1, null);
        options.b(true, false);
        options.a(0, false);
        options.d(true, false);
        options.c(true, false);
        return WebImageRequests.cacheKeyForUrl(options, url);
      }
      case 12: 
      {
        // Same options as case 11 plus one extra string option.
        com.google.android.libraries.navigation.internal.agy.k options = WebImageRequests.buildOptions(width, height, -1, null);
        options.b(true, false);
        options.a(0, false);
        options.d(true, false);
        options.c(true, false);
        options.a("bw=1", false);
        return WebImageRequests.cacheKeyForUrl(options, url);
      }
      case 13: 
      {
        com.google.android.libraries.navigation.internal.agy.k options = WebImageRequests.buildOptions(width, height, -1, null);
        options.b(true, false);
        options.a(0, false);
        options.d(true, false);
        return WebImageRequests.cacheKeyForUrl(options, url);
      }
      case 14: 
      {
        com.google.android.libraries.navigation.internal.agy.k options = WebImageRequests.buildOptions(width, height, -1, scaleType);
        options.c(true, false);
        return WebImageRequests.cacheKeyForUrl(options, url);
      }
      case 15: 
      {
        com.google.android.libraries.navigation.internal.agy.k options = WebImageRequests.buildOptions(width, height, -1, scaleType);
        options.a("Soften=1,80,0", false);
        return WebImageRequests.cacheKeyForUrl(options, url);
      }
      case 16: 
      {
        com.google.android.libraries.navigation.internal.agy.k options = WebImageRequests.buildOptions(width, height, -1, scaleType);
        options.a("Soften=1,300,0:backlight=1,0.5:BasicTint=1,50,ffffff", false);
        return WebImageRequests.cacheKeyForUrl(options, url);
      }
      case 17: 
      {
        // Requests a quarter of the view size in each dimension with integer division: an 800x600
        // view asks for 200x150, and a view under 4 pixels wide asks for width 0.
        com.google.android.libraries.navigation.internal.agy.k options = WebImageRequests.buildOptions(width / 4, height / 4, -1, scaleType);
        options.a("Soften=1,300,0:crop64=1,55555555AAAAAAAA", false);
        return WebImageRequests.cacheKeyForUrl(options, url);
      }
      case 18: 
      {
        com.google.android.libraries.navigation.internal.agy.k options = WebImageRequests.buildOptions(width, height, -1, scaleType);
        options.b(20, false);
        options.c(4, false);
        // themeComponent can be null; then, or when theme.b() is false, the second value is used.
        if (themeComponent != null) {
          theme = themeComponent.v_();
        }
        if ((theme != null) && (theme.b())) {
          options.a(6251368, false);
        } else {
          options.a(14343392, false);
        }
        return WebImageRequests.cacheKeyForUrl(options, url);
      }
      case 19: 
      case 20: 
      {
        com.google.android.libraries.navigation.internal.agy.k options = WebImageRequests.buildOptions(width, height, -1, scaleType);
        options.b(20, false);
        options.c(4, false);
        // The LIGHT and DARK variants pick the value from the constant itself instead of the
        // current theme.
        if (this == FIFE_ROUNDED_BORDER_COLOR_DARK) {
          options.a(6251368, false);
        } else {
          options.a(14343392, false);
        }
        return WebImageRequests.cacheKeyForUrl(options, url);
      }
      case 21: 
        // Cases 21 to 24 rewrite non-FIFE URLs and return the URL unchanged when it does not have
        // the expected shape.
        return BaseWebImageView.applyPhotoSize(width, height, url, false);
      case 22: 
        return BaseWebImageView.applyPhotoSize(width, height, url, true);
      case 23: 
        return BaseWebImageView.clampCbkSize(width, height, url, false);
      case 24: 
        return BaseWebImageView.clampCbkSize(width, height, url, true);
      case 26: 
        // The scale argument sets both the divisor and the pixel cap in buildScaledUrl.
        return buildScaledUrl(url, width, height, 1);
      case 27: 
        return buildScaledUrl(url, width, height, 2);
      // FULLY_QUALIFIED, ordinal 25, has no case and lands here, returning the URL as given.
      default: 
        return url;
      }
    }
  }
  
  /**
   * Start of the current ten-minute impression window, shared by all instances; EPOCH makes the
   * first check open a window.
   */
  private static Instant lastCheckTime = Instant.EPOCH;
  /**
   * Shared no-op listener that stands in for null so listener calls need no null checks.
   */
  private static final LoadListener emptyListener = new EmptyLoadListener();
  /**
   * View tag key whose Boolean value is true from onLoadStarted until onBitmapLoaded.
   */
  public static final int LOADING_TAG_KEY = com.google.android.libraries.navigation.internal.s.c.e;
  private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/apps/gmm/util/webimageview/BaseWebImageView");
  /**
   * Matches a dollar sign and the single character after it, captured as group 1.
   */
  private static final Pattern fifeVariablePattern = Pattern.compile("\\$(.)");
  private String debugLabel = "";
  private final WebImageLoader imageLoader;
  private Instant loadStartTime = Instant.EPOCH;
  private boolean animate = false;
  private Duration fadeDuration = Duration.ZERO;
  /**
   * Set by onMeasure; tryLoad will not start a load until it is true.
   */
  private boolean hasValidSize = false;
  /**
   * True when a load was requested while detached or unmeasured; onAttachedToWindow and onLayout
   * retry while it is set.
   */
  private boolean loadPending = false;
  /**
   * Caller's URL after resolveUrl and before any transform; empty means nothing to load.
   */
  private String url = "";
  @ViewDebug.ExportedProperty
  private ImageRequest urlSource = new FixedUrlSource("");
  private UrlTransformer urlStyle = ImageUrlStyle.FULLY_QUALIFIED;
  private LoadListener listener = emptyListener;
  private BitmapLoadingOptions loadingOptions = new BitmapLoadingOptions();
  /**
   * Callback of the load most recently started; cleared by resetState and tryLoad.
   */
  private LoadCallback pendingRequest;
  /**
   * Callback reused by onDraw for the software reload; set only when hardware bitmaps were
   * requested, and cleared by cancelLoad.
   */
  private LoadCallback drawnRequest;
  private Drawable placeholder;
  /**
   * These services are resolved lazily through their getters and cached per view.
   */
  private com.google.android.libraries.navigation.internal.ka.h cachedConfig;
  private com.google.android.libraries.navigation.internal.lf.d cacheRegistry;
  private com.google.android.libraries.navigation.internal.na.h eventSink;
  private com.google.android.libraries.navigation.internal.na.l metricsLogger;
  private com.google.android.libraries.navigation.internal.nr.c statsRecorder;
  
  public BaseWebImageView(Context context, AttributeSet attrs, WebImageLoader imageLoader)
  {
    super(context, attrs);
    this.imageLoader = imageLoader;
  }
  
  /**
   * Returns the shown bitmap, looking inside a TransitionDrawable at layer 1, the layer faded in;
   * any other drawable type yields null.
   */
  private final Bitmap getCurrentBitmap()
  {
    Drawable drawable = getDrawable();
    if ((drawable instanceof BitmapDrawable)) {
      return ((BitmapDrawable)drawable).getBitmap();
    }
    if ((drawable instanceof TransitionDrawable))
    {
      Drawable topDrawable = ((TransitionDrawable)drawable).getDrawable(1);
      if ((topDrawable instanceof BitmapDrawable)) {
        return ((BitmapDrawable)topDrawable).getBitmap();
      }
    }
    return null;
  }
  
  /**
   * Uses the view's current laid-out size, so it gives 0x0 before layout; when urlStyle equals
   * UrlSourceFactory.FULLY_QUALIFIED the source comes from createPanoDataSource, otherwise the
   * style's transform result is wrapped in a FixedUrlSource.
   */
  private final ImageRequest createUrlSource()
  {
    int width = getWidth();
    int height = getHeight();
    ImageView.ScaleType scaleType = getScaleType();
    if (this.urlStyle.equals(UrlSourceFactory.FULLY_QUALIFIED)) {
      return UrlSourceFactory.createPanoDataSource(getCacheRegistry(), getConfig(), this.url, width, height, scaleType);
    }
    return new FixedUrlSource(this.urlStyle.transform(this.url, width, height, scaleType));
  }
  
  private static String clampCbkSize(int width, int height, String url, boolean limitLarge)
  {
    Uri uri = Uri.parse(url);
    String path = uri.getEncodedPath();
    // The path is checked first and isHierarchical before any getQueryParameter, since Uri throws
    // on query lookups for an opaque URI; a URL missing any of the five parameters is returned
    // unchanged.
    if ((path == null) || (!path.endsWith("cbk")) || (!uri.isHierarchical()) || (uri.getQueryParameter("photoid") == null) || (uri.getQueryParameter("output") == null) || (uri.getQueryParameter("cb_client") == null) || (uri.getQueryParameter("minw") == null) || (uri.getQueryParameter("minh") == null)) {
      return url;
    }
    // With limitLarge each side is capped at 1024: a 2000x800 view sends minw=1024 and minh=800.
    if (limitLarge)
    {
      width = Math.min(width, 1024);
      height = Math.min(height, 1024);
    }
    // Rebuilt from scheme, authority, path and just these five parameters, so any other query
    // parameter or fragment is dropped.
    return new Uri.Builder().scheme(uri.getScheme()).encodedAuthority(uri.getEncodedAuthority()).encodedPath(uri.getEncodedPath()).appendQueryParameter("photoid", uri.getQueryParameter("photoid")).appendQueryParameter("output", uri.getQueryParameter("output")).appendQueryParameter("cb_client", uri.getQueryParameter("cb_client")).appendQueryParameter("minw", Integer.toString(width)).appendQueryParameter("minh", Integer.toString(height)).build().toString();
  }
  
  /**
   * Replaces $w and $h with the given size and $$ with a literal dollar; "s$w-h$h" at 120x80
   * becomes "s120-h80". Any other character after a dollar throws a RuntimeException, and a dollar
   * at the very end is left as is because the pattern needs a following character.
   */
  private static String replaceFifeVariables(int width, int height, String url)
  {
    StringBuffer buffer = new StringBuffer(url.length());
    Matcher matcher = fifeVariablePattern.matcher(url);
    while (matcher.find())
    {
      char variable = av.a(matcher.group(1)).charAt(0);
      String replacement = null;
      switch (variable)
      {
      default: 
        throw new RuntimeException("Unsupported replace FIFE variable in URL " + url);
      case 'w': 
        replacement = Integer.toString(width);
        break;
      case 'h': 
        replacement = Integer.toString(height);
        break;
      case '$': 
        // appendReplacement treats a dollar as a group reference, so it must be escaped to come
        // out literally.
        replacement = "\\$";
        break;
      }
      matcher.appendReplacement(buffer, replacement);
    }
    matcher.appendTail(buffer);
    return buffer.toString();
  }
  
  // Replaces the size folder of a photo URL with the smallest one covering the requested size.
  private static String applyPhotoSize(int width, int height, String url, boolean limitLarge)
  {
    if (url == null) {
      return url;
    }
    // Only URLs ending in photos/<lowercase id>/<digits>.jpg are rewritten; anything else passes
    // through.
    if (!url.matches(".*photos/[0-9a-z_]+/\\d+\\.jpg$")) {
      return url;
    }
    String size;
    // Both sides must fit a tier: 300x200 gives medium, while 300x600 falls through to large.
    if ((width <= 32) && (height <= 32)) {
      size = "mini_square";
    } else if ((width <= 60) && (height <= 60)) {
      size = "square";
    } else if ((width <= 100) && (height <= 100)) {
      size = "thumbnail";
    } else if ((width <= 240) && (height <= 240)) {
      size = "small";
    } else if ((width <= 500) && (height <= 500)) {
      size = "medium";
    } else if ((!limitLarge) && ((width > 1024) || (height > 1024))) {
      size = ((width <= 1920) && (height <= 1280)) ? "1920x1280" : "original";
    } else {
      size = "large";
    }
    // Groups 1 and 2 keep everything up to photos and the file name, so only the folder between
    // them is swapped.
    return url.replaceFirst("(.*photos)/[0-9a-z_]+/(\\d+\\.jpg)$", "$1/" + size + "/$2");
  }
  
  private static String buildScaledUrl(String url, int width, int height, int scale)
  {
    // Each side is divided by scale and capped at 2048 / scale: at scale 2 a 3000x900 view sends
    // w=1024 and h=450.
    int maxSize = 2048 / scale;
    int scaledWidth = Math.min(maxSize, width / scale);
    int scaledHeight = Math.min(maxSize, height / scale);
    return Uri.parse(url).buildUpon().appendQueryParameter("w", String.valueOf(scaledWidth)).appendQueryParameter("h", String.valueOf(scaledHeight)).appendQueryParameter("scale", String.valueOf(scale)).toString();
  }
  
  /**
   * Label passed to the loader with each load: the caller's debug label, the URL host, and a note
   * when hardware bitmaps are requested.
   */
  private final String describeLoad(String url)
  {
    String host = at.c(Uri.parse(url).getHost());
    return this.debugLabel + " / ImageHost: {" + host + "}" + (this.loadingOptions.enableHardwareBitmap ? " hardware bitmap enabled" : "");
  }
  
  /**
   * Each of these getters resolves its service through jt.d.a on first use and caches it on the
   * view; a null result is looked up again on the next call.
   */
  private final com.google.android.libraries.navigation.internal.ka.h getConfig()
  {
    if (this.cachedConfig == null) {
      this.cachedConfig = com.google.android.libraries.navigation.internal.jt.d.a(com.google.android.libraries.navigation.internal.ka.j.class).a();
    }
    return this.cachedConfig;
  }
  
  private final com.google.android.libraries.navigation.internal.lf.d getCacheRegistry()
  {
    if (this.cacheRegistry == null) {
      this.cacheRegistry = com.google.android.libraries.navigation.internal.jt.d.a(com.google.android.libraries.navigation.internal.lh.a_2.class).a();
    }
    return this.cacheRegistry;
  }
  
  private final com.google.android.libraries.navigation.internal.na.h getEventSink()
  {
    if (this.eventSink == null) {
      this.eventSink = com.google.android.libraries.navigation.internal.jt.d.a(com.google.android.libraries.navigation.internal.na.k.class).a();
    }
    return this.eventSink;
  }
  
  private final com.google.android.libraries.navigation.internal.na.l getMetricsLogger()
  {
    if (this.metricsLogger == null) {
      this.metricsLogger = com.google.android.libraries.navigation.internal.jt.d.a(com.google.android.libraries.navigation.internal.na.m.class).a();
    }
    return this.metricsLogger;
  }
  
  private final com.google.android.libraries.navigation.internal.nr.c getStatsRecorder()
  {
    if (this.statsRecorder == null) {
      this.statsRecorder = com.google.android.libraries.navigation.internal.jt.d.a(com.google.android.libraries.navigation.internal.nr.c.a_2.class).a();
    }
    return this.statsRecorder;
  }
  
  private final boolean isExperimentEnabled()
  {
    return getConfig().A().c;
  }
  
  private final boolean isHardwareBitmapEnabled()
  {
    // Bitmap.Config.HARDWARE only exists from API 26, so this is false on older devices whatever
    // the config says.
    if (Build.VERSION.SDK_INT < 26) {
      return false;
    }
    return getConfig().F().f;
  }
  
  // True while inside the ten-minute window after the last impression; otherwise starts a new window.
  private static boolean isWithinCooldown()
  {
    // Because lastCheckTime is static, the window is shared by every view in the process, not kept
    // per view.
    Instant cooldownEnd = lastCheckTime.plus(Duration.standardMinutes(10L));
    if (Instant.now().isBefore(cooldownEnd)) {
      return true;
    }
    lastCheckTime = Instant.now();
    return false;
  }
  
  private static boolean isValidMeasureSpec(int measureSpec)
  {
    // Mode 0 is UNSPECIFIED, which counts as valid at any size; otherwise the size must be
    // positive, so an EXACTLY 0 width blocks loading.
    return (View.MeasureSpec.getMode(measureSpec) == 0) || (View.MeasureSpec.getSize(measureSpec) > 0);
  }
  
  private final void logImpression()
  {
    // Runs on every load start, but the cooldown lets at most one impression through per window;
    // non-FIFE loads never reach isWithinCooldown, so they do not open a window.
    if (shouldUseFife()) {
      if (!isWithinCooldown())
      {
        getMetricsLogger().a(new com.google.android.libraries.navigation.internal.ni.m().a(com.google.android.libraries.navigation.internal.abs.j.w).a());
        ao.b builder = ao.a();
        builder.d = com.google.android.libraries.navigation.internal.ahz.f.a;
        // When the experiment flag is off the event is still sent, marked with
        // VISIBILITY_REPRESSED_COUNTERFACTUAL.
        if (!isExperimentEnabled()) {
          builder.a(af.c.b.VISIBILITY_REPRESSED_COUNTERFACTUAL);
        }
        getEventSink().c().a(builder.a());
      }
    }
  }
  
  private final void logLoadLatency()
  {
    Duration duration = new Duration(this.loadStartTime, Instant.now());
    // Durations of 10 ms or less are not recorded.
    if (duration.isLongerThan(Duration.millis(10L))) {
      ((aq)getStatsRecorder().a(ac.x)).a(duration.getMillis());
    }
  }
  
  /**
   * Clears pending-load state and drops the caller's listener; it does not touch the loader, which
   * cancelLoad cancels separately.
   */
  private final void resetState()
  {
    this.loadPending = false;
    if (this.pendingRequest != null) {
      this.pendingRequest = null;
    }
    this.listener = emptyListener;
  }
  
  private final String resolveUrl(String url)
  {
    // URLs that do not support an authority override pass through; others get the configured
    // authority when the override flag is on and at.d(authority) is false.
    if (!WebImageRequests.supportsAuthorityOverride(url)) {
      return url;
    }
    boolean overrideEnabled = getConfig().u().c;
    String authority = getConfig().u().d;
    if ((overrideEnabled) && (!at.d(authority))) {
      return Uri.parse(url).buildUpon().authority(authority).toString();
    }
    return url;
  }
  
  private final boolean shouldUseFife()
  {
    // The NO_EXPERIMENT_LOGGING styles are not listed, so they log impressions only when urlSource
    // passes WebImageUtilsKt.isValid.
    return (this.urlStyle == ImageUrlStyle.FIFE_GOOD_QUALITY) || (this.urlStyle == ImageUrlStyle.FIFE_LOWER_QUALITY) || (this.urlStyle == ImageUrlStyle.FIFE_LOW_QUALITY) || (WebImageUtilsKt.isValid(this.urlSource));
  }
  
  private final void startLoad()
  {
    // The source is rebuilt on every start, so a size change produces a URL for the new
    // dimensions.
    this.urlSource = createUrlSource();
    // An empty transformed URL starts nothing: no callback, no loader call, and the listener hears
    // nothing.
    if (this.urlSource.getUrl().length() == 0) {
      return;
    }
    LoadCallback callback = new LoadCallback(this.listener);
    this.pendingRequest = callback;
    if (isHardwareBitmapEnabled())
    {
      // loadingOptions may be the object passed to setBitmapLoadingOptions, so this flag is
      // written into the caller's instance.
      this.loadingOptions.enableHardwareBitmap = true;
      // drawnRequest is set only here, so onDraw can redo a hardware load with the same callback
      // and listener.
      this.drawnRequest = this.pendingRequest;
    }
    this.imageLoader.load(this.urlSource.getUrl(), callback, this.loadingOptions, describeLoad(this.urlSource.getUrl()), this, this.placeholder, (int)this.fadeDuration.getMillis(), this.animate);
  }
  
  private final void tryLoad()
  {
    // A load needs both attachment and a valid measured size, because startLoad reads getWidth and
    // getHeight.
    if ((ViewCompat.isAttachedToWindow(this)) && (this.hasValidSize))
    {
      this.loadPending = false;
      if (this.pendingRequest != null) {
        this.pendingRequest = null;
      }
      startLoad();
      return;
    }
    // Deferred: onAttachedToWindow and onLayout call tryLoad again while this is set.
    this.loadPending = true;
  }
  
  public final void cancelLoad()
  {
    resetState();
    // The loader is cancelled whether or not a bitmap is currently shown.
    this.imageLoader.cancelForView(this);
    // Stops onDraw from reissuing the cancelled load as a software reload.
    this.drawnRequest = null;
  }
  
  public final void loadUrl(String url, UrlTransformer urlStyle, Drawable placeholder, LoadListener listener, int fadeMillis, boolean animate, String debugLabel)
  {
    resetState();
    // Null becomes empty; a non-null URL may get its authority replaced by resolveUrl.
    this.url = (url == null) ? "" : resolveUrl(url);
    // Clears the previous source so shouldUseFife and onDraw do not see the old URL before the new
    // load starts.
    this.urlSource = new FixedUrlSource("");
    this.urlStyle = urlStyle;
    this.debugLabel = debugLabel;
    this.listener = (listener == null) ? emptyListener : listener;
    this.fadeDuration = Duration.millis(fadeMillis);
    this.animate = animate;
    this.placeholder = placeholder;
    // With no URL the placeholder is shown through super, bypassing the override's listener
    // handling, and onLoadStarted is called although no load follows.
    if (this.url.length() == 0)
    {
      super.setImageDrawable(placeholder);
      this.listener.onLoadStarted(this);
      return;
    }
    tryLoad();
  }
  
  /**
   * Null is replaced by default options so startLoad and onDraw can write the hardware flag
   * without a null check.
   */
  public final void setBitmapLoadingOptions(BitmapLoadingOptions options)
  {
    if (options == null) {
      options = new BitmapLoadingOptions();
    }
    this.loadingOptions = options;
  }
  
  @Override
  public void setImageBitmap(Bitmap bitmap)
  {
    // Captured before resetState swaps in the empty listener, so the caller of the last load is
    // the one told about the new image.
    LoadListener previousListener = this.listener;
    resetState();
    super.setImageBitmap(bitmap);
    previousListener.onImageSet(this);
  }
  
  @Override
  public void setImageDrawable(Drawable drawable)
  {
    // Null and the placeholder leave the pending load and listener untouched, so a load in flight
    // keeps its listener.
    if ((drawable == null) || (drawable == this.placeholder))
    {
      super.setImageDrawable(drawable);
      return;
    }
    LoadListener previousListener = this.listener;
    resetState();
    super.setImageDrawable(drawable);
    // The listener is still null when the super constructor sets a drawable from the layout.
    if (previousListener != null) {
      previousListener.onImageSet(this);
    }
  }
  
  @Override
  public void setImageResource(int resId)
  {
    LoadListener previousListener = this.listener;
    resetState();
    super.setImageResource(resId);
    previousListener.onImageSet(this);
  }
  
  @Override
  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    if (this.loadPending) {
      tryLoad();
    }
  }
  
  @Override
  protected void onDraw(Canvas canvas)
  {
    Bitmap bitmap = getCurrentBitmap();
    LoadCallback callback = this.drawnRequest;
    // A hardware bitmap cannot be drawn on a software canvas, so reload it as a software bitmap.
    if ((isHardwareBitmapEnabled()) && (!canvas.isHardwareAccelerated()) && (bitmap != null) && (bitmap.getConfig() == Bitmap.Config.HARDWARE) && (callback != null))
    {
      // The current load is cancelled and the shared options flag turned off before the reload;
      // startLoad sets the flag again on the next load if hardware bitmaps are still enabled.
      this.imageLoader.cancelForView(this);
      this.loadingOptions.enableHardwareBitmap = false;
      this.imageLoader.load(this.urlSource.getUrl(), callback, this.loadingOptions, describeLoad(this.urlSource.getUrl()), this, this.placeholder, (int)this.fadeDuration.getMillis(), this.animate);
      ((com.google.android.libraries.navigation.internal.abf.c.b) com.google.android.libraries.navigation.internal.abf.c.b).a(y.FULL);
      // Skips super.onDraw for this frame, so nothing is drawn until the software bitmap arrives.
      return;
    }
    super.onDraw(canvas);
  }
  
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);
    // Layout also retries, since a view attached before it was measured only gets its size later.
    if (this.loadPending) {
      tryLoad();
    }
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // A 0 EXACTLY or AT_MOST spec on either axis defers loading until a later measure passes.
    this.hasValidSize = (isValidMeasureSpec(widthMeasureSpec)) && (isValidMeasureSpec(heightMeasureSpec));
  }
  
  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
  {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    // Any real size change reloads, even with nothing pending, because the transformed URL depends
    // on the size.
    if ((width != oldWidth) || (height != oldHeight)) {
      tryLoad();
    }
  }
}
