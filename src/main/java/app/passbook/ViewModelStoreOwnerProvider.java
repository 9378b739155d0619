/*
 * Adapts a zero-argument function into one returning a ViewModelStoreOwner; the wrapped function's
 * result is cast, so anything else throws ClassCastException.
 */
package app.passbook;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * @noinspection ALL
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    final Function0 provider;

    public ViewModelStoreOwnerProvider(Function0 zeroArgFunction) {
        super(0);
        this.provider = zeroArgFunction;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
