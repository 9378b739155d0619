/*
 * Declares one inject overload for each view model type that takes dependencies from this graph,
 * and AppComponentFactory.create returns the implementation. Each overload hands an already built
 * view model its dependencies, so those dependencies exist only after the matching inject call.
 * Java picks the overload by the argument's static type, so a subclass passed under a supertype
 * reference gets the supertype's dependencies.
 */
package app.di;

import claims2.AdditionalInformationViewModel;
import app.base.HealthClaimViewModel;
import app.base.MedicViewModel;
import app.health.viewmodel.DocumentsViewModel;
import app.health.viewmodel.MedicinesViewModel;
import app.medic.RefundMedicViewModel;
import app.medic.SinisterRefundViewModel;
import app.pdf.HealthTicketViewModel;
import app.policy.LifePolicyDetailToolsViewModel;
import app.providersearch.ListViewModel;
import app.providersearch.ProviderDetailViewModel;
import app.providersearch.ProviderSearchViewModel;
import app.viewmodel.ClaimsListViewModel;
import app.viewmodel.PassbookViewModel;

public interface AppComponent {

    void inject(ClaimsListViewModel viewModel);
    void inject(PassbookViewModel viewModel);
    void inject(HealthTicketViewModel viewModel);
    void inject(ProviderDetailViewModel viewModel);
    void inject(ProviderSearchViewModel viewModel);
    void inject(ListViewModel viewModel);
    void inject(AdditionalInformationViewModel viewModel);
    void inject(MedicViewModel viewModel);
    void inject(HealthClaimViewModel viewModel);
    void inject(RefundMedicViewModel viewModel);
    void inject(SinisterRefundViewModel viewModel);
    void inject(MedicinesViewModel viewModel);
    void inject(DocumentsViewModel viewModel);
    void inject(LifePolicyDetailToolsViewModel viewModel);

}
