/*
 * Response holding a list of MduBuilding entries beside inherited code and message.
 */
package com.solvedor.com.data.model.response;

import java.util.List;

import app.linkup4.MduBuilding;

public class MduAddressDetailsResponse extends BaseResponse {

    private List<MduBuilding> mduAddressDetails;
}
