package com.solvedor.com.data.model.response.wrapers;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper whose result is a single value of type T, returned as stored.
 */
public class ObjectResponseWrapper<T> extends BaseResponseWrapper<T> {

    @SerializedName("result")
    private T responseResult;

    @Override
    public T getResult() {
        return responseResult;
    }

    /** The stored result, under the name the repositories read it by. */
    public T getResponseResult() {
        return responseResult;
    }

}
