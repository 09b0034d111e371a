package crypto;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;

/** The phone's EC key pair (P-256) for the ECDH handshake with the WLD; generate() creates it. */
public class EncryptionKeyPair {
    public ECPublicKey publicKey;
    public ECPrivateKey privateKey;

    public EncryptionKeyPair() {
    }

    public void generate() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = generator.generateKeyPair();
        publicKey = (ECPublicKey) pair.getPublic();
        privateKey = (ECPrivateKey) pair.getPrivate();
    }
}
