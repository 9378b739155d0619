/*
 * Drives a health-claim form: picking a policy clears the insured and sinister and fetches the
 * policy detail off the main thread, whose insured list can then raise a dialog event. The
 * sinister list is fetched only when both a policy and an insured are already set, as in the
 * constructor. Each selection change re-runs validateNextEnabled to update nextEnabled, and
 * nextStep packages the policy and insured into an event on goNext. Injection must run before any
 * request, because getServices throws while services is unset.
 */
package app.base;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.loading.TokenViewModel;

import app.di.AppComponentFactory;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.model.common.Event;
import mx.dalnetix.mobile.model.common.Policy;
import mx.dalnetix.mobile.model.salud.HealthObjectFactory;
import mx.dalnetix.mobile.model.salud.HealthPolicyDetail;
import mx.dalnetix.mobile.model.salud.Insured;
import mx.dalnetix.mobile.model.salud.ServiceProgrammingModel;
import mx.dalnetix.mobile.myaxaservices.MyAxaServices;
import mx.dalnetix.mobile.myaxaservices.model.health.HealthSinisterData;
import mx.dalnetix.mobile.myaxaservices.model.health.PolicyDetailHealth;
import mx.dalnetix.mobile.myaxaservices.ws.common.ResponseCallback;
import mx.dalnetix.mobile.myaxaservices.ws.request.health.PolicyDetailRequest;
import mx.dalnetix.mobile.myaxaservices.ws.request.health.SinisterListRequest;
import mx.dalnetix.mobile.myaxaservices.ws.response.health.HealthSinisterListResponse;
import mx.dalnetix.mobile.myaxaservices.ws.response.health.PolicyDetailResponse;

import io.reactivex.Observable;

public final class HealthClaimViewModel extends TokenViewModel {
  /**
   * Converted detail from the last successful policy-detail response; reset to null whenever a new
   * detail is requested.
   */
  private HealthPolicyDetail policyDetail;
  
  public MyAxaServices services;
  
  /**
   * True only when the constructor received an insured; it then blocks both dialogs and the
   * insured dialog that onDetailOk would otherwise raise.
   */
  private boolean hasPolicyPreviouslySelected;
  
  /**
   * Loaded on first need by showPolicyDialog and reused afterwards; a null result from the factory
   * is retried on the next call.
   */
  private ArrayList<Policy> policiesList;
  
  /**
   * showSinisterField, showForeignSinister and nextEnabled start at false; the other LiveData
   * fields start with no value.
   */
  private final MutableLiveData showSinisterField;
  
  private final MutableLiveData showForeignSinister;
  
  private final MutableLiveData nextEnabled;
  
  private final MutableLiveData insured;
  
  private final MutableLiveData selectedPolicy;
  
  /**
   * Holds the sinister text; set to an empty string whenever the policy or insured changes.
   */
  private final MutableLiveData selectedSinister;
  
  /**
   * Starts with no value; validateNextEnabled compares it with true, so null counts as not
   * complementary.
   */
  private final MutableLiveData isComplementaryRefund;
  
  /**
   * Insured people of the selected policy, replaced by a new empty list on each detail request and
   * filled by onDetailOk.
   */
  private ArrayList<Insured> insuredList;
  
  private final MutableLiveData showInsuredDialog;
  
  private final MutableLiveData showPolicyDialog;
  
  /**
   * Receives the converted list from a successful sinister-list response.
   */
  private final MutableLiveData sinisterList;
  
  private final MutableLiveData goNext;
  
  public HealthClaimViewModel(String policyNumber, String subsection, Insured insured, Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    this.showSinisterField = new MutableLiveData(Boolean.valueOf(false));
    this.showForeignSinister = new MutableLiveData(Boolean.valueOf(false));
    this.nextEnabled = new MutableLiveData(Boolean.valueOf(false));
    this.insured = new MutableLiveData();
    this.selectedPolicy = new MutableLiveData();
    this.selectedSinister = new MutableLiveData();
    this.isComplementaryRefund = new MutableLiveData();
    this.insuredList = new ArrayList<>();
    this.showInsuredDialog = new MutableLiveData();
    this.showPolicyDialog = new MutableLiveData();
    this.sinisterList = new MutableLiveData();
    this.goNext = new MutableLiveData();
    // Injection must come before getSinistersList below, because getServices throws if services is
    // still unset.
    AppComponentFactory.create().inject(this);
    // A supplied insured fixes the selection: hasPolicyPreviouslySelected then suppresses the
    // policy and insured dialogs.
    if (insured != null) {
      this.insured.setValue(insured);
      this.hasPolicyPreviouslySelected = true;
    } 
    if (policyNumber != null)
      this.selectedPolicy.setValue(new Policy(policyNumber, subsection)); 
    // Sends a request only if both an insured and a policy were supplied; otherwise nothing
    // happens.
    getSinistersList();
  }
  
  public final MutableLiveData getGoNext() {
    return this.goNext;
  }
  
  public final boolean getHasPolicyPreviouslySelected() {
    return this.hasPolicyPreviouslySelected;
  }
  
