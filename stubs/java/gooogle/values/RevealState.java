// Stands in for the thin worm animation value of the page-indicator library (not served on Maven
// Central): the worm's edges plus its size.
package gooogle.values;

public class RevealState extends RevealBounds {
    private int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
