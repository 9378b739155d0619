/*
 * Supplies the CreationExtras used when a lazily created view model is first built, as a Kotlin
 * zero-argument function. An explicit producer wins when it returns non-null. Otherwise the owner,
 * read from the shared Lazy, gives its default extras if it implements
 * HasDefaultViewModelProviderFactory, and empty extras if it does not.
 */
package app.policy2;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    /**
     * May be null, as SinisterListFragment passes it, in which case the owner path is taken
     * directly.
     */
    final Function0 $extrasProducer;
    final Lazy $owner$delegate;

    public CreationExtrasGetter(Function0 extrasProducer, Lazy lazy) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner$delegate = lazy;
    }

    // Prefers the explicit extras, then the owner's defaults, else empty extras.
    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 extrasProducer = this.$extrasProducer;
        if (extrasProducer != null) {
            extras = (CreationExtras) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
