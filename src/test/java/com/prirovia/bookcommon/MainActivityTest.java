/*
 * Every edition's MainActivity goes through the same cases: the refusal dialog, the back-key
 * modes, key routing by device type, and lifecycle forwarding to the player. Since LicenseServer
 * refuses every app, each launch leaves a Not Licensed dialog open behind whatever a test does
 * next.
 */
package com.prirovia.bookcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each edition's MainActivity as Robolectric launches it, behind the licence check.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The {0} label names each run after its activity class.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> editions() {
		return Arrays.asList(new Object[][] {
				{ "com.prirovia.bookthefootbook_app.MainActivity" },
				{ "com.prirovia.bookthefootbookfreetimeedition_app.MainActivity" } });
	}

	private final String activityClassName;
	private ActivityController<? extends Activity> controller;
	private Activity activity;

	public MainActivityTest(String activityClassName) {
		this.activityClassName = activityClassName;
	}

	@Before
	public void launch() throws Exception {
		// Static values would otherwise carry over from an earlier test in the same JVM, so they
		// are reset before setup builds the activity.
		AppConfig.storeCode = "01";
		AppConfig.keyNavigationEnabled = false;
		AppConfig.backKeyMode = 0;
		AppConfig.playbackController = null;
		AppConfig.playbackActive = false;
		AppConfig.autoPlayActive = false;
		AppConfig.resumePending = false;
		controller = Robolectric.buildActivity(Class.forName(activityClassName).asSubclass(Activity.class)).setup();
		activity = controller.get();
	}

	private boolean press(int keyCode) {
		// Only the down event's result is returned; the up event is still sent so that the
		// activity sees a complete press.
		boolean handled = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		return handled;
	}

	private AlertDialog pressBackForDialog() {
		// In mode 0 back must be consumed and must raise a new exit dialog, which becomes the
		// latest one, on top of the licence dialog.
		assertTrue(press(KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Exit the Application?", shadowOf(dialog).getTitle());
		return dialog;
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Button handling is posted to the main looper, so the looper is idled before the caller
		// asserts on the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void refusedLicenceShowsNotLicensedDialogWhoseExitFinishes() {
		// setup has already run, so the launch has already produced this toast and the refusal
		// dialog.
		assertEquals("Checking Application License", ShadowToast.getTextOfLatestToast());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Application Not Licensed", shadowOf(dialog).getTitle());
		assertFalse(shadowOf(dialog).isCancelable());
		assertFalse(activity.isFinishing());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAsksBeforeExiting() {
		// Each back press builds a fresh dialog. No keeps the activity running, cancel keeps it
		// running, and only Yes finishes it.
		click(pressBackForDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		pressBackForDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		click(pressBackForDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backModeOneSwallowsAndModeTwoLeavesBackToAndroid() {
		// The dialog is captured here so the later checks can prove that modes 1 and 2 never raise
		// an exit dialog.
		AlertDialog licenceDialog = ShadowAlertDialog.getLatestAlertDialog();
		AppConfig.backKeyMode = 1;
		assertTrue(press(KeyEvent.KEYCODE_BACK));
		assertSame(licenceDialog, ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(activity.isFinishing());
		AppConfig.backKeyMode = 2;
		// The return value is not checked; in mode 2 the key goes to Android's default handling,
		// which finishes the activity.
		press(KeyEvent.KEYCODE_BACK);
		assertSame(licenceDialog, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(activity.isFinishing());
	}

	@Test
	@Config(qualifiers = "dpad")
	public void navigationKeysReachThePlayerOnDpadDevice() {
		PlaybackController player = AppConfig.playbackController;
		assertTrue(press(KeyEvent.KEYCODE_DPAD_RIGHT));
		assertTrue(press(KeyEvent.KEYCODE_DPAD_RIGHT));
		assertTrue(press(KeyEvent.KEYCODE_DPAD_LEFT));
		// Right, right, left moves the page from 0 to 1, then 2, then back to 1.
		assertEquals(1, player.page);
		// Play/pause flips playbackActive from false to true, and the player copies that value
		// into narrating.
		assertTrue(press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
		assertTrue(AppConfig.playbackActive);
		assertTrue(player.narrating);
		assertTrue(press(KeyEvent.KEYCODE_DPAD_CENTER));
		// Center is neither a page key nor the play key, yet it is still forwarded, and it shows
		// up only as lastKey.
		assertEquals(KeyEvent.KEYCODE_DPAD_CENTER, player.lastKey);
	}

	@Test
	public void navigationKeysGoToAndroidOnTouchDevice() {
		assertFalse(press(KeyEvent.KEYCODE_DPAD_RIGHT));
		// Both fields are still at their default of 0, which shows that handleKey was never
		// called.
		assertEquals(0, AppConfig.playbackController.page);
		assertEquals(0, AppConfig.playbackController.lastKey);
	}

	@Test
	public void leavingAndComingBackReachesThePlayerAndResumesNarration() {
		PlaybackController player = AppConfig.playbackController;
		// setup finished with resume, so resume is the last step the player was given.
		assertEquals("resume", player.step);
		controller.pause();
		assertEquals("pause", player.step);
		controller.stop();
		assertEquals("stop", player.step);
		// restart runs onRestart and then onStart, so the player sees start.
		controller.restart();
		assertEquals("start", player.step);
		controller.resume();
		assertEquals("resume", player.step);
		// Narration is marked active so that losing focus has something to pause.
		AppConfig.playbackActive = true;
		// Losing focus is expected to stop narration and mark a resume as pending; regaining focus
		// restarts narration and clears the pending flag.
		activity.onWindowFocusChanged(false);
		assertTrue(AppConfig.resumePending);
		assertFalse(player.narrating);
		activity.onWindowFocusChanged(true);
		assertTrue(player.narrating);
		assertFalse(AppConfig.resumePending);
	}

}
