/*
 * Shared base for a device settings screen. It keeps the localized string source, the editable
 * flag and one click listener, and answers lookups by setting type from a list built lazily on
 * first use. getSetting, getSettingsByTypes and setSettingValue all go through buildSettings,
 * which caches the list in settings. Every call therefore sees the same setting objects, and
 * values set through setSettingValue persist. Clicks from individual settings come back to this
 * object and are forwarded to whatever listener setClickListener stored.
 */
package device.settings;

import app.dao.LocalizedStringDao;

import com.solvedor.com.data.model.gateway.SmartDevice;
import com.solvedor.com.data.model.gateway.SmartDeviceCommand;
import com.solvedor.com.data.model.home.device.setting.DeviceColorSetting;
import com.solvedor.com.data.model.home.device.setting.DeviceConnectionSetting;
import com.solvedor.com.data.model.home.device.setting.DeviceDimmerSetting;
import com.solvedor.com.data.model.home.device.setting.DeviceNameSetting;
import com.solvedor.com.data.model.home.device.setting.DeviceRemoveSetting;
import com.solvedor.com.data.model.home.device.setting.DeviceSetting;
import com.solvedor.com.data.model.home.device.setting.DeviceSwitcherSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * Configure Device Settings abstraction, all device settings should be contained within a Device Settings implementation.
 */
public abstract class BaseDeviceSettings implements DeviceSettingsContract {

    public final LocalizedStringDao strings;
    /**
     * Null until buildSettings first runs; after that it holds the cached list that every lookup
     * reads.
     */
    public List<DeviceSetting> settings;
    public DeviceSetting.OnDeviceSettingClickListener clickListener;
    public final boolean editable;

    public BaseDeviceSettings(boolean editable, LocalizedStringDao strings) {
        this.strings = strings;
        this.editable = editable;
    }

    @Override
    public DeviceSetting getSetting(@DeviceSetting.DeviceSettingType int type) {
        List<DeviceSetting> settings = buildSettings();
        for (DeviceSetting setting : settings) {
            if (setting.type == type) {
                return setting;
            }
        }

        return null;
    }

    @Override
    public <T> void setSettingValue(@DeviceSetting.DeviceSettingType int type, T value) {
        // A setting of this type must exist; otherwise getSetting returns null and this call
        // throws NullPointerException.
        getSetting(type).setValue(value);
    }

    @Override
    public <V> void onDeviceSettingClick(@DeviceSetting.DeviceSettingType int type, V value) {
        // Clicks are dropped when no listener is registered.
        if (clickListener != null) {
            clickListener.onDeviceSettingClick(type, value);
        }
    }

    @Override
    public List<DeviceSetting> getSettingsByTypes(@DeviceSetting.DeviceSettingType int[] types) {
        List<DeviceSetting> settings = new ArrayList<>();
        List<DeviceSetting> allSettings = buildSettings();
        for (DeviceSetting setting : allSettings) {
            for (int type : types) {
                if (setting.type == type) {
                    settings.add(setting);
                    break;
                }
            }
        }

        return settings;
    }

    @Override
    public void setClickListener(DeviceSetting.OnDeviceSettingClickListener listener) {
        clickListener = listener;
    }

    public String getString(String key) {
        return strings.getLocalizedString(key);
    }

    /**
     * Builds the list once and caches it. Its data is read through a GatewayDeviceSettings view of
     * this object, so this must be a GatewayDeviceSettings or the cast throws ClassCastException.
     * The list holds a connection setting labelled with the localized network name (carrying the
     * gateway serial only when a device is present), then a remove setting and a name setting.
     * After those comes one setting for each device command named on_off, color or dimmer, in
     * command order; other names are skipped. Every setting's click listener is this object.
     */
    public final List<DeviceSetting> buildSettings() {
        if (settings == null) {
            // the settings are built for the gateway implementation
            GatewayDeviceSettings gateway = (GatewayDeviceSettings) this;
            List<DeviceSetting> built = new ArrayList<>();
            DeviceSetting connectionSetting = new DeviceConnectionSetting(
                    gateway.strings.getLocalizedString("sdd_network_name"),
                    gateway.device == null ? null : gateway.serialNumber,
                    gateway.device == null ? null : gateway.serialNumber,
                    true);
            connectionSetting.clickListener = gateway;
            built.add(connectionSetting);

            DeviceSetting removeSetting = new DeviceRemoveSetting(-2, gateway.editable);
            removeSetting.clickListener = gateway;
            built.add(removeSetting);

            DeviceSetting nameSetting = new DeviceNameSetting(gateway.editable,
                    gateway.device == null ? null : gateway.device.getName());
            nameSetting.clickListener = gateway;
            built.add(nameSetting);

            SmartDevice device = gateway.device;
            if (device != null && device.getCommands() != null) {
                for (SmartDeviceCommand command : gateway.device.getCommands()) {
                    switch (command.getCommand()) {
                        case "on_off": {
                            DeviceSetting switcherSetting = new DeviceSwitcherSetting(-1, gateway.editable, command);
                            switcherSetting.clickListener = gateway;
                            built.add(switcherSetting);
                            break;
                        }
                        case "color": {
                            SmartDevice colorDevice = gateway.device;
                            // The color setting also carries the device serial number, or null
                            // when there is no device.
                            DeviceSetting colorSetting = new DeviceColorSetting(
                                    gateway.strings.getLocalizedString("Choose your color:"), gateway.editable, command,
                                    colorDevice == null ? null : colorDevice.getSerialNumber());
                            colorSetting.clickListener = gateway;
                            built.add(colorSetting);
                            break;
                        }
                        case "dimmer": {
                            DeviceSetting dimmerSetting = new DeviceDimmerSetting(gateway.editable, command);
                            dimmerSetting.clickListener = gateway;
                            built.add(dimmerSetting);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
            settings = built;
        }

        return settings;
    }
}
