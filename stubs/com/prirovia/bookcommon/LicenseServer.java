/*
 * Stand-in for the store's licence server, which can't be had here: it refuses every app, always.
 */
package com.prirovia.bookcommon;

public final class LicenseServer {

	public static boolean isLicensed(String packageName) {
		return false;
	}

}
