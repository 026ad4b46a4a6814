/*
 * Method-less listener type that PromptManager stores through addListener.
 */
package com.google.android.libraries.navigation.internal.prompts;

public interface PromptListener {
}
