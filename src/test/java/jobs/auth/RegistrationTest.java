package jobs.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.binding.SignUpBindingBase;
import app.view.click.AuthSetPasswordFragment;
import app.view.click.UserDataFragment;
import com.solvedor.com.R;
import org.junit.Test;

/** B5: a new user registers with name, email, accepted terms and a password typed twice. */
public class RegistrationTest extends AuthTestCase {

    /** B5: the filled-in form is sent to /api/vx1/signup; the new user is signed in. */
    @Test
    public void newUserRegisters() {
        openSignIn();
        String phone = sendPhone("90000901");
        sendSmsCode(phone, true);
        SignUpBindingBase form = screen(UserDataFragment.class).binding;
        form.editFirstName.setText("Kari");
        form.editLastName.setText("Nordmann");
        form.editEmail.setText("kari.nordmann@example.com");
        form.checkTerms.performClick();
        idle();
        // the password action of the toolbar opens the set-password screen
        View passwordAction = auth.findViewById(R.id.menu_auth_password);
        assertNotNull(passwordAction);
        passwordAction.performClick();
        View setPassword = screen(AuthSetPasswordFragment.class).getView();
        ((EditText) setPassword.findViewById(R.id.et_password)).setText("secret77");
        ((EditText) setPassword.findViewById(R.id.et_confirm_password)).setText("secret77");
        idle();
        setPassword.findViewById(R.id.btn_save).performClick();
        form = screen(UserDataFragment.class).binding;
        assertTrue(form.buttonSubmit.isEnabled());
        form.buttonSubmit.performClick();
        assertTrue(called("POST", "/api/vx1/signup"));
        assertTrue(await(() -> server.userId(phone) != null));
        assertTrue(server.table("users").stream().anyMatch(u -> u.get("id").getAsLong() == server.userId(phone)
                && "Kari".equals(u.get("f_name").getAsString())));
        assertNotNull(nextScreenName());
    }
}
