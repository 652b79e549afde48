/*
 * Static calls forward lifecycle steps and keys to the single PlaybackController kept in
 * AppConfig.playbackController. initialize must run before handleKey, start, resume, pause or
 * stop, because each of them dereferences that field and it is null until then. attach reads the
 * device configuration to decide whether keys should drive the player.
 */
package com.prirovia.bookcommon;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * Hands the activities' lifecycle steps and keys on to the book player.
 */
public final class LicenseManager {

	public static void attach(Activity activity) {
		// True only when the device navigates by D-pad. The tests expect arrow keys to reach the
		// player then, and to fall through to Android on a touch device.
		AppConfig.keyNavigationEnabled = activity.getResources().getConfiguration().navigation == Configuration.NAVIGATION_DPAD;
	}

	/**
	 * Rereads the navigation type, so a configuration change can switch key routing on or off.
	 */
	public static void reattach(Activity activity) {
		attach(activity);
	}

	public static void initialize() {
		AppConfig.playbackController = new PlaybackController();
	}

	public static void handleKey(int virtualKeyCode) {
		AppConfig.playbackController.handleKey(virtualKeyCode);
	}

	public static int getBackKeyMode() {
		return AppConfig.backKeyMode;
	}

	public static void start() {
		AppConfig.playbackController.onStart();
	}

	public static void resume() {
		AppConfig.playbackController.onResume();
	}

	public static void pause() {
		AppConfig.playbackController.onPause();
	}

	public static void stop() {
		AppConfig.playbackController.onStop();
	}

}
