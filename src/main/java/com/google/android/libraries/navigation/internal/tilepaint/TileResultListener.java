/*
 * Callback that receives either an error or the image response for one tile request.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

public interface TileResultListener {
    void onError(com.google.android.libraries.navigation.internal.km.r error);

    void onResult(TileImageResponse result);
}
