package com.solvedor.com.data.model.user;

import c9.b_2;

/**
 * analyticsId is a boxed Integer, so it stays null when no value is set.
 */
public final class RegistrationUser {

    @b_2("analytic_id")
    private Integer analyticsId;

}
