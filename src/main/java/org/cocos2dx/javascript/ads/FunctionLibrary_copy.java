/*
 * Static bridge between a Cocos2d-x JavaScript game and Android services. initData stores the
 * activity and ad unit ids, starts Umeng analytics and issues the first banner, interstitial and
 * rewarded-video requests; most later methods read that static state, so initData must run first.
 * Ad work is posted with runOnUiThread, and the listener objects near the end react to load, close
 * and failure events by requesting again, so each ad type keeps refilling itself. Rewarded-video
 * results return to script through rewardCallBack on the GL thread, and the remaining methods wrap
 * platform intents for rating, store pages, email, sharing and copying images into the screenshots
 * folder.
 */
package org.cocos2dx.javascript.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class FunctionLibrary_copy{
	/**
	 * Activity set by initData; most methods dereference it, so they throw a NullPointerException
	 * if called before initData.
	 */
	private static Cocos2dxActivity m_targetView;
	/**
	 * Current banner view; doRequstBanner replaces it with a new one, and it stays null until the
	 * first such request has run on the UI thread.
	 */
	private static AdView m_adView;
	/**
	 * One params object shared by every banner view; the position and alignment setters rewrite
	 * its gravity in place and reapply it through updateLayout.
	 */
	private static FrameLayout.LayoutParams m_layoutInfo;
	private static boolean m_isBannerAtTop;
	/**
	 * Latches true on the first banner load and is never reset, so afterwards banner loads skip
	 * the gravity step and banner failures stop retrying.
	 */
	private static boolean m_isCallBannerShow;
	/**
	 * Horizontal half of the banner gravity, OR-ed with TOP or BOTTOM whenever gravity is rebuilt.
	 */
	private static int m_HorizontalPos = Gravity.CENTER_HORIZONTAL;
	/**
	 * Wanted banner visibility, kept even while m_adView is null so that a banner built later
	 * picks it up.
	 */
	private static boolean m_bannerVisible;
	
	/** 广告用到的参数*/
	private static String m_umengId;
    
    /**
     * 更多惊喜id
     */
    private static String m_extraBannerId;
    /**
     * Rewarded-video unit id, reused by every load in doRequestRewardVideo.
     */
    private static String m_rewardId;

	private static String m_googleFullAdId;//大屏id
	/**
	 * True from an interstitial onAdLoaded until the next show or load failure; while it is set,
	 * doRequestFullAd returns early, so a loaded ad is not requested again.
	 */
	private static boolean m_isFullAdFinished;
	private static InterstitialAd m_fullAdUnit;
    private static RewardedVideoAd m_RewardedVideoAd;
    
    /**
     * Set by showFullAd so the next doRequestFullAd builds a fresh InterstitialAd with the full ad
     * id before loading.
     */
    private static boolean m_isResetFullAdUinit;

    /**
     * Stores the activity and ids, then starts the three ad pipelines; the loads are posted with
     * runOnUiThread, which runs them at once on the UI thread and later from any other thread.
     */
    public static void initData(Cocos2dxActivity aTargetActivity,FrameLayout aFrameLayout, String udmKey,
			 String adBannerId, String extraBannerId, String fullAdId, String rewardAdId)
	{
		m_targetView = aTargetActivity;

		m_umengId = udmKey;
		// Analytics must be set up here before the UMGameAgent calls in onResume and onPause.
		UMConfigure.init(m_targetView, m_umengId, "chuizi", UMConfigure.DEVICE_TYPE_PHONE, "");
		UMGameAgent.init(m_targetView);
		
		m_googleFullAdId = fullAdId;
		m_rewardId = rewardAdId;
        m_extraBannerId = extraBannerId;
        
		m_isCallBannerShow = false;
		m_isFullAdFinished = false;
		m_isRewadAdCompleted = false;
		//可根据项目需求动态调整位置
		m_layoutInfo = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT , FrameLayout.LayoutParams.WRAP_CONTENT );

		//==============================adView 参数设置===========================
		//banner广告id
		doRequstBanner(adBannerId);
		// m_bannerVisible still holds its default false on a first call, so the banner starts
		// hidden until setBannerVisible(true) is called.
		setBannerVisible(m_bannerVisible);

       //=============================大屏广告请求广告===========================
		m_fullAdUnit = new InterstitialAd(m_targetView);
		m_fullAdUnit.setAdUnitId(m_googleFullAdId);
		// mFullAdListener sets the ready flag on load and requests again on close or failure.
		m_fullAdUnit.setAdListener(mFullAdListener);
		doRequestFullAd();
        //=============================视频广告请求广告===========================
		m_RewardedVideoAd = MobileAds.getRewardedVideoAdInstance(m_targetView);
		// Uses the shared instance from MobileAds instead of constructing a new ad object.
		m_RewardedVideoAd.setRewardedVideoAdListener(mRewardListener);
		doRequestRewardVideo();
	}

	//===============================
	// 名字：GetDeviceIdentify
	// 作用：获取平台账号
	// 返回值：string
	public static String GetDeviceIdentify()
	{
		return "";
	}

	//===============================
	// 名字：onResume
	// 作用：在本游戏里，需要在OnResume里加上此函数
	// 参数：--
	// 返回值：--
	public static void onResume()
	{
        // Forwards the activity resume to the analytics agent; it needs initData to have set the
        // activity first.
        UMGameAgent.onResume(m_targetView);
	}

	//===============================
	// 名字：onPause
	// 作用：在本游戏里，需要在OnPause里加上此函数
	// 参数：--
	// 返回值：--
	public static void onPause()
	{
        UMGameAgent.onPause(m_targetView);
	}

	//===============================
	// 名字：isScreenOriatationPortrait
	// 作用：屏幕方向是否为纵向, 横向时, 广告需要调整尺寸
	// 参数：--
	// 返回值：true/false
	public static boolean isScreenOriatationPortrait()
	{
		// Only portrait matches, so landscape and undefined orientations both return false.
		return m_targetView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}
	

	//===============================
    // 名字：doRate
    // 作用：跳到应用商店评分节目
    // 参数：--
    // 返回值：--
    public static void doRate()
    {
        try {
            // Store page for this app's own package; FLAG_ACTIVITY_NEW_TASK opens it as a separate
            // task.
            Uri uri = Uri.parse("market://details?id=" + m_targetView.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            m_targetView.startActivity(intent);
        }
        catch (ActivityNotFoundException anfe) {
            // Reached when no installed app handles market: links; a short toast appears instead
            // of the store page.
            Toast.makeText(m_targetView, "not find android market", Toast.LENGTH_SHORT).show();
        }
    }

    //===============================
    // 名字：doRequstBanner
    // 作用：请求banner广告
    // 参数：bId  新的banner广告id
    // 返回值：--
	public static void doRequstBanner(final String bId)
	{
        // Only exceptions thrown while posting are swallowed; anything thrown inside run happens
        // later on the UI thread, outside this try.
        try
        {
            m_targetView.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The old view is removed from its parent before it is replaced, so repeated
                    // requests leave one banner from this class attached.
                    if(m_adView != null)
                    {
                        ((ViewGroup)m_adView.getParent()).removeView(m_adView);
                    }

                    m_adView = new AdView(m_targetView);
                    m_adView.setAdUnitId(bId);
                    m_adView.setAdSize(AdSize.SMART_BANNER);
                    m_adView.setAdListener(mBannerAdListener);
                    // The new view copies the stored visibility, so a reload keeps the banner
                    // hidden or shown as last requested.
                    m_adView.setVisibility(m_bannerVisible?View.VISIBLE:View.GONE);
                    // Gravity is reset to plain BOTTOM, dropping any horizontal alignment or top
                    // placement until a setter or the first banner onAdLoaded applies it again.
                    m_layoutInfo.gravity = Gravity.BOTTOM;
                    m_targetView.addContentView(m_adView, m_layoutInfo);
                    // The request registers two test devices so that those devices receive test
                    // ads.
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("A9D32741AF191EC1D6B3F97F81092B3C").addTestDevice("12760677C6102110CFFBE36706C11629").build();
                    m_adView.loadAd(adRequest);
                }
            });

        }catch( Exception e )
        {

        }
	}

	//===============================
	// 名字：showFullAd
	// 作用：显示大屏广告
	// 参数：--
	// 返回值：--
	public static void showFullAd()
	{
		
		m_targetView.runOnUiThread(new Runnable(){
			public void run(){
				// Shows only when the listener has reported a load and the unit also says it is
				// loaded; otherwise it asks for a new load.
				if(m_isFullAdFinished && m_fullAdUnit.isLoaded())
				{
					m_fullAdUnit.show();
					Log.e("111", "do show full ad");
				}
				else
				{
					Log.e("111", "no full ad");
					doRequestFullAd();
				}
				// Both branches clear the ready flag and mark the unit for rebuilding; e.g. after
				// a shown ad closes, onAdClosed calls doRequestFullAd, which then builds and loads
				// a new unit.
				m_isFullAdFinished = false;
				m_isResetFullAdUinit = true;
			}});
	}

	//===============================
	// 名字：showAppWall
	// 作用：显示应用列表墙
	// 参数：--
	// 返回值：--
	public static void showAppWall()
	{
	}

	
	//===============================
	// 名字：showRewardVideo
	// 作用：显示视频广告
	// 参数：--
	// 返回值：--
	public static void showRewardVideo()
	{
      
		m_targetView.runOnUiThread(new Runnable(){
			public void run(){
				// When nothing is loaded the call only triggers a reload, and the script receives
				// no rewardCallBack for it.
				if(m_RewardedVideoAd.isLoaded()){
					m_RewardedVideoAd.show();
                    Log.e("111", "showRewardVideo");
				}else{
                    Log.e("111", "showRewardVideo not load");
                    doRequestRewardVideo();
				}
			}});
	}

	//===============================
	// 名字：isFullAdFinished
	// 作用：大屏广告是否加载完毕
	// 参数：--
	// 返回值：true/false
	public static boolean isFullAdFinished()
	{
       return true; 
	}

	//===============================
	// 名字：doShake
	// 作用：手机震动
	// 参数：aTime 震动的时间
	// 返回值：--
	public static void doShake(int aTime)
	{

	}

	/**
	 * Called by all three listeners when an ad click leaves the app, with "fullAd", "bannerAd" or
	 * "rewardAd"; it only logs.
	 */
	public static void doAddExtraReward(String adType)
	{
		Log.e("111", "doAddExtraReward");
	}

    //===============================
    // 名字：doRequestRewardVideo
    // 作用：请求视频广告
    // 参数：--
    // 返回值：--
	public static void doRequestRewardVideo()
	{
		// Each call starts a new load on the shared instance; it runs at init, after a close,
		// after a failure and when a show finds nothing loaded.
		m_targetView.runOnUiThread(new Runnable(){
			public void run(){
		        m_RewardedVideoAd.loadAd(m_rewardId, 
		            new AdRequest.Builder().addTestDevice("12760677C6102110CFFBE36706C11629").addTestDevice("A9D32741AF191EC1D6B3F97F81092B3C").build());
			}});
	}

    //===============================
    // 名字：doRequestFullAd
    // 作用：请求大屏广告
    // 参数：--
    // 返回值：--
	public static void doRequestFullAd()
	{
		// The guard is checked on the caller's thread; showFullAd and onAdFailedToLoad clear the
		// flag so the next call gets through.
		if(m_isFullAdFinished)
		{
			return;
		}
		m_targetView.runOnUiThread(new Runnable(){
			public void run() {
				try {
					// Rebuilding happens only after a show; load failures reuse the current unit,
					// which on no fill the listener has already replaced.
					if(m_isResetFullAdUinit)
		            {
						m_fullAdUnit = new InterstitialAd(m_targetView);
						m_fullAdUnit.setAdUnitId(m_googleFullAdId);
						m_fullAdUnit.setAdListener(mFullAdListener);
					    m_isResetFullAdUinit = false;
		            }
		            AdRequest fullAdQuest = new AdRequest.Builder().addTestDevice("A9D32741AF191EC1D6B3F97F81092B3C").build();
		            m_fullAdUnit.loadAd(fullAdQuest);		            
				} catch (Exception e) {
					// Only synchronous errors land here and are printed; failed loads arrive later
					// in mFullAdListener.onAdFailedToLoad.
					e.printStackTrace();
				}
	        }});
        Log.e("111", "doRequestFullAd");
	}

    //===============================
    // 名字：setBannerIsTop
    // 作用：设置banner方向
    // 参数：isTop --> true/false
    // 返回值：--
	public static void setBannerIsTop(final boolean isTop)
	{
		m_targetView.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				m_isBannerAtTop = isTop;
				// Example: after setHorizontalAlignment(2) with isTop true, gravity becomes RIGHT
				// | TOP.
				m_layoutInfo.gravity = m_HorizontalPos | (m_isBannerAtTop ? Gravity.TOP : Gravity.BOTTOM);
				updateLayout(m_layoutInfo);
			}
		});

		
	}

    //===============================
    // 名字：setBannerVisible
    // 作用：将Banner设置为可见
    // 参数：isVisible:true/false
    // 返回值：--
	public static void setBannerVisible(boolean isVisible)
	{
		Log.e("111", isVisible ? "VISIBLE" : "INVISIBLE");
		// Written on the caller's thread before posting, so a banner built by a later
		// doRequstBanner also sees the new value.
		m_bannerVisible = isVisible;
		m_targetView.runOnUiThread(new Runnable()
		{
			public void run()
			{
			    if(m_adView != null)
			    {
					m_adView.setVisibility(m_bannerVisible?View.VISIBLE:View.GONE);
			    }
			}
		});
		
	}
	
	/**
	 * Opens the store page for any given package id; unlike doRate it adds no NEW_TASK flag.
	 */
	public static void doOpenStoreUrl(String aAppStoreAppId)
    {
	    String desUrl = "market://details?id=" + aAppStoreAppId;
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse(desUrl));
		try {
			m_targetView.startActivity(intent);
		}
		catch (ActivityNotFoundException anfe) {
			Toast.makeText(m_targetView, "not find android market", Toast.LENGTH_SHORT).show();
		}
    }
    
	/**
	 * Returns the external storage root, without the DCIM/Screenshots suffix that copyToPhoto and
	 * doShareImage append, or an empty string when storage is not mounted.
	 */
	public static String getScreenshotsPath() {
		String folder_name = null;
		
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			folder_name = Environment.getExternalStorageDirectory().getAbsolutePath();

			if (folder_name == null)
				return("");
			else
				return folder_name;
		}
		return "";
	}

    //===============================
    // 名字：copyToPhoto
    // 作用：拷贝资源到相册
    // 参数：
    //       aOriginFilePath        --> 原始文件路径
    //       aFileName              --> 目标文件名
    // 返回值：--
	public static boolean copyToPhoto(String aOriginFilePath, String aFileName) 
	{
		String folder_name = null;

		// Unmounted external storage or a copy exception makes this return false. A missing source
		// file still returns true.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			folder_name = Environment.getExternalStorageDirectory().getAbsolutePath();

			if (folder_name == null)
				return false;
			// Files go to DCIM/Screenshots under the storage root; aFileName is appended directly
			// to this path, which ends with a slash.
			folder_name += "/DCIM/Screenshots/";
		}
		
		if(folder_name == null)
			return false;
			
		File folder = new File(folder_name);
		if (!folder.exists())
		{
			folder.mkdirs();
		}
		
		try {
		    File file = new File(aOriginFilePath);
		    if(!file.exists())
		    {
		    	return true;
		    }
		    try (InputStream fi = new FileInputStream(aOriginFilePath);
	            FileOutputStream fo = new FileOutputStream(folder_name + aFileName)) {
				// The source is read in a single call into a buffer sized by available(), and only
				// the byte count that read returned is written.
				byte[] buffer = new byte[fi.available()];
				fo.write(buffer, 0, fi.read(buffer));
		    }
		} catch (Exception e) {
			return false;
			
		}
		
		//第一个参数为你外部存储的路径+相册名字
        try
        {
		    // Before KitKat the media scanner is triggered by broadcast, later through
		    // MediaScannerConnection, so the copy appears in the gallery.
		    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
		    {
                m_targetView.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(folder_name + aFileName))));
		    }
		    else {
                MediaScannerConnection.scanFile(m_targetView, new String[]{ folder_name + aFileName }, null, null);
		    }

	        // The source is deleted only after the copy succeeded, making this a move; errors
	        // while scanning or deleting are ignored and true is still returned.
	        File file  = new File(aOriginFilePath);
	        file.delete();
        }catch(Exception e)
        {

        }

		return true;
	}
	
	
