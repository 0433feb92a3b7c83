/*
 * Decodes PDF417 symbols with ZXing's detector and scanning decoder, for one symbol or for
 * several. decodeInternal detects symbols and decodes each set of points between codeword widths
 * estimated from those points. Each decoded symbol becomes a Result carrying its text, raw bytes,
 * points, error-correction level and any PDF417 extra metadata. decode keeps only the first result
 * and throws NotFoundException when there is none. decodeMultiple converts format and checksum
 * errors into NotFoundException. The overloads without hints pass null.
 */
package gooogle.pdf417;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.multi.MultipleBarcodeReader;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PDF417Reader implements Reader, MultipleBarcodeReader {
    /**
     * Each points array is indexed up to 7. Entries 4 to 7 go to the decoder together with the
     * width bounds, and the width helpers treat a null entry as a missing pair.
     */
    private static Result[] decodeInternal(BinaryBitmap image, Map<DecodeHintType, ?> hints, boolean multiple) throws NotFoundException, FormatException, ChecksumException {
        List<Result> results = new ArrayList<>();
        PDF417DetectorResult detectorResult = Detector.detect(image, hints, multiple);
        // When the detector finds nothing, the loop does not run and an empty array is returned.
        for (ResultPoint[] points : detectorResult.getPoints()) {
            DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectorResult.getBits(),
                    points[4], points[5], points[6], points[7], getMinWidth(points), getMaxWidth(points));
            Result result = new Result(decoderResult.getText(),
                    decoderResult.getRawBytes(),
                    points, BarcodeFormat.PDF_417);
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
            // Casts to ZXing's own PDF417ResultMetadata, named in full, not to the class of the
            // same name in this package.
            com.google.zxing.pdf417.PDF417ResultMetadata pdf417ResultMetadata = (com.google.zxing.pdf417.PDF417ResultMetadata) decoderResult.getOther();
            if (pdf417ResultMetadata != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
            }
            results.add(result);
        }
        return results.toArray(new Result[results.size()]);
    }

    /**
     * Takes the largest of four distances measured along getX(). Two of the four are scaled by 17/18
     * with integer division, so 36 becomes 34. A pair with a missing point counts as 0, so it
     * never raises the maximum.
     */
    private static int getMaxWidth(ResultPoint[] points) {
        return Math.max(Math.max(getDistance(points[0], points[4]), getDistance(points[6], points[2]) * 17 / 18),
                Math.max(getDistance(points[1], points[5]), getDistance(points[7], points[3]) * 17 / 18));
    }

    /**
     * Takes the smallest of the four distances that getMaxWidth measures, through getDistanceOrMax
     * so that a missing pair reads Integer.MAX_VALUE and not 0. Example: distances 40, 54, 42 and
     * 38 become 40, 51, 42 and 35, so the result is 35.
     */
    private static int getMinWidth(ResultPoint[] points) {
        return Math.min(Math.min(getDistanceOrMax(points[0], points[4]), getDistanceOrMax(points[6], points[2]) * 17 / 18),
                Math.min(getDistanceOrMax(points[1], points[5]), getDistanceOrMax(points[7], points[3]) * 17 / 18));
    }

    @Override
    public Result decode(BinaryBitmap image,
               Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException, ChecksumException {
        Result[] result = decodeInternal(image, hints, false);
        // An empty array becomes NotFoundException, so a returned Result is never null.
        if (result == null || result.length == 0 || result[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        return result[0];
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        // A format or checksum error on any symbol ends the loop, so symbols decoded before it are
        // lost along with it.
        try {
            return decodeInternal(image, hints, true);
        } catch (FormatException |
                ChecksumException e) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Absolute difference of getX() only, truncated to int. Returns 0 when either point is null.
     */
    private static int getDistance(ResultPoint p1, ResultPoint p2) {
        if (p1 != null) {
            if (p2 != null) {
                return (int) Math.abs(p1.getX() - p2.getX());
            }
        }
        return 0;
    }

    /**
     * Matches getDistance, except that a missing point yields Integer.MAX_VALUE for use in a
     * minimum.
     */
    private static int getDistanceOrMax(ResultPoint p1, ResultPoint p2) {
        if (p1 != null) {
            if (p2 != null) {
                return (int) Math.abs(p1.getX() - p2.getX());
            }
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException {
        return decodeMultiple(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException, ChecksumException {
        return decode(image, null);
    }

    /**
     * The class has no fields, so there is no state to reset.
     */
    @Override
    public void reset() {
        // do nothing
    }
}
