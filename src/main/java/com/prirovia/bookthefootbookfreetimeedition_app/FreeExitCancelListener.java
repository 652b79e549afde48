/*
 * Cancel callback for the free edition's exit dialog; it keeps its activity but does nothing on
 * cancel.
 */
package com.prirovia.bookthefootbookfreetimeedition_app;

import android.content.DialogInterface;

final class FreeExitCancelListener implements DialogInterface.OnCancelListener {

	final MainActivity activity;
	
	FreeExitCancelListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog) {
	}

}
