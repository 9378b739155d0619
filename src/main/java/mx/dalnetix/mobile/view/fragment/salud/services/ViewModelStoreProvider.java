/*
 * Hands createViewModelLazy the ViewModelStore that holds the view model, read from the owner in
 * the shared Lazy.
 */
package mx.dalnetix.mobile.view.fragment.salud.services;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy ownerProducer;

    ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerProducer = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // Resolving the Lazy here makes the store owner, and so the view model's scope, the
        // fragment in both fragments shown.
        return ((ViewModelStoreOwner) this.ownerProducer.getValue()).getViewModelStore();
    }
}
