package com.solvedor.com.data.model.auth;

import c9.b_2;

import java.io.Serializable;

/**
 * No accessors in this class read these fields, which is why the unused warning is silenced.
 */
@SuppressWarnings("unused")
public final class AuthInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @b_2("f_name")
    private String firstName;
    @b_2("l_name")
    private String lastName;
    @b_2("email")
    private String email;
    @b_2("phone")
    private String phone;
    @b_2("password")
    private String password;
    @b_2("smscode")
    private String smsCode;

    @b_2("device_token")
    private String deviceToken;
    @b_2("device_type")
    private String deviceType;
    /**
     * Latitude and longitude are boxed and stay null when no position is set.
     */
    @b_2("latitude")
    private Double latitude;
    @b_2("longitude")
    private Double longitude;

}
