/*
 * Status code and message shared by the response classes that extend it; getMessage returns the
 * message as received.
 */
package com.solvedor.com.data.model.response;

import java.io.Serializable;

/**
 * Model for base response entity.
 *
 */
public class BaseResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public int code;

    public String message;

    public String getMessage() {
        return message;
    }
}
