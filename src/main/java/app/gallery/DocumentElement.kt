package app.gallery

import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A file kept in "Mis documentos". Stored files are named "<personaId>_<name>*<number>.<ext>"
 * (FragmentMisDocumentosBase.createFileName, FileImporter): the element shows the name without the
 * owner prefix, numbered when the number isn't 0, plus the file's date and size. Elements are equal
 * when they stand for the same file; they sort by name, then number.
 */
class DocumentElement(var file: File?) : Serializable, Comparable<DocumentElement> {

    var name: String = ""
    var nameWithoutNumber: String = ""
    var number: Int = 0
    var formatedDate: String = ""
    var size: String = ""
    var selected: Boolean = false

    init {
        updateDocumentName()
    }

    /** Reads name, number, date and size again from the (possibly renamed) file. */
    fun updateDocumentName() {
        val current = file ?: return
        var base = current.nameWithoutExtension
        val owner = base.indexOf('_')
        if (owner >= 0) base = base.substring(owner + 1)
        val star = base.lastIndexOf('*')
        if (star >= 0) {
            nameWithoutNumber = base.substring(0, star)
            number = base.substring(star + 1).toIntOrNull() ?: 0
        } else {
            nameWithoutNumber = base
            number = 0
        }
        name = if (number == 0) nameWithoutNumber else "$nameWithoutNumber $number"
        formatedDate = SimpleDateFormat("dd/MM/yyyy", Locale("es", "MX")).format(Date(current.lastModified()))
        val bytes = current.length()
        size = when {
            bytes >= 1024 * 1024 -> String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0))
            bytes >= 1024 -> String.format(Locale.US, "%d KB", bytes / 1024)
            else -> "$bytes B"
        }
    }

    override fun compareTo(other: DocumentElement): Int {
        val byName = nameWithoutNumber.compareTo(other.nameWithoutNumber, ignoreCase = true)
        return if (byName != 0) byName else number.compareTo(other.number)
    }

    override fun equals(other: Any?): Boolean =
        other is DocumentElement && file?.absolutePath == other.file?.absolutePath

    override fun hashCode(): Int = file?.absolutePath?.hashCode() ?: 0

    override fun toString(): String = name
}
