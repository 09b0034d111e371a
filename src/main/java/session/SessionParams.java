package session;

/** The server's public key and the partner reference of the current pairing (one shared instance). */
public final class SessionParams {
    public static final SessionParams INSTANCE = new SessionParams();

    public String publicKey;
    public String partnerReference;

    private SessionParams() {
    }
}
