/*
 * Creates playable sources from a URI with a context, from a resource id, or from a file.
 */
package com.google.android.libraries.navigation.internal.vh;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.speech.q;

import java.io.File;

public interface at {
   a_2 a(Context context, String uri);

   a_2 a(Resources resources, int resId, q volume);

   a_2 a(File file, q volume, b type);
}
