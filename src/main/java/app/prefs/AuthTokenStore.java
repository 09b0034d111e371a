/*
 * Keeps one auth token string in a private SharedPreferences file. save and track both forward to
 * setAuthToken, and hasAuthToken treats a missing or empty token as absent.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class AuthTokenStore {
    public final SharedPreferences prefs;

    public AuthTokenStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.sfty.preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    public final SharedPreferences getPreferences() {
        return this.prefs;
    }

    public final String getAuthToken() {
        return this.prefs.getString("sfty.property.auth_token", null);
    }

    public final boolean hasAuthToken() {
        CharSequence authToken = getAuthToken();
        // Both null and an empty string count as no token.
        return !(authToken == null || authToken.length() == 0);
    }

    /**
     * synchronized makes writers on the same instance run one at a time.
     */
    public final synchronized void setAuthToken(String str) {
        // apply writes to disk asynchronously, but getAuthToken sees the new value at once;
        // storing null removes the key.
        this.prefs.edit().putString("sfty.property.auth_token", str).apply();
    }

    /** Keeps the token of the user that just signed in (same as setAuthToken). */
    /** Stores the token, as setAuthToken does, under the name the merged callbacks use. */
    public final void save(String token) {
        setAuthToken(token);
    }

    /**
     * Another alias for setAuthToken.
     */
    public final void track(String token) {
        setAuthToken(token);
    }
}
