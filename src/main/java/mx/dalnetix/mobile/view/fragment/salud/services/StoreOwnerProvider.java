/*
 * Adapts a producer into one that returns a ViewModelStoreOwner by casting its result, which
 * throws ClassCastException for any other type; the fragments wrap it in an unsynchronized Lazy so
 * the owner is produced once, on first use.
 */
package mx.dalnetix.mobile.view.fragment.salud.services;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class StoreOwnerProvider extends Lambda implements Function0 {
    final Function0 provider;

    StoreOwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
