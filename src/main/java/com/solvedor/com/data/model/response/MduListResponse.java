/*
 * Response holding a list of Mdu entries beside inherited code and message.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.mdu.Mdu;

import java.util.List;

public class MduListResponse extends BaseResponse {

    private List<Mdu> mduList;
}
