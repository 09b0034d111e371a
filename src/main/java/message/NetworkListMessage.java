package message;

import java.util.List;

import wifi.WifiNetwork;

/** The Wi-Fi networks the device reported (type 2). */
public class NetworkListMessage extends WldMessage {
    public List<WifiNetwork> networks;

    public NetworkListMessage(List<WifiNetwork> networks) {
        super(2);
        this.networks = networks;
    }
}
