package jobs.account;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import jobs.AppTestCase;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The base of the account tests: the app started from its launcher, as the user starts it. */
public abstract class AccountTestCase extends AppTestCase {

    /**
     * The launcher loads the app configuration and the texts, then opens the next screen, which
     * is returned.
     */
    protected static Intent startApp() {
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        return nextScreen(splash);
    }

    /** The user's Sense "Hall", linked up from their other phone: the server gives it a home. */
    protected long ownSense(String phone) throws Exception {
        String token = signedIn(phone);
        Request request = new Request.Builder().url(server.baseUrl() + "api/v5/imp/token").header("token", token)
                .post(RequestBody.create("{\"title\":\"Hall\"}", MediaType.get("application/json"))).build();
        String deviceToken;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            deviceToken = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("result").get("token").getAsString();
        }
        return server.senseCheckin(deviceToken, "AA:BB:CC:52:00:01", "HomeWifi").get("id").getAsLong();
    }
}
