/*
 * Holds the app's static settings: folder and file names for temporary and output media, asset
 * URIs, preference and bundle keys, size limits and server paths. Many values are built by joining
 * others, so changing a base such as ROOT_FOLDER, TEMP_FOLDER or ASSETS changes every value built
 * on it. Temporary folders come from two bases: a fixed path string, and a path read from external
 * storage when the class initializes.
 */
package com.telletra.photovideomaker;

import android.os.Environment;

import java.util.Arrays;
import java.util.List;

public class AppConst {

    //region CONFIG
    public static final boolean DEV_MODE = false;
    //endregion

    public static final int TOOLBOX_COLUMNS_EFFECT_COUNT = 6;
    public static final int TOOLBOX_COLUMNS_FILTER_COUNT = 6;
    public static final int TOOLBOX_COLUMNS_BORDER_COUNT = 6;
    public static final int CURRENT_CROP_VERSION = 1;

    /**
     * Ends with a slash, so FOLDER_FILTER appends its path directly.
     */
    public static final String SERVER_ENDPOINT = "https://203.0.113.10/";

    public static final String FOLDER_SAVED_VIDEO = "PhotoVideoMaker";
    public static final String NAME_STORE = "BEST+FREE+APPS";
    public static final int NUMBER_START_IMAGE = 1;

    public static final String DOT = ".";

    public static final String FOLDER_THEME = "overlay_border";

    public static final String FOLDER_FILTER = SERVER_ENDPOINT + "App/VideoEditor/Filter/";
    public static final String ASSET_PREFIX_FILTER_NAME = "filter";
    public static final String FORMAT_FILTER = ".png";
    /**
     * Resolves to "Filter.png", so changing FORMAT_FILTER also changes this name.
     */
    public static final String FILTER_TEMP_NAME = "Filter" + FORMAT_FILTER;

    /**
     * Kept as the string "2", not as a number.
     */
    public static final String DEFAULT_INTERVAL_IMAGE = "2";

    public static final String ANALYTICS_TRACKING_ID = "UA-00000000-0";

    /**
     * These are keys for stored preferences; renaming one leaves values saved under the old key
     * unreachable.
     */
    public static final String SHARE_PREFS_LAST_OPEN_APP = "LAST_OPEN_APP";
    public static final String SHARE_PREFS_JSON_EFFECT = "JSON_EFFECT";
    public static final String SHARE_PREFS_MORE_APP = "MORE_APP";

    public static final String SHARE_PREFS_RELOAD_NAVIGATE_AD = "RELOAD_NAVIGATE_AD";
    public static final String SHARE_PREFS_CACHE_NAVIGATE_APP = "CACHE_NAVIGATE_APP";

    /**
     * Resolves to "mnt/sdcard/PhotoVideoMaker/Temp/". ROOT_FOLDER is declared further down, and
     * the qualified AppConst. prefix is what lets this initializer refer to it ahead of its
     * declaration; as a constant string, its value is already in place.
     */
    public static final String TEMP_FOLDER = AppConst.ROOT_FOLDER + "Temp/";
    /**
     * Read from Environment when the class initializes, so this is an absolute path, unlike
     * TEMP_FOLDER; only the audio and effect folders below are built on it.
     */
    private static final String RELATIVE_TEMP_FOLDER = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoVideoMaker/Temp/";
    /**
     * These folder paths have no trailing separator, so a "/" must go between the folder and a
     * file name.
     */
    public static final String OUT_IMAGE_TEMP_FOLDER = TEMP_FOLDER + "Image";
    public static final String OUT_AUDIO_TEMP_FOLDER = RELATIVE_TEMP_FOLDER + "Audio";
    /**
     * Resolves to "mnt/sdcard/PhotoVideoMaker/PhotoVideoMaker".
     */
    public static final String OUT_VIDEO_FOLDER = AppConst.ROOT_FOLDER + FOLDER_SAVED_VIDEO;
    public static final String OUT_BORDER_TEMP_FOLDER = TEMP_FOLDER + "Border";
    public static final String OUT_FILTER_TEMP_FOLDER = TEMP_FOLDER + "Filter";
    public static final String OUT_EFFECT_TEMP_FOLDER = RELATIVE_TEMP_FOLDER + "Effect";
    public static final String OUT_LOOP_MEDIA_TEMP_FOLDER = TEMP_FOLDER + "Loop";
    public static final String OUT_VIDEO_TEMP_FOLDER = TEMP_FOLDER + "Video";
    private static final String ASSETS = "file:///android_asset";

    public static final String MESSAGE_SHARE = "Video create by: ";
    public static final String MESSAGE_SHARE_VI = "Video được tạo bởi: ";

    public static final String FULL_ASSET_FOLDER_BORDER_NAME = ASSETS + "/" + FOLDER_THEME;
    public static final String ASSET_FOLDER_BORDER_NAME = "overlay_border";

    public static final String PACKAGE_NAME_CROP = "com.telletra.photocropeditor";
    /**
     * Resolves to "com.telletra.photocropeditor.COMPLETED". It must match the action string
     * the crop app broadcasts.
     */
    public static final String ACTION_INTENT_FILTER_PHOTO_CROP = PACKAGE_NAME_CROP + ".COMPLETED";