//===============================
// 名字：getVersion
// 作用：取得游戏版本号
// 参数：--
// 返回值：string
public static String getVersion(){
      try {
       PackageManager manager = m_targetView.getPackageManager();
       PackageInfo info = manager.getPackageInfo(m_targetView.getPackageName(), 0);
       String version = info.versionName;
       // Example: versionName 1.2.0 gives "[v1.2.0]"; any lookup failure returns the fixed text
       // "unknow version" instead.
       return "[v" + version  + "]"; 
      } catch (Exception e) 
      {        
       e.printStackTrace(); 
       return "unknow version"; 
      }
      
	  
}

//===============================
// 名字：doSendEmail
// 作用：跳到邮箱发邮件进行游戏反馈
// 参数：--
// 返回值：--
public static void doSendEmail() 
{ 
	// Builds a send intent with a preset recipient and a subject ending in the bracketed version
	// from getVersion, then lets the user pick a mail app through a chooser.
	Intent email = new Intent(Intent.ACTION_SEND);

    // 设置邮件格式
    email.setType("plain/text");
    // 设置邮件默认地址
    email.putExtra(Intent.EXTRA_EMAIL,
            new String[] { "feedback@mail.example" });
    // 设置邮件默认标题
    email.putExtra(Intent.EXTRA_SUBJECT, "HexLink" + getVersion() );
    // 调用系统的邮件系统
    Intent emailAppIntent = Intent.createChooser(email, "邮件发送游戏反馈");
    
    //开启邮件应用程序
    m_targetView.startActivity(emailAppIntent);
	
} 


