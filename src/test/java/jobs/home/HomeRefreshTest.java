package jobs.home;

import static org.junit.Assert.assertTrue;

import com.solvedor.com.R;
import org.junit.Test;

/** The home details' refresh. */
public class HomeRefreshTest extends HomeTestCase {

    /** The menu's refresh asks the server for the home's details again. */
    @Test
    public void refreshLoadsTheHomeAgain() {
        ownHome("+4791200001");
        tapMenu(details(), R.id.refresh);
        assertTrue(calledByMe("GET", "/api/v5/home/" + homeId + "/mdu_details"));
    }
}