    public static final String MEDIA_TEXT_TEMP = "MY_LIST.txt";
    /**
     * The leading dot marks these temporary names as hidden files.
     */
    public static final String EFFECT_LOOP_TEMP = ".EffectLoop";
    public static final String AUDIO_LOOP_TEMP = ".AudioLoop";
    public static final String EFFECT_NONE_NAME = "NONE";

    public static final String VIDEO_WITH_EFFECT_TEMP = ".VideoEffectTemp";
    public static final String VIDEO_WITH_FILTER_TEMP = ".VideoFilterTemp";
    public static final String VIDEO_TEMP_NAME = ".VideoTemp";
    public static final String VIDEO_WITH_AUDIO_TEMP_NAME = ".VideoTempAudio";

    public static final String FORMAT_OUT_IMAGE = ".jpg";
    public static final String PREFIX_OUT_IMAGE = ".Image";

    public static final String EFFECT_DEFAULT_NAME = "effect0.mp4";
    public static final String FULL_ASSET_EFFECT0_THUMB = ASSETS + "/effect/thumb/thumb0.png";
    /**
     * Points to the same file as EFFECT_DEFAULT_NAME inside ASSET_FOLDER_EFFECT_VIDEO_NAME.
     */
    public static final String FULL_ASSET_EFFECT0_VIDEO = ASSETS + "/effect/video/effect0.mp4";

    public static final String ASSET_FOLDER_EFFECT_VIDEO_NAME = "effect/video";
    public static final String ASSET_FILTER_NAME = "filter_video";
    private static final String ASSET_FOLDER_EFFECT_NAME = "effect";
    public static final String FULL_ASSET_FOLDER_FILTER_NAME = ASSETS + "/" + ASSET_FILTER_NAME;

    public static final String NO_MEDIA_NAME = ".nomedia";
    /**
     * Resolves to "mnt/sdcard/PhotoVideoMaker/Temp/.nomedia"; a file with this name tells
     * Android's media scanner to skip the folder.
     */
    public static final String OUR_NO_MEDIA = TEMP_FOLDER + NO_MEDIA_NAME;

    private static final String FULL_ASSET_FOLDER_EFFECT_FOLDER = ASSETS + "/" + ASSET_FOLDER_EFFECT_NAME;

    public static final String MP3_ZING_FOLDER = "ZingMp3";
    public static final String MP3_ZING_FOLDER1 = "Zing MP3";
    public static final String OUT_VIDEO_PREFIX = "Video_";
    /**
     * In this SimpleDateFormat pattern, hh is the 12-hour clock, so the trailing a (the AM/PM
     * marker) is what keeps a morning name apart from an evening one.
     */
    public static final String OUT_VIDEO_NAME_FORMAT = "yyyy_MM_dd_hh_mm_ss_a";

    /**
     * Hours.
     */
    public static final int HOUR_EVERY_CHECK_OPEN_APP_INTERVAL = 24;
    public static final int PUSH_NO_LONGER_USER_DAY = 3;
    public static final int DEFAULT_DURATION_SELECT_INDEX = 3;

    public static final float DEFAULT_OPACITY = 0.60f;
    public static final int IGNORE_PERCENT_LOOP = 5;
    /**
     * Arrays.asList gives a fixed-size list, so calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public final static List<String> LIST_PERMISSION_REQUEST = Arrays.asList(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE);

    /**
     * These keys name extras passed between screens; the sender and the receiver must use the same
     * string.
     */
    public static final String BUNDLE_KEY_HOME = "BACK_HOME";
    public static final String BUNDLE_KEY_LIST_IMG_PICK = "LIST_IMG_PICK";
    public static final String BUNDLE_KEY_VIDEO_OPEN_FROM_MY_VIDEO = "VIDEO_OPEN_FROM_MY_VIDEO";
    public static final String BUNDLE_KEY_VIDEO_URL = "VIDEO_URL";

    public static final String FORMAT_DATE_DEFAULT = "yyyy/MM/dd";
    public static final String FORMAT_DATE_VN= "dd/MM/yyyy";

    public static final String AUDIO_COPY_TEMP = ".TempAudioCopy";
    /**
     * Has no leading slash, so every path built on it is relative.
     */
    private static final String ROOT_FOLDER = "mnt/sdcard/PhotoVideoMaker/";

    /**
     * The allowed number of selected photos runs from 3 to 60.
     */
    public static final int MAX_SIZE_SELECT_PHOTO = 60;
    public static final int MIN_SIZE_SELECT_PHOTO = 3;

    /**
     * Unlike the video size below, these are not final, so code may change them at run time and
     * every reader sees the new value; 720 is only the starting value.
     */
    public static int WIDTH_IMAGE = 720;
    public static int HEIGHT_IMAGE = 720;

    public static final int HEIGHT_VIDEO = 720;
    public static final int WIDTH_VIDEO = 720;
    public static final String URL_STICKER = "App/PhotoEditor/Stickers/PhotoVideoMaker_BESTFREE_Stickers.php";

    /**
     * Ends with "id=", so appending a package name gives a store listing address.
     */
    public static final String BASE_GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=";
    public static final String BEAUTY_MAKEUP = "com.telletra.PhotoCollage.PhotoFrame";

}
