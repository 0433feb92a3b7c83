/*
 * Finds a rectangular two-dimensional code in a ZXing BitMatrix and resamples it into a grid of
 * modules. detect gets four candidate corners from a white-rectangle search and pairs them by
 * counting black/white transitions along the sides between them. It then orders three corners and
 * estimates the grid size from transitions along the two remaining sides. The fourth corner is
 * pushed outward by about one module, and GridSampler reads the image either as a square grid or
 * as a rectangle with separate column and row counts. Every helper reads the one image field, and
 * nothing is kept between calls.
 */
package gooogle.detector2;

import com.google.zxing.NotFoundException;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** calculates regions for interest. */
public final class MatrixDetector {

    private final com.google.zxing.common.BitMatrix image;
    /**
     * Built in the constructor. Its constructor can throw NotFoundException, which this
     * constructor passes on.
     */
    private final com.google.zxing.common.detector.WhiteRectangleDetector finder;

    public MatrixDetector(com.google.zxing.common.BitMatrix image) throws NotFoundException {
        this.image = image;
        finder = new com.google.zxing.common.detector.WhiteRectangleDetector(image);
    }

    /**
     * Makes two candidates for a moved D and keeps the better one. The first pushes D further
     * along the direction from C to D by one module, where a module is the A–B distance divided by
     * overallEstModuleSize. The second pushes D along the direction from B to D, using A–C.
     * Candidates outside the image are dropped, and null is returned if both are outside.
     */
    private ResultPoint findAlignmentPoint(ResultPoint a, ResultPoint b, ResultPoint c, ResultPoint d,
                                             int overallEstModuleSize) {
        // The point D is moved inside the rectangle defined by A, B, and C
        // by the amount it seems to be off the estimated other corner.

        // First, estimate the module size from A and B
        ResultPoint newD;
        float estModuleSize = (float) distance(a, b) / (float) overallEstModuleSize;
        int vProgressDiff = distance(c, d);
        float vProgressDiffX = d.getX() - c.getX();
        float vProgressDiffY = d.getY() - c.getY();
        // Example: A–B distance 100 with a count of 20 gives 5 pixels per module. With C at (0,0)
        // and D at (30,40), the C–D distance is 50, so newD is (30 + 30/50·5, 40 + 40/50·5) = (33,
        // 44).
        newD = new ResultPoint(
                d.getX() + vProgressDiffX / (float)vProgressDiff * estModuleSize,
                d.getY() + vProgressDiffY / (float)vProgressDiff * estModuleSize);

        // Also test a slightly different way - A, B, C, and D.
        ResultPoint newD2;
        float estModuleSize2 = (float) distance(a, c) / (float) overallEstModuleSize;
        int hProgressDiff = distance(b, d);
        float hProgressDiffX = d.getX() - b.getX();
        float hProgressDiffY = d.getY() - b.getY();
        newD2 = new ResultPoint(
                d.getX() + hProgressDiffX / (float) hProgressDiff * estModuleSize2,
                d.getY() + hProgressDiffY / (float) hProgressDiff * estModuleSize2);

        if (!isInImage(newD)) {
            if (!isInImage(newD2)) {
                return null;
            }
            return newD2;
        }
        if (!isInImage(newD2)) {
            return newD;
        }

        // This is what we got so far: newD and newD2 are both in the image.
        // Now we need to make a useful choice
        int transitions9New = Math.abs(transitionsBetween(c, newD).getTransitions() - transitionsBetween(b, newD).getTransitions());
        int transitions9New2 = Math.abs(transitionsBetween(c, newD2).getTransitions() - transitionsBetween(b, newD2).getTransitions());

        // Keeps the candidate whose transition counts from C and from B are closest to each other.
        // A tie goes to newD.
        return transitions9New <= transitions9New2 ? newD : newD2;
    }

