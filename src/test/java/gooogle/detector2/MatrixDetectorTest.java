/*
 * Writes a Data Matrix symbol with ZXing, locates and samples it with MatrixDetector, and checks
 * that ZXing's Data Matrix decoder reads the sampled bits back as the same text.
 */
package gooogle.detector2;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.datamatrix.decoder.Decoder;

import org.junit.Test;

public class MatrixDetectorTest {

    @Test
    public void sampledGridOfWrittenDataMatrixDecodes() throws Exception {
        BitMatrix image = new DataMatrixWriter().encode("HELLO DM 123", BarcodeFormat.DATA_MATRIX, 200, 200);
        DetectorResult result = new MatrixDetector(image).detect();
        assertEquals("HELLO DM 123", new Decoder().decode(result.getBits()).getText());
    }
}
