/*
 * Produces a ListDetailViewModel from a title, a list of ListElement values and a description.
 * Title and items must be non-null, while description may be null and is passed along unchanged.
 * Other requested classes raise IllegalArgumentException.
 */
package app.loading;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.viewmodel.ListDetailViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.model.common.ListElement;

public final class ListViewModelFactory implements ViewModelProvider.Factory {
    private final String title;
    /**
     * The wildcard lets callers pass a list of any ListElement subtype.
     */
    private final ArrayList<? extends ListElement> items;
    private final String description;

    public ListViewModelFactory(String title, ArrayList<? extends ListElement> items, String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        this.items = items;
        this.description = description;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(ListDetailViewModel.class)) {
            // The view model receives items first, then title, then description, unlike this
            // factory's constructor order.
            return (T) new ListDetailViewModel(items, title, description);
        }
        throw new IllegalArgumentException("Unknown viewmodel class");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
