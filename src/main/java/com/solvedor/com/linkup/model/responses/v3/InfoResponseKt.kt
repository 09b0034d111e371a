@file:JvmName("InfoResponseKt")
package com.solvedor.com.linkup.model.responses.v3

/**
 * Filter invalid WiFi networks: ssid is null or empty
 */
fun List<InfoResponse.WiFi>?.filtered(): List<InfoResponse.WiFi> =
        this?.asSequence()
                ?.filter(FilteredSsidNonBlank)
                ?.map(FilteredWiFiCast)
                ?.toList()
                .orEmpty()
