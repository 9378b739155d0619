/*
 * Holds the ServiceProgrammingModel shared by a four-step service programming flow, together with
 * the policy and insured data that the steps read. Steps change serviceData through addMedicine,
 * updateMedicinesList and updateDeliveryInfo rather than replacing it. This keeps one model
 * instance alive across the whole flow.
 */
package app.health.viewmodel

import android.app.Application

import app.base.StepViewModel
import app.medic.Doctor

import mx.dalnetix.mobile.model.common.Address
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.salud.HealthPolicyDetail
import mx.dalnetix.mobile.model.salud.Insured
import mx.dalnetix.mobile.model.salud.ServiceProgrammingModel
import mx.dalnetix.mobile.model.salud.services.MedicineItem

class ServiceProgrammingViewModel(application: Application) : StepViewModel(
    application
) {

    val serviceData: ServiceProgrammingModel = ServiceProgrammingModel()
    var policyDetail: HealthPolicyDetail? = null
    var insuredList: ArrayList<Insured> = ArrayList()

    init {
        // The step count is fixed here before any step uses the base StepViewModel.
        totalSteps = 4
    }


    /**
     * A medicine matches only when both elementId and labelText are equal. A match gets its
     * frequency and days overwritten, and any other item is appended as a new MedicineItem. The
     * cast expects every entry in medicines to be a MedicineItem.
     */
    fun addMedicine(item: MedicineItem) {
        var found = false
        for (x in 0 until serviceData.medicines.size) {
            val medicine: MedicineItem = serviceData.medicines[x] as MedicineItem
            if (medicine.elementId == item.elementId && medicine.labelText == item.labelText) {
                //si el medicamento ya existe, actualiza los valores de frecuencia y los dias
                medicine.frequency = item.frequency
                medicine.days = item.days
                found = true
                break
            }
        }
        if (!found) {
            //el medicamento no existe, se agrega
            val newItem: MedicineItem =
                MedicineItem(item.id ?: "", item.name, item.days, item.frequency)
            serviceData.medicines.add(newItem)
        }
    }

    override fun onTokenRefreshed() {}

    override fun hasTokenError() {}

    /**
     * Every delivery field is overwritten on each call, so the caller must pass the full set of
     * current values.
     */
    fun updateDeliveryInfo(
        address: Address,
        phone: String,
        phoneReceiver: String,
        name: String,
        email: String,
        medic: Doctor
    ) {
        serviceData.address = address
        serviceData.phone = phone
        serviceData.phoneReceiver = phoneReceiver
        serviceData.nameReceiver = name
        serviceData.email = email
        serviceData.medic = medic
    }

    fun updateMedicinesList(data: ArrayList<ListElement>, comments: String) {
        // Clearing first makes this a full replacement, keeping the order of data, instead of a
        // merge like addMedicine.
        serviceData.medicines.clear()
        serviceData.medicines.addAll(data)
        serviceData.comments = comments
    }
}
