/*
 * Supplies the step-detail component handle by calling the inherited createLayout with true;
 * getModels is final, so subclasses cannot change that argument.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.component.ComponentHandle;
import com.google.android.libraries.navigation.internal.layout.ItemLayout;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStepDetails;

public class BaseFlowSource extends ItemLayout { @Override public final ComponentHandle<GuidanceStepDetails> getModels() { return createLayout(true); }}
