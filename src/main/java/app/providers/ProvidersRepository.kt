package app.providers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.common.SimpleListElement
import mx.dalnetix.mobile.model.providers.ProviderItem
import mx.dalnetix.mobile.model.providers.ProviderType
import mx.dalnetix.mobile.model.providers.ProvidersObjectFactory
import mx.dalnetix.mobile.myaxarest.ProvidersServices
import mx.dalnetix.mobile.myaxarest.util.SCC
import mx.dalnetix.mobile.myaxarest.ws.common.CommonResponse
import mx.dalnetix.mobile.myaxarest.ws.providers.ProviderDetailRequest
import mx.dalnetix.mobile.myaxarest.ws.providers.ProvidersListRequest
import mx.dalnetix.mobile.myaxarest.ws.providers.ProvidersListResponse
import mx.dalnetix.mobile.myaxarest.ws.providers.ProvidersNameRequest
import mx.dalnetix.mobile.myaxarest.ws.providers.ProvidersRequest
import retrofit2.Response
import session.SessionManager

/**
 * Implements ProviderApi over the injected ProvidersServices: each public method runs a blocking
 * execute() call inside withContext(Dispatchers.IO), sends a freshly built token string, and turns
 * an unsuccessful HTTP response or a header result that is not OK into an empty list or null.
 */
class ProvidersRepository constructor(val api: ProvidersServices): ProviderApi {

    /**
     * Maps a providers list response to list elements, empty when the call failed
     */
    private suspend fun getList(response: Response<CommonResponse<ProvidersListResponse>>, providerType: Int): ArrayList<SimpleListElement>
    {
        // This empty list is what both failure branches return; on success the factory's list is
        // returned in its place.
        val list = ArrayList<SimpleListElement>()

        if(!response.isSuccessful)
            return  list
        else if(response.body()?.axaHeaderRes?.resultado?.isOk() != true)
            return list
        else
        {
            val dataList = response.body()!!.data!!.data!!
            return ProvidersObjectFactory.getProvidersList(dataList, providerType)
        }

    }

    /**
     * Builds the token string from the decrypted prefix and the user's bearer token
     */

    protected fun generateTokenString(): String {

        // The prefix and the session's current user token are read on every call rather than
        // cached, so each request picks up whatever token the session holds at that moment.
        val prefix = SCC.decrypt("Gfxnh%g]qmjLKkg\\>7f\\|;RYKq_ISrSYOqRrV:SIN~SImq^\\R|TIh~^rR7_rKn_IpB", 5)
        return "${prefix}, Bearer ${SessionManager.getInstance().user.oatok}"
    }

    /**
     * catalog request
     */
    override suspend fun getCitiesCatalog(stateId: String): ArrayList<SimpleListElement> = withContext(Dispatchers.IO)
    {
        val list = ArrayList<SimpleListElement>()

        val response = api.getCitiesCatalog(generateTokenString(), stateId).execute()

        // A successful response whose result is not OK falls through to the final return, which
        // still yields the empty list.
        if(!response.isSuccessful)
            return@withContext list
        else if(response.body()?.axaHeaderRes?.resultado?.isOk() == true)
        {
            val data = response.body()?.data?.data
            // The data is read with safe calls and may be null here; whatever list the factory
            // builds from it is appended.
            val citiesList = ProvidersObjectFactory.getCompoundCatalogList(data)
            list.addAll(citiesList)
        }

        return@withContext list
    }

    override suspend fun getProviderDetail(
        providerID: String,
        providerName: String,
        providerLocation: String,
        specialityID: String,
        providerTypeID: String,
        providerCode: String?,
        labelText: String
    ): ProviderItem?
    {
        return withContext(Dispatchers.IO) {
            // Only providerID is sent to the service; the other parameters are used locally when
            // building the item.
            val requestObj = ProvidersRequest(ProviderDetailRequest(providerID))

            val response = api.getProviderDetail(generateTokenString(), requestObj).execute()

            if(!response.isSuccessful)
                return@withContext null
            else if(response.body()?.axaHeaderRes?.resultado?.isOk() != true)
                return@withContext null
            else if(response.body()?.data?.data == null)
                return@withContext null
            else
            {
                // A null providerCode is passed to the factory as an empty string.
                val provider = ProvidersObjectFactory.getProviderDetail(response.body()?.data?.data, specialityID, providerTypeID, providerCode ?: "", labelText)


               // The caller's name and ID replace whatever the detail response supplied; if the
               // factory returns null, apply is skipped and null is returned.
               provider?.apply {
                    name = providerName
                    id = providerID
               }

                return@withContext provider
            }
        }
    }

