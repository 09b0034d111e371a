/*
 * Response holding one Imp beside the inherited code and message.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.domain.model.Imp;

public class ImpResponse extends BaseResponse {

    private Imp imp;
}
