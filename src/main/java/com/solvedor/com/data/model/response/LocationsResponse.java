package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.followme.Location;

import java.util.List;

/**
 * Model for get locations list request response.
 *
 */
public class LocationsResponse extends BaseResponse {

    private static final long serialVersionUID = 1L;

    /**
     * Public and null unless set, so check it before iterating.
     */
    public List<Location> locations;
}
