/*
 * Tests AppSignature.signatureHash under Robolectric by planting two fake signing certificates in
 * the shadow package record for the app's own package, then comparing the result against a hash
 * computed here.
 */
package gooogle.signature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import java.security.MessageDigest;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSignatureTest {
    @Test
    public void joinsTheHashOfEachSigningCertificate() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Signature a = new Signature(new byte[] {1, 2, 3});
        Signature b = new Signature(new byte[] {4, 5});
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).signatures = new Signature[] {a, b};
        assertEquals(hash(a) + ":" + hash(b), AppSignature.signatureHash(ctx));
    }

    private static String hash(Signature s) throws Exception {
        // The expected form for each certificate is the Base64 of its SHA-1 digest plus a newline,
        // so the joined string is hash, newline, colon, hash, newline.
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(s.toByteArray())) + "\n";
    }
}
