/*
 * Replacement for the maker's utility library (not served): the heights of a banner ad, in dp.
 */
package mylibsutil;

public enum AdSizeBanner {
    HEIGHT_250DP(250);

    private final int value;

    AdSizeBanner(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
