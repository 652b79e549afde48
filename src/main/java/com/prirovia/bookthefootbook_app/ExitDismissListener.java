/*
 * Negative-button handler for the exit dialog; it does nothing, so the dialog just dismisses and
 * the activity keeps running.
 */
package com.prirovia.bookthefootbook_app;

import android.content.DialogInterface;

final class ExitDismissListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	ExitDismissListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
