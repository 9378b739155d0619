/*
 * Adapts a lambda into a LiveData Observer that forwards every value.
 */
package imagepicker

import androidx.lifecycle.Observer

internal class ImagesObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
