package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.binding.ActivityChangePasswordBinding;
import com.solvedor.com.presentation.view.settings.ChangePasswordActivity;
import org.junit.Test;

/** M7: change the password: current, new and confirmation. */
public class ChangePasswordTest extends AccountTestCase {

    private String password(String phone) {
        return server.table("users").stream().filter(u -> phone.equals(u.get("phone").getAsString()))
                .findFirst().get().get("_password").getAsString();
    }

    /** M7: the right current password and a confirmed new one change the password; the screen closes. */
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
        assertTrue(await(() -> "better22".equals(password("+4790001001"))));
        assertTrue(await(screen::isFinishing));
    }

    /** M7: a wrong current password is refused by the server and the password stays. */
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
        assertEquals("secret1", password("+4790001002"));
        assertTrue(!screen.isFinishing());
    }
}
