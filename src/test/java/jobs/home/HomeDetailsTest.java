package jobs.home;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import org.junit.Test;

/** D1: the details of a home. */
public class HomeDetailsTest extends HomeTestCase {

    /** D1: opening a home loads its users and MDU from the server, lists its devices and shows its title. */
    @Test
    public void openingAHomeShowsItsDevices() {
        ownHome("+4791000001");
        HomeDetailsActivity screen = details();
        assertTrue(calledByMe("POST", "/api/v4/home/" + homeId + "/contacts"));
        assertTrue(calledByMe("POST", "/api/v4/home/" + homeId + "/mdu"));
        View root = screen.getWindow().getDecorView();
        assertTrue(drawn(() -> texts(root).contains("Hall")));
        assertTrue(drawn(() -> texts(root).contains("My home")));
    }
}
