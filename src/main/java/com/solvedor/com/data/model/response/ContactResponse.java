package com.solvedor.com.data.model.response;

import com.solvedor.com.domain.model.Contact;

/**
 * Model for get contact request response.
 *
 */
public class ContactResponse extends BaseResponse {

    /**
     * There is no accessor, so code outside this class cannot read it directly.
     */
    private Contact contact;
}
