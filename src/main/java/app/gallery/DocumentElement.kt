/*
 * Reads a document's metadata out of its file name in updateDocumentName, which the constructor
 * calls and callers repeat after changing file. The date and size are read from the file on every
 * access, so they follow what is on disk. A null file gives empty names, number 0, the date for
 * time 0 and a size of "0 B".
 */
package app.gallery

import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One stored user document (Mis documentos). Its file is named "<personaId>_<name>*<number>.<ext>"
 * (see createFileName in FragmentMisDocumentosBase / ActivityImageViewer and ImageCopier); name,
 * number and the rest are read from that name. Two elements are equal when they point at the same
 * path; the natural order is by name without number, then by number.
 */
class DocumentElement(var file: File?) : Serializable, Comparable<DocumentElement> {

    /** Display name: the document name, followed by its number when it is above 0. */
    var name: String = ""
        private set

    /** The document name the user chose, without the owner prefix, number or extension. */
    var nameWithoutNumber: String = ""
        private set

    /** The number after '*' in the file name; 0 when there is none. */
    var number: Int = 0
        private set

    /** Whether the row is checked in multi-selection. */
    var selected: Boolean = false

    /** Last-modified date of the file, dd/MM/yyyy. */
    val formatedDate: String
        get() = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(file?.lastModified() ?: 0L))

    /** File size for display, e.g. "120 KB" or "1.4 MB". */
    val size: String
        get() {
            val bytes = file?.length() ?: 0L
            return when {
                // From 1 MB up the size shows one decimal, so 1,468,006 bytes is "1.4 MB". From
                // 1024 bytes up to just under 1 MB it shows whole KB rounded down, so 123,000
                // bytes is "120 KB". The decimal separator follows the default locale.
                bytes >= 1024L * 1024L -> String.format(Locale.getDefault(), "%.1f MB", bytes / (1024.0 * 1024.0))
                bytes >= 1024L -> String.format(Locale.getDefault(), "%d KB", bytes / 1024L)
                else -> String.format(Locale.getDefault(), "%d B", bytes)
            }
        }

    init {
        updateDocumentName()
    }

    /** Reads name, nameWithoutNumber and number again from the current file (after a rename). */
    fun updateDocumentName() {
        var base = file?.nameWithoutExtension ?: ""
        // Only the first '_' ends the owner prefix, so the document name itself may contain '_';
        // with no '_', the whole base is the name.
        val ownerEnd = base.indexOf('_')
        if (ownerEnd >= 0) {
            base = base.substring(ownerEnd + 1)
        }
        // The last '*' splits off the number, so "42_Recibo luz*3.pdf" gives nameWithoutNumber
        // "Recibo luz", number 3 and name "Recibo luz 3".
        val numberStart = base.lastIndexOf('*')
        if (numberStart >= 0) {
            nameWithoutNumber = base.substring(0, numberStart)
            // Text after '*' that is empty or not a whole number gives 0, and a number of 0 or
            // below is left out of name.
            number = base.substring(numberStart + 1).toIntOrNull() ?: 0
        } else {
            nameWithoutNumber = base
            number = 0
        }
        name = if (number > 0) "$nameWithoutNumber $number" else nameWithoutNumber
    }

    override fun compareTo(other: DocumentElement): Int {
        // Names are compared ignoring case, so "recibo" and "Recibo" tie and fall to the number.
        // Numbers compare as ints, so 2 sorts before 10.
        val byName = nameWithoutNumber.compareTo(other.nameWithoutNumber, ignoreCase = true)
        return if (byName != 0) byName else number.compareTo(other.number)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentElement) return false
        // Equality is by path only, and two elements with a null file are equal, which matches
        // hashCode's 0. Ordering by name and number can tie for two different paths.
        return file?.absolutePath == other.file?.absolutePath
    }

    override fun hashCode(): Int = file?.absolutePath?.hashCode() ?: 0
}
