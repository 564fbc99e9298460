/*
 * Inflates four custom native-ad layouts, two as RelativeLayout and two as NativeAppInstallAdView,
 * each through the calling Activity's LayoutInflater with no parent view. Without a parent, the
 * layout_ attributes on the root element are not applied, so the caller must set layout params
 * when it adds the view.
 */
package com.telletra.photovideomaker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public class CustomLayoutAdvanced {
    /**
     * The cast throws ClassCastException if the layout's root element is not a RelativeLayout; the
     * AdMob methods likewise need a NativeAppInstallAdView root.
     */
    public static RelativeLayout getFacebookView300dp(Activity activity){
        LayoutInflater inflater = activity.getLayoutInflater();

        return (RelativeLayout)inflater.inflate(R.layout.facebook_custom_advanced_layout_300dp, null);
    }
    public static RelativeLayout getFacebookView300dpForMenuLeftOrSave(Activity activity){
        LayoutInflater inflater = activity.getLayoutInflater();

        return (RelativeLayout)inflater.inflate(R.layout.facebook_custom_advanced_layout_300dp_for_menuleft_or_save, null);
    }
    public static NativeAppInstallAdView getAdMobView300dp(Activity activity){
        LayoutInflater inflater = activity.getLayoutInflater();

        return (NativeAppInstallAdView)inflater.inflate(R.layout.admob_custom_ad_app_install_300dp, null);
    }
    public static NativeAppInstallAdView getAdMobView300dpForMenuLeftOrSave(Activity activity){
        LayoutInflater inflater = activity.getLayoutInflater();

        return (NativeAppInstallAdView)inflater.inflate(R.layout.admob_custom_ad_app_install_300dp_for_menuleft_or_save, null);
    }

}
