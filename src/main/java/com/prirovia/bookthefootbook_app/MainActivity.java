/*
 * Main screen that ties Android lifecycle callbacks to the shared LicenseManager: create attaches
 * and initializes it, while start, resume, pause, stop and restart forward to it after the
 * superclass call. Key presses go to LicenseManager, to an exit confirmation dialog, or to default
 * handling. Window focus changes set and consume the shared AppConfig.resumePending flag.
 */
package com.prirovia.bookthefootbook_app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.prirovia.bookcommon.AppConfig;
import com.prirovia.bookcommon.LicenseCheckActivity;
import com.prirovia.bookcommon.LicenseManager;

public class MainActivity extends LicenseCheckActivity implements View.OnClickListener {

	@Override
	public void onClick(View v) {
	}
	
	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LicenseManager.attach(this);
		// Only these two store codes show the toast and run the inherited license check, but
		// initialize still runs for every store code.
		if (AppConfig.storeCode.equals("01") || AppConfig.storeCode.equals("07")) {
			Toast.makeText(this, "Checking Application License", Toast.LENGTH_SHORT).show();
			checkLicense();
		}		
		LicenseManager.initialize();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/*
	 * Navigation keys are forwarded when key navigation is enabled; the back key may ask before exiting.
	 * Everything else goes to the normal Android handling.
	 */
	@Override
	public boolean onKeyDown(int virtualKeyCode, KeyEvent keyEvent) {
		boolean isKeyDownHandled;
		// With key navigation enabled, the seven listed keys are consumed and passed to
		// LicenseManager, so back and all other keys skip this branch.
		if(AppConfig.keyNavigationEnabled 
				&& (KeyEvent.KEYCODE_DPAD_LEFT == virtualKeyCode
				|| KeyEvent.KEYCODE_DPAD_RIGHT == virtualKeyCode
				|| KeyEvent.KEYCODE_DPAD_UP == virtualKeyCode
				|| KeyEvent.KEYCODE_DPAD_DOWN == virtualKeyCode
				|| KeyEvent.KEYCODE_DPAD_CENTER == virtualKeyCode
				|| KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE == virtualKeyCode
				|| KeyEvent.KEYCODE_BUTTON_X == virtualKeyCode)) {
			LicenseManager.handleKey(virtualKeyCode);
			isKeyDownHandled = true;
		} else {
			// A repeat count of 0 reacts only to the first down event, so holding back does not
			// stack several dialogs.
			if (virtualKeyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
				// Mode 1 swallows back, mode 2 uses default handling, and any other value asks
				// before exiting.
				switch (LicenseManager.getBackKeyMode()) {
				case 1 :
					isKeyDownHandled = true;
					break;
				case 2 :
					isKeyDownHandled = super.onKeyDown(virtualKeyCode, keyEvent);
					break;
				default :
					AlertDialog exitAlertDialog = new AlertDialog.Builder(this).create();
					exitAlertDialog.setTitle("Exit the Application?");
					exitAlertDialog.setCancelable(true);
					exitAlertDialog.setOnCancelListener(new ExitCancelListener(this));
					exitAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new ExitConfirmListener(this));
					exitAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new ExitDismissListener(this));
					exitAlertDialog.show();
					// Button text size is set after show because the dialog's buttons are only
					// created once it is shown.
					exitAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
					exitAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
					isKeyDownHandled = true;
					break;
				}
			} else {
				isKeyDownHandled = super.onKeyDown(virtualKeyCode, keyEvent);
			}
		}
		return isKeyDownHandled;
	}

	@Override
	protected void onPause() {
		super.onPause();
		LicenseManager.pause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		LicenseManager.reattach(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		LicenseManager.resume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		LicenseManager.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		LicenseManager.stop();
	}
	
	/*
	 * Marks a pending resume when focus is lost during playback and resumes once focus returns.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Focus gained with a controller present resumes playback if a resume was marked, then
		// clears the mark. Focus lost, or gained with no controller, sets the mark while playback
		// or autoplay is active.
		if (AppConfig.playbackController != null && hasFocus) {
			if (AppConfig.resumePending) {
				AppConfig.playbackController.resume();
			}
			AppConfig.resumePending = false;
		} else {
			if (AppConfig.playbackActive || AppConfig.autoPlayActive) {
				AppConfig.resumePending = true;
			}
		}
	}
}
