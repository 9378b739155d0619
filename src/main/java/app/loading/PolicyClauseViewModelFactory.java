/*
 * Builds a SinisterRefundViewModel from a policy, a clause, an Insured and the Application, for
 * use with ViewModelProvider. Any class SinisterRefundViewModel cannot be assigned to makes
 * create() throw IllegalArgumentException.
 */
package app.loading;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.medic.SinisterRefundViewModel;

import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.model.salud.Insured;

public final class PolicyClauseViewModelFactory implements ViewModelProvider.Factory {
    private final String policy;
    private final String clause;
    private final Insured insured;
    private final Application application;

    /**
     * Only application is checked; policy, clause and insured may each be null and reach the view
     * model as null.
     */
    public PolicyClauseViewModelFactory(String policy, String clause, Insured insured,
                                        Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.policy = policy;
        this.clause = clause;
        this.insured = insured;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(SinisterRefundViewModel.class)) {
            // Arguments go in the stored order, with application last.
            return (T) new SinisterRefundViewModel(policy, clause, insured, application);
        }
        throw new IllegalArgumentException("Unknown viewmodel class");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