//===============================
// 名字：setHorizontalAlignment
// 作用：设置Banner位置
// 参数：
//      aHorizontalAlignment ： 0           1	        2        3
//                           左侧对齐     中心对齐       右侧对齐   平铺
//
// 返回值：--
public static void setHorizontalAlignment(final int aHorizontalAlignment)
{
	m_targetView.runOnUiThread(new Runnable() {
		
		@Override
		public void run() {
			// Values outside 0 to 3 leave m_HorizontalPos unchanged, but gravity is still rebuilt
			// and reapplied below.
			switch (aHorizontalAlignment) {
			case 0:
				m_HorizontalPos = Gravity.LEFT;
				updateLayout(m_layoutInfo );
				break;
			case 1:
				m_HorizontalPos = Gravity.CENTER;
				break;
			case 2:
				m_HorizontalPos = Gravity.RIGHT;
				break;
			case 3:
				m_HorizontalPos = Gravity.FILL_HORIZONTAL;
				break;
			default:
				break;
			}
			// Example: aHorizontalAlignment 1 with the banner at the bottom gives CENTER | BOTTOM.
			m_layoutInfo.gravity = m_HorizontalPos | (m_isBannerAtTop ? Gravity.TOP : Gravity.BOTTOM);
			updateLayout(m_layoutInfo);
		}
	});
}

