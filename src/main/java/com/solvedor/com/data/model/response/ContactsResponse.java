/*
 * Response carrying a list of Contact entries on top of BaseResponse's code and message, exposed
 * through a plain getter and setter.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.domain.model.Contact;

import java.util.List;

/**
 * Model for get contacts request response.
 *
 */
public class ContactsResponse extends BaseResponse {

    private List<Contact> contacts;

    public List<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }
}
