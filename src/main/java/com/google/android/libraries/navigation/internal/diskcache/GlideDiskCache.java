/*
 * Glide DiskCache type for this code, plus a component that supplies one wrapped in Optional2, so
 * callers must handle the case where none is provided.
 */
package com.google.android.libraries.navigation.internal.diskcache;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.jt.Component;

public interface GlideDiskCache extends DiskCache {

    interface GlideDiskCacheProvider extends Component {

        Optional2<GlideDiskCache> provide();
    }
}
