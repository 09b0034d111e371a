package com.solvedor.com.data.model.base;

/**
 * Allows to identify object by long id.
 */
public interface Id {

    /**
     * Returns id of object.
     */
    Long getId();

}
