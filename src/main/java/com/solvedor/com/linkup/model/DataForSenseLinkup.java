/*
 * Mutable public fields carrying target network credentials, an endpoint, a token and a device
 * SSID.
 */
package com.solvedor.com.linkup.model;

public final class DataForSenseLinkup {
    public String targetSsid;
    public String targetSsidPass;
    public String endpoint;
    public String deviceToken;
    public String deviceSsid;
}
