package phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a text message to the device's messaging app: the app opens with the recipient and the
 * body filled in, and the user sends it.
 */
public final class SmsSender {

    private static final SmsSender INSTANCE = new SmsSender();

    private SmsSender() {
    }

    public static SmsSender getInstance() {
        return INSTANCE;
    }

    /**
     * Returns 1 when a messaging app took the message and 0 when none could (no app, or the
     * activity could not be started).
     */
    public int send(Activity activity, String recipient, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (recipient == null ? "" : recipient)));
        intent.putExtra("sms_body", body == null ? "" : body);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return 0;
        }
        try {
            activity.startActivity(intent);
            return 1;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
