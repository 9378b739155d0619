/*
 * Supplies the ViewModelProvider.Factory for a lazily created view model. It reads the owner from
 * the same Lazy that the store and extras getters use. If that owner offers a non-null default
 * factory, that factory is returned; otherwise the fragment's own default factory is used.
 */
package app.policy2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    final Lazy $owner$delegate;
    final Fragment $this_viewModels;

    public ViewModelFactoryGetter(Fragment viewModels, Lazy lazy) {
        super(0);
        this.$this_viewModels = viewModels;
        this.$owner$delegate = lazy;
    }

    // Prefers the owner's default factory, else the fragment's.
    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        // An owner that does not implement HasDefaultViewModelProviderFactory becomes null here
        // and falls through to the fragment.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        // Throws if the fragment reports no default factory, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
