package com.google.android.libraries.navigation.internal.binding;

import androidx.tracing.Trace;

import com.google.android.libraries.navigation.internal.base.StringUtil2;

/**
 * Helpers for androidx trace sections; a section is only opened when tracing is enabled.
 */
final class TraceSections 
{
  /**
   * One stateless instance is reused, because closing only ends the current section on this
   * thread.
   */
  private static final TraceSection SHARED_SECTION = new TraceSection();

  /**
   * Returns the shared section if tracing is enabled, else null.
   */
  static final TraceSection beginTiming(TimingSource source) 
  {
    TraceSection section = null;
    if (isTracingEnabled()) {
      section = startTrace(source.getTiming().toString());
      }
    return section;
  }

  /**
   * Returns an end section if tracing is enabled.
   */
  static TraceSection beginSection(String trace) 
  {
    return isTracingEnabled() ? startTrace(trace) : null;
  }

  static final TraceSection beginSectionFor(String str, Class<?> cls) 
  {
    return isTracingEnabled() ? startTrace(str + classLabel(cls)) : null;
  }

  private static TraceSection startTrace(String trace) {
    // Names are cut to 127 characters before the section begins.
    Trace.beginSection(StringUtil2.truncate(trace, 127));
    return SHARED_SECTION;
  }

  private static String classLabel(Class<?> cls) {
    String cname = cls.getName();
    if (cname.startsWith("com.google.android.apps")) {
      // Removes the 23-character package prefix tested just above.
      return cname.substring(23);
    }
    return cname;
  }

  private static boolean isTracingEnabled() 
  {
    // Tracing needs both the debug flag and an active system trace.
    return DebugFlags.assertsEnabled && Trace.isEnabled();
  }
}
