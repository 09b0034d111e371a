package com.solvedor.com.data.model.home;

import serialization.RemoteFieldName;

import java.io.Serializable;

/**
 * Default values mark an unset address. Ids are -1 and text fields are empty strings, not null.
 */
public class HomeAddress implements Serializable {

    public static final HomeAddress EMPTY = new HomeAddress();

    @RemoteFieldName("id")
    public int homeId = -1;
    @RemoteFieldName("city")
    public String city = "";
    @RemoteFieldName("country")
    public String countryName = "";
    @RemoteFieldName("country_id")
    public int countryId = -1;
    @RemoteFieldName("address")
    public String street = "";
    @RemoteFieldName("zip")
    public String postalCode = "";
    /**
     * Has no remote field name and defaults to true.
     */
    public boolean isMdu = true;
}
