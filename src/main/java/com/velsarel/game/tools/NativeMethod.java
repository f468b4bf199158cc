/*
 * Links the Unity game to Android services through one lazily built instance that holds the host
 * activity. Building it adds a bottom-anchored banner, loads an interstitial and a second
 * full-screen ad, and starts crash reporting. initData must run before the first getInstance,
 * because init builds the views and the handler only when an activity is set. Callers send
 * commands through jni_called, which posts a CMD_ID ordinal to a main-looper Handler. The handler
 * then runs the back, rate, feedback, banner or ad action on the UI thread.
 */
package com.velsarel.game.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.fb.FeedbackAgent;

public class NativeMethod
{
	/**
	 * Host activity set by initData; every view, ad and intent here is created against it.
	 */
	private static Activity m_targetView = null;
	private static NativeMethod instance = null;
	/**
	 * Bound to the activity's main looper, so commands sent from any thread run on the UI thread;
	 * it stays null if no activity was set when the instance was built.
	 */
	private Handler mHandler = null;

	LinearLayout bannerContainer;
	FrameLayout bannerFrameLayout;
	InterstitialAd interstitialAd;
	InterstitialAd adWall;

	/**
	 * Set by the interstitial listener when a load completes and cleared when that ad is shown, so
	 * each loaded ad is shown at most once.
	 */
	boolean isIAdLoaded = false;
	boolean isIAdLoaded_full = false;
	boolean isClickIAd_full = false;

	public static void initData(Activity target)
	{
		m_targetView = target;
	}


	/**
	 * Builds the instance on the first call and returns it afterwards; the declared return type is
	 * Object, so callers must cast it.
	 */
	public static Object getInstance(){
		if(instance == null)
			instance = new NativeMethod();
		return instance;
	}



	private NativeMethod(){
		Log.e("111", "NativeMethod");

		instance = this;
		instance.init();

		CrashReport.initCrashReport(m_targetView, "YOUR_BUGLY_APP_ID", false);
	}


	private void init() {
		if (m_targetView != null) {

			initAdInfo();

			mHandler = new Handler(m_targetView.getMainLooper()) {
				@Override
				public void handleMessage(Message msg)
				{
					// process incoming messages here

					CMD_ID cmdId = CMD_ID.values()[msg.what];
					// msg.what indexes CMD_ID.values() by ordinal, so 3 selects DO_SHOWBANNER and
					// a value outside 0 to 7 throws before this switch.
					switch(cmdId)
					{
					case KEY_BACK:
						keyBack();
						break;
					case DO_RATE:
						doRate();
						break;
					case DO_FEEDBACK:
						doFeedBack();
						break;
					case DO_SHOWBANNER:
						doShowBaaner();
						break;
					case DO_HIDEBANNER:
						doHideBanner();
						break;
					case DO_SHOWINTERSTITAL_PART:
						doShowInterstital();
						break;
					// Both interstitial commands use the same placement and behave the same way.
					case DO_SHOWINTERSTITAL_FULL:
						doShowInterstital();
						break;
					case DO_SHOWADWALL:
						doShowAdWall();
						break;
					}
				}
			};
		}
	}

	/**
	 * The order matters because the banner is added to the container that initLayout creates.
	 */
	void initAdInfo(){
		initLayout();
		initBanner();
		initIntersitial();
		initAdWall();
	}


	/**
	 * Overlays a full-width frame at the bottom of the Unity content, holding a horizontally
	 * centred container for the banner.
	 */
	private void initLayout() {
		bannerFrameLayout = new FrameLayout(m_targetView);
		FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		frameParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		bannerFrameLayout.setLayoutParams(frameParams);
		m_targetView.addContentView(bannerFrameLayout, frameParams);

		bannerContainer = new LinearLayout(m_targetView);
		bannerContainer.setGravity(Gravity.CENTER_HORIZONTAL);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bannerFrameLayout.addView(bannerContainer, layoutParams);
	}