/**
 * Does nothing until a banner view exists, so settings made earlier reach the screen only when a
 * banner is added with the shared params.
 */
private static void updateLayout(FrameLayout.LayoutParams aLayoutInfo)
{
	if(m_adView != null)
	{
	    m_adView.setLayoutParams(aLayoutInfo);
	}
}

public static String GetInstallApps() {
	Log.e("111", "GetInstallApps");
	return "";
}

/**
 * Shares a file by name from DCIM/Screenshots, the folder copyToPhoto writes to, with aText as the
 * body and aURL as the subject; it returns silently when storage is not mounted.
 */
public static void doShareImage(String aShareImagePath, String aText, String aURL)
{
	String filePath = null;
	if (Environment.getExternalStorageState().equals(
			Environment.MEDIA_MOUNTED)) {
		filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
		if (filePath == null)
			return;
		filePath += "/DCIM/Screenshots/";
	}
	
	if(filePath == null)
		return;
	Log.e("111","shareimg:" + aShareImagePath);
	Intent shareIntent = new Intent();  
	shareIntent.setAction(Intent.ACTION_SEND); 
	shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	Uri imageUri = Uri.fromFile(new File(filePath + aShareImagePath));   
	shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
	shareIntent.putExtra(Intent.EXTRA_TEXT, aText);  
 	shareIntent.putExtra(Intent.EXTRA_SUBJECT, aURL);
	shareIntent.setType("image/*");

	m_targetView.startActivity(Intent.createChooser(shareIntent, "\ufffd\ufffd\ufffd\ufffd"));
}

