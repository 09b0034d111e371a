/*
 * Generic wrapper whose JSON "result" is read into a Collection of T. getResponseResult and
 * getResult both return that same collection, which is null when the key is absent.
 */
package com.solvedor.com.data.model.response;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.response.wrapers.BaseResponseWrapper;

import java.util.Collection;

/**
 * Response wrapper for some general response.
 *
 */
public class ArrayResponseWrapper<T> extends BaseResponseWrapper {

    @SerializedName("result")
    private Collection<T> responseResult;

    public Collection<T> getResponseResult() {
        return responseResult;
    }

    @Override
    public Object getResult() {
        return responseResult;
    }
}
