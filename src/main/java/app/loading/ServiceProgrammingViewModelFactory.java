/*
 * Builds a DocumentsViewModel from a list of ListImageElement values, the Application and a
 * ServiceProgrammingModel, all three required non-null at construction. create() passes them in
 * the order application, list, model. It throws IllegalArgumentException for any class
 * DocumentsViewModel cannot be assigned to.
 */
package app.loading;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.health.viewmodel.DocumentsViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.model.common.ListImageElement;
import mx.dalnetix.mobile.model.salud.ServiceProgrammingModel;

public final class ServiceProgrammingViewModelFactory implements ViewModelProvider.Factory {
    private final ArrayList<ListImageElement> data;
    private final Application application;
    private final ServiceProgrammingModel serviceData;

    /**
     * A null in any of the three arguments throws before any field is set.
     */
    public ServiceProgrammingViewModelFactory(ArrayList<ListImageElement> data,
     Application application, ServiceProgrammingModel serviceData) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(serviceData, "serviceData");
        this.data = data;
        this.application = application;
        this.serviceData = serviceData;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(DocumentsViewModel.class)) {
            // Each call builds a new view model, but every one shares the same stored list and
            // model references.
            return (T) new DocumentsViewModel(application, data, serviceData);
        }
        throw new IllegalArgumentException("Unknown viewmodel class");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
