// Stands in for the worm animation value of the page-indicator library (not served on Maven
// Central): the left and right edges of the moving indicator.
package gooogle.values;

public class RevealBounds {
    private int left;
    private int right;

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }
}
