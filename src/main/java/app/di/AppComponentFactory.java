/*
 * Builds the object graph behind AppComponent. create goes through Builder, which supplies an
 * AppModule, and AppComponentImpl routes each inject overload to a private helper. Each helper
 * asks a static factory class for a dependency, that factory calls the matching AppModule method
 * and null-checks the result, and an injector class stores it on the view model. Nothing is cached
 * between calls, so every inject call asks the module again and each view model receives whatever
 * objects the module returns at that moment.
 */
package app.di;

import claims2.AdditionalInformationInjector;
import claims2.AdditionalInformationViewModel;
import app.base.BaseViewModelInjector;
import app.base.HealthClaimViewModel;
import app.base.HealthClaimViewModelInjector;
import app.base.MedicViewModel;
import app.health.viewmodel.DocumentsViewModel;
import app.health.viewmodel.HealthServicesInjector;
import app.health.viewmodel.MedicinesViewModel;
import app.medic.MedicSelectionInjector;
import app.medic.RefundMedicViewModel;
import app.medic.SinisterRefundInjector;
import app.medic.SinisterRefundViewModel;
import app.pdf.HealthTicketInjector;
import app.pdf.HealthTicketViewModel;
import app.policy.LifePolicyDetailToolsInjector;
import app.policy.LifePolicyDetailToolsViewModel;
import app.providersearch.ListViewModel;
import app.providersearch.ProviderDetailViewModel;
import app.providersearch.ProviderSearchViewModel;
import app.providersearch.ProvidersDetailInjector;
import app.providersearch.ProvidersListInjector;
import app.providersearch.ProvidersMainInjector;
import app.viewmodel.ClaimsListViewModel;
import app.viewmodel.PassbookViewModel;
import app.viewmodel.ServicesInjector;
import app.viewmodel.ViewModelInjector;

public abstract class AppComponentFactory {
   /**
    * Builder offers no way to set a module, so the component returned here always wraps a new
    * AppModule.
    */
   public static AppComponent create() {
      return (new AppComponentFactory.Builder()).build();
   }

   /**
    * Its constructor is private, so only code inside AppComponentFactory, such as create, can make
    * one.
    */
   public static final class Builder {
      private AppModule appModule;

      private Builder() {
      }

      /**
       * Falls back to a default AppModule when none was set; nothing in this class assigns
       * appModule, so that fallback is the path every build takes, and each build returns a
       * distinct component with its own module.
       */
      public AppComponent build() {
         if(this.appModule == null) {
            this.appModule = new AppModule();
         }

         return new AppComponentFactory.AppComponentImpl(this.appModule);
      }
   }

   /**
    * Holds only the module, and every provider call goes back to it, so the component keeps no
    * scoped or singleton instances of its own.
    */
   private static final class AppComponentImpl implements AppComponent {
      private final AppModule appModule;
      private final AppComponentFactory.AppComponentImpl appComponentImpl = this;

      /**
       * Like the other helpers, it returns the same instance it was given; the inject overloads
       * ignore that return value.
       */
      private AdditionalInformationViewModel injectAdditionalInformationViewModel(AdditionalInformationViewModel instance) {
         AdditionalInformationInjector.injectTokenService(instance, TokenServicesFactory.getTokenServices(this.appModule));
         return instance;
      }

      /**
       * Three separate dependencies: the API client, a new yyyy-MM-dd formatter and a token
       * service. None of them is passed into another, so their order carries no dependency between
       * them.
       */
      private ClaimsListViewModel injectClaimListViewModel(ClaimsListViewModel instance) {
         ViewModelInjector.injectApi(instance, ApiFactory.getApi(this.appModule));
         ViewModelInjector.injectFormat(instance, DateFormatFactory.getDateFormat(this.appModule));
         ViewModelInjector.injectTokenService(instance, TokenServicesFactory.getTokenServices(this.appModule));
         return instance;
      }

