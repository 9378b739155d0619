/*
 * Wraps a value for one-time delivery: getContentIfNotHandled returns it on the first call and
 * null afterwards, while peekContent returns it every time.
 */
package mx.dalnetix.mobile.model.common;

public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public final boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    public final T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;

            return content;
        }
    }

    public final T peekContent() {
        return content;
    }

    /**
     * Setting false lets getContentIfNotHandled return the content once more.
     */
    public final void setHasBeenHandled(boolean hasBeenHandled) {
        this.hasBeenHandled = hasBeenHandled;
    }


}
