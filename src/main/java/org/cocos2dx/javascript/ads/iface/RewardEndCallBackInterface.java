package org.cocos2dx.javascript.ads.iface;

/**
 * 每一个视频都个播放情况返回回调
 */
public abstract class RewardEndCallBackInterface {
    //奖励视频播放正常结束
    public  abstract void rewardPlayEndCallBack(boolean isRewarded) ;
    //奖励视频没有对应广告
    public abstract void rewardNotFillCallBack();
}
