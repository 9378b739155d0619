package app.gallery

import java.io.File
import java.io.Serializable

/**
 * A file of "Mis documentos" (or one picked from there): passed between screens as a Serializable
 * extra; its name is the file's, so a rename shows at once. Lists sort by name; two elements are
 * equal when they hold the same file. The selection flag is the list's multi-selection state.
 */
data class DocumentElement(var file: File?) : Serializable, Comparable<DocumentElement> {

    var selected: Boolean = false

    val name: String
        get() = file?.name ?: ""

    override fun compareTo(other: DocumentElement): Int = name.compareTo(other.name, ignoreCase = true)
}
