package gooogle.analytics;

import android.util.Base64;

import com.veltabex.thestarmobile.network.model.PasswordModel;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    // Hash-based message authentication code // with md5, sha1, sha256, or sha512
    private static String hmacHex(String message, byte[] keyArr, String hashAlgo) {
        // Stays null if the key is rejected or the algorithm is unavailable.
        String ret = null;

        try {
            // Means that it's algo type is hashAlgo
            SecretKeySpec keySpecs = new SecretKeySpec(keyArr, hashAlgo);

            // Instantiate a Mac using the specified algorithm
            Mac mac = Mac.getInstance(hashAlgo);

            mac.init(keySpecs); // Initialize this Mac

            byte[] rawHmac = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));

            StringBuilder hexString = new StringBuilder();

            // Convert to lowercase hex, two digits per byte
            for (byte aRawHmac : rawHmac) {
                String h = Integer.toHexString(0xFF & aRawHmac);
                // Example: byte 0x0A gives "a", padded to "0a". Masking with 0xFF turns byte -1
                // into "ff" instead of a sign-extended value.
                if (h.length() == 1)
                    hexString.append('0');
                hexString.append(h); // Add to the string
            }

            ret = hexString.toString();
        } catch (InvalidKeyException | NoSuchAlgorithmException e) {
            // ignore
        }

        return ret;
    }

    /**
     * Returns Base64 of a JSON model holding iv, value and mac, or null on any failure. The key
     * must Base64-decode to a valid AES key length (16, 24 or 32 bytes).
     */
    public static String encrypt(String key, String encryptedPwd) {
        try {
            final SecureRandom r = new SecureRandom();
            // A fresh random 16-byte IV on every call, matching the AES block size.
            byte[] iv = new byte[16];

            // Generate an new IV
            r.nextBytes(iv);
            byte[] decodedKey = Base64.decode(key, Base64.DEFAULT);
            IvParameterSpec ivSpec = new IvParameterSpec(iv); // Declare an Init Vector used to change the seed of the algo
            SecretKeySpec skeySpec = new SecretKeySpec(decodedKey, "AES"); //AES algo

            Cipher cipher = Cipher.getInstance(CipherConfig.getCipherInstanceString());

            // Init the cipher and define it's settings
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);

            // Result of the encryption
            String result = Base64.encodeToString(cipher.doFinal(encryptedPwd.getBytes()), Base64.DEFAULT).replace("\n", "");

            // Newlines are stripped because Base64.DEFAULT wraps long output, so the stored
            // strings are exactly the ones the MAC covers.
            String iv_base64 = Base64.encodeToString(iv, Base64.DEFAULT).replace("\n", "");
            // The MAC input is the IV string followed by the ciphertext string, keyed with the
            // same decoded key. A verifier must concatenate in the same order.
            String mac = hmacHex((iv_base64 + result), decodedKey, "HmacSHA256");
            PasswordModel model = new PasswordModel();
            model.setIv(iv_base64);
            model.setValue(result);
            model.setMac(mac);

            // The outer encoding keeps Base64.DEFAULT, so the returned string can contain line
            // breaks, unlike the inner fields.
            return Base64.encodeToString(
                    PasswordModel.toJson(model).getBytes(StandardCharsets.UTF_8)
                    , Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }

    private CryptoUtils() {
    }

}
