/*
 * Takes a date picked in a DatePickerDialog and accepts it as a contact's birth date only if that
 * date lies before the current moment. An accepted date is stored on the activity and the age is
 * recomputed; any other date shows a warning snackbar instead.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.solvedor.com.presentation.view.home.activities.ContactAgeCategoriesActivity;

import java.util.Objects;

import org.joda.time.DateTime;

import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeZone;

public final class ContactBirthDateListener implements DatePickerDialog.OnDateSetListener {

    public final ContactAgeCategoriesActivity activity;

    public ContactBirthDateListener(ContactAgeCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        ContactAgeCategoriesActivity activity = this.activity;
        int defaultFlags = ContactAgeCategoriesActivity.DEFAULT_VALUE;
        Objects.requireNonNull(activity);
        DateTime now = new DateTime();
        DateTimeField timeField = now.getChronology().millisOfSecond();
        long nextMillis = timeField.add(now.getMillis(), 1);
        // The shifted value is computed but not used.
        if (nextMillis != now.getMillis()) {
            new DateTime(nextMillis, now.getChronology());
        }
        // The picker counts months from zero and Joda-Time counts from one, so choosing March
        // arrives as 2 and becomes 3 here.
        month += 1;
        // Midnight at the start of the chosen day, in the device's default time zone.
        DateTime callbackDate = new DateTime(year, month, day, 0, 0, DateTimeZone.getDefault());
        // The comparison is strict: today's date passes because now is already past its midnight,
        // while tomorrow's date fails.
        boolean isDateOk = now.getMillis() > DateTimeUtils.getInstantMillis(callbackDate);
        if (isDateOk) {
            // The date is stored on the activity before updateAge runs, and updateAge is only
            // reached for accepted dates.
            activity.selectedBirthDate = callbackDate;
            activity.updateAge();
        } else {
            activity.showSnackbar(activity.getStringProvider().get("ca_warning_future_date_selected"));
        }
    }
}
