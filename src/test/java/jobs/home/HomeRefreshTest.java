package jobs.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** D2: the home details' refresh. */
public class HomeRefreshTest extends HomeTestCase {

    /** D2: the menu's refresh asks the server for the home's details again. */
    @Test
    public void refreshLoadsTheHomeAgain() {
        ownHome("+4791200001");
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeDetailsActivity.class).putExtra("extra_home_id", homeId);
        HomeDetailsActivity screen = launch(HomeDetailsActivity.class, intent);
        Menu menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        menu.performIdentifierAction(R.id.refresh, 0);
        assertTrue(calledByMe("GET", "/api/v5/home/" + homeId + "/mdu_details"));
    }
}
