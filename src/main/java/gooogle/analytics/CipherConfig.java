package gooogle.analytics;

/**
 * Cipher settings for CryptoUtils: AES in CBC mode with PKCS#5 padding, the mode the
 * 16-byte IV and the iv/value/mac payload are made for.
 */
public final class CipherConfig {

    public static String getCipherInstanceString() {
        return "AES/CBC/PKCS5Padding";
    }

    private CipherConfig() {
    }
}
