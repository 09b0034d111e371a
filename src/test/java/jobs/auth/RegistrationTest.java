package jobs.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.binding.SignUpBindingBase;
import app.view.click.AuthSetPasswordFragment;
import app.view.click.UserDataFragment;
import com.solvedor.com.R;
import org.junit.Test;

/** A new user registers with name, email, accepted terms and a password typed twice. */
public class RegistrationTest extends AuthTestCase {

    private String phone;

    /** A new number's code, the form filled in, then the toolbar's password action: set-password. */
    private View setPasswordScreen(String localNumber) {
        openSignIn();
        phone = sendPhone(localNumber);
        sendSmsCode(phone, true);
        SignUpBindingBase form = screen(UserDataFragment.class).binding;
        form.editFirstName.setText("Kari");
        form.editLastName.setText("Nordmann");
        form.editEmail.setText("kari.nordmann@example.com");
        form.checkTerms.performClick();
        idle();
        View passwordAction = auth.findViewById(R.id.menu_auth_password);
        assertNotNull(passwordAction);
        passwordAction.performClick();
        return screen(AuthSetPasswordFragment.class).getView();
    }

    private void typePasswords(View setPassword, String password, String confirmation) {
        ((EditText) setPassword.findViewById(R.id.et_password)).setText(password);
        ((EditText) setPassword.findViewById(R.id.et_confirm_password)).setText(confirmation);
        idle();
    }

    /** The filled-in form is sent to /api/vx1/signup; the new user is signed in. */
    @Test
    public void newUserRegisters() {
        View setPassword = setPasswordScreen("90000901");
        typePasswords(setPassword, "secret77", "secret77");
        setPassword.findViewById(R.id.btn_save).performClick();
        SignUpBindingBase form = screen(UserDataFragment.class).binding;
        assertTrue(form.buttonSubmit.isEnabled());
        form.buttonSubmit.performClick();
        assertTrue(called("POST", "/api/vx1/signup"));
        assertTrue(await(() -> server.userId(phone) != null));
        assertTrue(server.table("users").stream().anyMatch(u -> u.get("id").getAsLong() == server.userId(phone)
                && "Kari".equals(u.get("f_name").getAsString())));
        assertNotNull(nextScreenName());
    }

    /** Two passwords that differ cannot be saved; once they match, they can. */
    @Test
    public void passwordsThatDifferCannotBeSaved() {
        View setPassword = setPasswordScreen("90000902");
        View save = setPassword.findViewById(R.id.btn_save);
        typePasswords(setPassword, "fjell2024", "fjell2025");
        assertFalse(save.isEnabled());
        typePasswords(setPassword, "fjell2024", "fjell2024");
        assertTrue(save.isEnabled());
    }

    /** After the app was in the background, the save button still follows the typed passwords. */
    @Test
    public void passwordsAreCheckedAfterComingBack() {
        View setPassword = setPasswordScreen("90000903");
        View save = setPassword.findViewById(R.id.btn_save);
        cover(auth);
        uncover(auth);
        typePasswords(setPassword, "fjell2024", "fjell2025");
        assertFalse(save.isEnabled());
        typePasswords(setPassword, "fjell2024", "fjell2024");
        assertTrue(save.isEnabled());
    }
}
