/*
 * Holds the envelope fields Gson reads from a response body: the message, the status code from
 * JSON key "success", and a link; subclasses supply the result.
 */
package com.solvedor.com.data.model.response.wrapers;

import com.google.gson.annotations.SerializedName;

public abstract class BaseResponseWrapper<T> implements ResponseWrapper<T>{

    @SerializedName("message") private String message;
    @SerializedName("success") private int codeResult;
    @SerializedName("link") public String linkResult;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getCode() {
        return codeResult;
    }
}
