/*
 * Plays the game scripts' part by hand under Robolectric. MainActivity is built through its full
 * lifecycle. Each code from the commands system property then goes to the NativeMethod bridge, the
 * main looper is drained, and the started activity and latest toast are printed. With no property
 * set, the split yields one empty string, which is skipped, so nothing is sent.
 */
package com.velsarel.game.fiveLegend;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.velsarel.game.tools.NativeMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Unity host's part, by hand: starts MainActivity and sends each CMD_ID code given as
 * -Dcommands=1,2,4 through jni_called(code, 0), as the game's scripts do.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void sendCommands() {
		ShadowLog.stream = System.out;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		NativeMethod bridge = (NativeMethod) NativeMethod.getInstance();
		for (String code : System.getProperty("commands", "").split(",")) {
			if (code.trim().isEmpty())
				continue;
			bridge.jni_called(Integer.parseInt(code.trim()), 0);
			shadowOf(Looper.getMainLooper()).idle();
			Intent started = shadowOf(activity).getNextStartedActivity();
			// The toast text is the latest of the whole run, so a code that shows no toast prints
			// an earlier one.
			System.out.println("code " + code.trim() + ": started " + (started == null ? "nothing" : started.toUri(0))
					+ "; latest toast: " + ShadowToast.getTextOfLatestToast());
		}
	}
}
