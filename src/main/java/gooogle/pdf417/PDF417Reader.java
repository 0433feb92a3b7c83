package gooogle.pdf417;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import gooogle.lj.j;
import gooogle.oi.a;
import gooogle.oi.c;
import gooogle.oi.d;
import gooogle.oi.m;
import gooogle.oi.n;
import gooogle.oi.o;
import gooogle.oi.p;
import gooogle.encoding.e;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PDF417Reader implements m, gooogle.dj.c {
    /**
     * Decodes every symbol the detector reports and returns one result per point set. Points 4 to
     * 7 and a width range go to the decoder. If the detector reports no point sets, this returns
     * an empty array.
     */
    private static n[] decodeInternal(c image, Map<d, ?> hints, boolean multiple) throws NotFoundException, FormatException, ChecksumException {
        List<n> results = new ArrayList<>();
        gooogle.nj.b detectorResult = gooogle.nj.a.b(image, hints, multiple);
        for (p[] points : detectorResult.b()) {
            e decoderResult = j.i(detectorResult.a(),
                    points[4], points[5], points[6], points[7], getMinWidth(points), getMaxWidth(points));
            n result = new n(decoderResult.j(),
                    decoderResult.g(),
                    points, a.PDF_417);
            // The error-correction level is always attached. The extra metadata is attached only
            // when the decoder produced some.
            result.j(o.ERROR_CORRECTION_LEVEL, decoderResult.b());
            PDF417ResultMetadata pdf417ResultMetadata = (PDF417ResultMetadata) decoderResult.f();
            if (pdf417ResultMetadata != null) {
                result.j(o.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
            }
            results.add(result);
        }
        return results.toArray(new n[results.size()]);
    }

    /**
     * Takes the largest of four distances measured along c(). Two of the four are scaled by 17/18
     * with integer division, so 36 becomes 34. A pair with a missing point counts as 0, so it
     * never raises the maximum.
     */
    private static int getMaxWidth(p[] points) {
        return Math.max(Math.max(getDistance(points[0], points[4]), getDistance(points[6], points[2]) * 17 / 18),
                Math.max(getDistance(points[1], points[5]), getDistance(points[7], points[3]) * 17 / 18));
    }

    /**
     * Uses getDistanceOrMax, so a pair with a missing point does not pull the minimum down to 0.
     */
    private static int getMinWidth(p[] points) {
        return Math.min(Math.min(getDistanceOrMax(points[0], points[4]), getDistanceOrMax(points[6], points[2]) * 17 / 18),
                Math.min(getDistanceOrMax(points[1], points[5]), getDistanceOrMax(points[7], points[3]) * 17 / 18));
    }

    @Override
    public n a(c image,
               Map<d, ?> hints) throws NotFoundException, FormatException, ChecksumException {
        n[] result = decodeInternal(image, hints, false);
        // Single decode: only the first result is returned, and finding none is reported as
        // NotFoundException.
        if (result == null || result.length == 0 || result[0] == null) {
            throw NotFoundException.a();
        }
        return result[0];
    }

    @Override
    public n[] b(c image, Map<d, ?> hints) throws NotFoundException {
        // Multi decode reports format and checksum failures as NotFoundException, so callers
        // handle a single exception type.
        try {
            return decodeInternal(image, hints, true);
        } catch (FormatException |
                ChecksumException e) {
            throw NotFoundException.a();
        }
    }

    /**
     * Absolute difference of c() only, truncated to int. Returns 0 when either point is null.
     */
    private static int getDistance(p p1, p p2) {
        if (p1 != null) {
            if (p2 != null) {
                return (int) Math.abs(p1.c() - p2.c());
            }
        }
        return 0;
    }

    /**
     * Same as getDistance, but returns Integer.MAX_VALUE when either point is null.
     */
    private static int getDistanceOrMax(p p1, p p2) {
        if (p1 != null) {
            if (p2 != null) {
                return (int) Math.abs(p1.c() - p2.c());
            }
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public n[] c(c image) throws NotFoundException {
        return b(image, null);
    }

    @Override
    public n d(c image) throws NotFoundException, FormatException, ChecksumException {
        return a(image, null);
    }

    @Override
    public void reset() {
        // do nothing
    }
}