  public final MutableLiveData getInsured() {
    return this.insured;
  }
  
  public final MutableLiveData getNextEnabled() {
    return this.nextEnabled;
  }
  
  public final void getPolicyDetail(String policy, String subsection) {
    Intrinsics.checkNotNullParameter(policy, "policy");
    Intrinsics.checkNotNullParameter(subsection, "subsection");
    // Stale detail and insured list are cleared first, so showInsuredDialog has nothing to show
    // while the new request is pending.
    this.policyDetail = null;
    this.insuredList = new ArrayList<>();
    // Loading is turned off again in onDetailOk; a thrown error goes to notifyServerError instead.
    getLoading().setValue(Boolean.valueOf(true));
    io.reactivex.disposables.CompositeDisposable compositeDisposable = getComposite();
    // The call runs on a new thread and results arrive on the Android main thread, which the
    // LiveData.setValue calls in the callbacks require.
    Observable<PolicyDetailResponse> single = getServices().getHealthPolicyDetail(new PolicyDetailRequest(policy, subsection)).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    PolicyDetailOkRef policyDetailOkRef = new PolicyDetailOkRef(this);
    PolicyDetailErrorRef policyDetailErrorRef = new PolicyDetailErrorRef(this);
    // Adding the subscription to the composite lets it be disposed together with the others held
    // there.
    compositeDisposable.add(single.subscribe(o -> policyDetailOkRef.invoke(o), o -> policyDetailErrorRef.invoke(o)));
  }
  
  public final MutableLiveData getSelectedPolicy() {
    return this.selectedPolicy;
  }
  
  public final MutableLiveData getSelectedSinister() {
    return this.selectedSinister;
  }
  
  public final MyAxaServices getServices() {
    // Returns the injected services or throws UninitializedPropertyAccessException; the final
    // return is never reached.
    MyAxaServices myAxaServices = this.services;
    if (myAxaServices != null)
      return myAxaServices; 
    Intrinsics.throwUninitializedPropertyAccessException("services");
    return null;
  }
  
  public final MutableLiveData getShowInsuredDialog() {
    return this.showInsuredDialog;
  }
  
  public final MutableLiveData getShowPolicyDialog() {
    return this.showPolicyDialog;
  }
  
  public final MutableLiveData getShowSinisterField() {
    return this.showSinisterField;
  }
  
  public final MutableLiveData getSinisterList() {
    return this.sinisterList;
  }
  
  public final void getSinistersList() {
    // Needs both an insured and a selected policy; with either missing no request is made and
    // loading is left unchanged.
    Insured insured = (Insured) this.insured.getValue();
    if (insured != null) {
      Policy policy = (Policy) this.selectedPolicy.getValue();
      if (policy != null) {
        getLoading().setValue(Boolean.valueOf(true));
        // The request combines the insured's names and birth date with the policy number and
        // subsection.
        SinisterListRequest sinisterListRequest = new SinisterListRequest(insured.getFirstname(), insured.getLastname(), insured.getSecondLastName(), insured.getBirthDate(), policy.getNumber(), policy.getSubsection());
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getComposite();
        Observable<HealthSinisterListResponse> single = getServices().getHealthSinisterList(sinisterListRequest).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        SinisterListOkRef sinisterListOkRef = new SinisterListOkRef(this);
        SinisterListErrorRef sinisterListErrorRef = new SinisterListErrorRef(this);
        compositeDisposable.add(single.subscribe(o -> sinisterListOkRef.invoke(o), o -> sinisterListErrorRef.invoke(o)));
      } 
    } 
  }
  
  /**
   * Both token callbacks from the base class take no action in this view model.
   */
  @Override
  public void hasTokenError() {}
  
  public final void nextStep() {
    // checkNotNull throws NullPointerException if no policy or insured is selected, so this holds
    // only when nextEnabled is true.
    ServiceProgrammingModel serviceProgrammingModel = new ServiceProgrammingModel();
    Policy policy = (Policy) this.selectedPolicy.getValue();
    Intrinsics.checkNotNull(policy);
    serviceProgrammingModel.setPolicyNumber(policy.getNumber());
    policy = (Policy) this.selectedPolicy.getValue();
    Intrinsics.checkNotNull(policy);
    serviceProgrammingModel.setPolicyClause(policy.getSubsection());
    Insured insured = (Insured) this.insured.getValue();
    Intrinsics.checkNotNull(insured);
    serviceProgrammingModel.setInsured(insured);
    this.goNext.setValue(new Event<>(serviceProgrammingModel));
  }
  
  @Override
  public void onTokenRefreshed() {}
  
