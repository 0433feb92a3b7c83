/*
 * Round-trips PDF417 symbols through the writer, the reader and the PatternDetector in this
 * package. toBitmap converts a written BitMatrix into a BinaryBitmap with set cells black and
 * clear cells white, which is the input every test gives to the reader or the detector. The tests
 * cover decoding written text, a blank image that must fail with NotFoundException, where the
 * detector places the start pattern, and a symbol rotated 180 degrees.
 */
package gooogle.pdf417;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import gooogle.detector.DetectorResult;
import gooogle.detector.PatternDetector;

import org.junit.Test;

public class Pdf417Test {

    private static BinaryBitmap toBitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major index y * w + x, with opaque black for set cells and opaque white for
                // clear ones.
                pixels[y * w + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        // HybridBinarizer turns these luminance values back into black and white for the reader.
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
    }

    @Test
    public void writtenSymbolDecodesBack() throws Exception {
        BitMatrix matrix = new PDF417Writer().encode("Star 2021: hello", BarcodeFormat.PDF_417, 400, 200);
        assertEquals("Star 2021: hello", new PDF417Reader().decode(toBitmap(matrix)).getText());
    }

    @Test(expected = NotFoundException.class)
    public void blankImageIsNotFound() throws Exception {
        // No cell is set, so the image is all white.
        new PDF417Reader().decode(toBitmap(new BitMatrix(200, 100)));
    }

    @Test
    public void detectorFindsStartAndStopPatterns() throws Exception {
        BitMatrix matrix = new PDF417Writer().encode("HELLO", BarcodeFormat.PDF_417, 400, 200);
        DetectorResult result = PatternDetector.detect(toBitmap(matrix), null, false);
        assertEquals(1, result.getPatterns().size());
        ResultPoint[] points = result.getPatterns().get(0);
        // the writer's default margin is 30 cells
        assertEquals(30, (int) points[0].getX());
        assertNotNull(points[3]);
    }

    @Test
    public void detectorRetriesOnUpsideDownSymbol() throws Exception {
        BitMatrix matrix = new PDF417Writer().encode("HELLO", BarcodeFormat.PDF_417, 400, 200);
        // rotate180 changes the matrix in place, so the symbol is upside down before it is
        // converted.
        matrix.rotate180();
        DetectorResult result = PatternDetector.detect(toBitmap(matrix), null, false);
        assertEquals(1, result.getPatterns().size());
        assertNotEquals(matrix, result.getBitmap());
    }
}
