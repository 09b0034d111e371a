/*
 * Gateway settings screen built on BaseDeviceSettings. It supplies the device and gateway serial
 * number that the base class's settings list reads, exposes only settings of types 1 and 6, and
 * builds six labelled properties once. Labels and fallback text come from the localized string
 * source.
 */
package device.settings;

import app.dao.LocalizedStringDao;

import com.solvedor.com.R;
import com.solvedor.com.data.model.gateway.SmartDevice;
import com.solvedor.com.data.model.home.device.DeviceProperty;
import com.solvedor.com.data.model.home.device.setting.DeviceSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * Device Settings implementation for Gateway devices. Includes Connection and Device Properties for such devices.
 */
public class GatewayDeviceSettings extends BaseDeviceSettings {

    public final SmartDevice device;
    public final String serialNumber;
    public List<DeviceProperty> properties;

    public static final String[] PROPERTY_KEYS = new String[]{
            "sdd_firmware",
            "sdd_serial_number",
            "sdd_vendor",
            "sdd_model",
            "sdd_installed_at",
            "sdd_installed_by"
    };

    public GatewayDeviceSettings(SmartDevice device, String gateWaySerial, boolean editable,
                                 LocalizedStringDao strings) {
        super(editable, strings);
        this.device = device;
        serialNumber = gateWaySerial;
    }

    @Override
    public String getName() {
        return strings.getLocalizedString("smart_device_details");
    }

    @Override
    public int getIconRes() {
        // Falls back to the generic gateway icon when the product type is null; device itself must
        // be non-null here.
        if (device.getProductType() != null) {
            return SmartDeviceIcons.iconOf(device.getProductType());
        }
        return R.drawable.ic_smart_device_gateway;
    }

    @Override
    public List<DeviceSetting> getSettings() {
        // Filters the built list to these two types, keeping the built order.
        return getSettingsByTypes(new int[] {1, 6});
    }

    @Override
    public List<DeviceProperty> getProperties() {
        if (properties == null) {
            // Built once. Each entry pairs a localized label from PROPERTY_KEYS with a device
            // value, or null without a device, so the six keys and the six adds must stay in the
            // same order. The installer entry shows the localized "unknown" text whenever a device
            // exists.
            properties = new ArrayList<>();
            properties.add(new DeviceProperty(getString(PROPERTY_KEYS[0]), device == null ? null : device.getSoftwareVersionOrDefault()));
            properties.add(new DeviceProperty(getString(PROPERTY_KEYS[1]), device == null ? null : device.getSerialNumber()));
            properties.add(new DeviceProperty(getString(PROPERTY_KEYS[2]), device == null ? null : device.getVendor()));
            properties.add(new DeviceProperty(getString(PROPERTY_KEYS[3]), device == null ? null : device.getModel()));
            properties.add(new DeviceProperty(getString(PROPERTY_KEYS[4]), device == null ? null : device.getFormattedAddedAt()));
            properties.add(new DeviceProperty(getString(PROPERTY_KEYS[5]), device == null ? null : strings.getLocalizedString("unknown")));

        }

        return properties;
    }
}
