package app.tokens;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function1;

/**
 * Push-token helpers.
 */
public final class LazyFactory {

    private LazyFactory() {
    }

    /**
     * Asks Firebase Messaging for this device's push token and hands it to onToken on the main
     * thread: the token, or null when it could not be had (the request failed, or Firebase is not
     * set up in this process).
     */
    public static void fetchGcmToken(Context context, Function1 onToken) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            onToken.invoke(null);
            return;
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onToken.invoke(task.isSuccessful() ? task.getResult() : null));
    }
}
