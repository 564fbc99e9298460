/*
 * Drives the menu screen for MenuActivity. It binds the menu views from the activity's window,
 * scales the artwork to the screen width, loads an ad into layoutAds, and routes taps to activity
 * actions or store pages. The private constructor does all setup, so handler must be called after
 * the activity's layout is in place. Taps reach onClick only from the nine containers registered
 * in the constructor. The ad callbacks later resize layoutPhoto to the loaded ad's height.
 */
package com.telletra.photovideomaker.activity;

import android.Manifest;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telletra.photovideomaker.AppConst;
import com.telletra.photovideomaker.CustomLayoutAdvanced;
import com.telletra.photovideomaker.R;

import lib.bazookastudio.admanager.AdManager;

import mylibsutil.AdSizeAdvanced;
import mylibsutil.AdSizeBanner;
import mylibsutil.myinterface.OnAdsListener;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.UtilLib;

public class MenuNative implements View.OnClickListener {

    /**
     * Each call builds a new instance and repeats binding, listener registration and ad loading.
     */
    public static MenuNative handler(MenuActivity menuActivity) {
        return new MenuNative(menuActivity);
    }

    private MenuActivity menuActivity;

    @BindView(R.id.layoutPhoto)
    FrameLayout layoutPhoto;
    @BindView(R.id.layout_menu_ads)
    LinearLayout layoutAds;
    @BindView(R.id.image_top)
    ImageView imageTop;
    @BindView(R.id.btn_pick_photo)
    ImageView btnPickPhoto;
    @BindView(R.id.btn_my_video)
    ImageView btnMyVideo;
    @BindView(R.id.btn_rate)
    ImageView btnRate;
    @BindView(R.id.btn_more_app)
    ImageView btnMore;
    @BindView(R.id.btn_cat_face)
    ImageView btnCatFace;
    @BindView(R.id.linear_pick_photo)
    LinearLayout linearPickPhoto;
    @BindView(R.id.linear_my_video)
    LinearLayout linearMyVideo;
    @BindView(R.id.linear_rate_app)
    LinearLayout linearRate;
    @BindView(R.id.linear_more_app)
    LinearLayout linearMore;
    @BindView(R.id.linear_cat_face)
    LinearLayout linearCatFace;
    @BindView(R.id.root_button)
    LinearLayout rootButton;
    @BindView(R.id.linear_bottom_share)
    LinearLayout bottomShare;
    @BindView(R.id.linear_support_us)
    LinearLayout bottomRate;
    @BindView(R.id.linear_app_hot)
    LinearLayout bottomAppHot;
    @BindView(R.id.linear_exit_app)
    LinearLayout bottomExit;
    @BindView(R.id.image_icon_share)
    ImageView iconShare;
    @BindView(R.id.image_icon_app_hot)
    ImageView iconAppHot;
    @BindView(R.id.image_icon_exit)
    ImageView iconExit;
    @BindView(R.id.image_icon_support)
    ImageView iconSupport;

    private MenuNative(MenuActivity mActivity) {
        menuActivity = mActivity;
        // Fills the @BindView fields through MenuNative_ViewBinding. The listener calls below need
        // these fields set, and binding throws if any listed id is missing from the window.
        ButterKnife.bind(this, menuActivity.getWindow().getDecorView());
        linearPickPhoto.setOnClickListener(this);
        linearMyVideo.setOnClickListener(this);
        linearRate.setOnClickListener(this);
        linearMore.setOnClickListener(this);
        linearCatFace.setOnClickListener(this);
        bottomRate.setOnClickListener(this);
        bottomShare.setOnClickListener(this);
        bottomExit.setOnClickListener(this);
        bottomAppHot.setOnClickListener(this);

        // Sizes come from a 720-pixel-wide design scaled to the real screen width, keeping each
        // image's design aspect ratio. On a 1080-pixel screen the top image becomes 1080 x 750,
        // since 500 * 1080 / 720 = 750.
        DisplayMetrics displayMetrics = ExtraUtils.getDisplayInfo();
        int pW = displayMetrics.widthPixels;
        int pH = 500 * pW / 720;
        // The LayoutParams objects returned by the views are edited in place; no setLayoutParams
        // call follows.
        ViewGroup.LayoutParams params = imageTop.getLayoutParams();
        params.width = pW;
        params.height = pH;
        // Integer division truncates. At 1080 pixels the pick-photo button is 1080 * 109 / 720 =
        // 163 wide and 105 * 163 / 109 = 157 high.
        pW = displayMetrics.widthPixels * 109 / 720;
        pH = 105 * pW / 109;
        params = btnPickPhoto.getLayoutParams();
        params.width = pW;
        params.height = pH;
        pW = displayMetrics.widthPixels * 98 / 720;
        pH = 96 * pW / 98;
        params = btnMyVideo.getLayoutParams();
        params.width = pW;
        params.height = pH;
        pW = displayMetrics.widthPixels * 108 / 720;
        pH = 90 * pW / 108;
        params = btnRate.getLayoutParams();
        params.width = pW;
        params.height = pH;
        pW = displayMetrics.widthPixels * 92 / 720;
        // The more-apps button is square.
        pH = pW;
        params = btnMore.getLayoutParams();
        params.width = pW;
        params.height = pH;
        pW = displayMetrics.widthPixels * 98 / 720;
        pH = 96 * pW / 98;
        params = btnCatFace.getLayoutParams();
        params.width = pW;
        params.height = pH;

        pW = displayMetrics.widthPixels * 58 / 720;
        pH = 41 * pW / 58;
        params = iconAppHot.getLayoutParams();
        params.width = pW;
        params.height = pH;

        // The exit, support and share icons share this one square size, 38/720 of the screen width
        // (57 pixels at 1080).
        pW = displayMetrics.widthPixels * 38 / 720;
        params = iconExit.getLayoutParams();
        params.width = pW;
        params.height = pW;

        params = iconSupport.getLayoutParams();
        params.width = pW;
        params.height = pW;

        params = iconShare.getLayoutParams();
        params.width = pW;
        params.height = pW;

        // Ad loading starts last, after every bound view has been sized.
        loadAds();
    }

