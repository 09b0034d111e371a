package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.user.RegistrationUser;

/**
 * Model for get regular registration request response.
 *
 */
public class RegistrationUserResponse extends BaseResponse {

    /**
     * There is no accessor, so code outside this class cannot read it directly.
     */
    private RegistrationUser user;
}
