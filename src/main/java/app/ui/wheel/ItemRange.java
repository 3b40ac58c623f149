/*
 * Holds a run of item indexes from start covering count items; the default run is empty.
 */
package app.ui.wheel;

public class ItemRange {
    public int start;
    public int count;

    public ItemRange() {
        this.start = 0;
        this.count = 0;
    }

    public ItemRange(int start, int count) {
        this.start = start;
        this.count = count;
    }
}
