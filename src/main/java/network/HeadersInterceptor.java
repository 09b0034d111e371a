/*
 * Each request is copied with its client headers set, and the copy goes down the OkHttp chain. The
 * token headers are set only when withAuth is on and a token is stored. The app version is read
 * from the package manager on every call.
 */
package network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import org.joda.time.DateTime;

import java.io.IOException;
import java.util.Locale;

import app.battery.DateFormatters;
import app.prefs.AuthTokenStore;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's headers to every request of the main Retrofit: the stored auth token (when
 * signed in), the device type and app version, the language and the device's local time with
 * its offset. With withAuth false the token is left out.
 */
public final class HeadersInterceptor implements Interceptor {

    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String HEADER_TOKEN = "token";
    public static final String HEADER_DEVICE_TYPE = "device_type";
    public static final String HEADER_APP_VERSION = "app_version";
    public static final String HEADER_LANGUAGE = "Accept-Language";
    public static final String HEADER_TIME = "time";

    public final Context context;
    /**
     * When false, no token header is sent even if a token is stored.
     */
    public final boolean withAuth;
    public final DateFormatters dateFormatters;
    public final AuthTokenStore authTokenStore;

    public HeadersInterceptor(Context context, boolean withAuth, DateFormatters dateFormatters, AuthTokenStore authTokenStore) {
        this.context = context;
        this.withAuth = withAuth;
        this.dateFormatters = dateFormatters;
        this.authTokenStore = authTokenStore;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // header(...) replaces any value of the same name already on the request instead of adding
        // a second one; the time is Joda's ISO 8601 text with the local offset.
        Request.Builder builder = chain.request().newBuilder()
                .header(HEADER_DEVICE_TYPE, "android")
                .header(HEADER_APP_VERSION, appVersion())
                .header(HEADER_LANGUAGE, Locale.getDefault().getLanguage())
                .header(HEADER_TIME, DateTime.now().toString());
        if (withAuth && authTokenStore.hasAuthToken()) {
            String token = authTokenStore.getAuthToken();
            // The token goes out in two forms: a stored "abc" gives Authorization "Token
            // token=abc" and token "abc".
            builder.header(HEADER_AUTHORIZATION, "Token token=" + token);
            builder.header(HEADER_TOKEN, token);
        }
        return chain.proceed(builder.build());
    }

    private String appVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null versionName, like an unknown package, yields an empty header value instead of
            // failing the request.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
