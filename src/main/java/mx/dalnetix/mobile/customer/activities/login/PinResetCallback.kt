/*
 * Handles the two buttons of the new-PIN alert opened from ActivityPin. Accepting deletes the
 * stored "User" document and opens LoginActivity; cancelling empties all six indicators and the
 * entered PIN.
 */
package mx.dalnetix.mobile.customer.activities.login

import android.content.Intent

import mx.dalnetix.mobile.customer.util.dialog.AlertAcceptCancelListener
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.mobile.view.activity.login.LoginActivity

class PinResetCallback internal constructor(internal val pin: ActivityPin) : AlertAcceptCancelListener {
        override fun alertClickAccept() {
            JsonDocumentDao.getInstance(pin).deleteByKey("User")
            pin.startActivity(Intent(pin, LoginActivity::class.java))
            pin.finish()
        }

        override fun alertClickCancel() {
            pin.resetBackgroundButtons(2)
            pin.binding.txtPin.setText("")
        }
    }
