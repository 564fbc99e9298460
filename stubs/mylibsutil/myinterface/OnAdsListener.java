/*
 * Replacement for the maker's utility library (not served): what an ad reports to its caller.
 */
package mylibsutil.myinterface;

public interface OnAdsListener {
    void OnCloseAds();

    void OnLoaded();

    void OnLoadFail();
}
