package app.providers;

import java.util.ArrayList;

import mx.dalnetix.mobile.model.common.ListElement;
import mx.dalnetix.mobile.model.common.SimpleListElement;
import mx.dalnetix.mobile.model.providers.ProviderItem;
import mx.dalnetix.mobile.model.providers.ProviderType;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style API: each method takes a Continuation as its last parameter and returns an Object
 * carrying either the result or a suspension marker.
 */
public interface ProviderApi {
    
    /**
     * Obtener un catalogo de estados del complemento
     * @return ArrayList&lt;SimpleListElement&gt;
     */
    public Object getStatesCatalog(Continuation<? super ArrayList<SimpleListElement>> $completion);
    
    /**
     * Obtener catalogo de ciudades para un estado del catalogo
     * @param id
     *      Identificador del estado
     * @return ArrayList&lt;SimpleListElement&gt;
     */
    public Object getCitiesCatalog(String id, Continuation<? super ArrayList<SimpleListElement>> $completion);
    
    /**
     * Obtener un catalogo de especialidades del complemento
     * @return ArrayList&lt;SimpleListElement&gt;
     */
    public Object getSpecialitiesCatalog(Continuation<? super ArrayList<SimpleListElement>> $completion);
    
    /**
     * Obtener un listado con info parcial de un cierto tipo de proveedor
     * @param id
     *      identificador de la especialidad
     * @param pt
     *      Tipo de proveedor
     * @return
     *      listado de ListElement con un struct reducido de la info del proveedor
     */
    public Object getProvidersList(int pt, String id, String city, String state, Continuation<? super ArrayList<ListElement>> $completion);
    
    /**
     * Obtener un listado de proveedores por nombre
     * @param name
     *      Subcadena a buscar dentro del nombre de proveedores
     * @return
     *      listado de proveedores resultante con struct reducido
     */
    public Object getProviersListByName(String name, Continuation<? super ArrayList<SimpleListElement>> $completion);
    
    /**
     * Obtener el detalle de un proveedor
     * @param id
     *      Identificador del proveedor
     * @return
     *      ProviderItem con informacion adicional del proveedor
     */
    public Object getProviderDetail(String id, String address, String city, String addressCount, String state, String cp, String neighborhood, Continuation<? super ProviderItem> $completion);
    
    /**
     * Obtener listado de proveedores por tipo de relacion (medico-hospitales)
     * @param id
     *      identificador del proveedor
     * @param pt
     *      tipo de proveedor
     * @return
     *      Listado de proveedores con struct reducido
     */
    public Object getProviersMHRelation(String id, ProviderType pt, Continuation<? super ArrayList<ProviderItem>> $completion);
}
