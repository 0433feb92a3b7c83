/*
 * Checks CharsetDetector.guessEncoding on the same kind of text encoded three ways, and checks
 * that a CHARACTER_SET hint takes precedence over what the bytes suggest.
 */
package gooogle.encoding;

import static org.junit.Assert.assertEquals;

import com.google.zxing.DecodeHintType;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;

public class CharsetDetectorTest {

    @Test
    public void guessesEncodingOfBytes() {
        assertEquals("UTF8", CharsetDetector.guessEncoding("héllo wörld".getBytes(StandardCharsets.UTF_8), null));
        assertEquals("ISO8859_1", CharsetDetector.guessEncoding("héllo wörld".getBytes(StandardCharsets.ISO_8859_1), null));
        assertEquals("SJIS", CharsetDetector.guessEncoding("テストです".getBytes(Charset.forName("Shift_JIS")), null));
    }

    @Test
    public void characterSetHintWins() {
        byte[] utf8 = "héllo".getBytes(StandardCharsets.UTF_8);
        // The hint comes back exactly as given, even though the bytes are UTF-8 and the spelling
        // differs from the detector's own names such as ISO8859_1.
        assertEquals("ISO-8859-1", CharsetDetector.guessEncoding(utf8,
                Collections.singletonMap(DecodeHintType.CHARACTER_SET, "ISO-8859-1")));
    }
}
