/*
 * Negative-button handler for the free edition's exit dialog; it does nothing, so the dialog
 * dismisses and the activity stays open.
 */
package com.prirovia.bookthefootbookfreetimeedition_app;

import android.content.DialogInterface;

final class FreeExitDismissListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	FreeExitDismissListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