    /**
     * Builds the same two pushed candidates as findAlignmentPoint, but divides A–B by xModuleCount
     * and A–C by yModuleCount, so rectangles get a different module size on each axis.
     */
    private ResultPoint findAlignmentPointSkewed(ResultPoint a, ResultPoint b, ResultPoint c, ResultPoint d,
                                             int xModuleCount, int yModuleCount) {

        // Try to predict the correction point using the vertical progress
        // detected between A and B
        ResultPoint newDU;
        float estModuleSize = (float) distance(a, b) / (float) xModuleCount;
        int vProgressDiff = distance(c, d);
        float vProgressDiffX = d.getX() - c.getX();
        float vProgressDiffY = d.getY() - c.getY();
        newDU = new ResultPoint(
                d.getX() + vProgressDiffX / (float)vProgressDiff * estModuleSize,
                d.getY() + vProgressDiffY / (float)vProgressDiff * estModuleSize);

        // Similarly, test a slightly different way - the horizontal progress detected
        // between A and C.
        ResultPoint newDU2;
        float estModuleSize2 = (float) distance(a, c) / (float) yModuleCount;
        int hProgressDiff = distance(b, d);
        float hProgressDiffX = d.getX() - b.getX();
        float hProgressDiffY = d.getY() - b.getY();
        newDU2 = new ResultPoint(
                d.getX() + hProgressDiffX / (float) hProgressDiff * estModuleSize2,
                d.getY() + hProgressDiffY / (float) hProgressDiff * estModuleSize2);

        if (!isInImage(newDU)) {
            if (!isInImage(newDU2)) {
                return null;
            }
            return newDU2;
        }
        if (!isInImage(newDU2)) {
            return newDU;
        }
        
        int transitions7offByY = Math.abs(xModuleCount - transitionsBetween(c, newDU).getTransitions());
        int transitions7offByX = Math.abs(yModuleCount - transitionsBetween(b, newDU).getTransitions());
        int transitions1offByX = Math.abs(xModuleCount - transitionsBetween(c, newDU2).getTransitions());
        int transitions1offByY = Math.abs(yModuleCount - transitionsBetween(b, newDU2).getTransitions());

        // Each candidate scores the sum of how far its C-line count is from xModuleCount and its
        // B-line count from yModuleCount, and the lower score wins. Example with 20 and 12: counts
        // 19 and 13 score 2, counts 22 and 12 also score 2, and the tie goes to newDU.
        return transitions7offByY + transitions7offByX <= transitions1offByX + transitions1offByY ? newDU : newDU2;
    }

    /**
     * The first time a point is seen it stores 1; each later sighting adds 1. Keys are matched
     * with ResultPoint's equals and hashCode.
     */
    private static void incrementCount(Map<ResultPoint, Integer> pointCountTable, ResultPoint p) {
        Integer count = pointCountTable.get(p);
        pointCountTable.put(p, count == null ? 1 : count + 1);
    }