      /**
       * The ticket and counter-receipt fields both receive the HealthServices interface, but from
       * two different clients in AppModule, so swapping these two factory calls would point each
       * field at the other client.
       */
      private HealthTicketViewModel injectHealthTicketService(HealthTicketViewModel instance) {
         HealthTicketInjector.injectMyAxaServices(instance, MyAxaServicesFactory.getMyAxaServices(this.appModule));
         HealthTicketInjector.injectTicketServices(instance, HealthTicketServicesFactory.getHealthTicketServices(this.appModule));
         HealthTicketInjector.injectCounterReceiptServices(instance, HealthCounterReceiptServicesFactory.getHealthCounterReceiptServices(this.appModule));
         return instance;
      }

      private PassbookViewModel injectIdCardBaseViewModel(PassbookViewModel instance) {
         ServicesInjector.injectServices(instance, PassbookServicesFactory.getPassbookServices(this.appModule));
         return instance;
      }

      /**
       * Needs the life-services client plus the plain variant of the general services client, not
       * the variant that the health ticket, refund and claim helpers receive.
       */
      private LifePolicyDetailToolsViewModel injectLifePolicyDetailToolsViewModel(LifePolicyDetailToolsViewModel instance) {
         LifePolicyDetailToolsInjector.injectServices(instance, LifeServicesFactory.getLifeServices(this.appModule));
         LifePolicyDetailToolsInjector.injectMyAxaServices(instance, MyAxaServicesPlainFactory.getMyAxaServicesPlain(this.appModule));
         return instance;
      }

      /**
       * Overload for RefundMedicViewModel. It receives the second ProvidersServices type, from a
       * different package than the one MedicViewModel gets below, and no token service.
       */
      private RefundMedicViewModel injectMedicSelectionViewModel(RefundMedicViewModel instance) {
         MedicSelectionInjector.injectServices(instance, ProvidersServicesMyAxaServicesFactory.getProvidersServicesMyAxaServices(this.appModule));
         return instance;
      }

      /**
       * Shares its name with the helper above; Java selects this overload for MedicViewModel
       * arguments. Injection goes through BaseViewModelInjector rather than a type-specific
       * injector.
       */
      private MedicViewModel injectMedicSelectionViewModel(MedicViewModel instance) {
         BaseViewModelInjector.injectTokenServices(instance, TokenServicesFactory.getTokenServices(this.appModule));
         BaseViewModelInjector.injectServices(instance, ProvidersServicesFactory.getProvidersServices(this.appModule));
         return instance;
      }

      /**
       * The injector from app.health.viewmodel is written out in full because ServicesInjector is
       * already imported from app.viewmodel. The value passed is the API client, not one of the
       * services clients.
       */
      private MedicinesViewModel injectMedicinesProgrammingStep2ViewModel(MedicinesViewModel instance) {
         app.health.viewmodel.ServicesInjector.injectServices(instance, ApiFactory.getApi(this.appModule));
         return instance;
      }

      /**
       * Receives the same three clients as HealthTicketViewModel, the ticket client, the non-plain
       * general services client and the counter-receipt client, but through
       * HealthServicesInjector.
       */
      private DocumentsViewModel injectMedicinesProgrammingStep4ViewModel(DocumentsViewModel instance) {
         HealthServicesInjector.injectServices(instance, HealthTicketServicesFactory.getHealthTicketServices(this.appModule));
         HealthServicesInjector.injectMyaxaServices(instance, MyAxaServicesFactory.getMyAxaServices(this.appModule));
         HealthServicesInjector.injectCounterReceiptServices(instance, HealthCounterReceiptServicesFactory.getHealthCounterReceiptServices(this.appModule));
         return instance;
      }

      private ProviderDetailViewModel injectProvidersDetailViewModel(ProviderDetailViewModel instance) {
         ProvidersDetailInjector.injectTokenServices(instance, TokenServicesFactory.getTokenServices(this.appModule));
         ProvidersDetailInjector.injectServices(instance, ProvidersServicesFactory.getProvidersServices(this.appModule));
         return instance;
      }

