/*
 * Checks removing a home through the password screen. A right password removes it and returns
 * RESULT_OK with a deleted flag, and a wrong one shows the server's message and keeps the screen
 * open. Removal started from the details closes them, and removal by another client drops the home
 * from the app's repository. open builds the removal intent for the first two tests; the third
 * takes its intent from the details menu.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.home2.HomesRepository;
import app.removal.HomeRemoval;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.home.activities.RemoveItemActivity;
import org.junit.Test;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Remove a home with the password. */
public class RemoveHomeTest extends HomeTestCase {

    /**
     * Gives this phone a home, then launches the removal screen with the extras it reads: the
     * handler named by its class's simple name, the key for the result flag, and the item id.
     */
    private RemoveItemActivity open(String phone) {
        ownHome(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoveItemActivity.class)
                .putExtra("extra_remove_item_handler", HomeRemoval.class.getSimpleName())
                .putExtra("extra_result_key", "extra_home_deleted")
                .putExtra("extra_item_id", Long.valueOf(homeId));
        return launch(RemoveItemActivity.class, intent);
    }

    /** With the right password the home is removed and the caller told so. */
    @Test
    public void rightPasswordRemovesTheHome() {
        RemoveItemActivity screen = open("+4791000008");
        ((EditText) screen.findViewById(R.id.password)).setText("secret1");
        // Pending main-looper work runs first, so the typed password is in place before confirm is
        // tapped.
        idle();
        screen.findViewById(R.id.button_confirm).performClick();
        assertTrue(calledByMe("POST", "/api/v4/home/remove"));
        // Polled because the screen finishes only after the server replies.
        assertTrue(await(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        // The flag is read under the same key that open passed as extra_result_key.
        assertTrue(Shadows.shadowOf(screen).getResultIntent().getBooleanExtra("extra_home_deleted", false));
        assertNull(serverHome());
    }

    /** A wrong password is refused by the server: its message is shown, the home and the screen stay. */
    @Test
    public void wrongPasswordKeepsTheHome() {
        RemoveItemActivity screen = open("+4791000018");
        ((EditText) screen.findViewById(R.id.password)).setText("wrong99");
        idle();
        screen.findViewById(R.id.button_confirm).performClick();
        assertTrue(calledByMe("POST", "/api/v4/home/remove"));
        android.view.View root = screen.getWindow().getDecorView();
        assertTrue(drawn(() -> texts(root).contains("Wrong password")));
        // Checked at once after the message shows: a refused password must leave the screen open.
        assertFalse(screen.isFinishing());
        assertNotNull(serverHome());
    }

    /** A home removed from its details is gone from the server and its details close. */
    @Test
    public void removalFromTheDetailsClosesThem() {
        ownHome("+4791900081");
        HomeDetailsActivity details = details();
        // The menu's intent is kept as started-for-result, so its result can later be handed back
        // to the details.
        ShadowActivity.IntentForResult started = openedFromMenu(details, R.id.remove_home);
        RemoveItemActivity screen = launch(RemoveItemActivity.class, started.intent);
        ((EditText) screen.findViewById(R.id.password)).setText("secret1");
        idle();
        screen.findViewById(R.id.button_confirm).performClick();
        assertTrue(await(screen::isFinishing));
        assertNull(serverHome());
        // The removal screen's result is delivered to the details, and their finishing afterwards
        // shows they act on it.
        resultTo(details, started, screen);
        assertTrue(details.isFinishing());
    }

    /** A home removed from my other phone (the server's home_deleted message) is gone from the app's homes too. */
    @Test
    public void removalElsewhereDropsTheHomeFromTheApp() {
        ownHome("+4791000028");
        startApp();
        // Fetches from Koin the app's own repository, passing the Kotlin class mapped from the
        // Java class as the Koin API expects.
        HomesRepository homes = KoinContextHandler.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(HomesRepository.class), null, null);
        // Waiting first until the home is listed means its later absence comes from the removal,
        // not from an unfinished load.
        assertTrue(await(() -> homes.getHomes(false).blockingGet().stream().anyMatch(h -> h.getId() == homeId)));
        long me = server.userId("+4791000028");
        // The removal waits until the app has subscribed to the user's channel, or the
        // home_deleted message could go out before anyone listens.
        assertTrue(await(() -> server.subscribers("/user/" + me) > 0));
        // Sent straight to the server under the current token, outside the app's screens.
        post("/api/v4/home/remove", "{\"home_id\":" + homeId + ",\"pin_code\":\"secret1\"}");
        assertNull(serverHome());
        assertTrue(await(() -> homes.getHomes(false).blockingGet().stream().noneMatch(h -> h.getId() == homeId)));
    }
}
