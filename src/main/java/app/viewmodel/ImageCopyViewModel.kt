/*
 * Copies picked images into a directory on a coroutine and publishes the resulting files, setting
 * loading around the work.
 */
package app.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapters.FileImporter
import app.loading.TokenViewModel
import java.io.File
import kotlinx.coroutines.launch

class ImageCopyViewModel(application: Application): TokenViewModel(application) {
    val files = MutableLiveData<ArrayList<File>>()

    fun copyImages(directory:String, data:ArrayList<Uri>, name:String, width:Int, shouldResize:Boolean){
        loading.value = true
        // The copy runs in viewModelScope, so it is cancelled if the view model is cleared.
        viewModelScope.launch{
            val result = FileImporter().copy(getApplication(), data, name, width, directory, shouldResize)
            loading.value = false
            files.value = result
            // An empty result is treated as a failure, although files has already been set to that
            // empty list.
            if(result.isEmpty()){
                notifyError("Error al copiar las imágenes")
            }
        }
    }

    override fun hasTokenError() {

    }

    override fun onTokenRefreshed() {

    }

}
