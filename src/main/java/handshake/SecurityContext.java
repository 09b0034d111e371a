package handshake;

import java.util.UUID;

import connection.BleConnection;
import crypto.EncryptionKeyPair;
import device.provisioning.ProvisioningManager;

/**
 * Key material of one pairing: the phone's EC key pair, its nonce, and the link the public key is
 * written over.
 */
public class SecurityContext {
    /** The characteristic the phone's public key (X then Y, 32 bytes each) is written to. */
    public static final UUID publicKeyCharacteristicId = ProvisioningManager.commandCharacteristic;

    public EncryptionKeyPair keyPair;
    public byte[] phoneNonce;
    public BleConnection connection;
}
