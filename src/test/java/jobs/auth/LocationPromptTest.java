package jobs.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.view.click.AuthPasswordFragment;
import com.solvedor.com.R;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * After signing in, a user whose help-me alarm is on is asked for what the app's location
 * needs, and the prompt leads to the system settings.
 */
public class LocationPromptTest extends AuthTestCase {

    /** A user whose alarm was started on their other phone, signed in here with the password. */
    private void signInWithAlarm(String localNumber) throws Exception {
        String token = server.registerUser("+1" + localNumber, "secret1");
        Request start = new Request.Builder().url(server.baseUrl() + "api/alarm/start").header("token", token)
                .post(RequestBody.create("{\"latitude\":59.9,\"longitude\":10.7}", MediaType.get("application/json"))).build();
        new OkHttpClient().newCall(start).execute().close();
        openSignIn();
        sendPhone(localNumber);
        View view = screen(AuthPasswordFragment.class).getView();
        ((EditText) view.findViewById(R.id.et_password)).setText("secret1");
        idle();
        view.findViewById(R.id.btn_send).performClick();
    }

    private static AlertDialog prompt(String message) {
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    /** Without the location permission the prompt opens the app's system settings. */
    @Test
    public void missingPermissionLeadsToAppSettings() throws Exception {
        signInWithAlarm("90000871");
        assertTrue(called("POST", "/api/vx1/login"));
        prompt("Dont have location permission").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", nextScreen(auth).getAction());
    }

    /** With the permission but location services off, the prompt opens the location settings. */
    @Test
    public void locationServicesOffLeadToLocationSettings() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        signInWithAlarm("90000872");
        prompt("Location services disabled or non authorized").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", nextScreen(auth).getAction());
    }
}
