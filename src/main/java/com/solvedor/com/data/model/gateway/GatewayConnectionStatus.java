package com.solvedor.com.data.model.gateway;

/**
 * Which link the gateway uses to reach the server: its primary connection, the backup one, or
 * not known.
 */
public enum GatewayConnectionStatus {
    PRIMARY,
    BACKUP,
    UNKNOWN
}
