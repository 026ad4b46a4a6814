/*
 * Supplies a Tag whose string form TraceSections uses as a trace section name.
 */
package com.google.android.libraries.navigation.internal.binding;

import com.google.android.libraries.navigation.internal.factories2.Tag;

public interface TimingSource 
{
    Tag getTiming();
}
