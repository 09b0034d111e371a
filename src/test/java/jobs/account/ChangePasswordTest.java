/*
 * Drives the change-password form through its data binding in four cases: a correct change, a
 * wrong current password, checks on single fields, and the forgotten-password link. Each case
 * signs in with its own phone number and starts the app first. Results are read from the server's
 * users table, from whether the screen is finishing, and from the error text on the form's input
 * layouts. The cases expect the signed-in user's current password to be secret1, as the
 * wrong-password case asserts.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.binding.ActivityChangePasswordBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.ChangePasswordActivity;
import com.solvedor.com.presentation.view.settings.ForgotPasswordSmsCodeActivity;
import org.junit.Test;

/** Change the password: current, new and confirmation. */
public class ChangePasswordTest extends AccountTestCase {

    /**
     * Reads the server-side _password of the user with this phone; get() throws if no user has
     * that phone.
     */
    private String password(String phone) {
        return server.table("users").stream().filter(u -> phone.equals(u.get("phone").getAsString()))
                .findFirst().get().get("_password").getAsString();
    }

    /** The right current password and a confirmed new one change the password; the screen closes. */
    @Test
    public void changesThePassword() {
        signedIn("+4790001001");
        startApp();
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class, new Intent());
        ActivityChangePasswordBinding form = AccountScreens.binding(screen);
        form.currentPasswordField.setText("secret1");
        form.newPasswordField.setText("better22");
        form.confirmPasswordField.setText("better22");
        idle();
        form.submitButton.performClick();
        assertTrue(called("POST", "/api/change_password"));
        // The server row, not the request alone, proves that the new password took effect.
        assertTrue(await(() -> "better22".equals(password("+4790001001"))));
        // A finishing screen is this case's sign of success; the wrong-password case below asserts
        // the opposite.
        assertTrue(await(screen::isFinishing));
    }

    /** A wrong current password is refused by the server and the password stays. */
    @Test
    public void wrongCurrentPasswordIsRefused() {
        signedIn("+4790001002");
        startApp();
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class, new Intent());
        ActivityChangePasswordBinding form = AccountScreens.binding(screen);
        form.currentPasswordField.setText("wrong99");
        form.newPasswordField.setText("better22");
        form.confirmPasswordField.setText("better22");
        idle();
        form.submitButton.performClick();
        idle();
        // After the refused request the stored password must still be secret1, the value the
        // change case replaces with better22.
        assertEquals("secret1", password("+4790001002"));
        assertTrue(!screen.isFinishing());
        // String.valueOf turns a missing error into the text "null", so the comparison stays false
        // instead of throwing while no error is set.
        assertTrue(await(() -> "St password error wrong".equals(String.valueOf(form.inputLayout.getError()))));
    }

    /** Leaving a field shows its mistake under it: a new password too short, a confirmation that does not match. */
    @Test
    public void shortAndUnmatchedPasswordsShowTheirErrors() {
        signedIn("+4790001003");
        startApp();
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class, new Intent());
        ActivityChangePasswordBinding form = AccountScreens.binding(screen);
        // Focus moves from the new field to the confirmation field to the current field, so the
        // new field and then the confirmation field are each left after their text is set.
        form.newPasswordField.requestFocus();
        form.newPasswordField.setText("ab1");
        form.confirmPasswordField.requestFocus();
        // better23 cannot match ab1 in the new field, and ab1 is three characters long, so each
        // field is expected to show its own error.
        form.confirmPasswordField.setText("better23");
        form.currentPasswordField.requestFocus();
        idle();
        // The errors are read from the TextInputLayout containers, found by id, not from the text
        // fields in the binding.
        TextInputLayout newLayout = screen.findViewById(R.id.activity_change_password_container_new_password);
        TextInputLayout confirmLayout = screen.findViewById(R.id.activity_change_password_container_confirm_password);
        assertEquals("St password error short", String.valueOf(newLayout.getError()));
        assertEquals("St password error match", String.valueOf(confirmLayout.getError()));
    }

    /** The forgotten-password link sends a code by SMS; its screen counts down the seconds to a new code. */
    @Test
    public void forgottenPasswordCountsDownToANewCode() {
        signedIn("+4790001004");
        startApp();
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class, new Intent());
        ActivityChangePasswordBinding form = AccountScreens.binding(screen);
        form.errorText.performClick();
        // The intent the password screen started launches the SMS-code screen, so that screen gets
        // exactly the extras the link put in.
        ForgotPasswordSmsCodeActivity sms = launch(ForgotPasswordSmsCodeActivity.class, nextScreen(screen));
        assertTrue(await(() -> server.lastSmsCode("+4790001004") != null));
        // The pattern accepts any number of seconds, so the check holds however far the countdown
        // has run.
        assertTrue(await(() -> sms.timerText.getText().toString().matches("A new code can be sent in \\d+ s")));
    }
}
