package dispatch;

import android.app.Activity;

import sms.SmsService;

/**
 * Runnables that hand a text message to the device's SMS app.
 * Kind 1 (activity, phone number, text): the add-user screen invites the added contact; the SMS
 * app opens with the number and the text filled in, and the user sends it. Without an SMS app
 * nothing is shown.
 */
public final class SmsRunnable implements Runnable {
    public final Activity activity;
    public final String phoneNumber;
    public final String text;
    public final int kind;

    public SmsRunnable(Activity activity, String phoneNumber, String text, int kind) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            default:
                SmsService.getInstance().send(activity, phoneNumber, text);
                break;
        }
    }
}
