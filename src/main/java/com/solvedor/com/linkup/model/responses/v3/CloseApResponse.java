package com.solvedor.com.linkup.model.responses.v3;

import c9.b_2;

public class CloseApResponse {

    @b_2("close_ap")
    public CloseAp closeAp;

    public static class CloseAp {
        public String result;
    }

}
