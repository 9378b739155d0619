/*
 * Declares create, read, update and delete operations for entities keyed by a Serializable id.
 */
package mx.dalnetix.mobile.maps.dao.impl;

import java.io.Serializable;

public interface GenericDao<T, PK extends Serializable>
{

    T create(T entity);

    T read(PK id);

    T update(T entity);

    void delete(T entity);
}
