/*
 * Base reply holding one error string and one result string.
 */
package com.solvedor.com.linkup.model.responses.v2;

public class SimpleResponse {
    public String error;
    public String result;
}
