/*
 * Positive-button handler for the free edition's exit dialog: a click finishes the activity passed
 * in at construction.
 */
package com.prirovia.bookthefootbookfreetimeedition_app;

import android.content.DialogInterface;

final class FreeExitConfirmListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	FreeExitConfirmListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.activity.finish();
	}

}
