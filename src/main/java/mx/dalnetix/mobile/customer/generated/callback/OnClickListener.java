// The app's generated data-binding click callback (missing from the first commit), written from
// its callers in app/binding: a click is handed to the binding with the id of its source.
package mx.dalnetix.mobile.customer.generated.callback;

import android.view.View;

/**
 * Forwards each click to a Listener together with the fixed source id given at construction, so
 * one listener can serve many views and tell them apart by id.
 */
public final class OnClickListener implements View.OnClickListener {

    private final Listener listener;
    /**
     * Chosen by the caller and passed back unchanged on every click.
     */
    private final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed along as well, so the listener can read it.
        listener._internalCallbackOnClick(sourceId, view);
    }

    /** What a binding implements to receive its clicks. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    /** The name the other half of the binding classes implement: the same contract. */
    public interface ClickCallback extends Listener {
    }
}
