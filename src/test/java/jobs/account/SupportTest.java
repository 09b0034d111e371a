/*
 * Checks the two buttons of the support screen: each test signs a phone number in, starts the app,
 * launches SupportActivity, clicks a button and checks the intent it produced.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.SupportActivity;
import org.junit.Test;

/** The support screen. */
public class SupportTest extends AccountTestCase {

    private SupportActivity open(String phone) {
        signedIn(phone);
        startApp();
        return launch(SupportActivity.class, new Intent());
    }

    /** The tutorial button opens the tutorial outside registration. */
    @Test
    public void tutorialButtonOpensTheTutorial() {
        SupportActivity support = open("+4790000502");
        support.findViewById(R.id.tutorial).performClick();
        Intent next = nextScreen(support);
        assertEquals("com.solvedor.com.presentation.view.tutorial.TutorialActivity", next.getComponent().getClassName());
        // The default passed to getBooleanExtra is true, so the check fails when the extra is
        // missing; only an explicit false passes.
        assertTrue(!next.getBooleanExtra("extra_is_registration_flow", true));
    }

    /** The contact-support button opens a new support ticket. */
    @Test
    public void contactSupportOpensNewTicket() {
        SupportActivity support = open("+4790000503");
        support.findViewById(R.id.contactSupport).performClick();
        assertEquals("com.solvedor.com.presentation.view.support_tickets.NewSupportTicketActivity",
                nextScreen(support).getComponent().getClassName());
    }
}
