package app.identity;

/**
 * A request for this device's id (ResponseMapper kind 4 answers it with the MAC address without
 * colons). It carries no data.
 */
public final class DeviceIdRequest {
}
