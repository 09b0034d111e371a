package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.FamAgreementActivity;
import com.solvedor.com.presentation.view.settings.FastActivationModeActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Fast activation mode per home and its agreement. */
public class FastActivationModeTest extends HomeTestCase {

    /** Ticking the terms and accepting the agreement switches FAM on for the home. */
    @Test
    public void acceptingTheAgreementSwitchesFamOn() {
        FamAgreementActivity screen = launch(FamAgreementActivity.class, agreementScreen("+4791000016"));
        screen.findViewById(R.id.check_box_accept_terms).performClick();
        screen.findViewById(R.id.button_accept).performClick();
        assertTrue(calledByMe("POST", "/api/v4/home/accept_fam_agreement"));
        assertTrue(await(() -> serverHome().get("fast_activation_mode").getAsBoolean()));
    }

    /** Switching FAM on for a home whose agreement is not accepted yet opens the agreement. */
    @Test
    public void switchingOnAsksForTheAgreement() {
        Intent next = agreementScreen("+4791000015");
        assertNotNull(next);
        assertEquals(FamAgreementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(homeId, next.getLongExtra("extra_home_id", -1));
    }

    /** Tapping a home whose FAM is on switches it off. */
    @Test
    public void tappingAHomeWithFamOnSwitchesItOff() {
        ownHome("+4791000017");
        post("/api/v4/home/accept_fam_agreement", "{\"home_id\":" + homeId + ",\"agreement_id\":1}");
        tapMyHome();
        assertTrue(await(() -> !serverHome().get("fast_activation_mode").getAsBoolean()));
    }

    private Intent agreementScreen(String phone) {
        ownHome(phone);
        return nextScreen(tapMyHome());
    }

    /** The user opens the FAM screen and taps their home's row. */
    private FastActivationModeActivity tapMyHome() {
        startApp();
        FastActivationModeActivity screen = launch(FastActivationModeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FastActivationModeActivity.class));
        assertTrue(calledByMe("GET", "/api/v4/home/fam_homes_list"));
        View root = screen.getWindow().getDecorView();
        assertTrue(drawn(() -> row(root, "My home") != null));
        row(root, "My home").performClick();
        assertTrue(calledByMe("POST", "/api/v4/home/set_fast_activation_mode"));
        return screen;
    }
}
