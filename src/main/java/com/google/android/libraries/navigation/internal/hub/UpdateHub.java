/*
 * Holds one current Update in a single SettableValue that both publishing and subscribing go
 * through. Producers call publish or clear, and both addListener overloads register observers on
 * that same value's observable, so producers and consumers share nothing but this one slot.
 */
package com.google.android.libraries.navigation.internal.hub;

import com.google.android.libraries.navigation.internal.hubapi.UpdateSink;
import com.google.android.libraries.navigation.internal.hubapi.UpdateSource;
import com.google.android.libraries.navigation.internal.model.Update;
import com.google.android.libraries.navigation.internal.xl.Observer2;
import com.google.android.libraries.navigation.internal.xl.SettableValue;

import java.util.concurrent.Executor;

public final class UpdateHub implements UpdateSource, UpdateSink {

    private final SettableValue<Update> value = new SettableValue<>();

    @Override
    public final void clear() {
        // Uses the same setter as publish, with null in place of an update, so observers must be
        // ready for a null value.
        this.value.setValue(null);
    }

    @Override
    public final void publish(Update update) {
        this.value.setValue(update);
    }

    @Override
    public final void addListener(Observer2<Update> listener, Executor executor) {
        this.value.observable.addListener(listener, executor);
    }

    @Override
    public final void addListener(Observer2<Update> listener) {
        this.value.observable.addListener(listener);
    }
}
