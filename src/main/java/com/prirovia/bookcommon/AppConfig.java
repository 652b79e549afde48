/*
 * Static fields hold settings and player state that LicenseManager and the tests read and write.
 * Each value outlives any one activity, so the tests reset every field before each launch.
 */
package com.prirovia.bookcommon;

/**
 * Settings and playback state shared by both editions' activities.
 */
public final class AppConfig {

	public static String storeCode = "01";
	public static boolean keyNavigationEnabled;
	// Back-key mode: 0 asks before exiting, 1 swallows back, 2 leaves back to Android.
	public static int backKeyMode;
	/**
	 * Stays null until LicenseManager.initialize creates the player.
	 */
	public static PlaybackController playbackController;
	public static boolean playbackActive;
	public static boolean autoPlayActive;
	public static boolean resumePending;

}
