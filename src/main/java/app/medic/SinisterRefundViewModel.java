/*
 * Drives a refund-request step. It holds the chosen policy, insured person, claim number and
 * refund flags as LiveData, fetches the policy detail and the claim list through MyAxaServices,
 * and emits one-shot Event values for dialogs and navigation. Each selection setter clears the
 * choices that depend on it and then recomputes nextEnabled through validateNextEnabled. Each
 * network call runs on a new thread, delivers on the main thread, is added to the composite from
 * getComposite and switches the loading flag on. Results and errors come back through the handler
 * classes into onDetailOk, onSinistersListOk and notifyServerError.
 */
package app.medic;

import app.health.viewmodel.BaseStepViewModel;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.di.AppComponentFactory;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.model.common.Event;
import mx.dalnetix.mobile.model.common.Policy;
import mx.dalnetix.mobile.model.salud.HealthObjectFactory;
import mx.dalnetix.mobile.model.salud.HealthPolicyDetail;
import mx.dalnetix.mobile.model.salud.Insured;
import mx.dalnetix.mobile.model.salud.RefundModel;
import mx.dalnetix.mobile.model.salud.refund.RefundType;
import mx.dalnetix.mobile.myaxaservices.MyAxaServices;
import mx.dalnetix.mobile.myaxaservices.ws.request.health.PolicyDetailRequest;
import mx.dalnetix.mobile.myaxaservices.ws.request.health.SinisterListRequest;
import mx.dalnetix.mobile.myaxaservices.ws.response.health.HealthSinisterListResponse;
import mx.dalnetix.mobile.myaxaservices.ws.response.health.PolicyDetailResponse;

public final class SinisterRefundViewModel extends BaseStepViewModel {

    /**
     * Must be assigned before any request, since getServices throws while it is still null.
     */
    public MyAxaServices services;
    private final MutableLiveData showSinisterField;
    private final MutableLiveData showForeignSinister;
    private final MutableLiveData nextEnabled;
    private final MutableLiveData insured;
    private final MutableLiveData selectedPolicy;
    private final MutableLiveData selectedSinister;
    private final MutableLiveData isComplementaryRefund;
    private final MutableLiveData isForeignRefund;
    /**
     * Replaced rather than cleared, both when a detail request starts and on each successful
     * detail response. While it is empty, showInsuredDialog shows nothing.
     */
    private ArrayList<Insured> insuredList;
    private final MutableLiveData showInsuredDialog;
    private final MutableLiveData showPolicyDialog;
    private final MutableLiveData sinisterList;
    private final MutableLiveData goNext;
    private HealthPolicyDetail policyDetail;
    private ArrayList<Policy> policiesList;
    /**
     * True when the caller supplied an insured at construction. It then blocks the policy picker,
     * the insured picker and the automatic insured dialog after a detail load.
     */
    private boolean hasPolicyPreviouslySelected;

    /**
     * policyNumber and selectedInsured are optional, and the subsection is passed to Policy even
     * when null. The claim list is fetched at once only when both a policy and an insured were
     * supplied, because getSinistersList returns early otherwise.
     */
    public SinisterRefundViewModel(String policyNumber, String policySubsection, Insured selectedInsured, Application application) {
        super(application);

        showSinisterField = new MutableLiveData(false);
        showForeignSinister = new MutableLiveData(false);
        nextEnabled = new MutableLiveData(false);
        insured = new MutableLiveData();
        selectedPolicy = new MutableLiveData();
        selectedSinister = new MutableLiveData();
        isComplementaryRefund = new MutableLiveData();
        isForeignRefund = new MutableLiveData();
        insuredList = new ArrayList<>();
        showInsuredDialog = new MutableLiveData();
        showPolicyDialog = new MutableLiveData();
        sinisterList = new MutableLiveData();
        goNext = new MutableLiveData();

        // Injection must come before getSinistersList, which reads services through getServices.
        AppComponentFactory.create().inject(this);

        if (selectedInsured != null) {
            insured.setValue(selectedInsured);
            hasPolicyPreviouslySelected = true;
        }

        if (policyNumber != null) {
            selectedPolicy.setValue(new Policy(policyNumber, policySubsection));
        }

        getSinistersList();
    }

