package sms;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Sends a text through the device's SMS app (SmsHelper). send returns 1 when an SMS app was
 * opened with the number and text, and 0 when the device has none.
 */
public final class SmsService {
    private static final SmsService INSTANCE = new SmsService();

    private SmsService() {
    }

    public static SmsService getInstance() {
        return INSTANCE;
    }

    public int send(Activity activity, String phone, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phone == null ? "" : Uri.encode(phone))));
        intent.putExtra("sms_body", message);
        try {
            // Started for result 32745: the screens that send invitations one by one
            // (DashboardActivity, FollowMeActivity) move on to the next contact when it returns.
            activity.startActivityForResult(intent, 32745);
            return 1;
        } catch (ActivityNotFoundException e) {
            return 0;
        }
    }
}
