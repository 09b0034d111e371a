/*
 * Sends an SMS through the SmsService singleton taken at construction, and tells the user with a
 * toast when the send call returns 0.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.dao.LocalizedStringDao;
import kotlin.jvm.internal.Intrinsics;
import sms.SmsService;

public final class SmsHelper {
    public LocalizedStringDao stringsDao;

    public final SmsService apiAvailability;

    public SmsHelper(LocalizedStringDao stringsDao) {
        Intrinsics.checkNotNullParameter(stringsDao, "stringsDao");
        this.stringsDao = stringsDao;
        SmsService instance = SmsService.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        this.apiAvailability = instance;
    }

    public final void sendSms(Activity activity, String phone, String message) {
        // On a 0 result the toast shows the localized device_can_not_send_sms text, using the
        // application context; 1 is Toast.LENGTH_LONG.
        if (this.apiAvailability.send(activity, phone, message) == 0) {
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
            Toast.makeText(applicationContext, this.stringsDao.getLocalizedString("device_can_not_send_sms"), 1).show();
        }
    }
}
