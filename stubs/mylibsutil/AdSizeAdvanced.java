/*
 * Replacement for the maker's utility library (not served): the heights of a native ad, in dp.
 */
package mylibsutil;

public enum AdSizeAdvanced {
    HEIGHT_300DP(300);

    private final int value;

    AdSizeAdvanced(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
