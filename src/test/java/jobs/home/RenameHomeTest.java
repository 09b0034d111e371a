/*
 * Checks renaming a home from its details menu. A new name is saved on the server and shown once
 * the result comes back to the details. Submitting the unchanged name shows a message and sends no
 * update request.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.home.activities.RenameHomeActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Rename a home from its details. */
public class RenameHomeTest extends HomeTestCase {

    /** A new name is saved on the server and the details show it. */
    @Test
    public void newNameIsSavedAndShown() {
        ownHome("+4791000003");
        HomeDetailsActivity details = details();
        // The rename screen is built from the intent the menu started, so it gets whatever the
        // details put in it.
        ShadowActivity.IntentForResult started = openedFromMenu(details, R.id.rename_home);
        RenameHomeActivity screen = launch(RenameHomeActivity.class, started.intent);
        ((EditText) screen.findViewById(R.id.home_name)).setText("Cabin");
        screen.findViewById(R.id.button).performClick();
        assertTrue(await(screen::isFinishing));
        // The server's home record keeps the name in its title field.
        assertEquals("Cabin", serverHome().get("title").getAsString());
        // The rename result is handed back to the details before their texts are checked.
        resultTo(details, started, screen);
        View root = details.getWindow().getDecorView();
        assertTrue(drawn(() -> texts(root).contains("Cabin")));
    }

    /** The home's own name is refused with a message and nothing is sent. */
    @Test
    public void theSameNameIsRefused() {
        ownHome("+4791900032");
        RenameHomeActivity screen = launch(RenameHomeActivity.class, openedFromMenu(details(), R.id.rename_home).intent);
        // The field starts with the home's current name; submitting it unchanged is the refused
        // case.
        assertEquals("My home", ((EditText) screen.findViewById(R.id.home_name)).getText().toString());
        screen.findViewById(R.id.button).performClick();
        View root = screen.getWindow().getDecorView();
        assertTrue(drawn(() -> texts(root).contains("Hd names should not be the same")));
        // A null body means no update request was recorded at all.
        assertNull(lastBody("POST", "/api/v5/home/update"));
    }
}
