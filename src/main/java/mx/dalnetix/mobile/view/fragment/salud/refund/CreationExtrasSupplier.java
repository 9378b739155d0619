/*
 * Picks the CreationExtras for a view model whose store owner comes from a shared Lazy. It uses
 * the producer's extras when the producer returns some, else the owner's default extras, else
 * CreationExtras.Empty. In RefundStep1Fragment the producer is null and the owner is the fragment
 * itself, which implements HasDefaultViewModelProviderFactory, so the fragment's default extras
 * are used.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    final Function0 $extrasSupplier;
    final Lazy $owner$delegate;

    public CreationExtrasSupplier(Function0 extrasSupplier, Lazy lazy) {
        super(0);
        this.$extrasSupplier = extrasSupplier;
        this.$owner$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 supplier = this.$extrasSupplier;
        if (supplier != null && (extras = (CreationExtras) supplier.invoke()) != null) {
            return extras;
        }
        // Reading the same Lazy as ViewModelStoreSupplier makes the extras and the store describe
        // one owner.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
