/*
 * Contract for a parsed response: its message, status code and typed result.
 */
package com.solvedor.com.data.model.response.wrapers;

public interface ResponseWrapper<T> {

    String getMessage();
    int getCode();
    T getResult();

}
