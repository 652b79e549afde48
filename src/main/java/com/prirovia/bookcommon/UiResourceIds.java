/*
 * Three public int constants used as fixed identifiers, with no other state or behavior.
 */
package com.prirovia.bookcommon;

public final class UiResourceIds {

	public static final int ui_button = 2130968836;
	public static final int ui_pageturn = 2130968837;
	public static final int ui_switch = 2130968838;

}
