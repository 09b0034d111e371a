package com.solvedor.com.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Apartment contacts response wrapper. Used for deserialize.
 */
public class ApartmentLastNamesResponse {

    /**
     * Not a BaseResponse, so it carries no code or message.
     */
    @SerializedName("contacts")
    public List<String> contacts;
}
