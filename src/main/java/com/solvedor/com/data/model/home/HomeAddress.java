/*
 * Carries a home's postal address as public fields mapped by Gson. Gson builds the object with the
 * no-arg constructor, so keys missing from the JSON keep the -1 ids and empty strings set here.
 * EMPTY is one shared instance, so a change to its fields is seen by every holder.
 */
package com.solvedor.com.data.model.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeAddress implements Serializable {

    public static final HomeAddress EMPTY = new HomeAddress();

    @SerializedName("id")
    public int homeId = -1;
    @SerializedName("city")
    public String city = "";
    @SerializedName("country")
    public String countryName = "";
    @SerializedName("country_id")
    public int countryId = -1;
    @SerializedName("address")
    public String street = "";
    @SerializedName("zip")
    public String postalCode = "";
    public boolean isMdu = true;
}
