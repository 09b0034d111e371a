package sms;

import android.app.Activity;

/**
 * Sends an invitation text through the device's SMS app (SmsService): sendSms returns 1 when the
 * SMS app was opened with the number and text, 0 when the device has none.
 */
public final class SmsHelper {
    private static final SmsHelper INSTANCE = new SmsHelper();

    private SmsHelper() {
    }

    public static SmsHelper getInstance() {
        return INSTANCE;
    }

    public int sendSms(Activity activity, String phone, String message) {
        return SmsService.getInstance().send(activity, phone, message);
    }
}