    /**
     * Turns the loading flag off before branching, so it is cleared on a successful callback and
     * on a failed one alike.
     */
    final void onDetailOk(PolicyDetailResponse response) {
        getLoading().setValue(false);

        // On failure, policyDetail and insuredList stay empty, because they are cleared when the
        // detail request starts.
        if (response.getCallback().getSuccess()) {
            policyDetail = HealthObjectFactory.INSTANCE.getPolicyDetail(response.getDetail());
            insuredList = HealthObjectFactory.INSTANCE.getInsuredList(response.getInsuredList());

            // With a preset insured the list is still stored, but no picker is shown.
            if (!hasPolicyPreviouslySelected) {
                showInsuredDialog.setValue(new Event<>(insuredList));
            }
        } else {
            notifyError(response.getCallback().getDescription());
        }
    }

    /**
     * Success needs a non-null callback that reports success and a non-null claim list. Any other
     * response goes to notifyError, with a null description when the callback itself is missing.
     */
    final void onSinistersListOk(HealthSinisterListResponse response) {
        getLoading().setValue(false);
        if (response.getCallback() != null && response.getCallback().getSuccess() && response.getSinisters() != null) {
            sinisterList.setValue(HealthObjectFactory.INSTANCE.getSinisterReclamationList(response.getSinisters()));
        } else {
            notifyError(response.getCallback() == null ? null : response.getCallback().getDescription());
        }
    }

    /**
     * Enables Next only when a policy, an insured and a foreign-or-regular choice are all set; a
     * complementary refund also needs a non-empty claim number. Example: policy and insured set,
     * complementary true, claim "" gives false. The same with complementary null or false and
     * isForeignRefund false gives true, because only non-null is tested.
     */
    private final void validateNextEnabled() {
        nextEnabled.setValue((selectedPolicy.getValue() == null)
                ? false
                : (insured.getValue() == null)
                ? false
                : Intrinsics.areEqual(isComplementaryRefund.getValue(), true)
                ? (selectedSinister.getValue() == null || TextUtils.isEmpty((CharSequence) selectedSinister.getValue()))
                ? false
                : isForeignRefund.getValue() != null
                : isForeignRefund.getValue() != null);
    }

    public final MutableLiveData getGoNext() {
        return goNext;
    }

    public final boolean getHasPolicyPreviouslySelected() {
        return hasPolicyPreviouslySelected;
    }

    public final MutableLiveData getInsured() {
        return insured;
    }

    public final MutableLiveData getNextEnabled() {
        return nextEnabled;
    }

    public final HealthPolicyDetail getPolicyDetail() {
        return policyDetail;
    }

    public final MutableLiveData getSelectedPolicy() {
        return selectedPolicy;
    }

    public final MutableLiveData getSelectedSinister() {
        return selectedSinister;
    }

    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null when injection
     * has not run.
     */
    public final MyAxaServices getServices() {
        MyAxaServices myAxaServices = services;
        if (myAxaServices == null) {
            Intrinsics.throwUninitializedPropertyAccessException("services");
        }
        return myAxaServices;
    }

    public final MutableLiveData getShowForeignSinister() {
        return showForeignSinister;
    }

    public final MutableLiveData getShowInsuredDialog() {
        return showInsuredDialog;
    }

    public final MutableLiveData getShowPolicyDialog() {
        return showPolicyDialog;
    }

    public final MutableLiveData getShowSinisterField() {
        return showSinisterField;
    }

    public final MutableLiveData getSinisterList() {
        return sinisterList;
    }

