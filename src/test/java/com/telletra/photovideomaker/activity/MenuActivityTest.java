/*
 * Drives MenuActivity under Robolectric. A fresh activity is set up before each test, and its
 * shadow records started activities, permission requests and toasts. Tests click views by id
 * through click, which also idles the main looper, then read the shadow's queue of started intents
 * in order. pickedPhotos builds a picker result as ClipData of numbered content URIs, and the
 * range test feeds it through receiveResult to reach onActivityResult. The layout test checks
 * sizes computed from the screen width against a 720-pixel base.
 */
package com.telletra.photovideomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.telletra.photovideomaker.AppConst;
import com.telletra.photovideomaker.R;
import com.telletra.photovideomaker.RequestCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    /**
     * The expected prefix of Play Store links; each test compares a full URI built from it.
     */
    private static final String STORE = "https://play.google.com/store/apps/";
    /**
     * pickedPhotos appends 0, 1, 2 and so on to this to make distinct image URIs.
     */
    private static final String PHOTO = "content://media/external/images/media/";

    private MenuActivity menu;
    private ShadowActivity shadow;

    @Before
    public void start() {
        menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        shadow = shadowOf(menu);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Butter Knife's click listener takes the next click only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent pickedPhotos(int count) {
        // newRawUri already holds the first URI, so a count of 0 or 1 both give one item; the loop
        // adds the rest.
        ClipData clip = ClipData.newRawUri(null, Uri.parse(PHOTO + 0));
        for (int i = 1; i < count; i++) {
            clip.addItem(new ClipData.Item(Uri.parse(PHOTO + i)));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    private String nextStartedUri() {
        // getNextStartedActivity removes the intent it returns, so each call reads the next start
        // in order.
        return shadow.getNextStartedActivity().getData().toString();
    }

    @Test
    public void menuIsSizedFromTheScreenWidthAndThePhotoAreaTakesTheAdHeight() {
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams top = menu.findViewById(R.id.image_top).getLayoutParams();
        assertEquals(width, top.width);
        // Sizes scale a 720-pixel design; for example, the top image is 500 high on a 720-wide
        // screen and 750 high on a 1080-wide screen.
        assertEquals(500 * width / 720, top.height);
        assertEquals(width * 109 / 720, menu.findViewById(R.id.btn_pick_photo).getLayoutParams().width);
        assertEquals(width * 38 / 720, menu.findViewById(R.id.image_icon_share).getLayoutParams().height);
        // 300dp in pixels; for example, 600 at a density of 2.
        assertEquals((int) (300 * menu.getResources().getDisplayMetrics().density),
                menu.findViewById(R.id.layoutPhoto).getLayoutParams().height);
        assertEquals(1, ((ViewGroup) menu.findViewById(R.id.layout_menu_ads)).getChildCount());
    }

    @Test
    public void storeAndShareActionsStartTheirIntents() {
        click(menu, R.id.linear_rate_app);
        // Rate and support both lead to this app's own store page.
        assertEquals(STORE + "details?id=com.telletra.photovideomaker", nextStartedUri());
        click(menu, R.id.linear_support_us);
        assertEquals(STORE + "details?id=com.telletra.photovideomaker", nextStartedUri());
        click(menu, R.id.linear_more_app);
        assertEquals(STORE + "developer?id=" + AppConst.NAME_STORE, nextStartedUri());
        click(menu, R.id.linear_cat_face);
        assertEquals(STORE + "details?id=" + AppConst.BEAUTY_MAKEUP, nextStartedUri());

        // Share is wrapped in a chooser, so the SEND intent is read from the chooser's
        // EXTRA_INTENT.
        click(menu, R.id.linear_bottom_share);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(menu.getString(R.string.text_share_app, menu.getString(R.string.app_name),
                AppConst.BASE_GOOGLE_PLAY + "com.telletra.photovideomaker"), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void hotAppsOpensTheLeftMenuAndBackOrExitClosesIt() {
        View menuLeft = menu.findViewById(R.id.layoutMenuLeft);
        View menuAd = menu.findViewById(R.id.layout_menu_ads);
        click(menu, R.id.linear_app_hot);
        assertEquals(View.VISIBLE, menuLeft.getVisibility());
        // Opening the left menu hides the menu ad with INVISIBLE rather than GONE, so the ad keeps
        // its space.
        assertEquals(View.INVISIBLE, menuAd.getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layoutScrollMenuLeft).getVisibility());
        assertEquals(1, ((ViewGroup) menu.findViewById(R.id.layoutAdMenuLeft)).getChildCount());
        click(menu, R.id.btnHome);
        assertEquals(STORE + "developer?id=" + AppConst.NAME_STORE, nextStartedUri());

        // Back, the back button and the exit button each close an open left menu; reopening
        // between them makes each check start from an open menu.
        menu.onBackPressed();
        assertEquals(View.GONE, menuLeft.getVisibility());
        assertEquals(View.VISIBLE, menuAd.getVisibility());
        click(menu, R.id.linear_app_hot);
        click(menu, R.id.btnBack);
        assertEquals(View.GONE, menuLeft.getVisibility());
        click(menu, R.id.linear_app_hot);
        // With the left menu open, exit only closes it; the second exit, with the menu closed,
        // finishes the activity.
        click(menu, R.id.linear_exit_app);
        assertEquals(View.GONE, menuLeft.getVisibility());
        assertFalse(menu.isFinishing());

        click(menu, R.id.linear_exit_app);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void leftMenuTellsWhenThereIsNoNetwork() {
        // A null active network is the no-connection case that toggleSlideMenu checks.
        shadowOf(menu.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(menu, R.id.linear_app_hot);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.txtMessageNetworkNotConnection).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.layoutScrollMenuLeft).getVisibility());
    }

    @Test
    public void myVideoAsksForThePermissionThenOpens() {
        click(menu, R.id.linear_my_video);
        // Without a grant, the first click only requests the storage permission. Robolectric
        // records that request as an ACTION_REQUEST_PERMISSIONS start, and nothing else is
        // started.
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(shadow.getLastRequestedPermission().requestedPermissions));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());

        // The grant is also set in the application, so the later click passes the check directly.
        shadowOf(menu.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The result is sent under the request code the activity used, which routes it to
        // myVideos.
        menu.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MyVideoActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(menu, R.id.linear_my_video);
        assertEquals(MyVideoActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedPhotosOpenTheEditorOnlyInTheAllowedRange() {
        shadowOf(menu.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(menu, R.id.linear_pick_photo);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(RequestCode.PICK_IMAGE, picker.requestCode);
        Intent pick = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Clearing the queue keeps the picker chooser from being read as the editor start below.
        shadow.clearNextStartedActivities();

        // One fewer than the minimum gets the range toast and starts nothing.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, pickedPhotos(AppConst.MIN_SIZE_SELECT_PHOTO - 1));
        assertEquals(menu.getString(R.string.text_select_photo_range, AppConst.MIN_SIZE_SELECT_PHOTO,
                AppConst.MAX_SIZE_SELECT_PHOTO), ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());

        shadow.receiveResult(picker.intent, Activity.RESULT_OK, pickedPhotos(AppConst.MIN_SIZE_SELECT_PHOTO));
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(VideoEditorActivity.class.getName(), editor.getComponent().getClassName());
        // The expected list has exactly three URIs in ClipData order, so this check passes only
        // when MIN_SIZE_SELECT_PHOTO is 3.
        assertEquals(Arrays.asList(PHOTO + 0, PHOTO + 1, PHOTO + 2), editor.getStringArrayListExtra(AppConst.BUNDLE_KEY_LIST_IMG_PICK));
    }
}
