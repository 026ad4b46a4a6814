/*
 * Empty abstract base that leaves every UiSettingsDelegate method to subclasses.
 */
package com.google.android.libraries.navigation.internal.ps;

public abstract class AbstractUiSettingsDelegate implements UiSettingsDelegate {
}
