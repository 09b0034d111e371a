package com.solvedor.com.data.model.response;

import serialization.RemoteFieldName;

import java.util.List;

/**
 * Apartment contacts response wrapper. Used for deserialize.
 */
public class ApartmentLastNamesResponse {

    /**
     * Not a BaseResponse, so it carries no code or message.
     */
    @RemoteFieldName("contacts")
    public List<String> contacts;
}
