package timers;

/** The same named timers as handler.HandlerUtility (the provisioning manager imports it under this name). */
public class HandlerUtility extends handler.HandlerUtility {
    public HandlerUtility(HandlerCallback callback) {
        super(callback);
    }
}
