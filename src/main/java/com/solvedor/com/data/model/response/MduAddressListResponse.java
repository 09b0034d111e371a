/*
 * Response holding a list of ApartmentAddress entries beside the inherited code and message.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.installers.ApartmentAddress;

import java.util.List;

public class MduAddressListResponse extends BaseResponse {

    private List<ApartmentAddress> apartmentAddressList;
}
