/*
 * JSON reply whose close_ap object carries a single result string.
 */
package com.solvedor.com.linkup.model.responses.v3;

import com.google.gson.annotations.SerializedName;

public class CloseApResponse {

    @SerializedName("close_ap")
    public CloseAp closeAp;

    public static class CloseAp {
        public String result;
    }

}
