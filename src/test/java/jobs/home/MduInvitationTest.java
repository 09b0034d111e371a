/*
 * Checks that an MDU invitation created by an installer shows first in a resident's home details
 * list, and that accepting it in the dialog posts the acceptance and empties the server's
 * invitations table. The test swaps the shared token between the user and the installer so that
 * each server call is made as the right account.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An MDU apartment invitation shown in the home's details. */
public class MduInvitationTest extends HomeTestCase {

    /**
     * The user's Sense sits in apartment H0102; the installer adds them as the apartment's
     * resident, the invitation shows first in the home's list under the MDU's name, and the user joins
     * the apartment.
     */
    @Test
    public void acceptingTheInvitationJoinsTheApartment() {
        ownApartment("+4791600001", 2);
        // The user's token is kept so it can be put back once the installer's request is done.
        String mine = token;
        token = server.registerInstaller("+4791600002", "secret1");
        // The contact's phone is the user's own and apartment 2 is the one the user was given, so
        // this invitation is addressed to this user.
        post("/api/mdu/add_contact_to_apartment", "{\"mdu_apartment_id\":2,\"contact\":{\"f_name\":\"Test\",\"l_name\":\"User\",\"phone\":\"+4791600001\"}}");
        token = mine;
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeDetailsActivity.class).putExtra("extra_home_id", homeId);
        HomeDetailsActivity screen = launch(HomeDetailsActivity.class, intent);
        // The details screen is expected to fetch the home's MDU data as it opens.
        assertTrue(calledByMe("POST", "/api/v4/home/" + homeId + "/mdu"));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The first row is taken to be the invitation only once its view type differs from the
        // last row's, so the check waits until the list holds both kinds of row.
        assertTrue(drawn(() -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getAdapter().getItemViewType(0) != list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1)));
        // The first row's view is cast to TextView, so that row is expected to be a bare text view
        // holding the MDU name.
        assertEquals("Parkveien Borettslag", ((TextView) list.getLayoutManager().findViewByPosition(0)).getText().toString());
        list.getLayoutManager().findViewByPosition(0).performClick();
        assertTrue(drawn(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(calledByMe("POST", "/api/v4/mdu/accept_mdu_invitation"));
        // Polled, since the table empties only after the server has handled the acceptance.
        assertTrue(await(() -> server.table("mdu_invitations").isEmpty()));
    }
}
