/*
 * Response carrying a list of HomeContact entries beside the inherited code and message, read and
 * replaced through the getter and setter.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.home.HomeContact;

import java.util.List;

/**
 * Model for get home contacts list response.
 *
 */
public class HomeContactsResponse extends BaseResponse {

    private List<HomeContact> contacts;

    public List<HomeContact> getContacts() {
        return contacts;
    }

    public void setContacts(List<HomeContact> contacts) {
        this.contacts = contacts;
    }
}
