/*
 * Renders a PDFBody into PDF bytes by assembling XHTML and passing it to iText's XMLWorker.
 * createFileWithPdfBody concatenates, in order, the opening html/body tags with the header
 * content, a centered h1 title, the sections rendered by setBodyPdf and the footer with the
 * closing tags. That order is required: setHeaderPdf opens the tags that setFooterPdf closes.
 * createPdfFormHtml then writes the markup to a temporary HTML file, parses it into a temporary
 * PDF and returns that file's bytes, or null on any failure.
 */
package app.pdf

import com.itextpdf.text.Document
import com.itextpdf.text.Font
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.tool.xml.XMLWorkerHelper
import mx.dalnetix.mobile.model.common.pdf.PDFBody
import mx.dalnetix.mobile.model.common.pdf.PDFSection
import kotlin.io.readBytes
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter

class PdfFileBuilder {


    /**
     * Walks the sections in map order and emits, for each one, an h2 title, an h3 subtitle, a
     * justified paragraph and a table, skipping every part that is null or empty. Values are
     * appended as raw markup, which lets callers pass HTML in paragraphs.
     */
    private fun setBodyPdf(sections: LinkedHashMap<String, PDFSection>): String {
        val html = StringBuilder()
        val iterator = sections.entries.iterator()
        var entry: MutableMap.MutableEntry<String, PDFSection>
        var columns: List<String>
        while (iterator.hasNext()) {
            entry = iterator.next()

            if (!entry.value.title.isNullOrEmpty()) {
                html.append("<h2>")
                html.append(entry.value.title)
                html.append("</h2>")
            }
            if (!entry.value.subTitle.isNullOrEmpty()) {
                html.append("<h3>")
                html.append(entry.value.subTitle)
                html.append("</h3>")
            }
            if (!entry.value.paragraph.isNullOrEmpty()) {
                html.append("<p align=\"justify\">")
                html.append(entry.value.paragraph)
                html.append("</p><br/>")
            }
            // A null or empty table produces no table markup at all, not even an empty frame.
            if (entry.value.table != null) {
                if (!entry.value.table!!.isEmpty()) {
                    var i = 0
                    val innerIterator = entry.value.table!!.entries.iterator()
                    html.append("<table style=\"border: 1px solid black; width:100%\">")
                    // Kotlin's split(String) treats "|" literally, so "Nombre|Dosis" yields two
                    // header cells; without column names no header row is written.
                    columns = if (entry.value.columnNames.isNullOrEmpty()) {
                        ArrayList()
                    } else {
                        entry.value.columnNames!!.split("|")
                    }
                    if (columns.isNotEmpty()) {
                        html.append("<tr>")
                        for (h in columns.indices) {
                            html.append("<th>")
                            html.append(columns[h])
                            html.append("</th>")
                        }
                        html.append("</tr>")
                    }
                    while (innerIterator.hasNext()) {
                        val entryInner = innerIterator.next()
                        val key = entryInner.key
                        val value = entryInner.value
                        if (entry.value.columnNumber == 2) {
                            // Two-column layout: label and value, alternating row shading
                            html.append("<tr>")
                            // Shading follows the row index i, so rows 0, 2, 4 … get the grey
                            // background and the others stay plain.
                            if (i % 2 == 0) {
                                html.append("<td style=\"background-color: #f2f2f2\">")
                                html.append(key)
                                html.append("</td>")

                                html.append("<td style=\"background-color: #f2f2f2\">")
                                html.append(value)
                                html.append("</td>")
                            } else {
                                html.append("<td>")
                                html.append(key)
                                html.append("</td>")

                                html.append("<td>")
                                html.append(value)
                                html.append("</td>")
                            }
                            html.append("</tr>")
                        } else {
                            // Checked for each row, so any layout other than 2 needs as many
                            // column names as columnNumber; with no names and columnNumber 3 this
                            // throws on the first row.
                            if (columns.size != entry.value.columnNumber) {
                                throw Exception("El numero de columnas es diferente a la cantidad de nombres de columnas.")
                            }
                            // Multi-column layout: cell values are separated by '|'
                            val items = (value as String).split("\\|".toRegex()).toTypedArray()
                            html.append("<tr>")
                            // Each '|'-separated piece becomes one cell, e.g. "a|b|c" gives three
                            // cells, all shaded like their row.
                            for (element in items) {
                                if (i % 2 == 0) {
                                    html.append("<td style=\"background-color: #f2f2f2\">")
                                    html.append(element)
                                    html.append("</td>")
                                } else {
                                    html.append("<td>")
                                    html.append(element)
                                    html.append("</td>")
                                }
                            }
                            html.append("</tr>")
                        }
                        // Counts rows across both layouts, which drives the alternating shading.
                        i++
                    }
                    html.append("</table><br/>")
                }
            }

        }
        return html.toString()
    }

