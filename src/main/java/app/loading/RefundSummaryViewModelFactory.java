/*
 * Supplies a RefundBillViewModel built from a non-null RefundModel and the Application. create()
 * forwards both, data first. It throws IllegalArgumentException when the requested class is not
 * RefundBillViewModel or one of its supertypes.
 */
package app.loading;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.medic.RefundBillViewModel;

import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.model.salud.RefundModel;

public final class RefundSummaryViewModelFactory implements ViewModelProvider.Factory {
    private final RefundModel data;
    private final Application application;

    public RefundSummaryViewModelFactory(RefundModel data, Application application) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(application, "application");
        this.data = data;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // A ViewModel request also matches here, since isAssignableFrom accepts supertypes.
        if (modelClass.isAssignableFrom(RefundBillViewModel.class)) {
            return (T) new RefundBillViewModel(data, application);
        }
        throw new IllegalArgumentException("Unknown viewmodel class");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
