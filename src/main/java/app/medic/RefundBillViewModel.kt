/*
 * Holds the state of a refund's bill step: a bill model, its attached images, whether the refund
 * is foreign, and events that ask the view to open dialogs. The image list is seeded once at
 * construction from the bill model. The international flag is fixed from the refund type at that
 * moment.
 */
package app.medic

import app.health.viewmodel.BaseStepViewModel
import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import mx.dalnetix.mobile.model.common.Event
import mx.dalnetix.mobile.model.common.ListImageElement
import mx.dalnetix.mobile.model.salud.RefundModel
import mx.dalnetix.mobile.model.salud.refund.BillData
import mx.dalnetix.mobile.model.salud.refund.RefundType

@SuppressLint("StaticFieldLeak")
class RefundBillViewModel(private val refund: RefundModel, application: Application) :
    BaseStepViewModel(application) {
    val billModel = MutableLiveData(BillData())
    val showAddBillDialog = MutableLiveData<Event<Unit>>()
    private val showProviderTypeDialog = MutableLiveData<Event<Unit>>()
    val images = MutableLiveData<ArrayList<ListImageElement>>()
    val isInternationalRefund = MutableLiveData(refund.refundType == RefundType.FOREIGN)

    /**
     * Runs once on the freshly created BillData, so later changes to billModel do not resync
     * images.
     */
    init {
        val currentValue = billModel.value
        currentValue?.run {
            if (this.images.isNullOrEmpty()) {
                this@RefundBillViewModel.images.value = arrayListOf()
            } else {
                // The cast needs the bill's images to be an ArrayList; a null or empty list gets a
                // new empty list instead.
                this@RefundBillViewModel.images.value = this.images as ArrayList<ListImageElement>
            }
        }
    }

    override fun hasTokenError() {
        /** Empty **/
    }

    override fun onTokenRefreshed() {
        /** Empty **/
    }

    fun openAddBillDialog() {
        showAddBillDialog.value = Event(Unit)
    }

    fun openProviderTypeDialog() {
        showProviderTypeDialog.value = Event(Unit)
    }
}
