/*
 * Turns a medicine service programming into PDF bytes. createParamsSection first builds three
 * label-to-value maps (insured, programming and delivery data), keyed by the printed labels from
 * LABELS_PDF_MEDICAMENTOS, and drops rows with empty values. generaPdfMedicamentos then wraps
 * those maps, one section per medicine and a closing disclaimer into a PDFBody, with an HTML
 * header holding a logo and today's date. The sections are kept in a LinkedHashMap so their
 * insertion order is the order in which they are printed. PdfFileBuilder renders the result.
 */
package app.pdf

import mx.dalnetix.mobile.model.common.pdf.PDFHeader
import mx.dalnetix.mobile.model.common.pdf.PDFFooter
import mx.dalnetix.mobile.model.common.pdf.PDFSection
import mx.dalnetix.mobile.model.common.pdf.PDFTitle
import mx.dalnetix.mobile.model.common.pdf.PDFBody
import mx.dalnetix.mobile.model.salud.ServiceProgrammingModel
import java.text.SimpleDateFormat
import java.util.Calendar

class MedicinePdfService {

    /**
     * Returns a map with exactly three entries, "datosEntrega", "datosAsegurado" and
     * "datosProgramacion", each holding an ordered map from printed label to value;
     * generaPdfMedicamentos casts these entries back by these exact keys.
     */
    private fun createParamsSection(serviceProgramming: ServiceProgrammingModel): LinkedHashMap<String, Any?> {
        val allParams = LinkedHashMap<String, Any?>()
        val datosEntrega = LinkedHashMap<String, String?>()
        val datosAsegurado = LinkedHashMap<String, String?>()
        val datosProgramacion = LinkedHashMap<String, String?>()
        // Reused for every row: it is set to the label, then used as the key of the next
        // insertion.
        var keyName: String

        // When address is null nothing is inserted and the delivery section stays empty, even if
        // phoneReceiver or medic are set, since those rows are only added inside this block.
        serviceProgramming.address?.let {
            // getValue throws NoSuchElementException for a key missing from
            // LABELS_PDF_MEDICAMENTOS, so every key used here must exist in that map.
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("calleNumero")
            datosEntrega[keyName] = it.street + " " + it.extNum
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("tipoReclamacion")
            // Null fields become "" so that the filter below removes them, rather than storing a
            // null under the label.
            datosEntrega[keyName] = it.intNum ?: ""
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("colonia")
            datosEntrega[keyName] = it.suburb ?: ""
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("codigoPostal")
            datosEntrega[keyName] = it.zipCode ?: ""
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("delegacionMunicipio")
            datosEntrega[keyName] = it.city ?: ""
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("estado")
            datosEntrega[keyName] = it.state ?: ""
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("telefonoQuienRecibe")
            datosEntrega[keyName] = serviceProgramming.phoneReceiver ?: ""
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("medicoEspecialidad")
            datosEntrega[keyName] = serviceProgramming.medic?.speciallity ?: ""
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("nombreMedico")
            datosEntrega[keyName] = serviceProgramming.medic?.fullName ?: ""
        }
        // Drop rows without a value so they are not printed in the PDF
        val eliminator = datosEntrega.keys.iterator()
        while (eliminator.hasNext()) {
            val v = datosEntrega[eliminator.next()]
            if (v == null || v.isEmpty()) {
                eliminator.remove()
            }
        }
        allParams["datosEntrega"] = datosEntrega

        // Filled only when insured is present; otherwise the map stays empty and is stored as is.
        serviceProgramming.insured?.let {
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("nombreAseguradoTitular")
            datosAsegurado[keyName] = it.completeName()
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("fechaNacimientoAsegurado")
            datosAsegurado[keyName] = it.birthDate
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("fechaNacimientoAsegurado")
            datosAsegurado[keyName] = it.birthDate
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("numeroPoliza")
            datosAsegurado[keyName] = serviceProgramming.policyNumber ?: ""
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("certificadoPoliza")
            datosAsegurado[keyName] = serviceProgramming.policyClause ?: ""
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("subGrupoPoliza")
            datosAsegurado[keyName] = serviceProgramming.policySubgroup ?: ""
            keyName = LABELS_PDF_MEDICAMENTOS.getValue("correoElectronicoAsegurado")
            datosAsegurado[keyName] = serviceProgramming.email ?: ""
            // Same empty-value filter as for the delivery data, run inside the block because the
            // map can only be non-empty when insured is present.
            val eliminator2 = datosAsegurado.keys.iterator()
            while (eliminator2.hasNext()) {
                val v = datosAsegurado[eliminator2.next()]
                if (v == null || v.isEmpty()) {
                    eliminator2.remove()
                }
            }
        }
        allParams["datosAsegurado"] = datosAsegurado

        // This section always has at least the fixed "Inicial" row, so it is never empty after
        // filtering.
        keyName = LABELS_PDF_MEDICAMENTOS.getValue("tipoProgramacion")
        datosProgramacion[keyName] = "Inicial"
        keyName = LABELS_PDF_MEDICAMENTOS.getValue("tipoServicio")
        datosProgramacion[keyName] = serviceProgramming.serviceType?.type ?: ""
        keyName = LABELS_PDF_MEDICAMENTOS.getValue("correoElectronicoCliente")
        // The same email can appear here and in the insured section, both under the label "Correo
        // electrónico", because the two maps are separate.
        datosProgramacion[keyName] = serviceProgramming.email ?: ""

        val eliminator3 = datosProgramacion.keys.iterator()
        while (eliminator3.hasNext()) {
            val v = datosProgramacion[eliminator3.next()]
            if (v == null || v.isEmpty()) {
                eliminator3.remove()
            }
        }
        allParams["datosProgramacion"] = datosProgramacion

        return allParams
    }

