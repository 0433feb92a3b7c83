package gooogle.pdf417;

import com.google.zxing.WriterException;

import gooogle.oi.a;
import gooogle.oi.f;
import gooogle.oi.r;
import gooogle.oj.c;
import gooogle.oj.d;
import gooogle.oj.e;
import gooogle.encoding.b;

import java.nio.charset.Charset;
import java.util.Map;

public final class PDF417Writer implements r {
    private static final int DEFAULT_MARGIN = 30;
    private static final int DEFAULT_ERROR_CORRECTION = 2;

    /**
     * Adds margin cells on every side, so a 10x3 input with margin 30 gives a 70x63 matrix. Only
     * cells equal to 1 are set. Input rows are written from the bottom up: with those sizes the
     * first row lands at y = 32 and the last at y = 30. Every row must be at least as long as
     * input[0].
     */
    private static b toBitMatrix(byte[][] input, int margin) {
        int width = input[0].length;
        int height = input.length;

        b output = new b(width + margin * 2,
                height + margin * 2);
        output.b();
        int yOutput = output.h() - margin - 1;
        for (byte[] inputY : input) {
            for (int inputX = 0; inputX < input[0].length; inputX++) {
                if (inputY[inputX] == 1) {
                    output.p(inputX + margin, yOutput);
                }
            }
            yOutput--;
        }
        return output;
    }

    /**
     * Renders once with c(1, 4). If the requested shape (height > width) disagrees with the
     * rendered shape (fewer columns than rows), the array is rotated. The whole-number scale is
     * then found from the rotated array. Example: a 100x50 array in a 400x300 request gives min(4,
     * 6) = 4. When the scale is above 1, the symbol is rendered again with c(scale, scale << 2)
     * and rotated again if needed.
     */
    private static b bitMatrixFromEncoder(e encoder,
                                                         String contents,
                                                         int errorCorrectionLevel,
                                                         int width,
                                                         int height,
                                                         int margin) throws WriterException {
        encoder.e(contents, errorCorrectionLevel);
        byte[][] originalScale = encoder.f().c(1, 4);
        boolean rotated = false;
        if ((height > width) != (originalScale[0].length < originalScale.length)) {
            originalScale = rotateArray(originalScale);
            rotated = true;
        }
        int scaleX = width / originalScale[0].length;
        int scaleY = height / originalScale.length;
        int scale = Math.min(scaleX, scaleY);
        if(scale > 1) {
            byte[][]  scaledMatrix =encoder.f().c(scale, scale << 2 );
            if (rotated) {
                scaledMatrix = rotateArray(scaledMatrix);
            }
            return toBitMatrix(scaledMatrix, margin);
        }
        return toBitMatrix(originalScale, margin);
    }

    /**
     * Quarter turn: row ii becomes column (rows - 1 - ii), so an R x C array becomes C x R.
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
    public b a(String contents,
                                   a format,
                                   int width,
                                   int height,
                                   Map<f,?> hints) throws WriterException {
        if (format != a.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        e encoder = new e();
        int margin = DEFAULT_MARGIN;
        int errorCorrectionLevel = DEFAULT_ERROR_CORRECTION;


        // Hint values are read through toString(), so strings and boxed values both work. A
        // malformed number throws NumberFormatException, and an unknown charset name throws from
        // Charset.forName. PDF417_DIMENSIONS must hold a d instance.
        if (hints != null) {
            if (hints.containsKey(f.PDF417_COMPACT)) {
                encoder.h(Boolean.valueOf(hints.get(f.PDF417_COMPACT).toString()));
            }
            if (hints.containsKey(f.PDF417_COMPACTION)) {
                encoder.i(c.valueOf(hints.get(f.PDF417_COMPACTION).toString()));
            }
            if (hints.containsKey(f.PDF417_DIMENSIONS)) {
                d dimensions = (d) hints.get(f.PDF417_DIMENSIONS);
                encoder.j(dimensions.a(), dimensions.c(), dimensions.b(), dimensions.d());
            }
            if (hints.containsKey(f.MARGIN)) {
                margin = Integer.parseInt(hints.get(f.MARGIN).toString());
            }
            if (hints.containsKey(f.ERROR_CORRECTION)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(f.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(f.CHARACTER_SET)) {
                Charset encoding = Charset.forName(hints.get(f.CHARACTER_SET).toString());
                encoder.k(encoding);
            }
        }

        return bitMatrixFromEncoder(encoder, contents, errorCorrectionLevel, width, height, margin);
    }

    @Override
    public b b(String contents, a format, int width, int height)
            throws WriterException {
        return a(contents, format, width, height, null);
    }
}
