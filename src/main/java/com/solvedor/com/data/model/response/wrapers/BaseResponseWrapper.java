package com.solvedor.com.data.model.response.wrapers;

import c9.b_2;

/**
 * Shared base for response wrappers: holds the message and code fields that every response
 * carries; subclasses supply only the result.
 */
public abstract class BaseResponseWrapper<T> implements ResponseWrapper<T>{

    @b_2("message") private String message;
    @b_2("success") private int codeResult;
    @b_2("link") public String linkResult;

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Returns the integer tagged "success" unchanged; nothing here converts it to a boolean.
     */
    @Override
    public int getCode() {
        return codeResult;
    }
}
