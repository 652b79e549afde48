/*
 * Plain stand-in for the book player (pages, pictures, narration), which is not part of this source:
 * it turns pages, toggles narration and remembers the last key and lifecycle step.
 */
package com.prirovia.bookcommon;

import android.view.KeyEvent;

public class PlaybackController {

	public int page;
	public int lastKey;
	public String step;
	public boolean narrating;

	public void handleKey(int virtualKeyCode) {
		lastKey = virtualKeyCode;
		if (virtualKeyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			page++;
		} else if (virtualKeyCode == KeyEvent.KEYCODE_DPAD_LEFT && page > 0) {
			page--;
		} else if (virtualKeyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
			AppConfig.playbackActive = !AppConfig.playbackActive;
			narrating = AppConfig.playbackActive;
		}
	}

	public void onStart() {
		step = "start";
	}

	public void onResume() {
		step = "resume";
	}

	public void onPause() {
		step = "pause";
		narrating = false;
	}

	public void onStop() {
		step = "stop";
	}

	public void resume() {
		narrating = true;
	}

}
