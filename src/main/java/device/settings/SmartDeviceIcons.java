package device.settings;

import com.solvedor.com.R;

/**
 * Icons for the product types a smart device reports (SmartDevice.getProductType() is the server's
 * plain string). Motion detectors have their own icon; every other type shows the gateway icon.
 */
public final class SmartDeviceIcons {

    private SmartDeviceIcons() {
    }

    public static int iconOf(String productType) {
        if (productType != null && productType.toLowerCase(java.util.Locale.ROOT).contains("motion")) {
            return R.drawable.ic_smart_device_motion_detector;
        }
        return R.drawable.ic_smart_device_gateway;
    }
}
