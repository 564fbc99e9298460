/*
 * Stand-in for the ad service: no ad is fetched. It puts the given ad view (for a banner, a plain
 * placeholder) of the asked height into the container and reports it loaded.
 */
package lib.bazookastudio.admanager;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import mylibsutil.AdSizeAdvanced;
import mylibsutil.AdSizeBanner;
import mylibsutil.myinterface.OnAdsListener;
import mylibsutil.util.ExtraUtils;

public class AdManager {
    private static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public boolean isAdvanced() {
        return true;
    }

    public void createAdvancedAndAddView(Activity activity, ViewGroup container, NativeAppInstallAdView adMobView,
                                         RelativeLayout facebookView, AdSizeAdvanced adSize, OnAdsListener listener,
                                         KeyManagerAd keyManagerAd) {
        addView(activity, container, adMobView, adSize.getValue(), listener);
    }

    public void createBanner(Activity activity, ViewGroup container, AdSizeBanner adSize, OnAdsListener listener,
                             KeyManagerAd keyManagerAd) {
        View banner = new View(activity);
        banner.setBackgroundColor(Color.LTGRAY);
        addView(activity, container, banner, adSize.getValue(), listener);
    }

    private void addView(Activity activity, ViewGroup container, View ad, int heightDp, OnAdsListener listener) {
        container.removeAllViews();
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) ExtraUtils.convertDpToPixel(heightDp, activity)));
        if (listener != null) {
            listener.OnLoaded();
        }
    }
}
