package j7;

import android.app.Activity;

import sms.SmsService;

/**
 * Sends a text through the device's SMS app (SmsService): sendSms returns 1 when the SMS app was
 * opened with the number and text, 0 when the device has none.
 */
public final class DeviceMessageManager {
    private static final DeviceMessageManager INSTANCE = new DeviceMessageManager();

    private DeviceMessageManager() {
    }

    public static DeviceMessageManager getInstance() {
        return INSTANCE;
    }

    public int sendSms(Activity activity, String phone, String message) {
        return SmsService.getInstance().send(activity, phone, message);
    }
}
