/*
 * Changes the signed-in number +4790000901 to +4790000902 on one screen in two passes. The first
 * click of the button sends the new number; a second click on the same button submits the SMS code
 * the server recorded for that number. Success means the server has a user for the new number and
 * the screen is finishing.
 */
package jobs.account;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.ChangePhoneNumberActivity;
import org.junit.Test;

/** Change the phone number with an SMS code. */
public class ChangePhoneTest extends AccountTestCase {

    /** The new number gets an SMS code; the code confirms the change on the account. */
    @Test
    public void changesThePhoneWithTheSmsCode() {
        signedIn("+4790000901");
        startApp();
        ChangePhoneNumberActivity screen = launch(ChangePhoneNumberActivity.class,
                new Intent().putExtra("extra_is_email_set", false));
        EditText country = screen.findViewById(R.id.activity_change_phone_number_country_code);
        // The country code and the local number are typed into separate fields; together they make
        // +4790000902, the number the SMS code is looked up under.
        country.setText("+47");
        ((EditText) screen.findViewById(R.id.activity_change_phone_number_phone)).setText("90000902");
        screen.findViewById(R.id.activity_change_phone_number_button).performClick();
        assertTrue(called("POST", "/api/change_phone"));
        assertTrue(await(() -> server.lastSmsCode("+4790000902") != null));
        String code = server.lastSmsCode("+4790000902");
        // Waiting for the code description keeps the code from being typed before the screen has
        // moved to its code step.
        assertTrue(await(() -> texts(screen.getWindow().getDecorView()).contains("St phone descr code")));
        ((EditText) screen.findViewById(R.id.activity_change_phone_number_confirm_code)).setText(code);
        screen.findViewById(R.id.activity_change_phone_number_button).performClick();
        assertTrue(await(() -> server.userId("+4790000902") != null));
        assertTrue(await(screen::isFinishing));
    }
}
