package app.address;

/**
 * An action a dialog button runs (retry, read more, close, continue).
 */
public interface AddressClickHandler {

    void run();
}
