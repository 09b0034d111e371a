package app.contract;

import m6.i;

/**
 * Exposes one String value as an i<String> and by direct read, plus listener registration.
 */
public interface ConfigSource {

    /**
     * Declares no methods.
     */
    interface ConfigListener {

    }

    i<String> observeValue();

    void addListener(ConfigListener listener);

    String getValue();

}
