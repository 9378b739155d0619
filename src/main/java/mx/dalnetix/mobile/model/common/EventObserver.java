/*
 * Adapts Event values to an androidx Observer, passing each event's content to the callback only
 * the first time it is handled.
 */
package mx.dalnetix.mobile.model.common;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EventObserver<T> implements Observer {

    private final Function1 onEventUnhandledContent;

    public EventObserver(Function1 onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = onEventUnhandledContent;
    }

    @Override
    public void onChanged(Object o) {
        // Casts the raw value to Event, so observing any other type fails with ClassCastException.
        onChanged((Event<T>) o);
    }

    public void onChanged(Event<? extends T> event) {
        Intrinsics.checkNotNullParameter(event, "event");

        final T content = event.getContentIfNotHandled();

        // Skips the callback for events already handled and for events whose content is null.
        if (content != null) {
            onEventUnhandledContent.invoke(content);
        }
    }
}
