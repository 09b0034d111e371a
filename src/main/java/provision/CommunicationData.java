package provision;

/**
 * What a BLE exchange is about: the characteristic a read, write, notification or error refers
 * to. app.identity.UuidHolder is the one kind the app uses.
 */
public interface CommunicationData {
}