/***广告监听*/
private static AdListener mFullAdListener = new  AdListener(){
	@Override
	public void onAdLoaded() {
		// Only this callback sets the ready flag, so showFullAd can show nothing until a load has
		// completed.
		m_isFullAdFinished = true;
		Log.e("111", "full onAdLoaded");
	}

	@Override
	public void onAdClosed() {
		Log.e("111", "full onAdClosed");
		// Requests the next interstitial after each close; a preceding show set the rebuild flag
		// and cleared the ready flag, so this load uses a new unit.
		doRequestFullAd();
	}

//点击广告进行应用跳转，即点击了广告，可以设置奖励给用户
	@Override
	public void onAdLeftApplication() {
		Log.e("111", "full onAdLeftApplication");
		doAddExtraReward("fullAd");

	}

	@Override
	public void onAdFailedToLoad(int reson) {
		// Clearing the flag first lets the doRequestFullAd call at the end pass its guard.
		m_isFullAdFinished = false;
		String reasonString = "??????";
		// Other failures reload the same unit with its listener. On no fill, the listener is detached
		// from the unit that failed and the next load uses a new unit built with m_extraBannerId in
		// place of the full ad id.
		switch (reson) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                reasonString = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                reasonString = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                reasonString = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                reasonString = "No fill";
                m_fullAdUnit.setAdListener(null);
                m_fullAdUnit = new InterstitialAd(m_targetView);
    			m_fullAdUnit.setAdUnitId(m_extraBannerId);
    			m_fullAdUnit.setAdListener(mFullAdListener);
                break;
            default:
                break;
        }
		Log.e("111", "full onAdFailedToLoad->reason:" + reasonString);
		//加载失败了，进行重新加载
		doRequestFullAd();
	}

	
	
};

