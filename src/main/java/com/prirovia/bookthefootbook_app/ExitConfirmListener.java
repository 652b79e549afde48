/*
 * Positive-button handler for the exit dialog: a click finishes the activity passed in at
 * construction, closing that screen.
 */
package com.prirovia.bookthefootbook_app;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	ExitConfirmListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.activity.finish();
	}

}
