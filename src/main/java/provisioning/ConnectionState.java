/*
 * Names eight connection and provisioning states; their ordinals follow declaration order.
 */
package provisioning;

public enum ConnectionState {
    CONNECTED,
    DISCONECTED,
    PAIRED,
    HANDSHAKE_SUCCESS,
    WIFI_CONFIGURED,
    CLOUD_CONFIGURED,
    PROVISED,
    ON_COMUNICATE
}
