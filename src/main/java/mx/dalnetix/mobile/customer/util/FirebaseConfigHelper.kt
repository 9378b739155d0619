/*
 * Thin static wrapper over the Remote Config singleton, with Java-callable accessors and two
 * fetch-and-activate variants that call the completion callback whatever the outcome.
 */
package mx.dalnetix.mobile.customer.util

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Access to Remote Config: the shared instance and a fetch-and-activate that tells the caller when
 * it has finished (successfully or not), so the caller reads fresh or default values.
 */
object FirebaseConfigHelper {

    interface ConfigCallback {
        fun onComplete()
    }

    @JvmStatic
    fun getFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    val firebaseRemoteConfig: FirebaseRemoteConfig
        /**
         * Renamed for Java because the default getter name, getFirebaseRemoteConfig, would clash
         * with the static function above.
         */
        @JvmName("remoteConfig") get() = getFirebaseRemoteConfig()

    @JvmStatic
    @JvmOverloads
    fun fetchFirebaseConfig(activity: Activity?, callback: ConfigCallback? = null) {
        val task = getFirebaseRemoteConfig().fetchAndActivate()
        if (activity != null) {
            // A listener tied to the activity is removed when that activity stops, so the callback
            // never reaches a stopped screen; without an activity the callback always fires.
            task.addOnCompleteListener(activity) { callback?.onComplete() }
        } else {
            task.addOnCompleteListener { callback?.onComplete() }
        }
    }

    fun fetchFirebaseConfig(onComplete: () -> Unit) {
        getFirebaseRemoteConfig().fetchAndActivate().addOnCompleteListener { onComplete() }
    }
}