    override suspend fun getProvidersList(
        providerType: Int,
        serviceTypeID: String,
        stateID: String,
        cityID: String
    ): ArrayList<ListElement> {

        val output = ArrayList<ListElement>()

        return withContext(Dispatchers.IO)
        {
            val outputTypeA = ArrayList<ListElement>()
            // The two requests differ only in their first argument, 1 and 25, and the same value
            // is handed to getList as the providerType for its response.
            val providersRequestA = ProvidersListRequest(1, providerType, serviceTypeID, stateID, cityID)
            val providersResponseA = api.getProvidersList(generateTokenString(), ProvidersRequest(providersRequestA)).execute()

            val providersRequestB = ProvidersListRequest(25, providerType, serviceTypeID, stateID, cityID)
            // The calls run one after the other on the same IO context, each with its own token
            // string.
            val providersResponseB = api.getProvidersList(generateTokenString(), ProvidersRequest(providersRequestB)).execute()

            // Merge both provider types
            outputTypeA.addAll(getList(providersResponseA, 1))
            // A failed request contributes an empty list, so the merge still returns the other
            // request's entries.
            outputTypeA.addAll(getList(providersResponseB, 25))

            val cleaned = HashSet<Any?>()
            val outputCleaned = ArrayList<ListElement>()

            outputTypeA.forEach {
                // HashSet.add returns false for an elementId already seen, so only the first
                // occurrence survives; for example, if A yields ids 7 and 9 and B yields 9 and 4,
                // the result holds 7, 9 (from A) and 4.
                if(cleaned.add(it.elementId))
                    outputCleaned.add(it)
            }

            // The sort is stable and ascending by labelText, and compareBy places null labels
            // first; entries with equal labels keep their merge order.
            val outputTypeB = outputCleaned.sortedWith(compareBy( { it.labelText }))

            output.addAll(ArrayList(outputTypeB))

            return@withContext output
        }
    }

    override suspend fun getProviersListByName(name: String): ArrayList<SimpleListElement>?
    {
        return withContext(Dispatchers.IO) {
            val requestObj = ProvidersRequest(ProvidersNameRequest(name))
            // isSuccessful is not checked here; Retrofit's body() is null for an unsuccessful
            // response, so the header check below fails and null is returned.
            val response = api.getProvidersListByName(generateTokenString(), requestObj).execute()

            val responseMsg = response.body()

            // null, not an empty list, is what this method returns when there is no usable result.
            var output: ArrayList<SimpleListElement>? = null

            if (responseMsg?.axaHeaderRes?.resultado?.isOk() == true && responseMsg.data?.data != null) {
                // Name search results are always mapped with provider type 1.
                output = ProvidersObjectFactory.getProvidersList(response.body()!!.data!!.data!!, 1)
            }

            return@withContext output
        }
    }

    override suspend fun getProviersMHRelation(medicoID: String, providerType: ProviderType): ArrayList<ProviderItem>?
    {
        return withContext(Dispatchers.IO)
        {
            // The ID is wrapped before sending, so 123 becomes label="123".
            val cleanID = "label=\"$medicoID\""

            val response = api.getMedicHospitalRelation(generateTokenString(), cleanID).execute()

            // Stays null both on HTTP failure and when the result is not OK or objectEntries is
            // missing.
            var list: ArrayList<ProviderItem>? = null

            if(!response.isSuccessful)
                return@withContext list
            else if(response.body()?.axaHeaderRes?.resultado?.isOk() == true && response.body()?.data?.objectEntries != null)
            {
                val reponseList = response.body()!!.data!!.objectEntries
                list = ProvidersObjectFactory.getProviderMHRelation(reponseList, providerType)
            }

            return@withContext list
        }
    }

    override suspend fun getSpecialitiesCatalog(): ArrayList<SimpleListElement>
    {
        val list = ArrayList<SimpleListElement>()

       return withContext(Dispatchers.IO) {
            // This catalog comes from the Sync endpoint and is read from data.data, while the
            // states catalog is read from data.states.
            val response = api.getSpecialitiesCatalogSync(generateTokenString()).execute()

            if (!response.isSuccessful)
                return@withContext list
            else if (response.body()?.axaHeaderRes?.resultado?.isOk() == true) {
                val data = response.body()?.data?.data
                val specialityList = ProvidersObjectFactory.getCatalogList(data)
                list.addAll(specialityList)
            }

            return@withContext list
       }
    }

    override suspend fun getStatesCatalog(): ArrayList<SimpleListElement>
    {
        val list = ArrayList<SimpleListElement>()

        return withContext(Dispatchers.IO)
        {
            val response = api.getStatesCatalog(generateTokenString()).execute()

            if(!response.isSuccessful)
                return@withContext list
            else if(response.body()?.axaHeaderRes?.resultado?.isOk() == true)
            {
                // States are mapped with the same getCatalogList used for specialities.
                val data = response.body()?.data?.states
                val statesList = ProvidersObjectFactory.getCatalogList(data)
                list.addAll(statesList)
            }

            return@withContext list
        }
    }


}
