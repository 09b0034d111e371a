package crypto;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Derives the 16-byte session key from the ECDH shared secret: HKDF with HMAC-SHA256, the device
 * id as salt and the key info as info.
 */
public final class KeyDerivation {
    public static final int KEY_LENGTH = 16;

    private KeyDerivation() {
    }

    public static byte[] derive(byte[] sharedSecret, byte[] salt, byte[] info) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        byte[] saltBytes = (salt == null || salt.length == 0) ? new byte[32] : salt;
        mac.init(new SecretKeySpec(saltBytes, "HmacSHA256"));
        byte[] prk = mac.doFinal(sharedSecret);
        mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        if (info != null) {
            mac.update(info);
        }
        mac.update((byte) 1);
        byte[] okm = mac.doFinal();
        byte[] key = new byte[KEY_LENGTH];
        System.arraycopy(okm, 0, key, 0, KEY_LENGTH);
        return key;
    }
}
