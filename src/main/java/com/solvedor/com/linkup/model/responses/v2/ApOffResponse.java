/*
 * Same error and result fields as SimpleResponse, under its own type.
 */
package com.solvedor.com.linkup.model.responses.v2;

public class ApOffResponse extends SimpleResponse {
}
