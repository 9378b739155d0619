/*
 * A ViewModelProvider factory that builds the view model with the name passed to its constructor.
 */
package app.medic;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies ExpandableSectionsViewModel with the name to greet; any other requested class throws.
 */
public final class NamedViewModelFactory implements ViewModelProvider.Factory {
    private final String name;

    public NamedViewModelFactory(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself, which
        // then receives an ExpandableSectionsViewModel.
        if (modelClass.isAssignableFrom(ExpandableSectionsViewModel.class)) {
            return (T) new ExpandableSectionsViewModel(name);
        }
        throw new IllegalArgumentException("Unknown viewmodel class");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The interface default for the extras overload calls the one-argument create above, so
        // the same rule applies to both.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