    /**
     * Closes the body and html tags opened in setHeaderPdf, so it must come last.
     */
    private fun setFooterPdf(footer: String): String {
        val html = StringBuilder()
        html.append(footer)
        html.append("</body></html>")
        return html.toString()
    }

    /**
     * Opens the document; its tags are closed only by setFooterPdf.
     */
    private fun setHeaderPdf(header: String): String {
        val html = StringBuilder()
        html.append("<html><body>")
        html.append(header)
        return html.toString()
    }

    private fun setTituloPdf(titulo: String): String {
        val html = StringBuilder()
        html.append("<h1 align=\"center\">")
        html.append(titulo)
        html.append("</h1>")
        return html.toString()
    }

    /**
     * A null body throws; a null header, title or footer (or null content) is treated as an empty
     * string.
     */
    @Throws(Exception::class)
    suspend fun createFileWithPdfBody(pdfBody: PDFBody?): ByteArray? {
        if (pdfBody != null) {
            val html = StringBuilder()

            html.append(setHeaderPdf(pdfBody.header?.content ?: ""))
            html.append(setTituloPdf(pdfBody.title?.content ?: ""))
            // The sections map must be non-null, or this throws a NullPointerException before any
            // rendering.
            html.append(setBodyPdf(pdfBody.sections!!))
            html.append(setFooterPdf(if (pdfBody.footer != null) pdfBody.footer!!.content ?: "" else ""))

            return createPdfFormHtml(html.toString())
        } else {
            throw Exception("The PDFBody can't be null")
        }

    }

    // Writes the HTML to a temp file, renders it to a temp PDF and returns its bytes, or null on failure
    suspend fun createPdfFormHtml(html: String): ByteArray? {
        return try {
            // XMLWorker reads from a stream here, so the markup is written to a temporary file
            // first; use closes the writer and flushes it before parsing.
            val tempHtml = File.createTempFile("content", ".html")
            BufferedWriter(FileWriter(tempHtml)).use { writer ->
                writer.write(html)
                writer.newLine()
            }
            val file = File.createTempFile("pdfFile", ".pdf")
            FileOutputStream(file).use { fos ->
                val document = Document()
                // The writer ties the document to the output stream; document.open must run before
                // any content is parsed into it.
                val writer = PdfWriter.getInstance(document, fos)
                document.open()
                XMLWorkerHelper.getInstance().parseXHtml(writer, document, FileInputStream(tempHtml.absolutePath))
                // Closing the document writes the end of the PDF; this happens before use closes
                // the stream and before the file is read back.
                document.close()
            }
            // Reads the complete temporary PDF back as the method's result.
            file.readBytes()
        } catch (ex: Exception) {
            // Any failure while writing, parsing or reading yields null instead of an exception,
            // so callers must check for null.
            null
        }

    }

    companion object {
        private val catFont = Font(Font.FontFamily.TIMES_ROMAN, 18F, Font.BOLD)
    }
}
