/*
 * Creates an AdditionalInformationViewModel from claim values fixed at construction, for use with
 * ViewModelProvider. Every constructor argument except type is checked for null. create() turns
 * that optional type into a refund flag and passes it, with the stored values, to the new view
 * model. A request for any other class ends in IllegalArgumentException.
 */
package app.loading;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import claims2.AdditionalInformationViewModel;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.model.salud.Insured;

public final class ClaimTicketViewModelFactory implements ViewModelProvider.Factory {
    private final String ticket;
    private final String sinister;
    private final String policy;
    private final String subsection;
    private final Insured insured;
    private final String email;
    private final String parentTicket;
    private final String type;
    private final Application application;

    /**
     * Only type may be null; a null in any of the other eight arguments throws at once.
     */
    public ClaimTicketViewModelFactory(String ticket, String sinister, String policy,
    String subsection, Insured insured, String email, String parentTicket, String type,
    Application application) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        Intrinsics.checkNotNullParameter(sinister, "sinister");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(subsection, "subsection");
        Intrinsics.checkNotNullParameter(insured, "insured");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(parentTicket, "parentTicket");
        Intrinsics.checkNotNullParameter(application, "application");
        this.ticket = ticket;
        this.sinister = sinister;
        this.policy = policy;
        this.subsection = subsection;
        this.insured = insured;
        this.email = email;
        this.parentTicket = parentTicket;
        this.type = type;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        String str = this.type;
        // isRefund stays false when type is null. Otherwise the match ignores case: "Reembolso"
        // lowercases to "reembolso" and yields true, while "Pago" yields false. Locale.ROOT keeps
        // the lowercasing independent of the device language.
        boolean isRefund = false;
        if (str != null) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            isRefund = Intrinsics.areEqual(lowerCase, "reembolso");
        }
        // isAssignableFrom also accepts supertypes such as ViewModel itself, which the unchecked
        // cast to T then satisfies.
        if (modelClass.isAssignableFrom(AdditionalInformationViewModel.class)) {
            return (T) new AdditionalInformationViewModel(ticket, sinister, policy, subsection, insured, email, parentTicket, isRefund, application);
        }
        throw new IllegalArgumentException("Unknown viewmodel class");
    }

    /**
     * Delegates to the interface default, which leaves the extras unused and ends up in
     * create(modelClass).
     */
    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
