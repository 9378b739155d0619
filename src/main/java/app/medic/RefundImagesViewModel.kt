/*
 * Copies user-picked image URIs into local files for a refund step, reporting progress through
 * loading and the result through files.
 */
package app.medic

import app.health.viewmodel.BaseStepViewModel
import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapters.FileImporter
import kotlinx.coroutines.launch
import java.io.File

class RefundImagesViewModel(application: Application) : BaseStepViewModel(application) {
    val files = MutableLiveData<ArrayList<File>>()

    override fun onTokenRefreshed() {
        /** Empty **/
    }

    override fun hasTokenError() {
        /** Empty **/
    }

    fun copyImages(directory: String, data: ArrayList<Uri>, name: String, maxFiles: Int, singlePage: Boolean) {
        loading.value = true
        // Runs in viewModelScope, so the copy is cancelled if the ViewModel is cleared before it
        // ends.
        viewModelScope.launch {
            val localFiles = FileImporter().copy(getApplication(), data, name, maxFiles, directory, singlePage)

            loading.value = false
            files.value = localFiles

            // files is still set to the empty list before the error is raised, so observers get
            // both.
            if (localFiles.isEmpty()) {
                notifyError("Error al copiar las imágenes")
            }
        }
    }
}
