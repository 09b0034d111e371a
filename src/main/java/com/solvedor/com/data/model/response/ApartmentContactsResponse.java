package com.solvedor.com.data.model.response;

import com.solvedor.com.domain.model.Contact;

import java.util.ArrayList;

/**
 * Model for get apartment contacts request response.
 *
 */
public class ApartmentContactsResponse extends BaseResponse {

    /**
     * There is no getter or setter here, so code outside this class cannot read it directly.
     */
    private ArrayList<Contact> apartmentContacts;
}
