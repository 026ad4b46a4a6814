/*
 * Supplier that reads the usage server override value from an application metadata Bundle; a()
 * yields null when that key is absent.
 */
package com.google.android.libraries.navigation.internal.ye;

import android.os.Bundle;

import com.google.android.libraries.navigation.internal.abb.cg;

public final class MetadataUrlSupplier implements cg {
    private Bundle metaData;

    @Override
    public final Object a() {
        // The returned string is later matched against known host names, so only a bare host takes
        // effect.
        return this.metaData.getString("com.google.android.libraries.navigation.service.usage_server_url_override");
    }

    public MetadataUrlSupplier(Bundle metaData) {
        this.metaData = metaData;
    }
}
