/*
 * A request body for authentication: Gson writes its fields as JSON under the annotated keys,
 * covering names, email, phone, password, SMS code, device token and type, and coordinates. It has
 * no setters or getters, so its private fields can only be read and written through reflection,
 * such as Gson's.
 */
package com.solvedor.com.data.model.auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public final class AuthInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("f_name")
    private String firstName;
    @SerializedName("l_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("password")
    private String password;
    @SerializedName("smscode")
    private String smsCode;

    @SerializedName("device_token")
    private String deviceToken;
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;

}