    @Throws(Exception::class)
    suspend fun generaPdfMedicamentos(serviceProgramming: ServiceProgrammingModel, fileName: String): ByteArray? {
        // Called outside the try, so failures while building the parameters, such as a missing
        // label key, propagate without the "Error al crear PDF Medicamentos" wrapper.
        val allParams = createParamsSection(serviceProgramming)
        try {
            // Today's date in dd/MM/yyyy from the default time zone, printed right-aligned next to
            // the logo.
            val sdfFormat = SimpleDateFormat("dd/MM/yyyy")
            val cal = Calendar.getInstance()
            val date = sdfFormat.format(cal.time)
            val sb = StringBuilder()
            sb.append("<table style='width:100%'><tbody><tr><td><img src='" + "https://insurer.example/images/logo.jpg" + "' width='45' height='45'></img></td>")
            sb.append("<td style='text-align: right; vertical-align: bottom;'>" + date + "</td></tr></tbody></table>")
            val pdfHeader = PDFHeader(sb.toString())
            // Every underscore becomes a space and ".pdf" is removed, e.g. "Receta_Medica.pdf"
            // gives the title "Receta Medica".
            val pdfTitle = PDFTitle(fileName.replace("_".toRegex(), " ").replace(".pdf", ""))
            val pdfFooter = PDFFooter()
            val pdfSections = LinkedHashMap<String, PDFSection>()
            // Unchecked cast of the map built as String to String?; it holds because the
            // empty-value filter has removed every null.
            pdfSections["Section1"] = PDFSection("Datos del Asegurado", "", "", "", 2, allParams["datosAsegurado"] as LinkedHashMap<String, String>)
            pdfSections["Section2"] = PDFSection("Datos de la Programación", "", "", "", 2, allParams["datosProgramacion"] as LinkedHashMap<String, String>)
            // Starts at 1, so medicines are numbered 1..N in list order; an empty list adds no
            // medicine sections.
            var countMedicamentos = 1
            for (medicine in serviceProgramming.medicines) {
                val itemMedicine = LinkedHashMap<String, String>()
                itemMedicine["Medicamento"] = medicine.labelText
                itemMedicine["Dosis"] = medicine.descriptionText
                val section = PDFSection("", "Medicamento No. $countMedicamentos", "", "", 2, itemMedicine)
                // The counter keeps the keys unique (Medicamento1, Medicamento2, …), so no
                // medicine section overwrites another in the map.
                pdfSections["Medicamento$countMedicamentos"] = section
                countMedicamentos++
            }
            // Inserted after the medicine loop, so the delivery data prints after all medicines,
            // before the disclaimer.
            pdfSections["Section3"] = PDFSection("Datos de Entrega", "", "", "", 2, allParams["datosEntrega"] as LinkedHashMap<String, String>)
            pdfSections["SectionDisclaimer"] = PDFSection("", "", "<p style='text-align:center'>Si deseas saber el estatus de tu folio, ingresa a Mi Aseguradora a la secci&oacute;n \"Estatus e historial de siniestros\".<br/><br/>Cualquier duda o aclaraci&oacute;n por favor env&iacute;a un correo a atencion@insurer.example.</p>", "", 0, null)
            val pdfBody = PDFBody(pdfHeader, pdfTitle, pdfSections, pdfFooter)
            val pdfFileBuilder = PdfFileBuilder()
            // May return null, because createPdfFormHtml returns null instead of throwing when
            // rendering fails.
            return pdfFileBuilder.createFileWithPdfBody(pdfBody)
        } catch (e: Exception) {
            // Wraps any failure raised inside the try, keeping the original as the cause.
            throw Exception("Error al crear PDF Medicamentos", e)
        }
    }

    companion object {
        // Maps internal field keys to the labels printed in the PDF
        private val LABELS_PDF_MEDICAMENTOS = mapOf(
                "nombreAseguradoTitular" to "Nombre completo",
                "fechaNacimientoAsegurado" to "Fecha de Nacimiento",
                "numeroPoliza" to "No. Póliza",
                "certificadoPoliza" to "Certificado",
                "subGrupoPoliza" to "Subgrupo",
                "correoElectronicoAsegurado" to "Correo electrónico",
                "tipoProgramacion" to "Tipo de Programación",
                "tipoServicio" to "Tipo de Servicio",
                "correoElectronicoCliente" to "Correo electrónico",
                "calleNumero" to "Calle y número",
                "tipoReclamacion" to "Número interior",
                "colonia" to "Colonia",
                "codigoPostal" to "Código Postal",
                "delegacionMunicipio" to "Delegación/Municipio",
                "estado" to "Estado",
                "telefono" to "Teléfono",
                "telefonoQuienRecibe" to "Teléfono de quien recibe",
                "medicoEspecialidad" to "Especialidad del médico",
                "nombreMedico" to "Nombre del médico tratante")
    }
}
