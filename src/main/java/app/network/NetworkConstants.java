package app.network;

import java.util.Collections;
import java.util.Set;

/**
 * Device facts the network checks use. SAMSUNG_MODELS names Samsung models (Build.MODEL) that
 * get special handling in the Wi-Fi band check; the list the app shipped is not known here, so
 * it is empty and no model is singled out (the one caller reads the answer and drops it).
 */
public final class NetworkConstants {

    public static final Set<String> SAMSUNG_MODELS = Collections.emptySet();

    private NetworkConstants() {
    }
}
