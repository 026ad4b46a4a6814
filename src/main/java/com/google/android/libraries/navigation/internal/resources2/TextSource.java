package com.google.android.libraries.navigation.internal.resources2;

import android.content.Context;

/**
 * A source which is able to create text.
 */
public interface TextSource {

  /** Method used to get the text instance. */
  CharSequence text(Context context);
}
