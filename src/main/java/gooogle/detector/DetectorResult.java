package gooogle.detector;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.List;

/**
 * Each point array has eight slots, null where a pattern was not found; coordinates refer to the
 * matrix held here.
 */
public final class DetectorResult {

  private final BitMatrix bitmap;
  private final List<ResultPoint[]> patterns;

  /**
   * @param bitmap matrix that was scanned
   * @param patterns point sets which were found in the matrix
   */
  public DetectorResult(BitMatrix bitmap, List<ResultPoint[]> patterns) {
    this.bitmap = bitmap;
    this.patterns = patterns;
  }

  /**
   * @return {@link BitMatrix} that was scanned
   */
  public BitMatrix getBitmap() {
    return bitmap;
  }

  /**
   * @return {@link ResultPoint}s found for each pattern
   */
  public List<ResultPoint[]> getPatterns() {
    return patterns;
  }
}
