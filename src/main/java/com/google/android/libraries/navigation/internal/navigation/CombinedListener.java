/*
 * Combines DismissListener and RefreshListener so that one object can receive both onDismiss and
 * onRefresh.
 */
package com.google.android.libraries.navigation.internal.navigation;

public interface CombinedListener extends DismissListener, RefreshListener {}
