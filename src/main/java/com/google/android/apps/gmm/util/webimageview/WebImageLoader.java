package com.google.android.apps.gmm.util.webimageview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** Interface that handles loading images from web sources. */
public interface WebImageLoader {
  /** Loads the image at the given URL. */
  void load(
      String webImageUrl,
      ImageLoadListener listener,
      BitmapLoadingOptions options,
      String unusedMetadata,
      ImageView imageView,
      Drawable placeholderDrawable,
      int placeholderDrawableId,
      boolean allowFakeLoad);

  /** Cancels requests associated with the indicated image view. */
  void cancelForView(View view);
}
