/*
 * Cancel callback for the exit dialog that keeps its activity but does nothing when the dialog is
 * cancelled.
 */
package com.prirovia.bookthefootbook_app;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnCancelListener {

	final MainActivity activity;
	
	ExitCancelListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog) {
	}

}
