/*
 * Implements NavigationRouter in three parts. Route calculation always throws RouteException. A
 * long press logs a LONG_PRESS user action with a visual-element event to the session. onUpdate
 * records the size of the visited layer. The session is required non-null at construction. The
 * logged state comes from currentState, which starts at LayoutState.DEFAULT and is never
 * reassigned in this class.
 */
package com.google.android.libraries.navigation.internal.router;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.collect.SetUtils;
import com.google.android.libraries.navigation.internal.guidance.SignTypes;
import com.google.android.libraries.navigation.internal.labels.LabelGroup;
import com.google.android.libraries.navigation.internal.labels.LabelStyle;
import com.google.android.libraries.navigation.internal.layout.LayoutInfo;
import com.google.android.libraries.navigation.internal.layout.LayoutState;
import com.google.android.libraries.navigation.internal.layout.RouteResult;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.power.UserAction;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.overlay4.ClickType;
import com.google.android.libraries.navigation.internal.overlay4.Layer;
import com.google.android.libraries.navigation.internal.abu.routing.VisibilityOuterClass;
import com.google.android.libraries.navigation.internal.time.Authenticator;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementTypes;

import java.util.Set;
import java.util.concurrent.Executor;

public final class DefaultNavigationRouter implements NavigationRouter {
    private final LayoutInfo session;
    private final Executor executor;
    private final Set<Object> observers;
    private final Set<Object> listeners;
    private volatile int lastStatus;
    private LayoutState currentState;
    private final Authenticator clock;

    @Override
    public final RouteResult calculateRoute(LabelStyle labelStyle, LabelGroup labelGroup, ClickType clickType, boolean enabled) throws RouteException {
        throw new RouteException();
    }

    public DefaultNavigationRouter(LayoutInfo session, Authenticator clock, Executor executor) {
        this.observers = SetUtils.newSet();
        this.listeners = SetUtils.newSet();
        this.currentState = LayoutState.DEFAULT;
        // session goes through ArrayUtils.checkNotNull before it is stored, since sendEvent calls
        // it without a guard.
        this.session = ArrayUtils.checkNotNull(session);
        this.clock = clock;
        this.executor = executor;
        ClearcutEvent.ErrorBuilder eventBuilder = ClearcutEvent.newBuilder();
        eventBuilder.elementType = VisualElementTypes.visualElement5600;
        VisibilityOuterClass.Builder visibilityBuilder = (VisibilityOuterClass.Builder) VisibilityOuterClass.DEFAULT_INSTANCE.createBuilder();
        VisibilityOuterClass.Visibility2 visibility = VisibilityOuterClass.Visibility2.HIDE;
        // Fields are written straight onto the builder's message below, so copyOnWrite first makes
        // it mutable when it is not.
        if (!visibilityBuilder.message.isMutable()) {
            visibilityBuilder.copyOnWrite();
        }

        VisibilityOuterClass message = (VisibilityOuterClass) visibilityBuilder.message;
        message.target = visibility.number;
        message.visibilityType |= 1;
        eventBuilder.setVisibility((VisibilityOuterClass) (ProtoMessage) visibilityBuilder.build()).build();
        // The same steps repeat with UNHIDE in place of HIDE, starting from a fresh event builder
        // and a fresh visibility builder.
        eventBuilder = ClearcutEvent.newBuilder();
        eventBuilder.elementType = VisualElementTypes.visualElement5600;
        visibilityBuilder = (VisibilityOuterClass.Builder) VisibilityOuterClass.DEFAULT_INSTANCE.createBuilder();
        visibility = VisibilityOuterClass.Visibility2.UNHIDE;
        if (!visibilityBuilder.message.isMutable()) {
            visibilityBuilder.copyOnWrite();
        }

        message = (VisibilityOuterClass) visibilityBuilder.message;
        message.target = visibility.number;
        message.visibilityType |= 1;
        eventBuilder.setVisibility((VisibilityOuterClass) (ProtoMessage) visibilityBuilder.build()).build();
    }

    /**
     * Every event is logged with currentState, so all events from this class carry
     * LayoutState.DEFAULT.
     */
    private final void sendEvent(UserAction action, ClearcutEvent event) {
        this.session.logEvent(this.currentState, action, event);
    }

    @Override
    public final void longPress() {
        // Builds a fresh UserAction and element event on every call; nothing is kept between
        // presses.
        this.sendEvent(new UserAction(SignTypes.LONG_PRESS), ClearcutEvent.forElement(VisualElementTypes.visualElement5600));
    }

    @Override
    public final void onUpdate(Layer layer) {
        // Stores layer.size() each time a layer is visited, so the latest call wins.
        this.lastStatus = layer.size();
    }
}
