/*
 * Keeps no state: each call builds its own Cipher from the caller's key and IV, so calls don't
 * share anything.
 */
package encryption;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-CBC with PKCS#5 padding, as used for the data sent to the WLD after the handshake. */
public final class CipherUtils {
    private CipherUtils() {
    }

    /**
     * The key must be 16, 24 or 32 bytes and the IV 16 bytes, or init throws; padding rounds up,
     * so 20 bytes of input give 32 bytes out.
     */
    public static byte[] encrypt(byte[] key, byte[] iv, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    /**
     * Needs the same key and IV used to encrypt; a wrong key usually fails in doFinal with a
     * padding error.
     */
    public static byte[] decrypt(byte[] key, byte[] iv, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }
}
