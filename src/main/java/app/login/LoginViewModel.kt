/*
 * Drives the login screen: it signs the user in or out, greets a returning local user, runs two
 * tutorial overlays and reports app-update and screen messages from remote config. Each outcome is
 * published through LiveData fields, some declared here and some inherited, such as loading,
 * message and requestOk. Network and storage work runs on Dispatchers.IO inside coroutines started
 * on viewModelScope, and the LiveData is updated once that work resumes. Whether each tutorial has
 * been seen is kept as a flag in the "axa" shared preferences, so each tutorial opens
 * automatically only until it is finished once.
 */
package app.login

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.loading.TokenViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper
import mx.dalnetix.mobile.myaxarest.util.SCC
import mx.dalnetix.mobile.customer.util.VersionChecker
import mx.dalnetix.mobile.customer.ws.Authentication
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication
import mx.dalnetix.mobile.customer.ws.general.UpdateConfig
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.mobile.model.common.BasicMessageImp
import mx.dalnetix.myaxa.myaxacore.authentication.vo.AuthenticationRequest
import mx.dalnetix.myaxa.myaxacore.authentication.vo.AuthenticationResponse
import session.SessionManager

class LoginViewModel(application: Application) : TokenViewModel(application) {


    /**
     * Set by validatePreviousLogedUser to whether local users exist, not by login.
     */
    val isLoggedIn = MutableLiveData(false)
    val name = MutableLiveData<String>()
    val update = MutableLiveData<UpdateData>()
    val showMessage = MutableLiveData<BasicMessageImp>()
    val showTutorial = MutableLiveData(false)
    /**
     * Counts tutorial steps 0 to 2; it returns to 0 when the tutorial closes, so a later run
     * starts over.
     */
    val currentTutorialStep = MutableLiveData(0)
    /**
     * Opacity of the emergencies control: 1f shows it fully, 0.3f dims it while a tutorial points
     * elsewhere.
     */
    val alphaEmergencies = MutableLiveData(1f)
    val alphaSupport = MutableLiveData(1f)
    val alphaLogin = MutableLiveData(1f)
    val showSecondTutorial = MutableLiveData(false)

    suspend fun doLogin(body: String): String? = withContext(Dispatchers.IO) {
        // The endpoint is produced at runtime by SCC.decrypt, not kept as a readable literal.
        val url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4fzymjsynhfynts4fzymjsynhfyj", 5)
        WebServiceCommunication.sendStringGetString(url, body, true, true)
    }

