package jobs.auth;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.auth.AuthActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;

/** The sign-in screens as the user reaches them: first start, splash, then AuthActivity. */
abstract class AuthTestCase extends ScreenTestCase {

    protected AuthActivity auth;

    /** Opens the app the first time and follows the splash to the sign-in screen. */
    protected AuthActivity openSignIn() {
        SplashActivity splash = open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        auth = open(AuthActivity.class, nextScreen(splash));
        return auth;
    }

    /** The screen (fragment) in front, once it is of the given type. */
    protected <T extends Fragment> T screen(Class<T> type) {
        Fragment[] found = new Fragment[1];
        if (!await(() -> type.isInstance(found[0] = Screens.front(auth)) && found[0].getView() != null)) {
            throw new AssertionError("expected " + type.getSimpleName() + " in front, found " + found[0]);
        }
        return type.cast(found[0]);
    }

    /** Types the phone number (with the preselected country), taps "send"; the full number. */
    protected String sendPhone(String localNumber) {
        View view = screen(app.view.click.PhoneNumberFragment.class).getView();
        String prefix = ((EditText) view.findViewById(R.id.et_country_code)).getText().toString();
        ((EditText) view.findViewById(R.id.et_phone_number)).setText(localNumber);
        idle();
        view.findViewById(R.id.btn_send).performClick();
        return prefix + localNumber;
    }

    /** Types the SMS code the phone received (or, if not right, another one) and taps "send". */
    protected void sendSmsCode(String phone, boolean right) {
        View view = screen(app.view.click.SmsCodeFragment.class).getView();
        String code = server.lastSmsCode(phone);
        if (!right) code = code.equals("0000") ? "1111" : "0000";
        ((EditText) view.findViewById(R.id.et_sms_code)).setText(code);
        idle();
        view.findViewById(R.id.btn_send).performClick();
    }

    /** The next activity the sign-in screen opened, as a class name, or null. */
    protected String nextScreenName() {
        Intent next = nextScreen(auth);
        return next == null ? null : next.getComponent().getClassName();
    }
}
