/*
 * Response holding a list of Agreement entries beside the inherited code and message.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.installers.Agreement;

import java.util.List;

public class MduGroupListResponse extends BaseResponse {

    private List<Agreement> agreementsList;
}
