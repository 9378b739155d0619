/*
 * Holds a doctor's speciality, name, optional contacts and professional id, and shows them in list
 * widgets through ListElement: the full name is the label, the speciality the description, and the
 * professional id the element id.
 */
package app.medic

import mx.dalnetix.mobile.model.common.ListElement
import java.io.Serializable

/**
 * A doctor chosen or typed in the health flows (refund, programming); passed between screens as a
 * Serializable extra. Lists show the name with the speciality below it.
 */
data class Doctor(
    var speciallity: String,
    var fullName: String,
    var phone: String?,
    var email: String?,
    var professionalId: String
) : ListElement, Serializable {

    override fun getLabelText(): String = fullName

    override fun getDescriptionText(): String = speciallity

    override fun getElementId(): String = professionalId
}