    private static com.google.zxing.common.BitMatrix sampleGrid(com.google.zxing.common.BitMatrix image,
                                                           ResultPoint topLeft,
                                                           ResultPoint topRight,
                                                           ResultPoint bottomLeft,
                                                           ResultPoint bottomRight,
                                                           int xModuleCount,
                                                           int yModuleCount) throws NotFoundException {
        GridSampler sampler = GridSampler.getInstance();
        // Destination points sit at module centres, hence the 0.5 offsets. For a 10 by 8 grid the
        // corners are (0.5,0.5), (9.5,0.5), (9.5,7.5) and (0.5,7.5). GridSampler pairs these with
        // the four image points in argument order.
        float lastProbe = yModuleCount - 0.5f;
        return sampler.sampleGrid(image,
                xModuleCount,
                yModuleCount,
                0.5f, 0.5f, // left top
                xModuleCount - 0.5f, 0.5f, // right top
                xModuleCount - 0.5f, lastProbe, // right bottom
                0.5f, lastProbe, // left bottom
                topLeft.getX(), topLeft.getY(), // top left
                bottomRight.getX(), bottomRight.getY(), // bottom right
                bottomLeft.getX(), bottomLeft.getY(), // bottom left
                topRight.getX(), topRight.getY()); // top right
    }
    
    
    /**
     * Walks a Bresenham line between the two points after truncating them to integers, and counts
     * colour changes. A steep line has x and y swapped so the loop always steps along the longer
     * axis; the pixel reads swap them back. The end pixel is never read, because the loop stops
     * when x reaches toX.
     */
    private Edge transitionsBetween(ResultPoint from, ResultPoint to) {
	    int fromX = (int) from.getX();    
		int fromY = (int) from.getY();
		int toX = (int) to.getX();
		int toY = (int) to.getY();
		boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
		if (steep) {
			int temp = fromX;
			fromX = fromY;
			fromY = temp;
			temp = toX;
			toX = toY;
			toY = temp;
		}

		int dx = Math.abs(toX - fromX);
		int dy = Math.abs(toY - fromY);    
		// Example, (0,0) to (4,1): dx 4, dy 1, error starts at −2. The walk reads (0,0) and (1,0),
		// then reads (2,0), where error reaches 1, so y steps to 1. It then reads (3,1) and stops
		// at x = 4.
		int error = -dx / 2;
		int ystep = fromY < toY ? 1 : -1;
		int xstep = fromX < toX ? 1 : -1;
		int transitions = 0;
		// The starting pixel sets the first colour, so a line that stays one colour counts 0.
		boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX
				: fromY);
		for (int x = fromX, y = fromY; x != toX; x += xstep) {

			boolean isBlack = image.get(steep ? y : x, steep ? x : y);
			if (isBlack != inBlack) {
				transitions++;
				inBlack = isBlack;
			}
			error += dy;
			if (error > 0) {
				// Stops once y has reached toY instead of stepping past the end row.
				if (y == toY) {
					break;
				}
				y += ystep;
				error -= dx;
			}
		}
		return new Edge(from, to, transitions);


    }

    /**
     * ResultPoint.distance rounded to the nearest int by MathUtils.round.
     */
    private static int distance(ResultPoint a, ResultPoint b) {
        return com.google.zxing.common.detector.MathUtils.round(ResultPoint.distance(a, b));
    }

    /**
     * x is accepted from 0 up to width, exclusive, and y only above 0 and below height.
     */
    private boolean isInImage(ResultPoint point) {
        return point.getX() >= 0 &&
                point.getX() < image.getWidth() && point.getY() > 0 && point.getY() < image.getHeight();
    }

    /**
     * Two endpoints and the number of colour changes between them, used to rank the sides of the
     * candidate quadrilateral.
     */
    private static final class Edge {
        private final ResultPoint pointA;
        private final ResultPoint pointB;
        private final int transitions;

        private Edge(ResultPoint pointA, ResultPoint pointB, int transitions) {
            this.pointA = pointA;
            this.pointB = pointB;
            this.transitions = transitions;
        }

        ResultPoint getPointA() {
            return pointA;
        }

        ResultPoint getPointB() {
            return pointB;
        }

        int getTransitions() {
            return transitions;
        }

        @Override
        public String toString() {
            return pointA + "/" + pointB + '/' + transitions;
        }
    }

    /**
     * Puts edges with fewer transitions first. Counts are non-negative and bounded by the line
     * length, so subtracting them cannot overflow.
     */
    private static final class DistanceComparator implements Serializable, Comparator<Edge> {
        @Override
        public int compare(Edge a, Edge b) {
            return a.getTransitions() - b.getTransitions();
        }
    }

    /**
     * Detects a rectangular region of the image and samples its grid.
     *
     * @return {@link DetectorResult} with the sampled bits and the corner points
     * @throws NotFoundException if the corner points could not be found
     */
    public DetectorResult detect() throws NotFoundException {
        // The fourth point returned, held in moduleSize, is used from here on as the fourth
        // corner.
        ResultPoint[] points = finder.detect();

        ResultPoint topLeft = points[0];
        ResultPoint topRight = points[1];
        ResultPoint bottomLeft = points[2];
        ResultPoint moduleSize = points[3];

        // Point A and D are across the diagonal from one another,
        // as are B and C. Figure out which are which.
        List<Edge> transitions = new ArrayList<Edge>(4);
        // These four edges run topLeft–topRight, topLeft–bottomLeft, topRight–moduleSize and
        // bottomLeft–moduleSize. The two with the fewest colour changes are taken after sorting.
        transitions.add(transitionsBetween(topLeft, topRight));
        transitions.add(transitionsBetween(topLeft, bottomLeft));
        transitions.add(transitionsBetween(topRight, moduleSize));
        transitions.add(transitionsBetween(bottomLeft, moduleSize));
        
        Collections.sort(transitions, new DistanceComparator());

        Edge diagonalA = transitions.get(0);
        Edge diagonalB = transitions.get(1);
        // If the two chosen edges share a corner, that corner is counted twice. If they are
        // opposite sides, all four counts are 1, no point gets 2, and the null check below throws.
        Map<ResultPoint, Integer> pointCount = new HashMap<ResultPoint, Integer>();
        incrementCount(pointCount, diagonalA.getPointA());
        incrementCount(pointCount, diagonalA.getPointB());
        incrementCount(pointCount, diagonalB.getPointA());
        incrementCount(pointCount, diagonalB.getPointB());

        // Figure out which point is their intersection by tallying up the number of times we see the
        // endpoints in the four endpoints. One will show up twice.
        ResultPoint topLeftPrime = null;
        ResultPoint topRightPrime = null;
        ResultPoint bottomLeftPrime = null;        
        for (Map.Entry<ResultPoint, Integer> entry : pointCount.entrySet()) {
            ResultPoint point = entry.getKey();
            // The other two endpoints go first to bottomLeftPrime and then to topRightPrime in the
            // map's iteration order. orderBestPatterns fixes their roles afterwards.
            if (entry.getValue() == 2) {
                topLeftPrime = point; // Intersection
            } else {
                // Either A/D or B/C
                if (bottomLeftPrime == null) {
                    bottomLeftPrime = point;
                } else {
                    topRightPrime = point;
                }
            }
        }
        if (bottomLeftPrime == null || topLeftPrime == null || topRightPrime == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint[] vv = {bottomLeftPrime, topLeftPrime, topRightPrime};
        // ZXing's ordering puts the point opposite the longest of the three distances in the
        // middle slot. It then orders the other two by the orientation of their cross product.
        ResultPoint.orderBestPatterns(vv);
        bottomLeftPrime = vv[0];
        topLeftPrime = vv[1];
        topRightPrime = vv[2];

        // The fourth corner is the one that is not an endpoint of the two edges
        ResultPoint topLeftPrimePrime = null;
        // The fourth corner is whichever of the four original points is not an endpoint of the
        // chosen edges. The checks run in turn, and moduleSize is the fallback.
        if (!pointCount.containsKey(topLeft)) {
            topLeftPrimePrime = topLeft;
        } else if (!pointCount.containsKey(topRight)) {
             topLeftPrimePrime = topRight;
        } else if (!pointCount.containsKey(bottomLeft)) {
            topLeftPrimePrime = bottomLeft;
        } else {
            topLeftPrimePrime = moduleSize;            
        }

        // Transitions for Horizontal/Vertical strips
        int transitionsHor = transitionsBetween(topRightPrime, topLeftPrimePrime).getTransitions();
        // Both counts are taken along the sides that meet at the fourth corner.
        int transitionsVer = transitionsBetween(bottomLeftPrime, topLeftPrimePrime).getTransitions();
                
        // Round up to an even count and add the two borders
        int dimApp = transitionsHor;
        // Example: 15 transitions round up to 16, then become 18 with the borders; 14 becomes 16.
        if ((dimApp & 0x01) == 1) {
            dimApp++;      
        }
        dimApp += 2;

        int dimRow = transitionsVer;
        if ((dimRow & 0x01) == 1) {
            dimRow++;
        }
        dimRow += 2;

        com.google.zxing.common.BitMatrix bits;
        ResultPoint correctionPoint;
        // The square branch is taken when neither count is 7/4 or more of the other. For 18 and
        // 12: 72 < 84 and 48 < 126, so the grid is square. For 24 and 12: 96 < 84 fails, so it is
        // rectangular.
        ResultPoint newTopRight;
        // Nearly square: sample a square grid
        if (4 * dimApp < 7 * dimRow && 4 * dimRow < 7 * dimApp) {
        	
        	correctionPoint =
        		 findAlignmentPoint(topLeftPrime, bottomLeftPrime, topRightPrime, topLeftPrimePrime,
                    		Math.min(dimRow, dimApp));

            // If no pushed point lies in the image, the unmoved fourth corner is used.
            newTopRight = correctionPoint != null ? correctionPoint : topLeftPrimePrime;

            int nudgedTransitionsHor = transitionsBetween(topRightPrime, newTopRight).getTransitions();
            int nudgedTransitionsVer = transitionsBetween(bottomLeftPrime, newTopRight).getTransitions();

            // The larger count plus one, rounded up to even. Counts 17 and 15 give 18 and stay 18;
            // counts 16 and 15 give 17, which becomes 18.
            int dimension = Math.max(nudgedTransitionsHor, nudgedTransitionsVer) + 1;
            if ((dimension & 0x01) == 1) {
                dimension++;
            }

            bits = sampleGrid(image, topRightPrime, topLeftPrime, bottomLeftPrime, newTopRight, dimension, dimension);

        } else {
        	
            correctionPoint = findAlignmentPointSkewed(topLeftPrime, bottomLeftPrime, topRightPrime, topLeftPrimePrime,
                    dimApp, dimRow);
            newTopRight = correctionPoint != null ? correctionPoint : topLeftPrimePrime;

            int nudgedTransitionsHor = transitionsBetween(topRightPrime, newTopRight).getTransitions();
            int nudgedTransitionsVer = transitionsBetween(bottomLeftPrime, newTopRight).getTransitions();

            // In the rectangular branch each count is rounded up to even on its own, and no border
            // is added: 23 becomes 24.
            if ((nudgedTransitionsHor & 0x01) == 1) {
                nudgedTransitionsHor++;
            }
            if ((nudgedTransitionsVer & 0x01) == 1) {
                nudgedTransitionsVer++;
            }
            bits = sampleGrid(image, topRightPrime, topLeftPrime, bottomLeftPrime, newTopRight, nudgedTransitionsHor, nudgedTransitionsVer);

        }
        
        // The corners are returned in the same order they were passed to sampleGrid, with the
        // adjusted fourth corner last.
        return new DetectorResult(bits,
                new ResultPoint[]{topRightPrime, topLeftPrime, bottomLeftPrime, newTopRight });
    }
    
}
