package encryption;

import wifi.WifiNetwork;
import wld.EncryptedWifiNetwork;

/**
 * The chosen home network with its SSID, password and security type encrypted with the session
 * key. encryptedBytes (what ProvisioningManager writes as the SSID) is the encrypted SSID.
 */
public class EncryptedNetwork extends EncryptedWifiNetwork {
    public byte[] encryptedPassword;
    public byte[] encryptedSecurityType;

    public EncryptedNetwork(WifiNetwork network) {
        ssid = network.ssid;
        signalStrength = network.signalStrength;
        securityType = network.securityType;
        status = network.status;
        label = network.label;
        password = network.password;
    }

    public boolean hasPassword() {
        return password != null && !password.isEmpty();
    }
}