    /**
     * Picks the ad type from AdManager's isAdvanced flag. It uses either a 300dp advanced ad with
     * the custom layouts from CustomLayoutAdvanced, or a 250dp banner. Both put the ad into
     * layoutAds and pass the activity's keyManagerAdMain.
     */
    private void loadAds() {
        if (AdManager.getInstance().isAdvanced()) {
            AdManager.getInstance().createAdvancedAndAddView(menuActivity, layoutAds, CustomLayoutAdvanced.getAdMobView300dpForMenuLeftOrSave(menuActivity),
                    CustomLayoutAdvanced.getFacebookView300dpForMenuLeftOrSave(menuActivity), AdSizeAdvanced.HEIGHT_300DP, new OnAdsListener() {
                        @Override
                        public void OnCloseAds() {}

                        @Override
                        public void OnLoaded() {
                            // On load, layoutPhoto's height is set to the ad height converted from
                            // dp to pixels. The cast succeeds only if layoutPhoto's parent is a
                            // LinearLayout.
                            int heightAds = (int) ExtraUtils.convertDpToPixel(AdSizeAdvanced.HEIGHT_300DP.getValue(), menuActivity);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutPhoto.getLayoutParams();
                            layoutParams.height = heightAds;
                            layoutPhoto.setLayoutParams(layoutParams);
                        }

                        @Override
                        public void OnLoadFail() {}
                    }, menuActivity.keyManagerAdMain);
        } else {
            // Declared final so the anonymous listener can read it in OnLoaded.
            final AdSizeBanner adSizeBanner = AdSizeBanner.HEIGHT_250DP;
            AdManager.getInstance().createBanner(menuActivity, layoutAds, adSizeBanner, new OnAdsListener() {
                @Override
                public void OnCloseAds() {}

                @Override
                public void OnLoaded() {
                    // Same resize as the advanced branch, but using the banner's height.
                    int heightAds = (int) ExtraUtils.convertDpToPixel(adSizeBanner.getValue(), menuActivity);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutPhoto.getLayoutParams();
                    layoutParams.height = heightAds;
                    layoutPhoto.setLayoutParams(layoutParams);
                }

                @Override
                public void OnLoadFail() {}
            }, menuActivity.keyManagerAdMain);
        }
    }

    /**
     * INVISIBLE hides the ads but keeps their space in the layout, so hiding them does not shift
     * the rest of the menu.
     */
    public void showMenuNativeAds(boolean isShow) {
        layoutAds.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Keeps the current left, top and right margins and replaces only the bottom margin with the
     * given value. The cast needs the image's parent to be a LinearLayout.
     */
    private void setMargin(ImageView img, int paddingBottom) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, paddingBottom);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view.
        switch (v.getId()) {
            case R.id.linear_pick_photo:
                menuActivity.pickImage();
                break;
            case R.id.linear_my_video:
                // The video list opens only if read-storage permission is already granted;
                // otherwise the helper handles the request with request code REQUEST_MY_VIDEO.
                if (UtilLib.getInstance().isPermissionAllow(menuActivity, MenuActivity.REQUEST_MY_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE))
                    menuActivity.myVideos();
                break;
            case R.id.linear_rate_app:
            // The rate button and the bottom support item fall through to the same store-page
            // action.
            case R.id.linear_support_us:
                rateUs();
                break;
            case R.id.linear_more_app:
                getMore();
                break;
            case R.id.linear_cat_face:
                // Opens the store listing for the package held in AppConst.BEAUTY_MAKEUP.
                String appPackage = AppConst.BEAUTY_MAKEUP;
                ExtraUtils.openMarket(menuActivity, appPackage);
                break;
            case R.id.linear_bottom_share:
                // The share text is the text_share_app string formatted with the app name and a
                // store link. The link is AppConst.BASE_GOOGLE_PLAY followed by this app's
                // package.
                String appLink = AppConst.BASE_GOOGLE_PLAY + "com.telletra.photovideomaker";
                String appName = menuActivity.getString(R.string.app_name);
                String msg = menuActivity.getString(R.string.text_share_app, appName, appLink);
                UtilLib.getInstance().showDialogShare(menuActivity, msg);
                break;
            case R.id.linear_app_hot:
                menuActivity.toggleSlideMenu();
                break;
            case R.id.linear_exit_app:
                // Exit reuses the activity's back handling instead of finishing directly, so
                // whatever the activity does on back also runs here.
                menuActivity.onBackPressed();
                break;
        }
    }

    private void rateUs() {
        UtilLib.getInstance().showDetailApp(menuActivity, "com.telletra.photovideomaker");
    }

    private void getMore() {
        // Opens the developer's app list for the name in AppConst.NAME_STORE.
        String devLink = AppConst.NAME_STORE;
        UtilLib.getInstance().nextMyListAppOnGooglePlay(menuActivity, devLink);
    }
}
