/*
 * A PromptListener with no methods of its own; the constructor ignores its argument.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.prompts.PromptListener;

final class ManagerPromptListener implements PromptListener {
  ManagerPromptListener(GuidanceManager manager) {}
}
