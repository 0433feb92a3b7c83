/*
 * Encodes text as a PDF417 BitMatrix with ZXing's PDF417 encoder. encode rejects other formats and
 * applies the hints to the encoder, the margin and the error-correction level.
 * bitMatrixFromEncoder then generates the symbol, picks an orientation that matches the requested
 * shape and finds a whole-number scale that fits. toBitMatrix copies the result into a matrix with
 * the margin on all four sides. The requested width and height only limit the scale, so the output
 * can be larger or smaller than requested.
 */
package gooogle.pdf417;

import com.google.zxing.WriterException;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.nio.charset.Charset;
import java.util.Map;

public final class PDF417Writer implements Writer {
    /**
     * Added on every side, so the default adds 60 to both the width and the height of the output.
     */
    private static final int DEFAULT_MARGIN = 30;
    /**
     * Passed to generateBarcodeLogic when no ERROR_CORRECTION hint is given.
     */
    private static final int DEFAULT_ERROR_CORRECTION = 2;

    /**
     * Sets an output bit only for input cells equal to 1. yOutput starts at the last row above the
     * bottom margin and counts down, so input row 0 lands at the bottom. With 3 rows and margin 1
     * the output is 5 high, and rows 0, 1 and 2 go to y = 3, 2 and 1. Every row is read to the
     * length of row 0.
     */
    private static BitMatrix toBitMatrix(byte[][] input, int margin) {
        int width = input[0].length;
        int height = input.length;

        BitMatrix output = new BitMatrix(width + margin * 2,
                height + margin * 2);
        output.clear();
        int yOutput = output.getHeight() - margin - 1;
        for (byte[] inputY : input) {
            for (int inputX = 0; inputX < input[0].length; inputX++) {
                if (inputY[inputX] == 1) {
                    output.set(inputX + margin, yOutput);
                }
            }
            yOutput--;
        }
        return output;
    }

    /**
     * Renders once with getScaledMatrix(1, 4). If the requested shape (height > width) disagrees with the
     * rendered shape (fewer columns than rows), the array is rotated. The whole-number scale is
     * then found from the rotated array. Example: a 100x50 array in a 400x300 request gives min(4,
     * 6) = 4. When the scale is above 1, the symbol is rendered again with getScaledMatrix(scale, scale << 2)
     * and rotated again if needed.
     */
    private static BitMatrix bitMatrixFromEncoder(PDF417 encoder,
                                                         String contents,
                                                         int errorCorrectionLevel,
                                                         int width,
                                                         int height,
                                                         int margin) throws WriterException {
        encoder.generateBarcodeLogic(contents, errorCorrectionLevel);
        byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        boolean rotated = false;
        if ((height > width) != (originalScale[0].length < originalScale.length)) {
            originalScale = rotateArray(originalScale);
            rotated = true;
        }
        int scaleX = width / originalScale[0].length;
        int scaleY = height / originalScale.length;
        int scale = Math.min(scaleX, scaleY);
        // A scale of 0 or 1, where the request is no larger than the symbol, keeps the 1:4 render,
        // so the output can exceed the requested size.
        if(scale > 1) {
            // Keeps the 1:4 ratio of the first render. A scale of 3 renders with (3, 12).
            byte[][]  scaledMatrix =encoder.getBarcodeMatrix().getScaledMatrix(scale, scale << 2 );
            if (rotated) {
                scaledMatrix = rotateArray(scaledMatrix);
            }
            return toBitMatrix(scaledMatrix, margin);
        }
        return toBitMatrix(originalScale, margin);
    }

    /**
     * Turns the array a quarter turn clockwise and swaps its dimensions. Cell (ii, jj) moves to
     * (jj, rows - 1 - ii), so in a 2x3 input, cell [0][0] becomes [0][1] of the 3x2 result.
     */
    private static byte[][] rotateArray(byte[][] bitarray) {
        byte[][] temp = new byte[bitarray[0].length][bitarray.length];
        for (int ii = 0; ii < bitarray.length; ii++) {
            int inverseii = bitarray.length - ii - 1;
            for (int jj = 0; jj < bitarray[0].length; jj++) {
                temp[jj][inverseii] = bitarray[ii][jj];
            }
        }
        return temp;
    }

    @Override
    public BitMatrix encode(String contents,
                                   BarcodeFormat format,
                                   int width,
                                   int height,
                                   Map<EncodeHintType,?> hints) throws WriterException {
        // A wrong format throws the unchecked IllegalArgumentException, not WriterException.
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        PDF417 encoder = new PDF417();
        int margin = DEFAULT_MARGIN;
        int errorCorrectionLevel = DEFAULT_ERROR_CORRECTION;


        // Hint values are read through toString(), so strings and boxed values both work. A
        // malformed number throws NumberFormatException, and an unknown charset name throws from
        // Charset.forName. PDF417_DIMENSIONS must hold a Dimensions instance.
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                // The encoder takes the limits in the order maxCols, minCols, maxRows, minRows.
                Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                // Replaces the default margin. A value of 0 leaves no border around the symbol.
                margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
                encoder.setEncoding(encoding);
            }
        }

        return bitMatrixFromEncoder(encoder, contents, errorCorrectionLevel, width, height, margin);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
            throws WriterException {
        // Null hints leave the default margin, error-correction level and encoder settings in
        // place.
        return encode(contents, format, width, height, null);
    }
}
