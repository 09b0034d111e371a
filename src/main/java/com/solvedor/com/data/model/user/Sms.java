/*
 * Serializable Gson model holding a url and a phone string, of which only url has a getter.
 */
package com.solvedor.com.data.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Sms implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("url")
    private String url;
    @SerializedName("phone")
    private String phone;

    public String getUrl() {
        return url;
    }
}