  final void onDetailOk(PolicyDetailResponse response) {
    getLoading().setValue(Boolean.valueOf(false));
    // A failed callback sends its description to notifyError; a successful one must carry both a
    // detail and an insured list, or checkNotNull throws.
    if (response.getCallback().getSuccess()) {
      HealthObjectFactory healthObjectFactory = HealthObjectFactory.INSTANCE;
      PolicyDetailHealth policyDetailHealth = response.getDetail();
      Intrinsics.checkNotNull(policyDetailHealth);
      this.policyDetail = healthObjectFactory.getPolicyDetail(policyDetailHealth);
      ArrayList<mx.dalnetix.mobile.myaxaservices.model.health.Insured> responseInsuredList = response.getInsuredList();
      Intrinsics.checkNotNull(responseInsuredList);
      ArrayList<Insured> list = healthObjectFactory.getInsuredList(responseInsuredList);
      this.insuredList = list;
      // Without a preselected insured the new list goes straight to the insured dialog, even when
      // it is empty.
      if (!this.hasPolicyPreviouslySelected)
        this.showInsuredDialog.setValue(new Event<>(list)); 
    } else {
      notifyError(response.getCallback().getDescription());
    } 
  }
  
  final void onSinistersListOk(HealthSinisterListResponse response) {
    boolean bool;
    getLoading().setValue(Boolean.valueOf(false));
    ResponseCallback responseCallback = response.getCallback();
    // A null callback counts as failure, as does success with a null sinister list; both reach
    // notifyError, with a null description when the callback is null.
    if (responseCallback != null && responseCallback.getSuccess()) {
      bool = true;
    } else {
      bool = false;
    } 
    if (bool && response.getSinisters() != null) {
      ArrayList<HealthSinisterData> sinisters = response.getSinisters();
      Intrinsics.checkNotNull(sinisters);
      this.sinisterList.setValue(HealthObjectFactory.INSTANCE.getSinisterReclamationList(sinisters));
    } else {
      ResponseCallback responseCallback1 = response.getCallback();
      notifyError((responseCallback1 != null) ? responseCallback1.getDescription() : null);
    } 
  }
  
  public final void setSelectedInsured(Insured data) {
    Intrinsics.checkNotNullParameter(data, "data");
    this.insured.setValue(data);
    // Clearing the sinister means a complementary refund needs it entered again before Next is
    // enabled.
    this.selectedSinister.setValue("");
    validateNextEnabled();
  }
  
  public final void setSelectedPolicy(Policy data) {
    Intrinsics.checkNotNullParameter(data, "data");
    this.selectedPolicy.setValue(data);
    // With the insured cleared, the validation below always disables Next until an insured is
    // picked from the new detail.
    this.insured.setValue(null);
    this.selectedSinister.setValue("");
    validateNextEnabled();
    String number = data.getNumber();
    Intrinsics.checkNotNull(number);
    String subsection = data.getSubsection();
    Intrinsics.checkNotNull(subsection);
    // Fetching the detail supplies the new policy's insured list; number and subsection must be
    // non-null or checkNotNull throws.
    getPolicyDetail(number, subsection);
  }
  
  public final void setSinister(String sinister) {
    Intrinsics.checkNotNullParameter(sinister, "sinister");
    this.selectedSinister.setValue(sinister);
    validateNextEnabled();
  }
  
  public final void showInsuredDialog() {
    // Unlike onDetailOk, this path skips an empty list, so no dialog appears before a detail has
    // loaded or after one failed.
    if (!this.hasPolicyPreviouslySelected && !this.insuredList.isEmpty())
      this.showInsuredDialog.setValue(new Event<>(this.insuredList)); 
  }
  
  public final void showPolicyDialog() {
    if (!this.hasPolicyPreviouslySelected) {
      if (this.policiesList == null)
        this.policiesList = HealthObjectFactory.INSTANCE.getPolicyList(getApplication()); 
      ArrayList<Policy> policies = this.policiesList;
      // The dialog event is raised only for a non-empty list.
      if (policies != null && !policies.isEmpty()) {
        ArrayList<Policy> dialogPolicies = this.policiesList;
        Intrinsics.checkNotNull(dialogPolicies);
        this.showPolicyDialog.setValue(new Event<>(dialogPolicies)); 
      } 
    } 
  }
  
  public final void showSinisterArea(boolean isComplementary) {
    // Sinister-field visibility and the complementary flag both follow the argument, while
    // showForeignSinister becomes true on every call.
    this.showSinisterField.setValue(Boolean.valueOf(isComplementary));
    this.showForeignSinister.setValue(Boolean.valueOf(true));
    this.isComplementaryRefund.setValue(Boolean.valueOf(isComplementary));
    validateNextEnabled();
  }
  
  // Next needs a policy and an insured; a complementary refund also needs a sinister.
  private void validateNextEnabled() {
        // Example: with a policy and an insured set and isComplementaryRefund still null, the flag
        // is true; after showSinisterArea(true) with the sinister cleared to an empty string it is
        // false, and any non-empty sinister makes it true again.
        MutableLiveData nextEnabled = this.nextEnabled;
        boolean flag = false;
        if (selectedPolicy.getValue() != null) {
            if (insured.getValue() == null)
                flag = false;
            else
            if (Intrinsics.areEqual(isComplementaryRefund.getValue(), Boolean.valueOf(true)))
            {
                CharSequence sinister = (CharSequence) selectedSinister.getValue();
                flag = sinister != null && sinister.length() != 0;
            }
            else
            {
               flag = true;
            }
        } else {
            flag = false;
        }
        nextEnabled.setValue(flag);
    }
}
