/*
 * Defines one channel type and its slash-wrapped prefix, which resolves to "/wlds/devices/".
 */
package com.solvedor.com.data.sources.web.service.sockets.model;

public final class SocketDataRegisterWldKt {
    public static final String CHANNEL_TYPE_INSTALL_WLD = "wlds/devices";

    public static final String INSTALL_WLD_PREFIX = "/" + CHANNEL_TYPE_INSTALL_WLD + "/";
}
