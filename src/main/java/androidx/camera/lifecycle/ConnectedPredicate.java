package androidx.camera.lifecycle;

import io.reactivex.functions.Predicate;

/**
 * The app's (R8-placed) filter of the socket's connected flag: lets only "connected" pass, so a
 * request waits for the Faye client to be handshaken before it subscribes.
 */
public final class ConnectedPredicate implements Predicate<Boolean> {
    public static final ConnectedPredicate INSTANCE = new ConnectedPredicate();

    private ConnectedPredicate() {
    }

    @Override
    public boolean test(Boolean isConnected) {
        return isConnected != null && isConnected;
    }
}
