/*
 * Builds a ProviderDetailViewModel for one ProviderItem, together with the Application, a selected
 * provider id and a showControls flag. application and provider must be non-null, while the id and
 * the flag are primitives and pass through unchanged. Any other requested class makes create()
 * throw IllegalArgumentException.
 */
package app.loading;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.providersearch.ProviderDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.model.providers.ProviderItem;

public final class ProviderViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final ProviderItem provider;
    /**
     * As an int this is never null; any value, zero or negative included, is forwarded without
     * checks.
     */
    private final int selectedProviderId;
    private final boolean showControls;

    public ProviderViewModelFactory(Application application, ProviderItem provider,
                                    int selectedProviderId, boolean showControls) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.application = application;
        this.provider = provider;
        this.selectedProviderId = selectedProviderId;
        this.showControls = showControls;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(ProviderDetailViewModel.class)) {
            // Arguments reach the view model in the same order the constructor took them.
            return (T) new ProviderDetailViewModel(application, provider, selectedProviderId, showControls);
        }
        throw new IllegalArgumentException("Unknown viewmodel class");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
