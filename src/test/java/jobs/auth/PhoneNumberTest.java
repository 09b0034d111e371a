/*
 * Drives the sign-in phone screen of the auth activity through its inherited AuthTestCase helpers
 * and checks two paths. The first test picks a country in the picker dialog and reads the prefix
 * field it fills in. The second test submits a local number and checks three things: the fake
 * server's request log, the SMS code the server kept for that number, and the SMS-code fragment
 * that opens next.
 */
package jobs.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.view.click.PhoneNumberFragment;
import app.view.click.SmsCodeFragment;
import com.solvedor.com.R;
import org.junit.Test;

/** Choose the country prefix, enter the phone number, and the SMS code is sent. */
public class PhoneNumberTest extends AuthTestCase {

    /** The country picker lists the countries; the chosen one sets the prefix field. */
    @Test
    public void countryPickerSetsThePrefix() {
        openSignIn();
        View phoneScreen = screen(PhoneNumberFragment.class).getView();
        EditText prefix = phoneScreen.findViewById(R.id.et_country_code);
        prefix.performClick();
        // The picker opens asynchronously after the click, so the test waits for its fragment tag,
        // then idles so the dialog's views exist before getDialog() is read.
        assertTrue(await(() -> auth.getSupportFragmentManager().findFragmentByTag(auth.countriesDialogTag) != null));
        idle();
        DialogFragment picker = (DialogFragment) auth.getSupportFragmentManager().findFragmentByTag(auth.countriesDialogTag);
        RecyclerView list = picker.getDialog().findViewById(R.id.dialog_fragment_country_list);
        int position = -1;
        // Rows are found by title instead of a fixed index, so reordering the country list does
        // not break the test; position stays -1 when no title matches.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if ("Sweden".equals(((app.dialogs.CountryListAdapter<?>) list.getAdapter()).items.get(i).getTitle())) position = i;
        }
        list.scrollToPosition(position);
        // An exact 1000 by 2000 pixel measure and layout binds the rows around the scrolled-to
        // position, so findViewHolderForAdapterPosition can return the Sweden row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        View sweden = row == null ? null : row.itemView;
        assertEquals("Sweden", ((TextView) sweden.findViewById(R.id.dialog_fragment_country_name)).getText().toString());
        // A down event at time 0 and an up event at time 10 on the same point form a tap that
        // selects the row before OK confirms the choice.
        sweden.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        sweden.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        picker.getDialog().findViewById(R.id.dialog_fragment_country_button_ok).performClick();
        idle();
        assertEquals("+46", prefix.getText().toString());
    }

    /** The number goes to validate_phone, an SMS code is sent and the SMS-code screen opens. */
    @Test
    public void phoneNumberSendsTheSmsCode() {
        openSignIn();
        String phone = sendPhone("90000301");
        // The test checks both that the call was made and that one validate_phone request body
        // carries the full number returned by sendPhone.
        assertTrue(called("POST", "/api/vx1/registration/validate_phone"));
        assertTrue(server.requests().stream().anyMatch(c -> c.path().startsWith("/api/vx1/registration/validate_phone")
                && c.body().contains(phone)));
        // A non-null code shows the server generated and stored an SMS code for exactly this
        // number.
        assertNotNull(server.lastSmsCode(phone));
        screen(SmsCodeFragment.class);
    }
}
