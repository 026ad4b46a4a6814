/*
 * Supplies text content from a raw Android resource: load reads the whole resource into a string
 * on the UI thread, marks the source loaded and then runs the callback. getContentFor returns the
 * chosen resource id as decimal text, which a controller compares to skip reapplying the same
 * resource while animating. getState always reports READY, so callers rely on isLoaded to tell
 * whether reading succeeded.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.animation.AnimationComposition;
import com.google.android.libraries.navigation.internal.charsets.Charsets2;
import com.google.android.libraries.navigation.internal.iostreams.Streams;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.resources.ResourceVariants;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** A resource source that reads the raw resource with the given {@code resourceId}. */
public class RawResourceSource implements ResourceSource {

  private static final Logger2 logger = Logger2.forClassPath("com/google/android/libraries/navigation/internal/ac/f");
  private String content;
  private boolean loaded;
  private final Integer defaultResId;
  private final Integer altResId;

  public RawResourceSource(Integer resId) {
    this.content = "";
    this.loaded = false;
    this.defaultResId = resId;
    this.altResId = 0;
  }

  @Override
  public final int getState() {
    return ResourceState.READY;
  }

  @Override
  public final String getContent() {
    return this.content;
  }

  /**
   * Chooses the alternate id only when the context asks for the alternate variant and that id is
   * positive; with altResId at 0, as the constructor sets it, the default id is returned.
   */
  private final Integer pickResId(Context context) {
    if (ResourceVariants.useAlternate(context) && this.altResId > 0) {
      return this.altResId;
    }
    return this.defaultResId;
  }

  @Override
  public final String getContentFor(Context context) {
    // For example, resource id 42 yields "42"; callers compare this string, not the resource
    // contents.
    return Integer.toString(pickResId(context));
  }

  @Override
  public void load(Runnable callback, Context context) {
    // Checks for the UI thread before any resource is opened.
    ThreadType.UI_THREAD.checkCurrent(true);

    Resources resources = context.getResources();
    int resId = pickResId(context);
    InputStream in = resources.openRawResource(resId);
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // If reading throws IOException, content keeps its previous value, loaded stays false, and the
    // callback below still runs.
    try {
      Streams.copy(in, buf);
      this.content = buf.toString(Charsets2.DEFAULT.name());
      touchResource(resId, resources);
      this.loaded = true;
    } catch (IOException ie) {

    }

    // Runs after both success and failure, synchronously on the calling thread before load
    // returns.
    callback.run();
  }

  private static void touchResource(int resId, Resources resources) {
    Integer.toHexString(resId);
    try {
      resources.getResourceEntryName(resId);
    } catch (Resources.NotFoundException enfe) {
    }
  }

  @Override
  public final boolean isLoaded() {
    return this.loaded;
  }

  @Override
  public final AnimationComposition getLayer() {
    return null;
  }
}
