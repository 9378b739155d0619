package mx.dalnetix.mobile.model.salud

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mx.dalnetix.mobile.customer.util.DocumentHelper
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.mobile.model.common.Address
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.common.Policy
import mx.dalnetix.mobile.model.ecm.EcmDocument
import mx.dalnetix.mobile.model.providers.ProviderItem
import mx.dalnetix.mobile.model.providers.ProviderSpeciality
import mx.dalnetix.mobile.model.salud.services.AdditionalInformationModel
import mx.dalnetix.mobile.model.salud.services.DocumentFiles
import mx.dalnetix.mobile.model.salud.services.MedicineItem
import mx.dalnetix.mobile.myaxarest.model.salud.MedicineData
import mx.dalnetix.mobile.myaxarest.ws.salud.AdditionalInfoTicketData
import mx.dalnetix.mobile.myaxarest.ws.salud.AdditionalInfoTicketRequest
import mx.dalnetix.mobile.myaxarest.ws.salud.CounterReceiptData
import mx.dalnetix.mobile.myaxarest.ws.salud.CounterReceiptDocument
import mx.dalnetix.mobile.myaxarest.ws.salud.CounterReceiptRequest
import mx.dalnetix.mobile.myaxarest.ws.salud.CreateTicketData
import mx.dalnetix.mobile.myaxarest.ws.salud.CreateTicketRequest
import mx.dalnetix.mobile.myaxaservices.model.common.EmailFile
import mx.dalnetix.mobile.myaxaservices.model.health.HealthSinisterData
import mx.dalnetix.mobile.myaxaservices.model.health.PolicyDetailHealth
import mx.dalnetix.mobile.myaxaservices.model.providers.Provider
import mx.dalnetix.mobile.myaxaservices.model.providers.ProviderAddress
import mx.dalnetix.mobile.myaxaservices.model.providers.ProviderEmail
import mx.dalnetix.mobile.myaxaservices.model.providers.Speciality
import mx.dalnetix.mobile.myaxaservices.ws.request.common.SendMailRequest
import mx.dalnetix.mobile.myaxaservices.ws.request.ecm.DocumentFileRequest
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm
import session.SessionManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object HealthObjectFactory {

    // Objetos mapeados de la respuesta del servicio
    /**
     * Método que construye un objeto HealthSinister con la información del siniestro.
     *
     * @param data Datos devueltos del servicio
     * @return [HealthSinister] HealthSinister con el objeto construido
     */
    fun getSinisterData(data: mx.dalnetix.mobile.myaxaservices.model.health.HealthSinister): HealthSinister {
        val sinister: mx.dalnetix.mobile.model.salud.HealthSinister = mx.dalnetix.mobile.model.salud.HealthSinister()

        data.let {
            sinister.amount = it.total
            sinister.cause = it.cause
            sinister.causeDescription = it.causeDescription
            // The number is stored as its string form, so a numeric 12345 becomes "12345".
            sinister.number = it.number.toString()
            sinister.position = it.index
            // The register date is read as epoch milliseconds and rendered as day/month/year, e.g.
            // 25/03/2021.
            sinister.registerDate = SimpleDateFormat("dd/MM/yyyy", Locale("es-MX"))
                .format(Date(it.registerDate))
        }

        return sinister
    }

    /**
     * Método que construye un objeto Reclamation con la información de la reclamación.
     *
     * @param data Datos devueltos del servicio
     * @return [Reclamation] Reclamation con el objeto construido
     */
    fun getReclamationData(data: mx.dalnetix.mobile.myaxaservices.model.health.Reclamation): Reclamation {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale("es-MX"))
        val reclamation = mx.dalnetix.mobile.model.salud.Reclamation()

        data.let {
            reclamation.agentId = it.agentId
            // A missing date falls back to epoch millisecond 0 rather than leaving the field
            // empty, so a formatted date string is always produced.
            reclamation.answerDate = dateFormat.format(Date(it.answerDate ?: 0))
            reclamation.description = it.description
            reclamation.insuredName = it.insuredName
            reclamation.paymentType = it.paymentType
            reclamation.policyNumber = it.policyNumber
            reclamation.reclamationNumber = it.reclamationNumber
            reclamation.registerDate = dateFormat.format(Date(it.registerDate ?: 0))
            reclamation.sinisterNumber = it.sinisterNumber
            // A null status becomes an empty string, while the other fields are copied as they
            // come.
            reclamation.status = it.status ?: ""
            reclamation.type = it.type
            reclamation.policySubsection = it.policySubsection
        }

        return reclamation
    }

    /**
     * Método que construye un objeto con la información del detalle de la póliza.
     *
     * @param data Datos devueltos del servicio
     * @return [HealthPolicyDetail] HealthPolicyDetail con el objeto construido
     */
    fun getPolicyDetail(data: PolicyDetailHealth): HealthPolicyDetail {
        val result = mx.dalnetix.mobile.model.salud.HealthPolicyDetail()
        data.run {
            result.agentId = agentId
            result.policy = policy
            result.clause = clause
            result.sumAssured = sumAssured
            result.coinsurance = coinsurance
            result.level = level
            result.coinsuranceTop = coinsuranceTop
            result.effectiveDate = effectiveDate
            result.effectiveEndDate = effectiveEndDate
            result.emitionDate = emitionDate
            result.oldDate = oldDate
            result.paidUntilDate = paidUntilDate
            result.registerDate = registerDate
            result.currency = currency
            result.plan = plan
            result.planName = planName
            result.status = status
            result.subGroup = subGroup
            result.individualPolicy = individualPolicy
        }
        return result
    }

    /**
     * Método que construye un listado con la información de siniestros y reclamaciones.
     *
     * @param data Datos devueltos del servicio
     * @return ArrayList<ListElement> Listado de ListElements con la información deseada
     */
    fun getSinisterReclamationList(data: ArrayList<HealthSinisterData>) : ArrayList<ListElement> {
        // Sorts the caller's list in place using HealthSinisterData's own ordering, so the output
        // order follows that ordering and the caller sees its list reordered.
        data.sort()

        val result : ArrayList<ListElement> = arrayListOf()

        data.forEach {
            if (it.isInitial) {
                // An initial entry is mapped from its first reclamation only, so reclamations must
                // be non-null and non-empty. Any other entry must carry a non-null sinister.
                // Either gap throws here.
                result.add(getReclamationData(it.reclamations!![0]))
            } else {
                result.add(getSinisterData(it.sinister!!))
            }
        }

        return result
    }

    /**
     * Método que construye un listado con la información de las reclamaciones.
     *
     * @param data Datos devueltos del servicio
     * @return ArrayList<Reclamation> Listado de Reclamations con la información deseada
     */
    fun getReclamationList(data: ArrayList<mx.dalnetix.mobile.myaxaservices.model.health.Reclamation>) : ArrayList<Reclamation> {
        val result: ArrayList<Reclamation> = arrayListOf()

        data.forEach {
            val item: Reclamation = getReclamationData(it)
            result.add(item)
        }

        return result
    }

    /**
     * Método que construye un objeto Policy con la información de la póliza.
     *
     * @param data Póliza de los productos del cliente
     * @return [Policy] Policy con la información deseada
     */
    fun getPolicy(data: Poliza): Policy {
        val result = Policy()

        data.let { polizaTemp ->
            result.number = polizaTemp.poliza
            result.subsection = polizaTemp.inciso
            result.description = polizaTemp.desc
            result.partner = polizaTemp.socioComercial
            result.clauseBup = polizaTemp.incisoBup.toString()
        }
        return result
    }

    /**
     * Método que construye un listado con las pólizas GMM de los productos guardados.
     *
     * @param context Contexto para acceder a los documentos guardados
     * @return ArrayList<Policy> Listado de Policy con la información deseada
     */
    fun getPolicyList(context: Context):  ArrayList<Policy> {
        val result: ArrayList<Policy> = arrayListOf()
        // Reads the customer products saved under the "Productos" key. The cast assumes that
        // document exists and deserializes to CustomerProducts. A null gmm list yields an empty
        // result.
        val customProducts = JsonDocumentDao.getInstance(context).getByKey("Productos").getValueObject(CustomerProducts::class.java) as CustomerProducts

        customProducts.gmm?.forEach {
            val item: Policy = getPolicy(it)
            result.add(item)
        }

        return result
    }

    /**
     * Método que construye un listado de ProviderItem con la información de los proveedores.
     *
     * @param data Datos devueltos del servicio
     * @return ArrayList<ProviderItem> Listado de ProviderItem ordenado por nombre
     */
    fun getProvidersList(data: ArrayList<Provider>?): ArrayList<ProviderItem> {
        val result: ArrayList<ProviderItem> = arrayListOf()

        data?.let { providerList ->
            providerList.forEach { provider ->
                var address: Address = Address()
                val phones: ArrayList<String> = arrayListOf()

                // Only the first address is used, and phones come only from that address. A
                // provider with no addresses keeps an empty Address and no phones.
                if (provider.addresses.isNotEmpty()) {
                    val addr = (provider.addresses[0] as ProviderAddress)
                    address.street = addr.street
                    address.extNum = addr.extNum
                    address.suburb = addr.suburb

                    addr.phones.forEach {
                        phones.add(it.number)
                    }
                }

                val emails: ArrayList<String> = arrayListOf()
                // A null email list leaves emails empty instead of failing.
                if (provider.emails != null) {
                    provider.emails.forEach {
                        emails.add((it as ProviderEmail).email)
                    }
                }

                // Only the first speciality's description is kept. With none, the speciality is
                // null.
                val specialitie = if (provider.speciality.isNotEmpty()) {
                    (provider.speciality[0] as Speciality).description
                } else {
                    null
                }

                result.add(
                    ProviderItem(
                        provider.name,
                        address,
                        provider.attentionSchedule1,
                        provider.attentionSchedule2,
                        provider.gama,
                        provider.level,
                        provider.plan,
                        specialitie,
                        phones,
                        emails,
                        5
                    )
                )
            }
        }

        // Sorting is skipped for zero or one element, where the order cannot change.
        if (result.size > 1) {
            result.sortBy { it.name }
        }
        return result
    }

    /**
     * Método que construye un listado de ProviderSpeciality con la información de las especialidades.
     *
     * @param specialities Especialidades recibidas del servicio
     * @return ArrayList<ProviderSpeciality> Listado de ProviderSpeciality con la información deseada
     */
    fun getSpecialities(specialities : ArrayList<Speciality>?): ArrayList<ProviderSpeciality> {
        val result: ArrayList<ProviderSpeciality> = arrayListOf()
        specialities?.let {
            it.forEach {
                result.add(ProviderSpeciality(it.id, it.description))
            }
        }

        // Ordering relies on ProviderSpeciality's own comparison.
        result.sort()
        return result
    }

    /**
     * Función encargada de crear el objeto Insured a partir de la información del AseguradoGmm en el
     * producto salud
     *
     * @param asegurado Objeto de este tipo con con la información del asegurado
     * @return [Insured] Insured con la información necesaria de este asegurado
     */
    fun getInsuredFromAsegurado(asegurado: AseguradoGmm) : Insured {
        return Insured(
            asegurado.numeroAseguradoGmm,
            asegurado.nombre,
            asegurado.getaPaterno(),
            asegurado.getaMaterno(),
            asegurado.parentesco,
            asegurado.fechaNacimiento
        )
    }

    /**
     * Función encargada de convertir los objetos Insured a mx.dalnetix.mobile.model.salud.Insured
     *
     * @param data ArrayList de objetos tipo Insured
     * @return ArrayList<Insured> Lista de objetos tipo mx.dalnetix.mobile.model.salud.Insured
     */
    fun getInsuredList(data: ArrayList<mx.dalnetix.mobile.myaxaservices.model.health.Insured>) : ArrayList<Insured> {
        val result: ArrayList<Insured> = arrayListOf()

        // Each missing name, relationship or birthday field becomes an empty string, so the
        // resulting Insured never receives null for these values.
        data.forEach {
            val insured = Insured(
                it.insuredNumber,
                it.firstName ?: "",
                it.fatherLastName ?: "",
                it.motherLastName ?: "",
                it.relationship ?: "",
                it.birthDay ?: "")
            result.add(insured)
        }

        return result
    }

    /**
     * Función encargada de convertir los elementos del listado de medicamentos con base en su
     * id y su nombre
     *
     * @param data ArrayList que contiene objetos de este tipo
     * @return ArrayList<MedicineItem> Listado de medicamentos con la información necesaria para
     * su uso en nuestra app
     */
    suspend fun getMedicinesList(data: ArrayList<MedicineData>) : ArrayList<MedicineItem> {
        val result: ArrayList<MedicineItem> = arrayListOf()
        // The list is filled on the IO dispatcher and returned from there. The caller resumes with
        // the same list instance.
        return withContext(Dispatchers.IO) {
            data.forEach {
                result.add(MedicineItem(it.id, it.name))
            }

            result
        }
    }

    /**
     * Función que transforma la información de la solicitud a un objeto tipo SendMailRequest
     * para conectar con el servicio de mandar correos
     *
     * @param data Objetos que puede ser de tipo ServiceProgrammingModel o RefundModel
     * @param ticketId Número de reclamación en formato de cadena
     * @param pdf Objeto tipo DocumentFiles con la información de los documentos a enviar
     * @return [SendMailRequest]
     */
    fun createEmailRequest(data: Any, ticketId: String, pdf: DocumentFiles): SendMailRequest {
        val result = SendMailRequest()
        val files: ArrayList<EmailFile> = arrayListOf()

        // Only ServiceProgrammingModel and RefundModel are handled. Any other type returns a
        // request with no recipient, subject, template or files.
        when (data) {
            is ServiceProgrammingModel -> {
                result.emailTo = data.email
                result.subject = "Programación de medicamentos"
                result.template = "https://insurer.example/documents/2475321/38711837/correo-folio-gmm"
                result.params = hashMapOf(
                    "NOMBRE_CLIENTE" to (data.insured?.completeName() ?: ""),
                    "FOLIO_RECLAMACION" to ticketId
                )
                // Every file gets the same name built from the ticket, e.g. ticket 987 gives
                // Folio_987_ProgramacionMedicamentos.pdf for each attachment.
                pdf.files.forEach {
                    val filename = "Folio_" + ticketId +  "_" + "ProgramacionMedicamentos.pdf"
                    files.add(EmailFile(filename, DocumentHelper.getStringBase64(it.path)))
                }
            }

            is RefundModel -> {
                result.emailTo = data.email
                result.subject = "Reembolso"
                result.template = "https://insurer.example/documents/2475321/38711837/correo-folio-gmm"
                result.params = hashMapOf(
                    "NOMBRE_CLIENTE" to (data.insured?.completeName() ?: ""),
                    "FOLIO_RECLAMACION" to ticketId
                )
                // As above, ticket 987 gives Folio_987_Reembolso.pdf for every attached file.
                pdf.files.forEach {
                    val filename = "Folio_" + ticketId +  "_" + "Reembolso.pdf"
                    files.add(EmailFile(filename, DocumentHelper.getStringBase64(it.path)))
                }
            }
        }

        // The files field is assigned only when there is at least one attachment; otherwise it
        // keeps the value SendMailRequest starts with.
        if (files.isNotEmpty()) {
            result.files = files
        }

        return result
    }

    /**
     * Función que transforma la información de la programación de medicamentos a un objeto tipo
     * CreateTicketRequest para conectar con el servicio de tickets
     *
     * @param data Objeto de tipo ServiceProgrammingModel
     * @return [CreateTicketRequest]
     */
    fun createTicketServiceRequest(data: ServiceProgrammingModel): CreateTicketRequest {
        val result = CreateTicketRequest()
        val infoTicket = CreateTicketData()

        with(infoTicket) {
            // This userId is overwritten further down with data.userId, so the session value does
            // not reach the request.
            userId = SessionManager.getInstance().user.personaId
            setFkGmysExtRecTipos("E")
            setStrIdModalidad("C")
            policy = data.policyNumber
            subgroup = data.policySubgroup
            clause = data.policyClause
            insuredName = data.insured?.firstname
            insuredLastname = data.insured?.lastname
            insuredMothersLastName = data.insured?.secondLastName
            birthDate = data.insured?.birthDate
            division = 2
            amount = "1.0"
            // With no insured, toString on the null value produces the text "null" rather than an
            // empty string.
            insuredNumber = data.insured?.insuredNumber.toString()
            businessLineDiv = "U"
            setSetFkGmysConfRecTipo("3")
            paymentType = 2
            procedureType = 2
            userId = data.userId
            foreign = "No"

            // A missing email still adds an entry, as an empty string.
            emails.add(data.email ?: "")
            // is a service programming
            val infoComments = StringBuilder()
            infoComments.append("Medicamentos: ")
            data.medicines.forEach {
                // Each element of medicines must be a MedicineItem; any other type throws
                // ClassCastException.
                val medicine = it as MedicineItem
                // For example: "Nombre: X, Días recetados: 7 días, Frecuencia: 8hrs. ".
                infoComments.append("Nombre: " + medicine.name + ", " + "Días recetados: " + medicine.days + " días, " + "Frecuencia: " + medicine.frequency + "hrs. ")
            }

            data.address?.let {
                val street = it.street
                val extNum = it.extNum
                // An empty or missing interior number is written as "NA".
                val intNum = if (it.intNum.isNullOrEmpty()) "NA" else it.intNum
                infoComments.append("Entrega: Calle: $street, Número exterior: $extNum, Número interior: $intNum, ")
                infoComments.append("Colonia: ${it.suburb}, Delegación: ${it.city}, Estado: ${it.state}. ")
            }

            infoComments.append("Teléfono: ${data.phone}, ")
            // The receiver phone and name are appended only when present and non-empty, so they
            // are omitted rather than written as blanks.
            if (!data.phoneReceiver.isNullOrEmpty()) {
                infoComments.append("Teléfono receptor: ${data.phoneReceiver}, ")
            }

            if (!data.nameReceiver.isNullOrEmpty()) {
                infoComments.append("Nombre receptor: ${data.nameReceiver}, ")
            }

            // The doctor section is appended only when a medic is present.
            data.medic?.let {
                infoComments.append("Médico tratante: ")
                infoComments.append("Nombre: ${it.fullName}, Especialidad: ${it.speciallity}, Teléfono: ${it.phone}, Email: ${it.email}, Cédula profesional: ${it.professionalId}. ")
            }

            comments = infoComments.toString()
        }

        result.data = infoTicket
        return result
    }

    /**
     * Función que transforma la información a un objeto tipo CounterReceiptRequest
     *
     * @param userId : String con el usuario de la sesión
     * @param ticket : String correspondiente al folio
     * @param data : ArrayList con los documentos a subir al contra recibo
     * @return [CounterReceiptRequest]
     */
    fun createCounterReceiptRequest(userId: String, ticket: String, data: ArrayList<DocumentFiles>): CounterReceiptRequest {
        val result = CounterReceiptRequest()
        val infoTicket = CounterReceiptData()

        with(infoTicket) {
            setIdUsuario(userId)
            // The ticket must be a decimal integer string that fits in an Int; anything else makes
            // toInt throw NumberFormatException before the request is built.
            setPkGmysRecs(ticket.toInt())
            setFkGmysExtRecTrams(1)

            val documents: ArrayList<CounterReceiptDocument> = arrayListOf()
            // One CounterReceiptDocument is produced per file, not per DocumentFiles group, so a
            // group with three files yields three entries sharing the same two type values. Each
            // group must have both type objects set and each file an ecmId, or the non-null
            // assertions throw.
            data.forEach { documentFiles ->
                documentFiles.files.forEach { file ->
                    documents.add(CounterReceiptDocument(
                        documentFiles.fkGmysConfDocs!!.type,
                        documentFiles.fkGmysConfDocsElems!!.type,
                        file.ecmId!!
                    ))
                }
            }

            setDocuments(documents)
        }

        result.data = infoTicket
        return result
    }

    /**
     * Función que transforma la información a un objeto tipo DocumentFileRequest
     * para conectar con el servicio de documentos
     *
     * @param document : EcmDocument con el archivo a enviar
     * @param docTypeGroupId : String con el tipo de grupo a usar
     * @param docTypeId : String con el tipo de documento
     * @param myAxaTicket : string con el folio a usar
     * @return [DocumentFileRequest]
     */
    suspend fun createDocumentRequest(document: EcmDocument, docTypeGroupId: String, docTypeId: String, myAxaTicket: String) : DocumentFileRequest {
        val result: DocumentFileRequest = DocumentFileRequest()
        // The document must have a file; its name and its base64-encoded contents read from
        // absolutePath are both sent.
        result.setName(document.file!!.name)
        result.setDocTypeGroupId(docTypeGroupId)
        result.setDocTypeId(docTypeId)
        // The user id comes from the current session, so a user must be logged in when this runs.
        result.setUserId(SessionManager.getInstance().user.personaId)
        result.setContent(DocumentHelper.getStringBase64(document.file!!.absolutePath))
        result.setMyAxaTicket(myAxaTicket)
        return result
    }

    /**
     * Función que transforma la información adicional a un objeto tipo AdditionalInfoTicketRequest
     *
     * @param data Objeto de tipo AdditionalInformationModel
     * @return [AdditionalInfoTicketRequest]
     */
    fun createTicketServiceRequest(data: AdditionalInformationModel): AdditionalInfoTicketRequest {
        val result = AdditionalInfoTicketRequest()
        // Only the email, the parent ticket and the refund flag are forwarded to the additional
        // information request.
        result.data = AdditionalInfoTicketData(data.email, data.parentTicket, data.isRefund)
        return result
    }
}
