/*
 * Reads locally stored users from JsonDocumentDao and checks a PIN against the first one, which is
 * treated as the last user. A match stores that user in SessionManager.
 */
package mx.dalnetix.mobile.customer.ws

import android.content.Context
import mx.dalnetix.mobile.customer.util.ConnectionUtil
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo
import session.SessionManager

class Authentication : ConnectionUtil() {
    companion object {
        private val TAG = Authentication::class.java.simpleName
    }


    fun existLocalUsers(con: Context): Boolean {
        var value = false
        try {
            // Any failure reading the users counts as having none.
            value = if (JsonDocumentDao.getInstance(con).users.size > 0) true else false
        } catch (e: Exception) {
        }
        return value;
    }

    fun getLastUser(context: Context): UserVo? {
        var userVo: UserVo? = null
        try {
            // Returns null when the list is empty or the lookup fails.
            userVo = JsonDocumentDao.getInstance(context).users.get(0).getValueObject(UserVo::class.java) as UserVo
        } catch (e: Exception) {
        }
        return userVo
    }

    fun validatePin(con: Context, pin: String): Boolean {
        var value = false

        // With no stored users this throws to the caller, unlike getLastUser.
        val userVo: UserVo = JsonDocumentDao.getInstance(con).users.get(0).getValueObject(UserVo::class.java) as UserVo
        // The DAO user id is set even when the PIN does not match.
        JsonDocumentDao.setUserid(userVo.personaId)

        if (userVo.pin == pin) {
            value = true
            SessionManager.getInstance().user = userVo
        }

        return value
    }
}
