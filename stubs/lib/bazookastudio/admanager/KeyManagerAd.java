/*
 * Stand-in for the ad service's key holder: the ad ids that the app hands in.
 */
package lib.bazookastudio.admanager;

public class KeyManagerAd {
    public final String keyAdvanced;
    public final String keyBanner;

    public KeyManagerAd(String keyAdvanced, String keyBanner) {
        this.keyAdvanced = keyAdvanced;
        this.keyBanner = keyBanner;
    }
}
