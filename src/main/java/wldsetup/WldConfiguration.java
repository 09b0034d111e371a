package wldsetup;

import alarmwifi.AlarmWifiConnector;

/** The setup of a WLD device: connector joins the device's own Wi-Fi network by its SSID. */
public final class WldConfiguration {

    public final AlarmWifiConnector connector;

    public WldConfiguration(AlarmWifiConnector connector) {
        this.connector = connector;
    }
}
