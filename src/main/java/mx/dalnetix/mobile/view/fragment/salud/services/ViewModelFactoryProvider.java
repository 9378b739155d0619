/*
 * Chooses the ViewModelProvider.Factory for a lazily created view model. It asks the owner in the
 * shared Lazy first and uses the fragment's own default factory only when that owner offers none.
 */
package mx.dalnetix.mobile.view.fragment.salud.services;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy owner;

    ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelProvider.Factory defaultViewModelProviderFactory;

        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        // Taken when the owner implements HasDefaultViewModelProviderFactory and returns a
        // non-null factory; with the fragment itself as owner, as in both fragments here, this is
        // the fragment's default factory.
        if ((storeOwner instanceof HasDefaultViewModelProviderFactory) && (factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner) != null
                && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }

        // Reached only when the owner has no default factory; the check fails if the fragment
        // returns null.
        ViewModelProvider.Factory fallbackFactory =  this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(fallbackFactory, "defaultViewModelProviderFactory");
        return fallbackFactory;
    }
}