    /**
     * Does nothing unless both an insured and a policy are set. The request carries the insured's
     * three name parts and birth date, plus the policy number and subsection.
     */
    public final void getSinistersList() {
        Insured insuredValue;
        Policy policyValue;

        if ((insuredValue = (Insured) insured.getValue()) == null || (policyValue = (Policy) selectedPolicy.getValue()) == null) {
            return;
        }

        getLoading().setValue(true);

        final SinisterListRequest request = new SinisterListRequest(
                insuredValue.getFirstname(),
                insuredValue.getLastname(),
                insuredValue.getSecondLastName(),
                insuredValue.getBirthDate(),
                policyValue.getNumber(),
                policyValue.getSubsection());

        final io.reactivex.disposables.CompositeDisposable composite = getComposite();
        final io.reactivex.Observable observable = getServices().getHealthSinisterList(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        // Success goes to onSinistersListOk and errors go to notifyServerError through the handler
        // wrappers, both on the main thread.
        composite.add(observable.subscribe(o -> {
            SinisterListHandler handler = new SinisterListHandler(this);
            handler.invoke(o);
        }, o -> {
            SinisterListErrorHandler handler = new SinisterListErrorHandler(this);
            handler.invoke(o);
        }));

    }

    /**
     * Token events are ignored in this step.
     */
    @Override
    public void hasTokenError() {

    }

    /**
     * A policy must already be selected, as nextEnabled requires, because its value is read
     * without a check. The refund type is FOREIGN only when isForeignRefund is exactly true; false
     * and null both give REGULAR.
     */
    public final void nextStep() {
        RefundModel refund = new RefundModel();

        refund.setPolicyNumber(((Policy) selectedPolicy.getValue()).getNumber());
        refund.setPolicyClause(((Policy) selectedPolicy.getValue()).getSubsection());
        refund.setInsured((Insured) insured.getValue());
        refund.setRefundType(Intrinsics.areEqual(isForeignRefund.getValue(), true) ? RefundType.FOREIGN : RefundType.REGULAR);

        goNext.setValue(new Event<>(refund));
    }

    @Override
    public void onTokenRefreshed() {

    }

    public final void setForeignRefund(boolean refund) {
        isForeignRefund.setValue(refund);
        validateNextEnabled();
    }

    /**
     * Choosing an insured clears the claim number, so a complementary refund needs the number
     * entered again before Next is enabled.
     */
    public final void setSelectedInsured(Insured data) {
        Intrinsics.checkNotNullParameter(data, "data");

        insured.setValue(data);
        selectedSinister.setValue("");
        validateNextEnabled();
    }

    /**
     * A new policy makes the insured and the claim number stale, so both are cleared and Next is
     * re-evaluated before the detail request starts. The result is false, because insured is now
     * null. A null number or subsection throws here.
     */
    public final void setSelectedPolicy(Policy data) {
        Intrinsics.checkNotNullParameter(data, "data");

        selectedPolicy.setValue(data);
        insured.setValue(null);
        selectedSinister.setValue("");
        validateNextEnabled();

        String number = data.getNumber();
        Intrinsics.checkNotNull(number);

        String subsection = data.getSubsection();
        Intrinsics.checkNotNull(subsection);

        getPolicyDetail(number, subsection);
    }

    public final void setSinister(String sinister) {
        Intrinsics.checkNotNullParameter(sinister, "sinister");

        selectedSinister.setValue(sinister);
        validateNextEnabled();
    }

    /**
     * Shows nothing before a detail response has filled insuredList, or when the insured was
     * preset.
     */
    public final void showInsuredDialog() {
        if (!hasPolicyPreviouslySelected && !insuredList.isEmpty()) {
            showInsuredDialog.setValue(new Event<>(insuredList));
        }
    }

    /**
     * The policy list is loaded from the factory on first use and kept once it is non-null. A null
     * or empty list shows no dialog, and a preset insured blocks the picker entirely.
     */
    public final void showPolicyDialog() {
        if (!hasPolicyPreviouslySelected) {

            if (this.policiesList == null) {
                this.policiesList = HealthObjectFactory.INSTANCE.getPolicyList(getApplication());
            }

            if (!(this.policiesList == null || this.policiesList.isEmpty())) {
                MutableLiveData policyDialog = this.showPolicyDialog;
                ArrayList<Policy> policies = this.policiesList;
                Intrinsics.checkNotNull(policies);
                policyDialog.setValue(new Event(policies));
            }
        }
    }

    /**
     * Always reveals the foreign-refund choice, whichever way the claim field is toggled.
     * isVisible also marks the refund as complementary, which makes the claim number required for
     * Next.
     */
    public final void showSinisterArea(boolean isVisible) {
        showSinisterField.setValue(isVisible);
        showForeignSinister.setValue(true);
        isComplementaryRefund.setValue(isVisible);
        validateNextEnabled();
    }

    /**
     * Drops the previous detail before requesting the new one. onDetailOk or notifyServerError
     * then receives the outcome on the main thread.
     */
    public final void getPolicyDetail(String policy, String subsection) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(subsection, "subsection");
        policyDetail = null;
        insuredList = new ArrayList<>();
        getLoading().setValue(true);
        io.reactivex.disposables.CompositeDisposable composite = getComposite();
        io.reactivex.Observable observable =
                getServices()
                        .getHealthPolicyDetail(new PolicyDetailRequest(policy, subsection))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        composite.add(observable.subscribe(o -> {
            PolicyDetailHandler handler = new PolicyDetailHandler(this);
            handler.invoke(o);
        }, o -> {
            PolicyDetailErrorHandler handler = new PolicyDetailErrorHandler(this);
            handler.invoke(o);
        }));

    }
}
