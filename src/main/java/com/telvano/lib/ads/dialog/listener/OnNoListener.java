/*
 * Told when ExitDialog is cancelled, by its No button or back key.
 */
package com.telvano.lib.ads.dialog.listener;

public interface OnNoListener {

	public abstract void onCancelEvent();

}
