/*
 * Holds a list of items, a title and an optional description as LiveData values for a detail
 * screen, all set once at construction.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import mx.dalnetix.mobile.model.common.ListElement;

import kotlin.jvm.internal.Intrinsics;

public final class ListDetailViewModel extends ViewModel {
    private final MutableLiveData description;
    private final MutableLiveData items;
    private final MutableLiveData showDescription;
    private final MutableLiveData title;

    public ListDetailViewModel(ArrayList<? extends ListElement> items, String title, String description) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(title, "title");
        this.items = new MutableLiveData();
        this.title = new MutableLiveData();
        this.description = new MutableLiveData();
        // showDescription starts false and becomes true only when a non-null description is
        // passed. An empty string still counts as present and turns it on.
        this.showDescription = new MutableLiveData(false);
        this.items.setValue(items);
        this.title.setValue(title);
        // With a null description the description LiveData is never given a value, so observers of
        // it see nothing.
        if (description != null) {
            this.description.setValue(description);
            this.showDescription.setValue(true);
        }
    }

    public final MutableLiveData getDescription() {
        return this.description;
    }

    public final MutableLiveData getItems() {
        return this.items;
    }

    public final MutableLiveData getShowDescription() {
        return this.showDescription;
    }

    public final MutableLiveData getTitle() {
        return this.title;
    }
}
