package handshake;

import java.util.UUID;

import device.provisioning.ProvisioningManager;

/**
 * The provisioning manager of a pairing as the handshake step names it (PairingSession's
 * securityContext): the registration's commonLogic is one, so the phone's EC key pair (keyPair),
 * its nonce and the link the public key is written over (connection) are the ones the device
 * listener derives the session key with.
 */
public class SecurityContext extends ProvisioningManager {
    /** The characteristic the phone's public key (X then Y, 32 bytes each) is written to. */
    public static final UUID publicKeyCharacteristicId = ProvisioningManager.commandCharacteristic;

    public byte[] phoneNonce;
}
