/*
 * Supplies the CreationExtras for a lazily created view model, as the extras producer given to
 * createViewModelLazy. It prefers an explicit producer's result, then the default extras of the
 * owner held in the shared Lazy, and falls back to an empty set.
 */
package mx.dalnetix.mobile.view.fragment.salud.services;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 provider;
    final Lazy owner;

    CreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.provider = function0;
        this.owner = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        CreationExtras defaultViewModelCreationExtras;
        Function0 function0 = this.provider;
        // Both fragments here pass null as the producer, so this branch is skipped and the extras
        // come from the owner.
        if (function0 != null && (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        // An owner that does not implement HasDefaultViewModelProviderFactory gets
        // CreationExtras.Empty instead of null.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
