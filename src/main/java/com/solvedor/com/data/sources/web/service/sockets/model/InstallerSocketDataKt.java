/*
 * Defines the two installer channel types and, from each, a prefix wrapped in slashes, so
 * INSTALLER_COMMON_AREA_PREFIX is "/installer/area/".
 */
package com.solvedor.com.data.sources.web.service.sockets.model;

public final class InstallerSocketDataKt {
    public static final String CHANNEL_TYPE_INSTALLER_COMMON_AREA = "installer/area";
    public static final String CHANNEL_TYPE_INSTALLER_APARTMENT = "installer/apartment";

    public static final String INSTALLER_COMMON_AREA_PREFIX = "/" + CHANNEL_TYPE_INSTALLER_COMMON_AREA + "/";
    public static final String INSTALLER_APARTMENT_PREFIX = "/" + CHANNEL_TYPE_INSTALLER_APARTMENT + "/";
}