private static AdListener mBannerAdListener = new AdListener()
{
	@Override
	public void onAdLoaded() {
		// Only the first successful load across all banner views applies gravity; later loads,
		// including those after a rebuild, return here.
		if(m_isCallBannerShow)
		{
			return;
		}
		m_isCallBannerShow = true;
		super.onAdLoaded();
		m_targetView.runOnUiThread(new Runnable()
		{
			public void run()
			{
				// ORs in the vertical side instead of replacing gravity, so horizontal bits
				// already set are kept.
				m_layoutInfo.gravity |= m_isBannerAtTop ? Gravity.TOP : Gravity.BOTTOM;
				m_adView.setLayoutParams(m_layoutInfo);
			}
		});
	}

	@Override
	public void onAdOpened() {
		Log.e("111", "banner onAdOpened");
	}

	@Override
	public void onAdClosed() {
		Log.e("111", "banner onAdClosed");
	}

	//点击广告进行应用跳转，即点击了广告，可以设置奖励给用户
	@Override
	public void onAdLeftApplication() {
		Log.e("111", "banner onAdLeftApplication");
		doAddExtraReward("bannerAd");
	}

	@Override
	public void onAdFailedToLoad(int reson) {
		// Once any banner has loaded, failures no longer reload; before that, each failure
		// rebuilds the banner using m_extraBannerId as its unit id.
		if(m_isCallBannerShow)
		{
			return;
		}
		String reasonString = "";
		switch (reson) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                reasonString = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                reasonString = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                reasonString = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                reasonString = "No fill";
                break;
            default:
                break;
        }
		Log.e("111", "banner onAdFailedToLoad->reason:" + reasonString);
		//加载失败了，要进行重新加载
		doRequstBanner(m_extraBannerId);
	}

};

