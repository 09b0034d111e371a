package app.contract;

import com.google.android.gms.tasks.Task;

/**
 * Exposes one String value as an Task<String> and by direct read, plus listener registration.
 */
public interface ConfigSource {

    /**
     * Declares no methods.
     */
    interface ConfigListener {

    }

    Task<String> observeValue();

    void addListener(ConfigListener listener);

    String getValue();

}
