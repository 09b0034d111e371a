/*
 * Gson model with a single analytic_id integer and no accessors.
 */
package com.solvedor.com.data.model.user;

import com.google.gson.annotations.SerializedName;

public final class RegistrationUser {

    @SerializedName("analytic_id")
    private Integer analyticsId;

}
