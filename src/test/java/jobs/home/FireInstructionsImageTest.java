/*
 * Robolectric test that signs in, adds an incident on the fake server, reaches the dashboard and
 * waits for an IncidentFragment whose fire instructions image is shown. Tapping the image must
 * show a FullScreenImageDialog in that fragment's child fragment manager, and its close button
 * must remove the dialog again.
 */
package jobs.home;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.imagedialog.FullScreenImageDialog;
import app.ui3.IncidentFragment;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

import org.junit.Test;

/** The full-screen image dialog, which the incident page opens for the building's fire instructions image. */
public class FireInstructionsImageTest extends HomeTestCase {

    /** Tapping the fire instructions image shows it full screen; the close button closes it. */
    @Test
    public void fireInstructionsImageOpensFullScreen() {
        String phone = "+4791500005";
        token = signedIn(phone);
        server.addIncident(phone, false);
        DashboardActivity dashboard = launch(DashboardActivity.class, startApp());
        // One-element arrays let the lambdas passed to drawn store the fragment and dialog they
        // find, since a lambda cannot assign a local variable.
        Fragment[] page = new Fragment[1];
        assertTrue(drawn(() -> (page[0] = dashboard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IncidentFragment).findFirst().orElse(null)) != null
                && ((IncidentFragment) page[0]).binding.fireInstructionsImage.isShown()));
        ((IncidentFragment) page[0]).binding.fireInstructionsImage.performClick();
        FullScreenImageDialog[] dialog = new FullScreenImageDialog[1];
        // The dialog is looked up among the page's child fragments by its simple class name as
        // tag. It counts only once its Dialog exists and is showing.
        assertTrue(drawn(() -> (dialog[0] = (FullScreenImageDialog) page[0].getChildFragmentManager()
                .findFragmentByTag(FullScreenImageDialog.class.getSimpleName())) != null
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing()));
        assertTrue(dialog[0].requireView().findViewById(R.id.touchImage).isShown());
        dialog[0].requireView().findViewById(R.id.closeImage).performClick();
        assertTrue(drawn(() -> page[0].getChildFragmentManager().findFragmentByTag(FullScreenImageDialog.class.getSimpleName()) == null));
    }
}
