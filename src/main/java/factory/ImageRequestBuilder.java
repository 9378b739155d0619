/*
 * A ViewModelProvider factory that captures a refund, an insured list and the application, and
 * passes those same instances to the view model it creates.
 */
package factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.medic.RefundDetailsViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.model.common.ListElement;
import mx.dalnetix.mobile.model.salud.RefundModel;

/**
 * Supplies RefundDetailsViewModel with the refund model and the insured list of the policy, whose
 * names the beneficiary field suggests; any other requested class throws.
 */
public final class ImageRequestBuilder implements ViewModelProvider.Factory {
    private final RefundModel refundData;
    private final ArrayList<? extends ListElement> insuredList;
    private final Application application;

    public ImageRequestBuilder(RefundModel refundData, ArrayList<? extends ListElement> insuredList, Application application) {
        Intrinsics.checkNotNullParameter(refundData, "refundData");
        Intrinsics.checkNotNullParameter(insuredList, "insuredList");
        Intrinsics.checkNotNullParameter(application, "application");
        this.refundData = refundData;
        this.insuredList = insuredList;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also lets a request for a supertype such as ViewModel receive a
        // RefundDetailsViewModel.
        if (modelClass.isAssignableFrom(RefundDetailsViewModel.class)) {
            // The wildcard list is cast unchecked to ArrayList<ListElement>, and the same list
            // object is passed on.
            return (T) new RefundDetailsViewModel(refundData, (ArrayList<ListElement>) insuredList, application);
        }
        throw new IllegalArgumentException("Unknown viewmodel class");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The extras overload defers to the interface default, which calls the one-argument
        // create, so both paths follow the same rule.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