	/**
	 * The banner view is not kept in a field; showing and hiding it switch its container's
	 * visibility instead.
	 */
	private void initBanner(){
		AdView adView = new AdView(m_targetView);
		adView.setAdUnitId(Constants.BannerPosID);
		adView.setAdSize(AdSize.SMART_BANNER);
		bannerContainer.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
	}

	private void initIntersitial(){
		interstitialAd = new InterstitialAd(m_targetView);
		interstitialAd.setAdUnitId(Constants.InterteristalPosID);
		// Only onAdLoaded is handled, so a failed load leaves the flag false until a later request
		// succeeds.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				isIAdLoaded = true;
			}
		});
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	// The ad API has no wall format of its own: the wall's placement is shown full screen.
	private void initAdWall(){
		adWall = new InterstitialAd(m_targetView);
		adWall.setAdUnitId(Constants.APPWallPosID);
		adWall.loadAd(new AdRequest.Builder().build());
	}



	// Posts a CMD_ID command to the main-thread handler.
	public void jni_called(int state, int num)
	{
		// state becomes msg.what, the CMD_ID ordinal, and num goes into arg1, which the handler
		// never reads; for example, jni_called(1, 0) runs doRate.
		final Message msg = mHandler.obtainMessage();
		msg.arg1 = num;
		msg.what = state;
		msg.sendToTarget();

		Log.e("state:" + state, "num:" + num);
	}

	void keyBack()
	{
		m_targetView.finish();
	}

	void doRate(boolean needPop){
	}

	/**
	 * Opens this package's store listing through a market URI; if no app can handle that URI, a
	 * short toast is shown instead.
	 */
	void doRate() {
		try {
			Uri uri = Uri.parse("market://details?id="+m_targetView.getPackageName());
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			m_targetView.startActivity(it);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(m_targetView, "not find android market", Toast.LENGTH_SHORT).show();
		}
	}

	void doFeedBack(){
		Log.e("doFeedBack", "doFeedBack");

        // A new agent is made for each call, and sync runs before the feedback screen opens.
        FeedbackAgent agent = new FeedbackAgent(m_targetView);
        agent.sync();
        agent.startFeedbackActivity();
	}

	public void doShowBaaner() {
		Log.e("doShowBaaner", "doShowBaaner");
		bannerContainer.setVisibility(View.VISIBLE);
	}

	public void doHideBanner() {
		Log.e("doHideBanner", "doHideBanner");
		doCloseBanner();
	}

	private void doCloseBanner(){
		Log.e("doCloseBanner", "doCloseBanner");
		// INVISIBLE keeps the banner's space in the layout, unlike GONE.
		bannerContainer.setVisibility(View.INVISIBLE);
	}

	// Shows the loaded interstitial, then requests the next; with none loaded, only requests one.
	public void doShowInterstital(){
		if (isIAdLoaded) {
			interstitialAd.show();
			isIAdLoaded = false;
		}
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Relies on the ad's own isLoaded check rather than a flag, and sends a new load request on
	 * every call, whether or not an ad was shown.
	 */
	public void doShowAdWall(){
		if (adWall.isLoaded()) {
			adWall.show();
		}
		adWall.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Posts the command code _what to the handler every _delay seconds without end; for example,
	 * (3, 30) would show the banner every 30 seconds. Exceptions, including an interrupt during
	 * the sleep, are printed and the loop goes on.
	 */
	class ThreadShow implements Runnable
	{
		int _what;
		int _delay;

		public ThreadShow(int what,int delay)
		{
			_what = what;
			_delay = delay;
		}

		public void run()
		{
			while (true)
			{
				try {
					// sleep for _delay seconds
					Thread.sleep(_delay * 1000);
					Message msg = new Message();
					msg.what = _what;
					mHandler.sendMessage(msg);
					System.out.println("send...");
				} catch (Exception e) {
					e.printStackTrace();
					System.out.println("thread error...");
				}
			}
		}
	}

}
