/*
 * Sends one request to a MockWebServer through an OkHttpClient whose only interceptor is
 * HeadersInterceptor, then reads the headers that arrived. With no stored token, the request has
 * no token header but still carries device_type android. After setAuthToken, the same value is
 * sent both as the token header and inside Authorization as Token token=<value>.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import app.battery.DateFormatters;
import app.core.LocaleResolver;
import app.home2.LocalizedKeyResolver;
import app.prefs.AuthTokenStore;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The session token stored at sign-in rides on every call, and only once one is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeadersInterceptorTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        // Runs after every test so the server from that test is shut down.
        server.shutdown();
    }

    private RecordedRequest call(AuthTokenStore store) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Every key is handed back unchanged; the resolver is only needed to build the
        // DateFormatters that the interceptor's constructor takes.
        LocalizedKeyResolver strings = new LocalizedKeyResolver() {
            @Override public String resolveKey(String key) { return key; }
            @Override public String resolveFallbackKey(String key) { return key; }
        };
        HeadersInterceptor interceptor = new HeadersInterceptor(context, true,
                new DateFormatters(strings, new LocaleResolver()), store);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        // The response is queued before the call so the server has an answer ready for it.
        server.enqueue(new MockResponse().setBody("{}"));
        // The response is closed straight away because only the request as received matters.
        client.newCall(new Request.Builder().url(server.url("/api/user_info")).build()).execute().close();
        // This is the request as the server recorded it, so its headers are those left after the
        // interceptor ran.
        return server.takeRequest();
    }

    @Test
    public void noTokenIsSentBeforeSignIn() throws Exception {
        // The new store has had no setAuthToken call, and the test expects it to hold no token.
        RecordedRequest request = call(new AuthTokenStore(RuntimeEnvironment.getApplication()));
        assertNull(request.getHeader("token"));
        assertEquals("android", request.getHeader("device_type"));
    }

    @Test
    public void theStoredTokenIsSent() throws Exception {
        AuthTokenStore store = new AuthTokenStore(RuntimeEnvironment.getApplication());
        store.setAuthToken("t0k3n");
        RecordedRequest request = call(store);
        assertEquals("t0k3n", request.getHeader("token"));
        assertEquals("Token token=t0k3n", request.getHeader("Authorization"));
    }
}
