package jobs.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.agreement.UpdatedUserAgreementActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import org.junit.Test;

/** After new terms are published, the signed-in user is asked to accept them (or skip). */
public class UserAgreementTest extends SignedInTestCase {

    /** Ticking the terms and "accept" sends accept_user_agreement and closes the screen. */
    @Test
    public void acceptingTheTerms() {
        UpdatedUserAgreementActivity screen = agreementScreen("+4790000701", false);
        screen.findViewById(R.id.activity_updated_user_agreement_container_accept_terms).performClick();
        screen.findViewById(R.id.activity_updated_user_agreement_button_accept).performClick();
        assertTrue(called("POST", "/api/accept_user_agreement"));
        assertTrue(server.requests().stream().anyMatch(c -> c.path().equals("/api/accept_user_agreement")
                && c.body().contains("\"user_agreement_id\":1") && c.body().contains("\"sent_to_mail\":false")));
        assertTrue(await(screen::isFinishing));
        assertTrue(server.table("users").stream().anyMatch(u -> u.get("id").getAsLong() == server.userId("+4790000701")
                && u.get("user_agreement_accepted").getAsBoolean()));
    }

    /** "accept" without ticking the terms sends nothing. */
    @Test
    public void acceptNeedsTheTermsTicked() {
        UpdatedUserAgreementActivity screen = agreementScreen("+4790000702", false);
        screen.findViewById(R.id.activity_updated_user_agreement_button_accept).performClick();
        idle();
        assertTrue(server.requests().stream().noneMatch(c -> c.path().equals("/api/accept_user_agreement")));
    }

    /** When skipping is allowed, "skip" sends skip_user_agreement and closes the screen. */
    @Test
    public void skippingTheTerms() {
        UpdatedUserAgreementActivity screen = agreementScreen("+4790000703", true);
        screen.findViewById(R.id.activity_updated_user_agreement_button_skip).performClick();
        assertTrue(called("POST", "/api/skip_user_agreement"));
        assertTrue(await(screen::isFinishing));
    }
}
