/*
 * Ad app and placement identifiers; NativeMethod hands the banner, interstitial and wall ones to
 * the ad objects it creates.
 */
package com.velsarel.game.tools;

/**
 * 存放聚合参数
 *
 */

public class Constants {

    public static final String APPID="YOUR_AD_APP_ID";
    public static final String BannerPosID = "YOUR_BANNER_POS_ID";
    public static final String InterteristalPosID = "YOUR_INTERSTITIAL_POS_ID";
    public static final String APPWallPosID = "YOUR_APPWALL_POS_ID";
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";

}
