/*
 * Binds a refund form screen to two view models. A policy view model's policy detail fills five
 * formatted header texts. A form view model's LiveData values and observable refund model fill the
 * text fields, show or hide rows, and enable the medic field. Setters and observer callbacks only
 * OR bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock, reads only the values the set bits touch, and writes them to views. Four rows
 * forward clicks through numbered OnClickListener instances to _internalCallbackOnClick, which
 * calls the matching form view model action.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.medic.Doctor;
import app.medic.RefundFormViewModel;
import app.medic.RefundPolicyViewModel;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;

/**
 * Implements ClickCallback so the four listener objects built in the constructor can route clicks
 * back here by their source number, 1 to 4.
 */
public class HealthRefundStep1Binding extends FragmentRefundStep1Binding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the next button is located by its id rather than by a binding tag; it fills slot 22
        // and has no expression, so executeBindings never touches it.
        sViewsWithIds.put(R.id.next, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views reached only through binding tags; each number matches its slot in the bindings array,
     * so mboundView13 comes from slot 13.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.RelativeLayout mboundView13;
    private final android.widget.RelativeLayout mboundView15;
    private final android.widget.RelativeLayout mboundView17;
    private final android.widget.RelativeLayout mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.RelativeLayout mboundView6;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Bit map of pending work: 0x1 whole refund model changed, 0x2 international flag, 0x4 refund
     * type, 0x8 refund model LiveData value, 0x10 type selected, 0x20 parent set, 0x40 viewmodel
     * set, 0x80 and 0x100 to 0x1000 single refund model properties, 0x2000 rebind everything.
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces it.
     */
    private  long mDirtyFlags = -1L;

    // Looks up the 23 tagged views of the layout and binds them.
    public HealthRefundStep1Binding(DataBindingComponent bindingComponent, View view) {
        // Scans the view tree for 23 views (slots 0 to 22), filling slots from view tags and, for
        // the next button, from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    // Takes the views found by mapBindings, indexed by their binding tag.
    private HealthRefundStep1Binding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange;
        // every cast slot must match the view type at that tag in the layout, or the cast throws
        // at runtime.
        super(bindingComponent, view, 5
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (android.widget.Button) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                );
        this.accidentDetails.setTag(null);
        this.accidentLocation.setTag(null);
        this.carCrash.setTag(null);
        this.date.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.medic.setTag(null);
        this.policy.setTag(null);
        this.symptoms.setTag(null);
        setRootTag(view);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        mCallback32 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 4);
        // Schedules the first full bind so every view is filled once before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 is in every mask tested in executeBindings, so
                // this one bit rebinds every view and also attaches the click listeners, which are
                // set only under this bit.
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a setter or observer after the last
            // executeBindings, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setParent(RefundPolicyViewModel Parent) {
        // The field is written before the dirty bit so the next executeBindings reads the new
        // parent; bit 0x20 alone rebinds only the five header texts.
        this.mParent = Parent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(RefundFormViewModel Viewmodel) {
        // Bit 0x40 is in every view model mask, so swapping the view model rereads all its
        // LiveData, re-registers observers on the new instances, and rebinds every form view, but
        // not the header texts.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings: 0 refund model value, 1 international
        // flag, 2 refund type, 3 refund model LiveData, 4 type selected. Returning true tells the
        // caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRefundModelGetValue((mx.dalnetix.mobile.model.salud.RefundModel) object, fieldId);
            case 1 :
                return onChangeViewmodelIsInternationalRefund((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelRefundType((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelRefundModel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewmodelTypeSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRefundModelGetValue(mx.dalnetix.mobile.model.salud.RefundModel ViewmodelRefundModelGetValue, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1, which rebinds every refund model
        // text. Other ids set one bit each: id 1 sets 0x100, which only the date mask 0x2149
        // includes. Symptom has no bit of its own, so it refreshes only on a whole-model change.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 16 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            case 2 :
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            case 3 :
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            case 8 :
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            case 13 :
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        // Ids not listed return false, so changes to other model properties cause no rebind.
        return false;
    }
    private boolean onChangeViewmodelIsInternationalRefund(androidx.lifecycle.MutableLiveData ViewmodelIsInternationalRefund, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRefundType(androidx.lifecycle.MutableLiveData ViewmodelRefundType, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in every refund model mask, so a new model object in this LiveData rereads all
     * model texts and moves the slot 0 observation to the new object.
     */
    private boolean onChangeViewmodelRefundModel(androidx.lifecycle.MutableLiveData ViewmodelRefundModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTypeSelected(androidx.lifecycle.MutableLiveData ViewmodelTypeSelected, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and is bound on the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass works on the same instances, even if
        // a setter runs meanwhile.
        RefundPolicyViewModel parent = mParent;
        RefundFormViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelPolicyDetailGetLevel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelTypeSelected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsInternationalRefund = null;
        java.lang.Boolean viewmodelTypeSelectedGetValue = null;
        java.lang.String viewmodelPolicyDetailClause = null;
        java.lang.String viewmodelPolicyDetailGetLevelMboundView5AndroidStringRefundStep1T5Viewmodel = null;
        androidx.lifecycle.LiveData<mx.dalnetix.mobile.model.salud.RefundModel> viewmodelRefundModel = null;
        mx.dalnetix.mobile.model.salud.RefundModel viewmodelRefundModelGetValue = null;
        java.lang.String viewmodelPolicyDetailGetPolicy = null;
        java.lang.String viewmodelPolicyDetailPlanName = null;
        java.lang.String viewmodelRefundModelAccidentDate = null;
        java.lang.String viewmodelRefundModelEmail = null;
        Doctor viewmodelRefundModel1 = null;
        java.lang.String viewmodelRefundModelAccidentPlace = null;
        java.lang.String viewmodelPolicyDetailPlan = null;
        java.lang.String viewmodelRefundModelAccidentDescription = null;
        java.lang.String viewmodelRefundModelCarCrash = null;
        java.lang.String mboundView2AndroidStringRefundStep1T2ViewmodelPolicyDetailPolicy = null;
        mx.dalnetix.mobile.model.salud.HealthPolicyDetail androidxDatabindingViewDataBindingSafeUnboxParentPolicyDetail = null;
        java.lang.String mboundView1AndroidStringRefundStep1T1ViewmodelPolicyDetailPlanName = null;
        java.lang.String viewmodelRefundModelSymptom = null;
        java.lang.String mboundView4AndroidStringRefundStep1T4ViewmodelPolicyDetailPlan = null;
        java.lang.String mboundView3AndroidStringRefundStep1T3ViewmodelPolicyDetailClause = null;
        androidx.lifecycle.LiveData<mx.dalnetix.mobile.model.salud.refund.OperationType> viewmodelRefundType = null;
        mx.dalnetix.mobile.model.salud.refund.OperationType viewmodelRefundTypeGetValue = null;
        java.lang.String viewmodelRefundModelMedicGetLabelText = null;
        java.lang.String viewmodelRefundTypeGetValueGetLabelText = null;
        mx.dalnetix.mobile.model.salud.refund.RefundOperationType viewmodelRefundTypeGetValueGetType = null;
        boolean viewmodelIsInternationalRefundGetValue = false;
        boolean viewmodelRefundTypeGetValueGetTypeRefundOperationTypeAccident = false;
        boolean viewmodelRefundTypeGetValueGetTypeRefundOperationTypePregnancy = false;

        // 0x2020 is parent set or full rebind; only then are the policy header texts rebuilt.
        if ((dirtyFlags & 0x2020L) != 0) {

                if (parent != null) {
                    // read parent.policyDetail
                    androidxDatabindingViewDataBindingSafeUnboxParentPolicyDetail = parent.getPolicyDetail();
                }

                // With a null parent or policy detail, all five values stay null and are still
                // passed as format arguments, so the header texts are rewritten rather than left
                // as they were.
                if (androidxDatabindingViewDataBindingSafeUnboxParentPolicyDetail != null) {
                    // read parent.policyDetail.level
                    viewmodelPolicyDetailGetLevel = androidxDatabindingViewDataBindingSafeUnboxParentPolicyDetail.getLevel();
                    // read parent.policyDetail.planName
                    viewmodelPolicyDetailPlanName = androidxDatabindingViewDataBindingSafeUnboxParentPolicyDetail.getPlanName();
                    // read parent.policyDetail.policy
                    viewmodelPolicyDetailGetPolicy = androidxDatabindingViewDataBindingSafeUnboxParentPolicyDetail.getPolicy();
                    // read parent.policyDetail.clause
                    viewmodelPolicyDetailClause = androidxDatabindingViewDataBindingSafeUnboxParentPolicyDetail.getClause();
                    // read parent.policyDetail.plan
                    viewmodelPolicyDetailPlan = androidxDatabindingViewDataBindingSafeUnboxParentPolicyDetail.getPlan();
                }

                // read @string/refund_step_1_t5(parent.policyDetail.level)
                viewmodelPolicyDetailGetLevelMboundView5AndroidStringRefundStep1T5Viewmodel = mboundView5.getResources().getString(R.string.refund_step_1_t5, viewmodelPolicyDetailGetLevel);
                // read @string/refund_step_1_t1(parent.policyDetail.planName)
                mboundView1AndroidStringRefundStep1T1ViewmodelPolicyDetailPlanName = mboundView1.getResources().getString(R.string.refund_step_1_t1, viewmodelPolicyDetailPlanName);
                // read @string/refund_step_1_t2(parent.policyDetail.policy)
                mboundView2AndroidStringRefundStep1T2ViewmodelPolicyDetailPolicy = mboundView2.getResources().getString(R.string.refund_step_1_t2, viewmodelPolicyDetailGetPolicy);
                // read @string/refund_step_1_t3(parent.policyDetail.clause)
                mboundView3AndroidStringRefundStep1T3ViewmodelPolicyDetailClause = mboundView3.getResources().getString(R.string.refund_step_1_t3, viewmodelPolicyDetailClause);
                // read @string/refund_step_1_t4(parent.policyDetail.plan)
                mboundView4AndroidStringRefundStep1T4ViewmodelPolicyDetailPlan = mboundView4.getResources().getString(R.string.refund_step_1_t4, viewmodelPolicyDetailPlan);
        }
        // 0x3fdf is every bit except 0x20, so a parent-only change skips all view model reads
        // below.
        if ((dirtyFlags & 0x3fdfL) != 0) {

            if ((dirtyFlags & 0x2042L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isInternationalRefund
                        viewmodelIsInternationalRefund = viewmodel.isInternationalRefund();
                    }
                    // Registering in slot 1 ties the current LiveData to this binding, so its
                    // later value changes reach onChangeViewmodelIsInternationalRefund.
                    updateLiveDataRegistration(1, viewmodelIsInternationalRefund);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isInternationalRefund.getValue)
                    viewmodelIsInternationalRefundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsInternationalRefund != null ? viewmodelIsInternationalRefund.getValue() : null);
            }
            if ((dirtyFlags & 0x2044L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.refundType
                        viewmodelRefundType = viewmodel.getRefundType();
                    }
                    updateLiveDataRegistration(2, viewmodelRefundType);

                    if (viewmodelRefundType != null) {
                        // read viewmodel.refundType.getValue
                        viewmodelRefundTypeGetValue = viewmodelRefundType.getValue();
                    }

                    if (viewmodelRefundTypeGetValue != null) {
                        // read viewmodel.refundType.getValue.labelText
                        viewmodelRefundTypeGetValueGetLabelText = viewmodelRefundTypeGetValue.getLabelText();
                        // read viewmodel.refundType.getValue.getType
                        viewmodelRefundTypeGetValueGetType = viewmodelRefundTypeGetValue.getType();
                    }

                    // read viewmodel.refundType.getValue.getType == RefundOperationType.ACCIDENT
                    viewmodelRefundTypeGetValueGetTypeRefundOperationTypeAccident = (viewmodelRefundTypeGetValueGetType) == (mx.dalnetix.mobile.model.salud.refund.RefundOperationType.ACCIDENT);
                    // read viewmodel.refundType.getValue.getType != RefundOperationType.PREGNANCY
                    viewmodelRefundTypeGetValueGetTypeRefundOperationTypePregnancy = (viewmodelRefundTypeGetValueGetType) != (mx.dalnetix.mobile.model.salud.refund.RefundOperationType.PREGNANCY);
            }
            if ((dirtyFlags & 0x3fc9L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.refundModel
                        viewmodelRefundModel = viewmodel.getRefundModel();
                    }
                    updateLiveDataRegistration(3, viewmodelRefundModel);

                    if (viewmodelRefundModel != null) {
                        // read viewmodel.refundModel.getValue
                        viewmodelRefundModelGetValue = viewmodelRefundModel.getValue();
                    }
                    // Observes the model object itself in slot 0, so property changes inside it
                    // reach onChangeViewmodelRefundModelGetValue even while the LiveData keeps the
                    // same object.
                    updateRegistration(0, viewmodelRefundModelGetValue);

                    // Each inner read has its own mask, so a single property change such as bit
                    // 0x1000 for email rereads only that property; a null model leaves the text
                    // null.
                    if ((dirtyFlags & 0x3049L) != 0 && viewmodelRefundModelGetValue != null) {
                        // read viewmodel.refundModel.getValue.email
                        viewmodelRefundModelEmail = viewmodelRefundModelGetValue.getEmail();
                    }
                    // Two-step read: a model without a medic, or no model at all, yields null
                    // label text.
                    if ((dirtyFlags & 0x20c9L) != 0) {
                        if (viewmodelRefundModelGetValue != null) {
                            // read viewmodel.refundModel.getValue.medic
                            viewmodelRefundModel1 = viewmodelRefundModelGetValue.getMedic();
                        }
                        if (viewmodelRefundModel1 != null) {
                            // read viewmodel.refundModel.getValue.medic.labelText
                            viewmodelRefundModelMedicGetLabelText = viewmodelRefundModel1.getLabelText();
                        }
                    }
                    if ((dirtyFlags & 0x2249L) != 0 && viewmodelRefundModelGetValue != null) {
                        // read viewmodel.refundModel.getValue.accidentDescription
                        viewmodelRefundModelAccidentDescription = viewmodelRefundModelGetValue.getAccidentDescription();
                    }
                    if ((dirtyFlags & 0x2149L) != 0 && viewmodelRefundModelGetValue != null) {
                        // read viewmodel.refundModel.getValue.accidentDate
                        viewmodelRefundModelAccidentDate = viewmodelRefundModelGetValue.getAccidentDate();
                    }
                    if ((dirtyFlags & 0x2449L) != 0 && viewmodelRefundModelGetValue != null) {
                        // read viewmodel.refundModel.getValue.accidentPlace
                        viewmodelRefundModelAccidentPlace = viewmodelRefundModelGetValue.getAccidentPlace();
                    }
                    if ((dirtyFlags & 0x2849L) != 0 && viewmodelRefundModelGetValue != null) {
                        // read viewmodel.refundModel.getValue.carCrash
                        viewmodelRefundModelCarCrash = viewmodelRefundModelGetValue.getCarCrash();
                    }
                    if ((dirtyFlags & 0x2049L) != 0 && viewmodelRefundModelGetValue != null) {
                        // read viewmodel.refundModel.getValue.symptom
                        viewmodelRefundModelSymptom = viewmodelRefundModelGetValue.getSymptom();
                    }
            }
            if ((dirtyFlags & 0x2050L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.typeSelected
                        viewmodelTypeSelected = viewmodel.getTypeSelected();
                    }
                    updateLiveDataRegistration(4, viewmodelTypeSelected);

                    if (viewmodelTypeSelected != null) {
                        // read viewmodel.typeSelected.getValue
                        viewmodelTypeSelectedGetValue = viewmodelTypeSelected.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is only touched when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x2249L) != 0) {

            TextViewBindingAdapter.setText(this.accidentDetails, viewmodelRefundModelAccidentDescription);
        }
        if ((dirtyFlags & 0x2449L) != 0) {

            TextViewBindingAdapter.setText(this.accidentLocation, viewmodelRefundModelAccidentPlace);
        }
        if ((dirtyFlags & 0x2849L) != 0) {

            TextViewBindingAdapter.setText(this.carCrash, viewmodelRefundModelCarCrash);
        }
        if ((dirtyFlags & 0x2149L) != 0) {

            TextViewBindingAdapter.setText(this.date, viewmodelRefundModelAccidentDate);
        }
        if ((dirtyFlags & 0x3049L) != 0) {

            TextViewBindingAdapter.setText(this.email, viewmodelRefundModelEmail);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringRefundStep1T1ViewmodelPolicyDetailPlanName);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringRefundStep1T2ViewmodelPolicyDetailPolicy);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringRefundStep1T3ViewmodelPolicyDetailClause);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringRefundStep1T4ViewmodelPolicyDetailPlan);
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelPolicyDetailGetLevelMboundView5AndroidStringRefundStep1T5Viewmodel);
        }
        // mboundView11 is hidden only for PREGNANCY, while rows 13, 15, 17 and 19 appear only for
        // ACCIDENT.
        if ((dirtyFlags & 0x2044L) != 0) {

            ViewBindings.setVisible(this.mboundView11, viewmodelRefundTypeGetValueGetTypeRefundOperationTypePregnancy);
            ViewBindings.setVisible(this.mboundView13, viewmodelRefundTypeGetValueGetTypeRefundOperationTypeAccident);
            ViewBindings.setVisible(this.mboundView15, viewmodelRefundTypeGetValueGetTypeRefundOperationTypeAccident);
            ViewBindings.setVisible(this.mboundView17, viewmodelRefundTypeGetValueGetTypeRefundOperationTypeAccident);
            ViewBindings.setVisible(this.mboundView19, viewmodelRefundTypeGetValueGetTypeRefundOperationTypeAccident);
            TextViewBindingAdapter.setText(this.policy, viewmodelRefundTypeGetValueGetLabelText);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView13.setOnClickListener(mCallback32);
            this.mboundView19.setOnClickListener(mCallback33);
            this.mboundView6.setOnClickListener(mCallback30);
            this.mboundView9.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x2050L) != 0) {

            // The nullable Boolean goes straight to setVisible, so a null typeSelected value is
            // handled by that adapter.
            ViewBindings.setVisible(this.mboundView8, viewmodelTypeSelectedGetValue);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            // The medic field is enabled only for international refunds.
            this.medic.setEnabled(viewmodelIsInternationalRefundGetValue);
        }
        if ((dirtyFlags & 0x20c9L) != 0) {

            TextViewBindingAdapter.setText(this.medic, viewmodelRefundModelMedicGetLabelText);
        }
        if ((dirtyFlags & 0x2049L) != 0) {

            TextViewBindingAdapter.setText(this.symptoms, viewmodelRefundModelSymptom);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each branch reads mViewmodel at click time and skips the call when it is null, since
            // the view model can be swapped or cleared between clicks. Source 3 comes from
            // mCallback32 on mboundView13, a row shown only for accident refunds.
            case 3: {
                // viewmodel
                RefundFormViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.openDateSelectionDialog();
                }
                break;
            }
            // Source 4 comes from mCallback33 on mboundView19, which is also shown only for
            // accidents.
            case 4: {
                // viewmodel
                RefundFormViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.openCarCrashDialog();
                }
                break;
            }
            // Source 1 comes from mCallback30 on mboundView6, whose visibility this binding never
            // changes.
            case 1: {
                // viewmodel
                RefundFormViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.openRefundTypeDialog();
                }
                break;
            }
            // Source 2 comes from mCallback31 on mboundView9.
            case 2: {
                // viewmodel
                RefundFormViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.openMedicSelectionScreen();
                }
                break;
            }
        }
    }
    // Listeners
    // callback listener for 3
    private final android.view.View.OnClickListener mCallback32;
    // callback listener for 1
    private final android.view.View.OnClickListener mCallback30;
    // callback listener for 2
    private final android.view.View.OnClickListener mCallback31;
    // callback listener for 4
    private final android.view.View.OnClickListener mCallback33;
}
