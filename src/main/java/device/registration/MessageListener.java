package device.registration;

import message.WldMessage;

/** Receives the provisioning events (WldMessage). */
public interface MessageListener {
    void onMessageReceived(WldMessage message);
}
