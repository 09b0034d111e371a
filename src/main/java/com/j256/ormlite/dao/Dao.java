/*
 * Declares data access for entity type T keyed by ID. The query, update and delete builders
 * produce prepared statements, which query, queryFirst, iterator, update and delete then run.
 * Entity-level create, update, delete, refresh and lookups throw SQLException. Because Dao is a
 * CloseableIterable, its entities can also be walked with a closeable iterator, and observers can
 * be registered for change notices.
 */
package com.j256.ormlite.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public interface Dao<T, ID> extends CloseableIterable<T> {

    /**
     * Callback with no arguments; it is given no detail of what changed.
     */
    public interface DaoObserver {
        void onChange();
    }

    /**
     * Result of createOrUpdate: whether a row was created or updated, and how many lines changed.
     */
    public static class CreateOrUpdateStatus {
        public CreateOrUpdateStatus(boolean created, boolean updated, int numLinesChanged) {
        }
    }

    QueryBuilder<T, ID> queryBuilder();

    void reset();

    int create(T entity) throws SQLException;

    List<T> query(PreparedQuery<T> preparedQuery) throws SQLException;

    List<T> queryByField(String fieldName, Object value) throws SQLException;

    UpdateBuilder<T, ID> updateBuilder();

    List<T> queryAll() throws SQLException;

    ConnectionSource getConnectionSource();

    /**
     * Unlike the entity overload, this prepared-statement form declares no SQLException.
     */
    int update(PreparedUpdate<T> preparedUpdate);

    T queryById(ID id) throws SQLException;

    int update(T entity) throws SQLException;

    int delete(T entity) throws SQLException;

    CreateOrUpdateStatus createOrUpdate(T entity) throws SQLException;

    Class<T> getEntityClass();

    DeleteBuilder<T, ID> deleteBuilder();

    int delete(Collection<T> collection) throws SQLException;

    int delete(PreparedDelete<T> preparedDelete);

    int refresh(T entity) throws SQLException;

    void registerObserver(DaoObserver daoObserver);

    T queryFirst(PreparedQuery<T> preparedQuery) throws SQLException;

    /**
     * Returns a closeable iterator over the query's results; resultFlags is passed through.
     */
    CloseableIterator<T> iterator(PreparedQuery<T> preparedQuery, int resultFlags) throws SQLException;
}
