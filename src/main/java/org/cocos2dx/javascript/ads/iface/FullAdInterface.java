package org.cocos2dx.javascript.ads.iface;

/**
 * 全屏广告控制接口
 */
public interface FullAdInterface {
    //显示全屏
    void showFullAd();


}
