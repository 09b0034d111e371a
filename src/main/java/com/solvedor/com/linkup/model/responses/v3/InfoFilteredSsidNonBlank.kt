/*
 * True only for a non-null WiFi whose ssid is neither null nor empty.
 */
package com.solvedor.com.linkup.model.responses.v3

private object InfoFilteredSsidNonBlank : Function1<InfoResponse.WiFi?, Boolean> {
    override fun invoke(wiFi: InfoResponse.WiFi?): Boolean = !wiFi?.ssid.isNullOrEmpty()
}
