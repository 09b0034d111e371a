package wld;

import wifi.WifiNetwork;

/** A home Wi-Fi network whose data was encrypted for the device; encryptedBytes is what is written. */
public class EncryptedWifiNetwork extends WifiNetwork {
    public byte[] encryptedBytes;

    public EncryptedWifiNetwork() {
    }

    public EncryptedWifiNetwork(byte[] encryptedBytes) {
        this.encryptedBytes = encryptedBytes;
    }
}
