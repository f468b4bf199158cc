/*
 * Reward-video base class; subclasses implement how the video is shown.
 */
package org.cocos2dx.javascript.ads.iface;

/**
 * 奖励视频广告控制接口
 */
public abstract class RewardAdInterface {
    /**
     * Stays null unless a subclass assigns it.
     */
    protected RewardEndCallBackInterface m_rewardAdEndHandler;
    //显示奖励视频并且获取是否成功的回调
    public abstract void showRewardVideo();



}
