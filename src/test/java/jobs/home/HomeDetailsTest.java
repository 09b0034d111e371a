package jobs.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** D1: the details of a home. */
public class HomeDetailsTest extends HomeTestCase {

    private HomeDetailsActivity open(String phone) {
        ownHome(phone);
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeDetailsActivity.class).putExtra("extra_home_id", homeId);
        return launch(HomeDetailsActivity.class, intent);
    }

    /** D1: opening a home loads its users and MDU from the server and lists its devices. */
    @Test
    public void openingAHomeShowsItsDevices() {
        HomeDetailsActivity screen = open("+4791000001");
        assertTrue(calledByMe("POST", "/api/v4/home/" + homeId + "/contacts"));
        assertTrue(calledByMe("POST", "/api/v4/home/" + homeId + "/mdu"));
        View root = screen.getWindow().getDecorView();
        assertTrue(drawn(() -> texts(root).contains("Hall")));
    }
}
