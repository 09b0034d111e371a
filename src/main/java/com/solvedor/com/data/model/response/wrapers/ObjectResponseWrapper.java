package com.solvedor.com.data.model.response.wrapers;

import c9.b_2;

/**
 * Wrapper whose result is a single value of type T, returned as stored.
 */
public class ObjectResponseWrapper<T> extends BaseResponseWrapper<T> {

    @b_2("result")
    private T responseResult;

    @Override
    public T getResult() {
        return responseResult;
    }

}
