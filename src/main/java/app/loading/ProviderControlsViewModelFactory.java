/*
 * Builds a ProviderSearchViewModel from an int type, an optional name, a showControls flag and the
 * Application. create() throws IllegalArgumentException for any class ProviderSearchViewModel
 * cannot be assigned to.
 */
package app.loading;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.providersearch.ProviderSearchViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderControlsViewModelFactory implements ViewModelProvider.Factory {
    private final int type;
    private final String name;
    private final boolean showControls;
    private final Application application;

    /**
     * Only application is null-checked; name may be null and is forwarded as is.
     */
    public ProviderControlsViewModelFactory(int type, String name, boolean showControls, Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.type = type;
        this.name = name;
        this.showControls = showControls;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(ProviderSearchViewModel.class)) {
            // The view model expects application first, then type, name and showControls.
            return (T) new ProviderSearchViewModel(application, type, name, showControls);
        }
        throw new IllegalArgumentException("Unknown viewmodel class");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
