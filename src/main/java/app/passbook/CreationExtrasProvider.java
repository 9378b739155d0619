/*
 * Supplies the CreationExtras used when a view model is built. A non-null value from the optional
 * provider function wins. Otherwise the extras come from the store owner held in the shared lazy,
 * or an empty set when that owner offers no defaults. PolicyToolsFragment builds it with a null
 * provider, so there the owner path is always taken.
 */
package app.passbook;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * @noinspection ALL
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 provider;
    final Lazy ownerLazy;

    public CreationExtrasProvider(Function0 zeroArgFunction, Lazy lazy) {
        super(0);
        this.provider = zeroArgFunction;
        this.ownerLazy = lazy;
    }

    @Override // Function0
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 zeroArgFunction = this.provider;
        if (zeroArgFunction != null) {
            creationExtras = (CreationExtras) zeroArgFunction.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }

        // Reading the lazy resolves the owner on first use, and later calls get the same instance.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
