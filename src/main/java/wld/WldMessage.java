package wld;

/** The same event as message.WldMessage (the provisioning manager imports it under this name). */
public class WldMessage extends message.WldMessage {
    public WldMessage(int type) {
        super(type);
    }
}
