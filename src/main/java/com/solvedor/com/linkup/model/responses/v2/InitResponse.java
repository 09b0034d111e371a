/*
 * Reply with error and result strings plus a mac string.
 */
package com.solvedor.com.linkup.model.responses.v2;

public class InitResponse {
    public String error;
    public String result;
    public String mac;
}
