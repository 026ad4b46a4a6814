/*
 * Derives a NotificationSummary from a navigation request, picking the title from the request, the
 * resume-component provider, or a string resource.
 */
package com.google.android.libraries.navigation.internal.wk;

import android.app.Application;
import android.content.ComponentName;
import android.text.TextUtils;

public final class NotificationSummaryBuilder {
    private final com.google.android.libraries.navigation.internal.lz.j resourceStrings;
    private final com.google.android.libraries.navigation.internal.vf.b resumeComponentProvider;

    NotificationSummaryBuilder(Application application, com.google.android.libraries.navigation.internal.vf.b resumeComponentProvider) {
        // Wraps the application's resources once, at construction.
        this.resourceStrings = new com.google.android.libraries.navigation.internal.lz.j(application.getResources());
        this.resumeComponentProvider = resumeComponentProvider;
    }

    /**
     * A non-empty request.b wins and gives no resume component; for example, b = "Home" yields
     * title "Home" with a null component. Otherwise the component comes from the provider's b(),
     * and the title is the provider's b_4 when that is non-null. If b_4 is null, the title is
     * string resource fu.i.W, produced through resourceStrings with the argument "%s".
     */
    public final NotificationSummary buildSummary(com.google.android.libraries.navigation.internal.wh.g navigationRequest) {
        String str = navigationRequest.b;
        if (!TextUtils.isEmpty(str)) {
            return NotificationSummary.of(str, null);
        }
        com.google.android.libraries.navigation.internal.vf.b resumeComponentProvider = this.resumeComponentProvider;
        String title = resumeComponentProvider.b_4;
        ComponentName componentName = resumeComponentProvider.b();
        if (title != null) {
            return NotificationSummary.of(title, componentName);
        }
        return NotificationSummary.of(this.resourceStrings.a(com.google.android.libraries.navigation.internal.fu.i.W).a("%s"), componentName);
    }
}
