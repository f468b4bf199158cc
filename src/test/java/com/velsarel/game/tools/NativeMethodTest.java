/*
 * Robolectric tests that drive the NativeMethod bridge as the game does. Each test sends a
 * CMD_ID's ordinal through jni_called, runs the main-looper work, then checks the intent
 * MainActivity started, a toast, the finishing flag or the banner views. The bridge's static
 * instance is cleared before every test, so none survives from an earlier test's activity.
 */
package com.velsarel.game.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdView;
import com.umeng.fb.FeedbackActivity;
import com.velsarel.game.fiveLegend.MainActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each command as the game sends it: jni_called with a CMD_ID code, on MainActivity as it starts. */
@RunWith(RobolectricTestRunner.class)
public class NativeMethodTest {
	private MainActivity activity;
	private NativeMethod bridge;

	@Before
	public void startGame() throws Exception {
		// The field is static, so set takes null as its target; it is cleared before MainActivity
		// is built, so getInstance afterwards sees only this test's setup.
		Field instance = NativeMethod.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		bridge = (NativeMethod) NativeMethod.getInstance();
	}

	/**
	 * Codes are CMD_ID ordinals, so reordering the enum changes every code. Idling runs work
	 * posted to the main thread before the check. getNextStartedActivity removes the intent it
	 * returns, so each send sees only starts since the last one, or null.
	 */
	private Intent send(CMD_ID cmd) {
		bridge.jni_called(cmd.ordinal(), 0);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	private void assertAdShown(CMD_ID cmd, String adUnitId) {
		Intent ad = send(cmd);
		assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
		assertEquals(adUnitId, ad.getStringExtra(AdActivity.EXTRA_AD_UNIT_ID));
	}

	@Test
	public void bannerLayerLiesOnTopOfThePlayer() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(2, content.getChildCount());
		assertSame(bridge.bannerFrameLayout, content.getChildAt(1));
		assertSame(bridge.bannerContainer, bridge.bannerFrameLayout.getChildAt(0));
	}

	@Test
	public void rateOpensTheStoreOrToastsWithoutOne() {
		Intent store = send(CMD_ID.DO_RATE);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.velsarel.game.fiveLegend", store.getDataString());
		assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		// From here, startActivity throws ActivityNotFoundException for intents that no registered
		// activity resolves. This stands for a device with no store, and the rating command is
		// then expected to leave the toast instead.
		shadowOf(activity.getApplication()).checkActivities(true);
		send(CMD_ID.DO_RATE);
		assertEquals("not find android market", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void feedbackOpensTheFeedbackScreen() {
		assertEquals(FeedbackActivity.class.getName(), send(CMD_ID.DO_FEEDBACK).getComponent().getClassName());
	}

	@Test
	public void backClosesTheGame() {
		send(CMD_ID.KEY_BACK);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void hideBannerHidesTheContainerAndShowBannerBringsTheAdBack() {
		send(CMD_ID.DO_HIDEBANNER);
		assertEquals(View.INVISIBLE, bridge.bannerContainer.getVisibility());
		send(CMD_ID.DO_SHOWBANNER);
		assertEquals(View.VISIBLE, bridge.bannerContainer.getVisibility());
		// The AdView is read as the container's first child.
		assertEquals(Constants.BannerPosID, ((AdView) bridge.bannerContainer.getChildAt(0)).getAdUnitId());
	}

	@Test
	public void interstitialsShowTheLoadedOneThenRequestTheNext() {
		// Sent without idling, so this command's queued work runs inside the next send's idle.
		bridge.jni_called(CMD_ID.DO_SHOWINTERSTITAL_PART.ordinal(), 0);
		assertAdShown(CMD_ID.DO_SHOWINTERSTITAL_PART, Constants.InterteristalPosID);
		// The second command found none loaded: it only requested one.
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The stub posts each load result to the main looper, and idle() runs everything queued,
		// including newly posted work. So the ad that the second command requested is loaded
		// before FULL is sent.
		assertAdShown(CMD_ID.DO_SHOWINTERSTITAL_FULL, Constants.InterteristalPosID);
	}

	@Test
	public void adWallShowsTheWallPlacement() {
		assertAdShown(CMD_ID.DO_SHOWADWALL, Constants.APPWallPosID);
	}
}
