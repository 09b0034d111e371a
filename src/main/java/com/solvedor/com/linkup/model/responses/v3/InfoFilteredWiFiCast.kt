/*
 * Narrows a nullable WiFi to non-null by a plain cast, for use after a null-removing filter.
 */
package com.solvedor.com.linkup.model.responses.v3

private object InfoFilteredWiFiCast : Function1<InfoResponse.WiFi?, InfoResponse.WiFi> {
    override fun invoke(wiFi: InfoResponse.WiFi?): InfoResponse.WiFi = wiFi as InfoResponse.WiFi
}
