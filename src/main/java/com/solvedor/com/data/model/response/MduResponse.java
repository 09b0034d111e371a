/*
 * Response holding one Mdu beside the inherited code and message.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.mdu.Mdu;

public class MduResponse extends BaseResponse {

    private Mdu mdu;
}
