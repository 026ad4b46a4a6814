/*
 * Picks which kind of span to start. It uses createSpan when hasPermission holds for the
 * restricted token, otherwise an androidx Trace section when tracing is enabled, otherwise the
 * shared no-op span. Names are joined by plain concatenation with no separator, from the given
 * name plus a context, a class name or nothing.
 */
package com.google.android.libraries.navigation.internal.spans;

import androidx.tracing.Trace;

import com.google.android.libraries.navigation.internal.tracing.aq;
import com.google.android.libraries.navigation.internal.tracing.au;
import com.google.android.libraries.navigation.internal.factories2.as;

public final class Spans {
    /**
     * One shared instance, which holds no state, so it can be handed out any number of times.
     */
    private static final Span NO_OP_SPAN = new NoOpSpan();

    public static final Span startSpan(String spanName) {
        if (aq.a(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            return createSpan(spanName);
        }
        if (Trace.isEnabled()) {
            return TraceSpan.begin(spanName);
        }
        return NO_OP_SPAN;
    }

    public static final Span startSpan(String spanName, as context) {
        if (aq.a(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            // context is appended through its toString with no separator; a null context adds the
            // text null.
            return createSpan(spanName + context);
        }
        if (Trace.isEnabled()) {
            return TraceSpan.begin(spanName + context);
        }
        return NO_OP_SPAN;
    }

    private static final <T> Span startSpan(String spanName, Class<T> forClass) {
        if (aq.a(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            // Example: name load: with java.util.ArrayList gives load:java.util.ArrayList here,
            // but load:ArrayList for a Trace section below.
            return createSpan(spanName + forClass.getName());
        }
        if (Trace.isEnabled()) {
            return TraceSpan.begin(spanName + forClass.getSimpleName());
        }
        return NO_OP_SPAN;
    }

    public static final Span startSpanFor(String spanName, Object forObject) {
        // A non-provider object skips the permission branch entirely, so it gets a Trace section
        // or the no-op span, never createSpan; a null object reaches getClass only when Trace is
        // enabled.
        if (forObject instanceof TraceContextProvider) {
            return startSpan(spanName, ((TraceContextProvider) forObject).getContext());
        }
        if (Trace.isEnabled()) {
            return TraceSpan.begin(spanName + forObject.getClass().getSimpleName());
        }
        return NO_OP_SPAN;
    }

    public static final Span startSpanOrClass(String spanName, Object forObject) {
        if (forObject instanceof TraceContextProvider) {
            return startSpan(spanName, ((TraceContextProvider) forObject).getContext());
        }
        // Unlike startSpanFor, a non-provider object goes through the permission check; a null
        // object always throws here, because getClass is evaluated before any check.
        return startSpan(spanName, forObject.getClass());
    }

    private static final Span createSpan(String spanName) {
        return new ActiveSpan(aq.a(spanName, au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS));
    }

    public static boolean hasPermission(au restrictedPermission) {
        return aq.a(restrictedPermission);
    }
}
