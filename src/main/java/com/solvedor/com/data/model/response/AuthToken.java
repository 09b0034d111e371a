package com.solvedor.com.data.model.response;

/**
 * Contains auth token.
 *
 */
public interface AuthToken {
    //it's marker interface.
}
