/*
 * Turns provider data models from the REST layer (catalog items, provider list and detail items,
 * object entries) into UI list elements and ProviderItem objects. The object holds no state, so
 * its methods can be called in any order. Catalog builders sort by label once there are two or
 * more entries. The suspend methods do their looping inside withContext(Dispatchers.IO) and return
 * only after that block finishes.
 */
package mx.dalnetix.mobile.model.providers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mx.dalnetix.mobile.model.common.Address
import mx.dalnetix.mobile.model.common.ListImageElement
import mx.dalnetix.mobile.model.common.SimpleListElement
import mx.dalnetix.mobile.model.common.SimpleListImageElement
import mx.dalnetix.mobile.myaxarest.model.providers.CatalogItem
import mx.dalnetix.mobile.myaxarest.model.providers.CompoundCatalogItem
import mx.dalnetix.mobile.myaxarest.model.providers.ProviderDetailItem
import mx.dalnetix.mobile.myaxarest.model.providers.ProviderListItem
import mx.dalnetix.mobile.myaxarest.model.providers.rmh.ObjectEntry

object ProvidersObjectFactory {
    /**
     * When type is "25", plan is left blank and the detail's plan goes into level; for any other
     * type, level takes the tabulator. A null email or phone becomes "", so phones always holds
     * two entries.
     */
    private fun getDetail(itemDetail: ProviderDetailItem, type:String): ProviderItem {
        val providerItem = ProviderItem()
        providerItem.plan = if (type == "25") "" else itemDetail.plan
        providerItem.email = arrayListOf(itemDetail.email ?: "")
        providerItem.speciality = itemDetail.speciality
        providerItem.gama = itemDetail.hospitalRange
        providerItem.level = if (type == "25") itemDetail.plan else itemDetail.tabulator
        providerItem.phones = arrayListOf(itemDetail.phone1 ?: "", itemDetail.phone2 ?: "")
        // The country is the fixed value "México" for every address.
        providerItem.address = Address(
            itemDetail.street,
            itemDetail.suburb,
            itemDetail.city,
            itemDetail.state,
            "México",
            itemDetail.number,
            null
        )
        providerItem.preference = itemDetail.preference
        return providerItem
    }

    /**
     * Keeps only the items whose parentId equals filterId, in input order and unsorted; an empty
     * result means no child matched.
     */
    suspend fun filterCatalog(data: ArrayList<CompoundCatalogItem>, filterId: String): ArrayList<SimpleListElement> {

        val list = arrayListOf<SimpleListElement>().apply {
            withContext(Dispatchers.IO) {
                data.forEach {
                    if (it.parentId == filterId) add(SimpleListElement(it.id, it.description))
                }
            }
        }
        return list
    }

    fun getCatalogList(catalog: ArrayList<CatalogItem>?): ArrayList<SimpleListElement> {
        val list = arrayListOf<SimpleListElement>().apply {
            catalog?.forEach {
                add(SimpleListElement(it.id, it.description))
            }
        }
        // The sorted entries are copied into a new list, which is what the caller receives.
        if (list.size > 1) list.sortBy { it.label }
        return arrayListOf<SimpleListElement>().apply { addAll(list) }
    }

    fun getCompoundCatalogList(catalog: ArrayList<CompoundCatalogItem>?): ArrayList<SimpleListElement> {
        val list = arrayListOf<SimpleListElement>().apply {
            catalog?.forEach {
                add(SimpleListElement(it.id, it.description))
            }
        }
        if (list.size > 1) list.sortBy { it.label }
        return list
    }

    /**
     * Each matching entry replaces item, so the last match wins. When state, city and speciality
     * are all empty, the last entry with a non-empty state is picked. Returns null if nothing
     * matches or details is null.
     */
    fun getProviderDetail(details: ArrayList<ProviderDetailItem>?, city: String, state: String, speciality: String, typeId:String): ProviderItem? {
        var item: ProviderItem? = null
        var network = ""
        var level: String? = null
        var gama: String? = null
        var plan: String? = null

        details?.forEach {
            if (!it.state.isNullOrEmpty()) {
                if (it.state == state && it.city == city && it.speciality == speciality) {
                    item = getDetail(it, typeId)
                } else
                    if (state.isEmpty() && city.isEmpty() && speciality.isEmpty()) {
                        item = getDetail(it, typeId)
                    }
            }
            if (!it.net.isNullOrEmpty()) {
                // Only the two listed nets are collected, each once and each followed by a
                // newline; for example, nets GMM, AP, GMM yield "GASTOS MEDICOS MAYORES\nAP
                // (ACCIDENTES PERSONALES)\n".
                if ((it.net == "AP (ACCIDENTES PERSONALES)" || it.net == "GASTOS MEDICOS MAYORES") && !network.contains(it.net!!)){
                    network += (it.net + "\n")
                }
                // A later entry of the same net overwrites earlier values. A null field becomes
                // "", which still replaces the value getDetail set.
                if (it.net == "GASTOS MEDICOS MAYORES") {
                    gama = it.hospitalRange ?: ""
                    plan = it.plan ?: ""
                } else if (it.net == "GASTOS MEDICOS PLUS") {
                    level = it.plan ?: ""
                }
            }
        }
        // These overwrite the values getDetail set, but only when the detail list had a net entry
        // of the matching kind, since they default to null.
        item?.apply {
            this.network = network
            this.level = level ?: this.level
            this.gama = gama ?: this.gama
            this.plan = plan ?: this.plan
        }
        item?.network = network
        return item
    }

    /**
     * The attribute id depends on the provider type. Every value of every matching attribute
     * becomes a ProviderItem with only its id set, and duplicates are kept.
     */
    fun getProviderMHRelation(data: List<ObjectEntry>, type: ProviderType): ArrayList<ProviderItem> {
        val list = arrayListOf<ProviderItem>()
        val moHealthAttributeId: Int = when (type) {
            ProviderType.medic -> 315
            ProviderType.hospital -> 318
        }
        data.forEach { entry ->
            entry.attributes.filterTo(arrayListOf()) {
                it.objectAttributeId == moHealthAttributeId
            }.forEach { healthAttribute ->
                healthAttribute.objectAttributeValues.forEach {
                    list.add(ProviderItem().apply { id = it.value })
                }
            }
        }
        return list
    }

    suspend fun getProvidersList(data: ArrayList<ProviderListItem>, typeId: Int): ArrayList<SimpleListElement> {
        val list = arrayListOf<SimpleListElement>()
        withContext(Dispatchers.IO) {
            data.forEach {
                // typeId is stored as a string on each element and is the same for the whole list.
                list.add(SimpleListElement(it.id, it.name, typeId.toString()))
            }
            if (list.size > 1) list.sortBy { it.label }
        }
        return list
    }

    /**
     * This overload creates image elements carrying the given type and sorts them by titleText
     * rather than by label.
     */
    fun getCatalogList(catalog: ArrayList<CatalogItem>?, type: Int): ArrayList<ListImageElement> {
        val list = arrayListOf<ListImageElement>().apply {
            catalog?.forEach {
                add(SimpleListImageElement(it.id, it.description, type))
            }
        }
        if (list.size > 1) list.sortBy { it.titleText }
        return list
    }
}