    private fun markTutorialSeen(step: Int) {
        val prefs = getApplication<Application>().getSharedPreferences("axa", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // A step of 1 marks the first tutorial, and any other value marks the second. apply()
        // writes in the background, so a read right after may not see the new flag yet.
        editor.putBoolean(if (step == 1) "tutorial1Showed" else "tutorial2Showed", true)
        editor.apply()
    }

    private fun validateIfTutorial2WasShowed() {
        val prefs = getApplication<Application>().getSharedPreferences("axa", Context.MODE_PRIVATE)
        if (!prefs.getBoolean("tutorial2Showed", false)) {
            nextSecondTutorialStep()
        }
    }

    private fun validateIfTutorialWasShowed() {
        val prefs = getApplication<Application>().getSharedPreferences("axa", Context.MODE_PRIVATE)
        if (!prefs.getBoolean("tutorial1Showed", false)) {
            nextTutorialStep()
        }
    }

    suspend fun doLogout(): Boolean = withContext(Dispatchers.IO) {
        // Removing the "User" document is what lets validatePreviousLogedUser see the session as
        // ended.
        JsonDocumentDao.getInstance(getApplication<Application>()).deleteByKey("User")
    }

    override fun hasTokenError() {}

    fun login(user: String, password: String) {
        loading.value = true
        message.value = "Iniciando sesión"
        // doLogin moves to IO and resumes here, so the LiveData assignments below run after it
        // returns.
        viewModelScope.launch {
            val authenticationRequest = AuthenticationRequest()
            authenticationRequest.user = user
            authenticationRequest.password = password
            authenticationRequest.application = "APPLICATION_ID"
            val json = Gson().toJson(authenticationRequest)
            val response = doLogin(json)
            loading.value = false
            // A null response, a parse exception and a null parse result all end with an empty
            // message and requestOk false.
            if (response != null) {
                try {
                    val authenticationResponse = Gson().fromJson(response, AuthenticationResponse::class.java)
                    if (authenticationResponse != null) {
                        if (authenticationResponse.callback.isSuccess) {
                            // The user is stored in the session and the DAO before requestOk turns
                            // true, so observers of requestOk find them set.
                            SessionManager.getInstance().user = authenticationResponse.user
                            JsonDocumentDao.setUserid(authenticationResponse.user.personaId)
                            requestOk.value = true
                        } else {
                            message.value = authenticationResponse.callback?.description
                            requestOk.value = false
                        }
                    } else {
                        message.value = ""
                        requestOk.value = false
                    }
                } catch (e: java.lang.Exception) {
                    message.value = ""
                    requestOk.value = false
                }
            } else {
                message.value = ""
                requestOk.value = false
            }
        }
    }

    fun logout() {
        loading.value = true
        message.value = "Cerrando sesión"
        viewModelScope.launch {
            // The local state is checked again only after the delete finishes, so the greeting and
            // isLoggedIn show the logged-out state.
            doLogout()
            validatePreviousLogedUser()
            loading.value = false
        }
    }

    /**
     * Toggles the second tutorial: the first call shows it and dims all three controls, the next
     * call hides it, restores them and records it as seen.
     */
    fun nextSecondTutorialStep() {
        if (showSecondTutorial.value == true) {
            showSecondTutorial.value = false
            alphaLogin.value = 1f
            alphaEmergencies.value = 1f
            alphaSupport.value = 1f
            markTutorialSeen(2)
        } else {
            showSecondTutorial.value = true
            alphaLogin.value = .3f
            alphaEmergencies.value = .3f
            alphaSupport.value = .3f
        }
    }

    fun nextTutorialStep() {
        var currentStep = currentTutorialStep.value ?: 0
        // Trace from 0: the first call gives 1 and shows the overlay, the second gives 2 and moves
        // focus from support to emergencies, the third gives 3 and closes it.
        currentStep++
        when (currentStep) {
            1 -> {
                showTutorial.value = true
                alphaSupport.value = 1f
                alphaEmergencies.value = 0.3f
                alphaLogin.value = 0.3f
            }
            2 -> {
                alphaSupport.value = 0.3f
                alphaEmergencies.value = 1f
            }
            3 -> {
                showTutorial.value = false
                currentTutorialStep.value = 0
                alphaSupport.value = 1f
                alphaEmergencies.value = 1f
                alphaLogin.value = 1f
                markTutorialSeen(1)
                // The return skips the store below, so the reset to 0 stays and 3 is never saved.
                return
            }
        }
        currentTutorialStep.value = currentStep
    }

    override fun onTokenRefreshed() {}

    fun validatePreviousLogedUser() {
        // True when local users are stored; this picks either the greeting with the second
        // tutorial or the first tutorial.
        val firstSession = Authentication().existLocalUsers(getApplication<Application>())
        if (firstSession) {
            val user = Authentication().getLastUser(getApplication<Application>())
            if (user != null) {
                name.value = "Soy " + user.nombre
            } else {
                name.value = "Hola"
            }
            validateIfTutorial2WasShowed()
        } else {
            validateIfTutorialWasShowed()
        }
        isLoggedIn.value = firstSession
    }

    fun validateUpdate() {
        loading.value = true
        message.value = "Obteniendo información"
        // The block runs once the fetch finishes, so loading stays true until then.
        FirebaseConfigHelper.fetchFirebaseConfig {
            loading.value = false
            val firebaseRemoteConfig = FirebaseConfigHelper.firebaseRemoteConfig
            val updateConfig = Gson().fromJson(firebaseRemoteConfig.getString("actualizacion_apps"), UpdateConfig::class.java)
            val packageManager = getApplication<Application>().packageManager
            val packageName = getApplication<Application>().packageName
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val currentAppVersion = packageInfo.versionName
            // Only when the config names an Android version is the installed versionName compared
            // with it. A missing message becomes "" and a missing required flag becomes false.
            if (updateConfig?.androidVersion != null) {
                val required = VersionChecker.validateUpdateRequired(currentAppVersion, updateConfig.androidVersion)
                if (required) {
                    val message = updateConfig.messageUpdateRequired ?: ""
                    update.value = UpdateData(message, updateConfig.androidUpdateRequired ?: false)
                }
            }
            // obtenemos el mensaje
            val messageFirebase = Gson().fromJson(firebaseRemoteConfig.getString("login_screen_message"), BasicMessageImp::class.java)
            // Posted whether or not an update was found.
            showMessage.value = messageFirebase
        }
    }

    /**
     * Message shown for an update and whether the update is mandatory.
     */
    data class UpdateData(val message: String?, val required: Boolean)

    companion object
}
