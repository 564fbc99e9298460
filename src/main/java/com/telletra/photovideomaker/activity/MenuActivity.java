/*
 * Runs the launcher menu and its left menu. onCreate binds the views, builds the ad keys and
 * MenuNative, wires the left menu's back and store buttons, and loads a 300dp advanced ad into the
 * left menu. pickImage opens the system picker only when UtilLib's permission check returns true.
 * onRequestPermissionsResult retries pickImage or myVideos by request code once the first result
 * is granted. The picker's answer comes back through onActivityResult, which gathers the picked
 * URIs and hands them to VideoEditorActivity only when their count is within the allowed range.
 * The left menu's visibility is its sole open flag, read by both toggleSlideMenu and
 * onBackPressed.
 */
package com.telletra.photovideomaker.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telletra.photovideomaker.AppConst;
import com.telletra.photovideomaker.CustomLayoutAdvanced;
import com.telletra.photovideomaker.KeyAds;
import com.telletra.photovideomaker.R;
import com.telletra.photovideomaker.RequestCode;

import java.util.ArrayList;

import lib.bazookastudio.admanager.AdManager;
import lib.bazookastudio.admanager.KeyManagerAd;

import mylibsutil.AdSizeAdvanced;
import mylibsutil.util.UtilLib;

/**
 * The launcher screen: the menu that MenuNative draws, and the left menu of hot apps.
 */
public class MenuActivity extends BaseActivity {

    /**
     * The request code under which MenuNative asks for the permission of My Video.
     */
    static final int REQUEST_MY_VIDEO = 101;

    @BindView(R.id.text_action_bar_title)
    TextView textTitleMenuLeft;
    @BindView(R.id.btnBack)
    LinearLayout btnBackMenuLeft;
    @BindView(R.id.btnHome)
    TextView btnStoreMenuLeft;
    @BindView(R.id.layoutMenuLeft)
    LinearLayout layoutMenuLeft;
    @BindView(R.id.layoutAdMenuLeft)
    LinearLayout layoutAdMenuLeft;
    @BindView(R.id.layoutScrollMenuLeft)
    ScrollView layoutScrollMenuLeft;
    @BindView(R.id.txtMessageNetworkNotConnection)
    TextView txtMessageNetworkNotConnection;

    KeyManagerAd keyManagerAdMain;
    private MenuNative menuNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // ButterKnife.bind must come after setContentView, because it looks up the @BindView
        // fields in the layout just set; every field use below depends on it.
        ButterKnife.bind(this);
        keyManagerAdMain = new KeyManagerAd(KeyAds.KEY_ADMOB_ADVANCED, KeyAds.KEY_ADMOB_BANNER);
        // MenuNative must exist before any click can reach toggleSlideMenu, which calls it.
        menuNative = MenuNative.handler(this);

        btnBackMenuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSlideMenu();
            }
        });
        btnStoreMenuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilLib.getInstance().nextMyListAppOnGooglePlay(MenuActivity.this, AppConst.NAME_STORE);
            }
        });
        // The left menu's ad is requested once here, while the left menu is still hidden, using
        // the keys kept in keyManagerAdMain.
        AdManager.getInstance().createAdvancedAndAddView(this, layoutAdMenuLeft,
                CustomLayoutAdvanced.getAdMobView300dpForMenuLeftOrSave(this),
                CustomLayoutAdvanced.getFacebookView300dpForMenuLeftOrSave(this), AdSizeAdvanced.HEIGHT_300DP, null,
                keyManagerAdMain);
    }

    public void pickImage() {
        // When the check returns false the picker stays closed; a later grant arrives in
        // onRequestPermissionsResult under the same request code and calls pickImage again.
        if (UtilLib.getInstance().isPermissionAllow(this, RequestCode.PICK_IMAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // EXTRA_ALLOW_MULTIPLE lets the picker return several images as ClipData, which
            // onActivityResult reads first.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.text_pick_photo)), RequestCode.PICK_IMAGE);
        }
    }

    public void myVideos() {
        MyVideoActivity.startActivity(this);
    }

    /**
     * Opens or closes the left menu; the menu ad hides while it is open.
     */
    public void toggleSlideMenu() {
        // Anything other than VISIBLE, INVISIBLE included, counts as closed, so this call opens
        // the menu.
        boolean open = layoutMenuLeft.getVisibility() != View.VISIBLE;
        layoutMenuLeft.setVisibility(open ? View.VISIBLE : View.GONE);
        menuNative.showMenuNativeAds(!open);
        if (open) {
            // The network is checked only on opening. getActiveNetworkInfo returns null when there
            // is no network, which counts as not connected and swaps the scroll list for the
            // no-connection message.
            NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            boolean connected = network != null && network.isConnected();
            layoutScrollMenuLeft.setVisibility(connected ? View.VISIBLE : View.GONE);
            txtMessageNetworkNotConnection.setVisibility(connected ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as on a cancelled request, or a denial ends here without a retry.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Only the first permission's result is read, so each request code stands for a single
        // permission.
        if (requestCode == RequestCode.PICK_IMAGE) {
            pickImage();
        } else if (requestCode == REQUEST_MY_VIDEO) {
            myVideos();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, a cancelled picker or a null intent are ignored.
        if (requestCode != RequestCode.PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> images = new ArrayList<>();
        ClipData clipData = data.getClipData();
        // Multiple picks arrive as ClipData, while a single pick may set only getData, so both are
        // tried with ClipData first. With neither, the list stays empty and fails the range check
        // below.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                images.add(clipData.getItemAt(i).getUri().toString());
            }
        } else if (data.getData() != null) {
            images.add(data.getData().toString());
        }
        // Both bounds are inclusive: a count equal to MIN_SIZE_SELECT_PHOTO or
        // MAX_SIZE_SELECT_PHOTO passes.
        if (images.size() < AppConst.MIN_SIZE_SELECT_PHOTO || images.size() > AppConst.MAX_SIZE_SELECT_PHOTO) {
            Toast.makeText(this, getString(R.string.text_select_photo_range,
                    AppConst.MIN_SIZE_SELECT_PHOTO, AppConst.MAX_SIZE_SELECT_PHOTO), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, VideoEditorActivity.class);
        // The URIs travel as strings under the key that VideoEditorActivity reads in its onCreate.
        intent.putStringArrayListExtra(AppConst.BUNDLE_KEY_LIST_IMG_PICK, images);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open left menu first and leaves the screen only when that menu is already
        // closed.
        if (layoutMenuLeft.getVisibility() == View.VISIBLE) {
            toggleSlideMenu();
        } else {
            super.onBackPressed();
        }
    }
}
