/*
 * checkLicense asks LicenseServer about this app's own package name. If the server refuses, it
 * shows a dialog whose only button finishes the activity.
 */
package com.prirovia.bookcommon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks the store's licence server whether this app is licensed, and stops it when it is not.
 */
public class LicenseCheckActivity extends Activity {

	protected void checkLicense() {
		if (!LicenseServer.isLicensed(getPackageName())) {
			AlertDialog notLicensedDialog = new AlertDialog.Builder(this).create();
			notLicensedDialog.setTitle("Application Not Licensed");
			// Because the dialog is not cancellable, neither back nor an outside touch can dismiss
			// it, so Exit is the only way out.
			notLicensedDialog.setCancelable(false);
			notLicensedDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Exit", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			});
			notLicensedDialog.show();
		}
	}

}
