/*
 * Told by ExitDialog's Yes button, after the dialog is dismissed.
 */
package com.telvano.lib.ads.dialog.listener;

public interface OnExitListener {

	public abstract void onExitEvent();

}
