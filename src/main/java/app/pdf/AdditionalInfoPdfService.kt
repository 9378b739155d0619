/*
 * Builds the receipt PDF as bytes. Three ordered label/value maps (insured, request, documents)
 * are stripped of empty values and combined with an HTML header holding a logo and today's date, a
 * title taken from the file name and a fixed disclaimer section. PdfFileBuilder then renders the
 * result. Any failure, including one during rendering, is rethrown as a single Exception with the
 * original as its cause.
 */
package app.pdf

import mx.dalnetix.mobile.model.common.pdf.PDFBody
import mx.dalnetix.mobile.model.common.pdf.PDFFooter
import mx.dalnetix.mobile.model.common.pdf.PDFHeader
import mx.dalnetix.mobile.model.common.pdf.PDFSection
import mx.dalnetix.mobile.model.common.pdf.PDFTitle
import mx.dalnetix.mobile.model.salud.services.AdditionalInformationModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Receipt PDF of the additional documents sent for an open claim, the sibling of
 * MedicinePdfService: insured data, the request (new folio, claim folio, kind) and the documents
 * attached, with the same header, disclaimer and blank-row filter.
 */
class AdditionalInfoPdfService {

    /**
     * Keeps insertion order and drops entries whose value is null or empty; for example, {Folio:
     * "A1", Comentarios: null} becomes {Folio: "A1"}. A value of only spaces is kept.
     */
    private fun withoutBlanks(map: LinkedHashMap<String, String?>): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        for ((key, value) in map) {
            if (!value.isNullOrEmpty()) result[key] = value
        }
        return result
    }

    @Throws(Exception::class)
    suspend fun generatePdf(model: AdditionalInformationModel, fileName: String, ticket: String): ByteArray? {
        try {
            val insuredData = LinkedHashMap<String, String?>()
            // The name and birth date rows exist only when an insured is present; without one, the
            // section starts at the policy number.
            model.insured?.let {
                insuredData["Nombre completo"] = it.completeName()
                insuredData["Fecha de Nacimiento"] = it.birthDate
            }
            insuredData["No. Póliza"] = model.policyNumber
            insuredData["Certificado"] = model.policyClause
            insuredData["Subgrupo"] = model.policySubgroup
            insuredData["Correo electrónico"] = model.email

            val requestData = LinkedHashMap<String, String?>()
            requestData["Folio"] = ticket
            requestData["Folio del trámite"] = model.parentTicket
            // Any model that is not a refund is labelled as a programming request.
            requestData["Tipo de trámite"] = if (model.isRefund) "Reembolso" else "Programación"
            requestData["Comentarios"] = model.comments

            // One row per document slot that carries files, with how many were attached.
            val documentsData = LinkedHashMap<String, String?>()
            model.documents?.forEach { document ->
                if (!document.files.isNullOrEmpty()) {
                    // Rows are keyed by document name, so documents sharing a name, or several
                    // without one, share one row and the later count replaces the earlier; a slot
                    // with 3 files gives "3 archivo(s)".
                    documentsData[document.name ?: ""] = "${document.files.size} archivo(s)"
                }
            }

            // Day, month and four-digit year, using the device's default locale and time zone.
            val date = SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().time)
            val sb = StringBuilder()
            sb.append("<table style='width:100%'><tbody><tr><td><img src='" + "https://insurer.example/images/logo.jpg" + "' width='45' height='45'></img></td>")
            sb.append("<td style='text-align: right; vertical-align: bottom;'>" + date + "</td></tr></tbody></table>")
            // A LinkedHashMap keeps the sections in the order they are inserted here.
            val sections = LinkedHashMap<String, PDFSection>()
            sections["Section1"] = PDFSection("Datos del Asegurado", "", "", "", 2, withoutBlanks(insuredData))
            sections["Section2"] = PDFSection("Datos de la Solicitud", "", "", "", 2, withoutBlanks(requestData))
            sections["Section3"] = PDFSection("Documentos Enviados", "", "", "", 2, withoutBlanks(documentsData))
            sections["SectionDisclaimer"] = PDFSection("", "", "<p style='text-align:center'>Si deseas saber el estatus de tu folio, ingresa a Mi Aseguradora a la secci&oacute;n \"Estatus e historial de siniestros\".<br/><br/>Cualquier duda o aclaraci&oacute;n por favor env&iacute;a un correo a atencion@insurer.example.</p>", "", 0, null)
            val body = PDFBody(
                PDFHeader(sb.toString()),
                PDFTitle(fileName.replace("_".toRegex(), " ").replace(".pdf", "")),
                sections,
                PDFFooter()
            )
            return PdfFileBuilder().createFileWithPdfBody(body)
        } catch (e: Exception) {
            // Callers get this message with the original exception as its cause.
            throw Exception("Error al crear PDF Informacion Adicional", e)
        }
    }
}
