/*
 * Turns a fragment producer into a ViewModelStoreOwner producer for a Lazy owner. The cast throws
 * ClassCastException if the producer returns something that is not a ViewModelStoreOwner; a
 * Fragment always is one.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    final Function0 $fragmentSupplier;

    public ViewModelOwnerSupplier(Function0 fragmentSupplier) {
        super(0);
        this.$fragmentSupplier = fragmentSupplier;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$fragmentSupplier.invoke();
    }
}
