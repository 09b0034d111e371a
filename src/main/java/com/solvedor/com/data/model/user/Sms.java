package com.solvedor.com.data.model.user;

import c9.b_2;

import java.io.Serializable;

/**
 * The fixed version id keeps serialized instances readable across compatible field changes.
 */
public final class Sms implements Serializable {

    private static final long serialVersionUID = 1L;

    @b_2("url")
    private String url;
    @b_2("phone")
    private String phone;

    public String getUrl() {
        return url;
    }
}
