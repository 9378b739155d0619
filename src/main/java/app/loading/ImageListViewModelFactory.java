/*
 * Supplies a DocumentUploadViewModel from a required ListImageElement list and the Application,
 * both captured at construction. Each create() call builds a fresh view model around the same
 * stored list. Asking for any class DocumentUploadViewModel cannot be assigned to throws
 * IllegalArgumentException.
 */
package app.loading;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.health.viewmodel.DocumentUploadViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.model.common.ListImageElement;

public final class ImageListViewModelFactory implements ViewModelProvider.Factory {
    private final ArrayList<ListImageElement> data;
    private final Application application;

    public ImageListViewModelFactory(ArrayList<ListImageElement> data,
                                     Application application) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(application, "application");
        this.data = data;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(DocumentUploadViewModel.class)) {
            // Argument order matters here: application first, then the image list.
            return (T) new DocumentUploadViewModel(application, data);
        }
        throw new IllegalArgumentException("Unknown viewmodel class");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
