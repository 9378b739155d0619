/*
 * Declares asynchronous catalog lookups in coroutine calling form: each method takes a
 * Continuation and returns Object, and the result list arrives either through that continuation or
 * as the returned value.
 */
package app.catalog;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import mx.dalnetix.mobile.model.common.SimpleListElement;
import mx.dalnetix.mobile.model.providers.ProviderItem;
import mx.dalnetix.mobile.model.providers.ProviderType;

public interface CatalogRepository {
    Object getCitiesCatalog(String stateId, Continuation<? super ArrayList<SimpleListElement>> continuation);

    /**
     * Takes six text filters and an int page number, and delivers the matching providers as a list
     * of ProviderItem.
     */
    Object getProviderListDetailed(String typeId, String specialityId, String stateId, String cityId, String name, String zipCode, int page, Continuation<? super ArrayList<ProviderItem>> continuation);

    Object getProviersMHRelation(String providerId, ProviderType providerType, Continuation<? super ArrayList<ProviderItem>> continuation);

    Object getSpecialitiesCatalog(Continuation<? super ArrayList<SimpleListElement>> continuation);

    Object getStatesCatalog(Continuation<? super ArrayList<SimpleListElement>> continuation);
}
