/*
 * Finds two kinds of bar sequences in a binarized image by scanning rows for alternating black and
 * white runs whose widths fit fixed ratio tables, and returns each match as an eight-point set.
 * detect calls findCandidates, which calls findPatternSet one or more times. findPatternSet
 * locates the first pattern with scanForPatterns and then looks for the second starting from the
 * first pattern's top-end point. scanForPatterns uses scanRatioRun to find one matching row and
 * grows it into a vertical band, and scoreRatioMatch decides whether observed run widths fit a
 * table. If nothing is found, the whole search is repeated on a 180-degree rotated copy of the
 * matrix.
 */
package gooogle.detector;

import com.google.zxing.NotFoundException;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PatternDetector {

  /**
   * Minimum number of rows from a band's top row to its last matched row; shorter bands are
   * discarded.
   */
  private static final int MIN_SPAN = 10;
  /**
   * While following a band downward, the start and end of each row's run may move by at most 4
   * pixels from the previous accepted row.
   */
  private static final int MATCH_TOLERANCE = 5;
  /**
   * Consecutive failed rows tolerated below a band; the 27th miss in a row ends the downward walk.
   */
  private static final int MAX_MISSES = 25;
  /**
   * Row step used by the initial downward probe, and the gap added below the lowest point found
   * before searching again.
   */
  private static final int SCAN_STEP = 5;
  private static final int MAX_SKIP_STEPS = 3;

  /**
   * A single run may deviate from its expected width by at most this fraction of the unit width,
   * and the total deviation divided by the total width must stay below MAX_VARIANCE.
   */
  private static final float ERROR_SCALE = 0.8f;
  private static final float MAX_VARIANCE = 0.42f;

  /**
   * Output slots: the first pattern fills 0 (top start), 4 (top end), 1 (bottom start) and 5
   * (bottom end); the second fills 6, 2, 7 and 3 in the same order.
   */
  private static final int[] FIRST_PATTERN_INDEXES = { 0, 4, 1, 5 };
  private static final int[] SECOND_PATTERN_INDEXES = { 6, 2, 7, 3 };
  /**
   * Relative widths of alternating runs, black first: the first table has 8 runs totalling 17
   * units and ends on white, the second has 9 runs totalling 18 units and ends on black.
   */
  private static final int[] FIRST_RATIO_PATTERN = { 8, 1, 1, 1, 1, 1, 1, 3 };
  private static final int[] SECOND_RATIO_PATTERN = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };

  private PatternDetector() {
  }

  /**
   * Copies the four points returned by scanForPatterns into the eight-slot array at the given
   * positions; found must have at least as many entries as indexes.
   */
  private static void placePoints(ResultPoint[] out,
                                  ResultPoint[] found,
                                  int[] indexes) {
    for (int i = 0; i < indexes.length; i++) {
      out[indexes[i]] = found[i];
    }
  }

  public static DetectorResult detect(BinaryBitmap image,
                                      Map<DecodeHintType, ?> hints,
                                      boolean multi)
      throws NotFoundException {
    BitMatrix bitMatrix = image.getBlackMatrix();

    List<ResultPoint[]> result = findCandidates(multi, bitMatrix);
    // When the second search runs, the rotated copy is returned, so all points refer to its
    // coordinates.
    if (result.isEmpty()) {
      // nothing found: search again on a rotated copy
      bitMatrix = bitMatrix.clone();
      bitMatrix.rotate180();
      result = findCandidates(multi, bitMatrix);
    }
    return new DetectorResult(bitMatrix, result);
  }

  private static List<ResultPoint[]> findCandidates(boolean multi, BitMatrix bitMatrix) {
    List<ResultPoint[]> result = new ArrayList<>();
    int startX = 0;
    int startY = 0;
    boolean foundPatternSet = false;
    while (startY < bitMatrix.getHeight()) {
      ResultPoint[] points = findPatternSet(bitMatrix, startY, startX);
      // scanForPatterns returns either all four points or none, so a null slot 0 means the first
      // pattern is missing and a null slot 3 means the second is missing.
      if (points[0] == null && points[3] == null) {
        // foundPatternSet is reset after each move down, so two failures in a row, or a failure
        // before any set was found, end the search.
        if (!foundPatternSet) {
          break;
        }
        // continue below the lowest point found so far
        foundPatternSet = false;
        startX = 0;
        for (ResultPoint[] fi : result) {
          if (fi[1] != null) {
            // Example: if the lowest stored points are at rows 140 and 152, the next search starts
            // at row 157, column 0.
            startY = (int) Math.max(startY, fi[1].getY());
          }
          if (fi[3] != null) {
            startY = Math.max(startY, (int) fi[3].getY());
          }
        }
        startY += SCAN_STEP;
        continue;
      }
      foundPatternSet = true;
      result.add(points);
      
      // In multi mode the next search starts on the second pattern's top row, just past its run
      // (slot 2), or at the first pattern's top end when the second is missing.
      if (multi) {
        if (points[2] != null) {
          startX = (int) points[2].getX();
          startY = (int) points[2].getY();
        } else {
          startX = (int) points[4].getX();
          startY = (int) points[4].getY();
        }
        continue;
      }
      break;
    }
    return result;
  }

  /**
   * Looks on row startY for alternating runs, black first, whose widths fit ratios, and returns
   * the start x and the x just past the last run, or null. counts is a caller-owned buffer of
   * ratios.length entries and is cleared on entry.
   */
  private static int[] scanRatioRun(BitMatrix bitMatrix,
                                                int startX,
                                                int startY,
                                                int dimension,
                                                boolean inWhite,
                                                int[] ratios,
                                                int[] counts) {
    Arrays.fill(counts, 0, counts.length, 0);

    // step left over a few set pixels to find the run's real start
    int skipped = 0;
    // Moves left at most three pixels while on black, and never past column 0.
    while (bitMatrix.get(startX, startY)) {
      if (startX <= 0 || skipped++ >= MAX_SKIP_STEPS) {
        break;
      }
      startX--;
    }

    int scanX = startX;

    int adjustedStart = scanX;
    int patternIndex = 0;

    for (; scanX < dimension; scanX++) {
      // With inWhite false, black pixels extend the current run, so even slots hold black runs and
      // odd slots white. If the start pixel is white, slot 0 stays zero and the first change moves
      // straight to slot 1.
      if (bitMatrix.get(scanX, startY) != inWhite) {
        counts[patternIndex]++;
        continue;
      }

      if (patternIndex == ratios.length - 1) {
        float score = scoreRatioMatch(counts, ratios, ERROR_SCALE);
        if (score < MAX_VARIANCE) {
          return new int[] { adjustedStart, scanX };
        }
        // drop the first two runs and keep looking
        adjustedStart += counts[0] + counts[1];
        // Dropping two runs keeps each slot's colour parity, so the window slides right by one
        // black and one white run.
        System.arraycopy(counts, 2, counts, 0, patternIndex - 1);
        counts[patternIndex - 1] = 0;
        counts[patternIndex] = 0;
        patternIndex--;
      } else {
        patternIndex++;
      }
      counts[patternIndex] = 1;
      inWhite = !inWhite;
    }

    // A sequence that ends at the right edge of the row is scored as well, and its end is reported
    // as the last column.
    if (patternIndex == ratios.length - 1) {
      float score = scoreRatioMatch(counts, ratios, ERROR_SCALE);
      if (score < MAX_VARIANCE) {
        return new int[] { adjustedStart, scanX - 1 };
      }
    }
    return null;
  }

  /**
   * Probes from startY downward every 5 rows for a matching row, moves up to the topmost matching
   * row, then follows the band down. It returns top start, top end, bottom start and bottom end,
   * or four nulls. dimension is the height and dimension2 the width.
   */
  private static ResultPoint[] scanForPatterns(BitMatrix bitMatrix,
                                                      int dimension,
                                                      int dimension2,
                                                      int startY,
                                                      int centerX,
                                                      int[] ratios) {
    int currentY = startY;
    boolean found = false;
    ResultPoint[] candidates = new ResultPoint[4];

    int[] counts = new int[ratios.length];
    while (currentY < dimension) {
      int[] runInfo = scanRatioRun(bitMatrix, centerX, currentY, dimension2, false, ratios, counts);
      if (runInfo != null) {
        int currentX = runInfo[0];
        int lastX = runInfo[1];

        // walk upwards to the first row that still matches
        while (currentY > 0) {
          currentY--;
          int[] runInfo2 = scanRatioRun(bitMatrix, centerX, currentY, dimension2, false, ratios, counts);
          if (runInfo2 != null) {
            currentX = runInfo2[0];
            lastX = runInfo2[1];
          } else {
            // Steps back onto the last row that matched, so currentY becomes the band's top row.
            currentY++;
            break;
          }
        }

        candidates[0] = new ResultPoint(currentX, currentY);
        candidates[1] = new ResultPoint(lastX, currentY);
        found = true;
        break;
      }
      currentY += SCAN_STEP;
    }

    // When nothing was found, currentY is at or past the height, so the candidates stay null.
    int bestState = currentY + 1;
    if (found) {
      int[] state = new int[] { (int) candidates[0].getX(), (int) candidates[1].getX() };
      int skippedRows = 0;
      // follow the pattern downwards, tolerating a limited number of missing rows
      for (; bestState < dimension; bestState++) {
        // Each probe starts at the last accepted start x, so the band can drift a few pixels per
        // row.
        int[] runInfo = scanRatioRun(bitMatrix, state[0], bestState, dimension2, false, ratios, counts);
        if (runInfo != null &&
            Math.abs(state[0] - runInfo[0]) < MATCH_TOLERANCE &&
            Math.abs(state[1] - runInfo[1]) < MATCH_TOLERANCE) {
          state = runInfo;
          skippedRows = 0;
        } else {
          if (skippedRows > MAX_MISSES) {
            break;
          }
          skippedRows++;
        }
      }

      // After a break, skippedRows is 26 and bestState is the row of the 27th miss, so subtracting
      // 27 gives the last matched row; reaching the bottom after k misses gives height minus 1
      // minus k.
      bestState -= skippedRows + 1;
      candidates[2] = new ResultPoint(state[0], bestState);
      candidates[3] = new ResultPoint(state[1], bestState);
    }

    // Example: a top row of 100 and a last match at row 105 give a span of 5, which is below 10,
    // so all four points are cleared.
    if (bestState - currentY < MIN_SPAN) {
      Arrays.fill(candidates, null);
    }
    return candidates;
  }

  /**
   * scanStart is used as the starting row and scanEnd as the starting column.
   */
  private static ResultPoint[] findPatternSet(BitMatrix image,
                                                     int scanStart,
                                                     int scanEnd) {
    int imgHeight = image.getHeight();
    int imgWidth = image.getWidth();
    ResultPoint[] candidates = new ResultPoint[8];

    ResultPoint[] scan = scanForPatterns(image, imgHeight, imgWidth, scanStart, scanEnd, FIRST_RATIO_PATTERN);
    placePoints(candidates, scan, FIRST_PATTERN_INDEXES);
    // If the first pattern is absent, the second search reuses the original start.
    if (candidates[4] != null) {
      scanEnd = (int) candidates[4].getX();
      scanStart = (int) candidates[4].getY();
    }
    scan = scanForPatterns(image, imgHeight, imgWidth, scanStart, scanEnd, SECOND_RATIO_PATTERN);
    placePoints(candidates, scan, SECOND_PATTERN_INDEXES);

    return candidates;
  }

  /**
   * Returns the average per-pixel deviation from the ratios scaled to the observed unit width, or
   * infinity. Example: first table (17 units) with counts {17,2,2,2,2,2,2,5}: unit 2, limit 1.6,
   * two deviations of 1, giving 2/34 ≈ 0.059, which is accepted. A single run off by 2 would
   * return infinity.
   */
  private static float scoreRatioMatch(int[] counts, int[] ratios, float scale) {
    int length = counts.length;

    int totalObserved = 0;
    int totalRatios = 0;

    for (int i = 0; i < length; i++) {
      totalObserved += counts[i];
      totalRatios += ratios[i];
    }

    // Fewer pixels than units would mean a unit narrower than one pixel.
    if (totalObserved < totalRatios) {
      return Float.POSITIVE_INFINITY;
    }

    float tolerance = totalObserved / (float) totalRatios;
    float max = scale * tolerance;
    float totalVariance = 0.0f;

    for (int x = 0; x < length; x++) {
      int count = counts[x];
      float scaledRatio = ratios[x] * tolerance;
      float varianceVal = count > scaledRatio ? count - scaledRatio : scaledRatio - count;
      if (varianceVal > max) {
        return Float.POSITIVE_INFINITY;
      }
      totalVariance += varianceVal;
    }
    return totalVariance / totalObserved;
  }
}
