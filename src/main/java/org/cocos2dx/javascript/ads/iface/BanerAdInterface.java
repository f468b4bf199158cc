/*
 * Banner ad contract; implementations show or hide their banner through one visibility setter.
 */
package org.cocos2dx.javascript.ads.iface;

/**
 * 创建横幅广告控制接口,所有平台的横幅逻辑都必须实现这个接口
 */
public interface BanerAdInterface {

    void setBannerVisible(boolean visible) ;

}
