/*
 * Predicate that passes only a non-null WiFi whose ssid is non-empty; whitespace passes.
 */
package com.solvedor.com.linkup.model.responses.v3

internal object FilteredSsidNonBlank : Function1<InfoResponse.WiFi?, Boolean> {
    override fun invoke(wiFi: InfoResponse.WiFi?): Boolean = !wiFi?.ssid.isNullOrEmpty()
}
