/*
 * Defines six configuration key names, each made of the shared FBASE_ROOT prefix plus a request
 * name, and builds a default value for every one of them.
 */
package com.telletra.photovideomaker;

import java.util.HashMap;

public class FirebaseConstants {
    public static final String FBASE_ROOT = "PHOTO_VIDEO_MAKER_";
    public static final String FBASE_NAVIGATE_AD = FBASE_ROOT + "REQUEST_NAVIGATE_AD";
    public static final String FBASE_MENU_LEFT = FBASE_ROOT + "REQUEST_LIST_APP_MENU_LEFT";
    public static final String FBASE_LIST_STICKER = FBASE_ROOT + "REQUEST_LIST_STICKER";
    public static final String FBASE_CHECK_UPDATE = FBASE_ROOT + "REQUEST_CHECK_UPDATE_APP";
    public static final String FBASE_MORE_APP_SUGGEST = FBASE_ROOT + "REQUEST_MORE_APP_SUGGEST";
    public static final String FBASE_MORE_APP_FULL = FBASE_ROOT + "REQUEST_MORE_APP_FULL";
    /**
     * Builds a new map on each call, so a caller may change it freely. All six keys map to the
     * Integer 1 by autoboxing, and a key added above gets a default only if it also gets its own
     * put here.
     */
    public static HashMap<String, Object> getDefaultValues(){
        HashMap<String, Object> data = new HashMap<>();
        data.put(FirebaseConstants.FBASE_MENU_LEFT, 1);
        data.put(FirebaseConstants.FBASE_CHECK_UPDATE, 1);
        data.put(FirebaseConstants.FBASE_MORE_APP_SUGGEST, 1);
        data.put(FirebaseConstants.FBASE_MORE_APP_FULL, 1);
        data.put(FirebaseConstants.FBASE_LIST_STICKER, 1);
        data.put(FirebaseConstants.FBASE_NAVIGATE_AD, 1);
        return data;
    }
}