/**
 * Set by onRewardedVideoCompleted and read by onRewardedVideoAdClosed, which reports it to script
 * and resets it for the next video.
 */
private static boolean m_isRewadAdCompleted = false;
private static RewardedVideoAdListener mRewardListener = new RewardedVideoAdListener()
{

	@Override
	public void onRewardedVideoAdLoaded() {
		Log.e("111", "onRewardedVideoAdLoaded");
	}

	@Override
	public void onRewardedVideoAdOpened() {
		Log.e("111", "onRewardedVideoAdOpened");
	}

	@Override
	public void onRewardedVideoStarted() {
		Log.e("111", "onRewardedVideoStarted");
	}

	@Override
	public void onRewardedVideoAdClosed() {
		Log.e("111", "onRewardedVideoAdClosed");
		// Report, then reset: closing before the end sends false; watching to the end sets the
		// flag, so the close sends true and clears it.
		rewardCallBack(m_isRewadAdCompleted);
		m_isRewadAdCompleted = false;
		doRequestRewardVideo();
		
	}

	@Override
	public void onRewarded(RewardItem rewardItem) {
		Log.e("111", "onRewarded");
		
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
		Log.e("111", "onRewardedVideoAdLeftApplication");
		doAddExtraReward("rewardAd");
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int reson) {
		// Retries at once for every failure code, with no delay or retry limit.
		Log.e("111", "onRewardedVideoAdFailedToLoad");
		//加载失败了，要进行重新加载
		doRequestRewardVideo();
	}

	@Override
	public void onRewardedVideoCompleted() {
		Log.e("111", "onRewardedVideoCompleted");
		m_isRewadAdCompleted = true;
	}
};

/**
 * Posts to the GL thread, where Cocos2d-x runs script; the boolean is joined into the source, e.g.
 * window.dd.adManager.rewardVideoCallBack(true);
 */
public static void rewardCallBack(final boolean isComplete) {
    m_targetView.runOnGLThread(new Runnable(){
            public void run() {
                String jsCode = "window.dd.adManager.rewardVideoCallBack(" + isComplete + ");";
                Log.e("111", "jsCode:" + jsCode);
                Cocos2dxJavascriptJavaBridge.evalString(jsCode);
            }
        });
}

}
