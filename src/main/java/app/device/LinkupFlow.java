package app.device;

/**
 * What the link-up screens tell the flow: a device was found, or the flow is over.
 */
public interface LinkupFlow {
    void notifyFound();

    void finish();
}