      /**
       * The CatalogRepository comes from AppModule, which builds a whole new repository chain on a
       * providers client for every call.
       */
      private ProviderSearchViewModel injectProvidersListViewModel(ProviderSearchViewModel instance) {
         ProvidersListInjector.injectRepository(instance, ProvidersRepositoryFactory.getProvidersReporitory(this.appModule));
         ProvidersListInjector.injectTokenServices(instance, TokenServicesFactory.getTokenServices(this.appModule));
         return instance;
      }

      private ListViewModel injectProvidersMainViewModel(ListViewModel instance) {
         ProvidersMainInjector.injectServices(instance, ProvidersServicesFactory.getProvidersServices(this.appModule));
         ProvidersMainInjector.injectTokenApi(instance, TokenServicesFactory.getTokenServices(this.appModule));
         return instance;
      }

      /**
       * Gets only the non-plain general services client; HealthClaimViewModel below is fed from
       * the same source.
       */
      private SinisterRefundViewModel injectRefundPolicySelectionViewModel(SinisterRefundViewModel instance) {
         SinisterRefundInjector.injectServices(instance, MyAxaServicesFactory.getMyAxaServices(this.appModule));
         return instance;
      }

      private HealthClaimViewModel injectServiceProgrammingPolicySelectionViewModel(HealthClaimViewModel instance) {
         HealthClaimViewModelInjector.injectServices(instance, MyAxaServicesFactory.getMyAxaServices(this.appModule));
         return instance;
      }

      /**
       * Private, so components are created only through Builder.build.
       */
      private AppComponentImpl(AppModule appModuleParam) {
         this.appModule = appModuleParam;
      }

      @Override
      public void inject(PassbookViewModel viewModel) {
         this.injectIdCardBaseViewModel(viewModel);
      }

      @Override
      public void inject(ProviderSearchViewModel viewModel) {
         this.injectProvidersListViewModel(viewModel);
      }

      @Override
      public void inject(ProviderDetailViewModel viewModel) {
         this.injectProvidersDetailViewModel(viewModel);
      }

      @Override
      public void inject(HealthTicketViewModel viewModel) {
         this.injectHealthTicketService(viewModel);
      }

      @Override
      public void inject(AdditionalInformationViewModel viewModel) {
         this.injectAdditionalInformationViewModel(viewModel);
      }

      @Override
      public void inject(DocumentsViewModel viewModel) {
         this.injectMedicinesProgrammingStep4ViewModel(viewModel);
      }

      @Override
      public void inject(MedicinesViewModel viewModel) {
         this.injectMedicinesProgrammingStep2ViewModel(viewModel);
      }

      @Override
      public void inject(SinisterRefundViewModel viewModel) {
         this.injectRefundPolicySelectionViewModel(viewModel);
      }

      @Override
      public void inject(ListViewModel viewModel) {
         this.injectProvidersMainViewModel(viewModel);
      }

      @Override
      public void inject(HealthClaimViewModel viewModel) {
         this.injectServiceProgrammingPolicySelectionViewModel(viewModel);
      }

      @Override
      public void inject(ClaimsListViewModel viewModel) {
         this.injectClaimListViewModel(viewModel);
      }

      @Override
      public void inject(MedicViewModel viewModel) {
         this.injectMedicSelectionViewModel(viewModel);
      }

      /**
       * Both Medic overloads share one helper name; the static type RefundMedicViewModel selects
       * the version that injects the second ProvidersServices type.
       */
      @Override
      public void inject(RefundMedicViewModel viewModel) {
         this.injectMedicSelectionViewModel(viewModel);
      }

      @Override
      public void inject(LifePolicyDetailToolsViewModel viewModel) {
         this.injectLifePolicyDetailToolsViewModel(viewModel);
      }
   }
}
