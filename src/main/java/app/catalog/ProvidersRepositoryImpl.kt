/*
 * Implements CatalogRepository over ProviderApi. The three catalogue calls forward unchanged, and
 * the relation call forwards its result but turns a null answer into an empty list.
 * getProviderListDetailed fetches the list once and then asks for one detail per entry, one after
 * another, so its time grows with the length of the list.
 */
package app.catalog

import app.providers.ProviderApi
import mx.dalnetix.mobile.model.common.SimpleListElement
import mx.dalnetix.mobile.model.providers.ProviderItem
import mx.dalnetix.mobile.model.providers.ProviderType

/**
 * The catalogue repository the provider search uses (app.di builds it over ProvidersRepository):
 * catalogues pass through; the detailed list is the providers list of a speciality in a city, each
 * entry completed with its detail.
 */
class ProvidersRepositoryImpl(private val api: ProviderApi) : CatalogRepository {

    override suspend fun getCitiesCatalog(stateId: String): ArrayList<SimpleListElement> =
        api.getCitiesCatalog(stateId)

    override suspend fun getSpecialitiesCatalog(): ArrayList<SimpleListElement> =
        api.getSpecialitiesCatalog()

    override suspend fun getStatesCatalog(): ArrayList<SimpleListElement> =
        api.getStatesCatalog()

    /**
     * Callers never get null from this call: a null from the API becomes a new empty list.
     */
    override suspend fun getProviersMHRelation(providerId: String, providerType: ProviderType): ArrayList<ProviderItem> =
        api.getProviersMHRelation(providerId, providerType) ?: ArrayList()

    /**
     * Arguments in the order ProviderSearchViewModel passes them. An entry whose detail can't be had
     * is left out.
     */
    override suspend fun getProviderListDetailed(
        stateId: String, cityId: String, specialityId: String,
        cityName: String, stateName: String, specialityName: String, providerType: Int
    ): ArrayList<ProviderItem> {
        val result = ArrayList<ProviderItem>()
        // ProvidersRepository hands its arguments on by position: the list request is built as
        // (type, state, city, speciality), and the detail of an entry is picked by the city, state and
        // speciality names (4th to 6th) of its branches and read by its net type (7th).
        for (element in api.getProvidersList(providerType, stateId, cityId, specialityId)) {
            // An entry that is a SimpleListElement with non-null data uses that data as its type
            // id; any other entry falls back to the requested type as text, so 3 becomes "3".
            val typeId = (element as? SimpleListElement)?.data ?: providerType.toString()
            // Passes the entry's id and label, then a place string built from the names, so city
            // "Centro" and state "Norte" give "Centro, Norte".
            val detail = api.getProviderDetail(
                element.elementId, element.labelText, "$cityName, $stateName",
                cityName, stateName, specialityName, typeId
            )
            if (detail != null) result.add(detail)
        }
        return result
    }
}
