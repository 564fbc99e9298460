/*
 * Holds the AdMob app ID, plus the ad unit and placement IDs for three ad formats from two ad
 * networks.
 */
package com.telletra.photovideomaker;

public class KeyAds {
    /**
     * The app ID uses '~' while the ad unit IDs use '/', so the two kinds of ID cannot be swapped.
     */
    public static final String ID_ADMOB = "ca-app-pub-0000000000000000~0000000000";

    public static final String KEY_ADMOB_ADVANCED = "ca-app-pub-0000000000000000/0000000001";
    public static final String KEY_ADMOB_FULL_BANNER = "ca-app-pub-0000000000000000/0000000002";
    public static final String KEY_ADMOB_BANNER = "ca-app-pub-0000000000000000/0000000003";

    public static final String KEY_FACEBOOK_ADVANCED = "YOUR_FACEBOOK_PLACEMENT_ID_ADVANCED";
    public static final String KEY_FACEBOOK_BANNER = "YOUR_FACEBOOK_PLACEMENT_ID_BANNER";
    public static final String KEY_FACEBOOK_FULL = "YOUR_FACEBOOK_PLACEMENT_ID_FULL";
}
