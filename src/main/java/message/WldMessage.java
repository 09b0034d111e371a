package message;

/** An event of the WLD provisioning, told to the registration's MessageDispatcher; type is its code. */
public class WldMessage {
    public int type;

    public WldMessage(int type) {
        this.type = type;
    }
}
